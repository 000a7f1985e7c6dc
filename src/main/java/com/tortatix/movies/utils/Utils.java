/*
 * Static helpers shared by the app's screens. They persist the logged-in user and the chosen
 * cinema as Gson JSON through SharedPreferUtils, and they check login state from a separately
 * stored user id. They also turn seats, prices, durations and names into display strings, build
 * request fragments for seat ids and goods, drive the soft keyboard, and load images into Fresco
 * views with fixed scaling or a 3:4 crop. The save and load methods swallow exceptions, so a
 * failed write is silent and a failed or empty read yields null. Nothing is cached, and each call
 * reads preferences again.
 */
package com.tortatix.movies.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.facebook.common.references.CloseableReference;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.bitmaps.PlatformBitmapFactory;
import com.facebook.imagepipeline.request.BasePostprocessor;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.google.gson.Gson;
import com.tortatix.movies.R;
import com.tortatix.movies.http.bean.CinemaBean;
import com.tortatix.movies.http.bean.GoodsBean;
import com.tortatix.movies.http.bean.HallSeatBean;
import com.tortatix.movies.http.bean.SelectSeatDetailBean;
import com.tortatix.movies.http.bean.UserInfoBean;
import com.tortatix.movies.model.GoodsSimpleBean;
import com.tortatix.movies.ui.login.LoginActivity;

import java.math.BigDecimal;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class Utils {

    public static final int INVALID = -1;
    public static final int ZERO = 0;
    public static final int ONE = 1;
    public static final int TWO = 2;

    /**
     * Null or empty input becomes an empty string first, so Uri.parse never receives null and
     * image loaders get an empty Uri.
     */
    public static Uri parseUri(String uri) {
        return Uri.parse(!TextUtils.isEmpty(uri) ? uri : "");
    }

    /**
     * Pulls the first value out of a map-like toString such as "{name=Tom, age=3}". The end is the
     * first comma, else the first closing brace, else the string end, and the start is just after
     * the first equals sign. For that example end is 9 and the equals sign is at 5, giving "Tom".
     * A separator at index 0 is ignored because the checks use > 0. With no equals sign the first
     * character is dropped, so "{abc}" gives "abc". Null or empty text returns defaultValue.
     */
    public static String extractValue(Object entry, String defaultValue) {
        if (entry != null) {
            String objStr = entry.toString();
            if (!TextUtils.isEmpty(objStr)) {
                int end = objStr.length();
                if (objStr.indexOf(",") > 0) {
                    end = objStr.indexOf(",");
                } else if (objStr.indexOf("}") > 0) {
                    end = objStr.indexOf("}");
                }
                int start = 0;
                if (objStr.indexOf("=") > 0) {
                    start = objStr.indexOf("=");
                }
                defaultValue = objStr.substring(start + 1, end);
            }
        }
        return defaultValue;
    }

    @Deprecated
    public static String extractValueFromString(String objStr) {
        if (!TextUtils.isEmpty(objStr)) {
            int end = objStr.length();
            if (objStr.indexOf(",") > 0) {
                end = objStr.indexOf(",");
            } else if (objStr.indexOf("}") > 0) {
                end = objStr.indexOf("}");
            }
            int start = 0;
            if (objStr.indexOf("=") > 0) {
                start = objStr.indexOf("=");
            }
            objStr = objStr.substring(start + 1, end);
        }
        return objStr;
    }

    public static void saveUserInfo(Context context, UserInfoBean bean) {
        try {
            // Any failure while serialising or writing is swallowed, so a caller cannot tell
            // whether the user was stored.
            SharedPreferUtils util = new SharedPreferUtils(context);
            Gson gson = new Gson();
            String userInfo = gson.toJson(bean);
            LogUtil.logFatal("UserInfo:" + userInfo);
            util.putString("sp_login_user", userInfo);
        } catch (Exception e) {

        }
    }

    public static UserInfoBean loadUserInfo(Context context) {
        UserInfoBean bean = null;
        try {
            SharedPreferUtils util = new SharedPreferUtils(context);
            // Nothing stored yields "", which Gson turns into null; the getUserId call in the log
            // then throws and the catch returns null, so a missing user and unreadable JSON both
            // come back as null.
            String userInfo = util.getString("sp_login_user", "");
            Gson gson = new Gson();
            bean = gson.fromJson(userInfo, UserInfoBean.class);
            LogUtil.logFatal("UserInfoBean:" + bean.getUserId());
        } catch (Exception e) {
            bean = null;
        }
        return bean;
    }

    public static void saveCinema(Context context, CinemaBean bean) {
        try {
            SharedPreferUtils util = new SharedPreferUtils(context);
            Gson gson = new Gson();
            String json = gson.toJson(bean);
            LogUtil.logFatal("CinemaBean:" + json);
            util.putString("sp_cinema", json);
        } catch (Exception e) {

        }
    }

    public static CinemaBean loadCinema(Context context) {
        CinemaBean bean = null;
        try {
            SharedPreferUtils util = new SharedPreferUtils(context);
            // An empty or unreadable entry leaves bean null, so callers must handle a null cinema.
            String json = util.getString("sp_cinema", "");
            Gson gson = new Gson();
            bean = gson.fromJson(json, CinemaBean.class);
        } catch (Exception e) {

        }
        return bean;
    }

    /**
     * Wraps each seat id in single quotes inside brackets, so ids 12 and 13 become "['12','13']";
     * a null or empty list yields "" rather than "[]".
     */
    public static String joinSeatIds(List<HallSeatBean> seats) {
        StringBuilder sb = new StringBuilder();
        if (seats != null && seats.size() != 0) {
            sb.append("[");
            for (int i = 0; i < seats.size(); i++) {
                sb.append("'").append(seats.get(i).getSeatId()).append("'");
                if (i != seats.size() - 1) {
                    sb.append(",");
                }
            }
            sb.append("]");
            LogUtil.logFatal("seats:" + sb.toString());
            return sb.toString();
        }
        return "";
    }

    /**
     * counts is read by the same index as goods and must be at least as long; entries with a count
     * of zero or less are skipped, so goods whose counts are all zero give "[]" while a null or
     * empty goods list gives "".
     */
    public static String buildGoodsJson(List<GoodsBean> goods, List<Integer> counts) {
        String goodsJson = "";
        if (goods != null && goods.size() != 0) {
            Gson gson = new Gson();
            List<GoodsSimpleBean> goodsSimple = new ArrayList<>();
            for (int i = 0; i < goods.size(); i++) {
                if (counts.get(i) > 0) {
                    GoodsSimpleBean bean = new GoodsSimpleBean(goods.get(i), counts.get(i));
                    goodsSimple.add(bean);
                }
            }
            goodsJson = gson.toJson(goodsSimple);
            LogUtil.logFatal("goods:" + goodsJson);
        }
        return goodsJson;
    }

    /**
     * Row comes from the y axis and seat from the x axis, each pair followed by a space, so y 5
     * and x 8 give "5排8座 " and the result always ends in a space.
     */
    public static String formatSeatNames(List<HallSeatBean> seats) {
        if (seats != null && seats.size() != 0) {
            StringBuilder sb = new StringBuilder();
            for (HallSeatBean seat : seats) {
                sb.append(String.valueOf(seat.getyAxis())).append("排")
                        .append(String.valueOf(seat.getxAxis())).append("座 ");
            }
            return sb.toString();
        }
        return "";
    }

    /**
     * Same row-then-seat text as formatSeatNames, built from row and column ids.
     */
    public static String formatSeatDetails(List<SelectSeatDetailBean> seats) {
        if (seats != null && seats.size() != 0) {
            StringBuilder sb = new StringBuilder();
            for (SelectSeatDetailBean seat : seats) {
                sb.append(String.valueOf(seat.getRowId())).append("排")
                        .append(String.valueOf(seat.getColumnId())).append("座 ");
            }
            return sb.toString();
        }
        return "";
    }

    /**
     * Produces the same text as formatSeatDetails for the same list.
     */
    public static String formatSelectedSeats(List<SelectSeatDetailBean> seats) {
        if (seats != null && seats.size() != 0) {
            StringBuilder sb = new StringBuilder();
            for (SelectSeatDetailBean seat : seats) {
                sb.append(String.valueOf(seat.getRowId())).append("排")
                        .append(String.valueOf(seat.getColumnId())).append("座 ");
            }
            return sb.toString();
        }
        return "";
    }

    /**
     * 0, 1 and 2 map to 2D, 3D and 4D; any other value yields "未知".
     */
    public static String formatScreenType(int type) {
        String str = "未知";
        switch (type) {
            case 0:
                str = "2D";
                break;
            case 1:
                str = "3D";
                break;
            case 2:
                str = "4D";
                break;
        }
        return str;
    }

    /**
     * Division by 100 always terminates, so BigDecimal does not throw here and keeps only the
     * digits needed: 1250 gives "12.5", 1200 gives "12" and 5 gives "0.05".
     */
    public static String formatPrice(long cents) {
        return BigDecimal.valueOf(cents).divide(new BigDecimal(100)).toString();
    }

    /**
     * Hours are not padded but minutes are, so 125 gives "2:05" and 59 gives "0:59".
     */
    public static String formatDuration(int minutes) {
        int hour = minutes / 60;
        int min = minutes % 60;
        StringBuilder sb = new StringBuilder();
        sb.append(hour).append(":");
        if (min < 10) {
            sb.append("0").append(min);
        } else {
            sb.append(min);
        }
        return sb.toString();
    }

    /**
     * 切换软键盘的状态
     */
    public static void showSoftInput(Context context) {
        // Because this toggles, a keyboard that is already showing gets hidden, so two calls in a
        // row leave it closed.
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // 显示或者隐藏输入法
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);

    }

    /**
     * 隐藏输入法
     */
    public static void hideSoftInput(Activity activity) {
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) activity
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            // The decor view's window token addresses the activity's whole window; any exception
            // here is swallowed.
            inputMethodManager.hideSoftInputFromWindow(activity
                    .getWindow().getDecorView().getWindowToken(), 0);
        } catch (Exception e) {

        }
    }

    public static void setEditFocus(EditText editText, boolean isFocus) {
        if (isFocus) {
            editText.setFocusableInTouchMode(true);
            editText.setFocusable(true);
            editText.requestFocus();
            // Moves the cursor to the end of the existing text.
            editText.setSelection(editText.length());
        } else {
            // With both flags cleared the field cannot take focus by touch or key until this is
            // called again with true.
            editText.setFocusableInTouchMode(false);
            editText.setFocusable(false);
        }
    }

    public static boolean isLoggedIn(Context context) {
        SharedPreferUtils util = new SharedPreferUtils(context);
        // Login state rests only on the stored user id, which is a different key from the JSON
        // user info that saveUserInfo writes.
        String userId = util.getString("sp_user_id", "");
        return !TextUtils.isEmpty(userId);
    }

    public static boolean checkLogin(Context context) {
        if (!isLoggedIn(context)) {
            LoginActivity.startWithJustLogin(context);
        }
        // The stored id is read again after the login screen is requested, rather than reusing the
        // first check.
        return isLoggedIn(context);
    }

    public static String getUserName(Context context) {
        SharedPreferUtils util = new SharedPreferUtils(context);
        String userName = util.getString("sp_user_name", "");
        // Returns "" rather than null when nothing is stored.
        return userName != null ? userName : "";
    }

    /**
     * 0 to 3 map to the four card type names; any other value yields "".
     */
    public static String getCardTypeName(int type) {
        String typeName = "";
        switch (type) {
            case 0:
                typeName = "储值卡";
                break;
            case 1:
                typeName = "权益卡";
                break;
            case 2:
                typeName = "礼品卡";
                break;
            case 3:
                typeName = "次数卡";
                break;
        }
        return typeName;
    }

    public static void playVideo(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            ToastUtils.showToast(context, "视频地址不存在");
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.parse(url), "video/*");
            context.startActivity(intent);
        }
    }

    /**
     * Whole amounts drop the decimal part: 1200 gives "12", while 1250 goes through double
     * division and gives "12.5".
     */
    public static String formatAmount(long price) {
        String amount;
        if (price % 100 > 0) {
            amount = String.valueOf(price / 100.0);
        } else {
            amount = String.valueOf(price / 100);
        }
        return amount;
    }

    // 验证是否有效的手机号
    public static boolean isValidPhone(String value) {
        // Null or empty input fails before the regex runs.
        if (TextUtils.isEmpty(value)) {
            return false;
        }
        // Exactly 11 digits, the first being 1.
        String regex = "^[1][0-9]{10}$";
        return Pattern.matches(regex, value);
    }

    public static String getMaskedUserName(Context context) {
        String userName = "";
        if (isLoggedIn(context)) {
            String name = getUserName(context);
            StringBuilder sb = new StringBuilder();
            if (isValidPhone(name)) {
                sb.append(name.substring(0, 3)).append("****").append(name.substring(7));
            } else if (name.contains("@")) {
                sb.append(name.substring(0, 2)).append("****").append(name.substring(name.indexOf("@")));
            } else {
                sb.append(name);
            }
            userName = sb.toString();
        }
        return userName;
    }

    /**
     * 加载图片
     *
     * @param imageView 目标ImageView
     * @param uri 图片Uri
     */
    public static void loadImage(SimpleDraweeView imageView, String uri) {
        if (imageView != null) {
            // FOCUS_CROP with focus point (0.5, 0) fills the view and, when the image is cut
            // vertically, keeps its top edge, centred horizontally; a solid colour shows while
            // loading.
            GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(imageView.getResources())
                    .setActualImageScaleType(ScalingUtils.ScaleType.FOCUS_CROP)
                    .setActualImageFocusPoint(new PointF(0.5f, 0.0f))
                    .setPlaceholderImage(new ColorDrawable(imageView.getResources().getColor(R.color.default_img_color)))
                    .build();
            imageView.setHierarchy(hierarchy);
            imageView.setImageURI(parseUri(uri));
        }
    }

    /**
     * 加载Banner图片
     *
     * @param imageView 目标ImageView
     * @param uri 图片Uri
     */
    public static void loadBanner(SimpleDraweeView imageView, String uri) {
        if (imageView != null) {
            // Same crop as loadImage, but the default banner drawable shows both while loading and
            // when loading fails.
            GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(imageView.getResources())
                    .setActualImageScaleType(ScalingUtils.ScaleType.FOCUS_CROP)
                    .setActualImageFocusPoint(new PointF(0.5f, 0.0f))
                    .setFailureImage(imageView.getResources().getDrawable(R.drawable.default_banner))
                    .setPlaceholderImage(imageView.getResources().getDrawable(R.drawable.default_banner))
                    .build();
            imageView.setHierarchy(hierarchy);
            imageView.setImageURI(parseUri(uri));
        }
    }

    /**
     * 加载特定比例图片
     *
     * @param imageView 目标ImageView
     * @param uri 图片Uri
     */
    public static void loadCroppedImage(SimpleDraweeView imageView, String uri) {
        // The in-place overload cannot change the bitmap size, so it stays empty and the crop
        // happens in the overload that creates a new bitmap.
        BasePostprocessor processor = new BasePostprocessor() {
            @Override
            public void process(Bitmap bitmap) {
            }

            @Override
            public CloseableReference<Bitmap> process(Bitmap sourceBitmap, PlatformBitmapFactory bitmapFactory) {
                int w = sourceBitmap.getWidth();
                int h = sourceBitmap.getHeight();
                int start = 0;
                int ww = w;
                int hh = h;
                // Compares the width-to-height ratio with 3:4. Wider images keep full height and a
                // centred strip h*3/4 wide, so 1000x1000 gives ww 750 and start 125. Other images
                // keep full width and the top w*4/3 rows, so 600x1000 gives hh 800.
                if (w * 4 > h * 3) {
                    // 横向选取3/4
                    ww = (h * 3) / 4;
                    start = (w - ww) / 2;
                } else {
                    // 竖向选取4/3
                    hh = (w * 4) / 3;
                }
                // The factory reference is closed in finally while a clone is returned, so the
                // pipeline ends up holding exactly one reference to the output bitmap.
                CloseableReference<Bitmap> outputBitmapRef = bitmapFactory.createBitmap(ww, hh);
                try {
                    Bitmap destBitmap = outputBitmapRef.get();
                    for (int x = 0; x < ww; ++x) {
                        for (int y = 0; y < hh; ++y) {
                            // Source columns are shifted by start while rows always begin at 0, so
                            // a tall image loses only its bottom part.
                            destBitmap.setPixel(x, y, sourceBitmap.getPixel(start + x, y));
                        }
                    }
                    return CloseableReference.cloneOrNull(outputBitmapRef);
                } finally {
                    CloseableReference.closeSafely(outputBitmapRef);
                }
            }
        };
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(parseUri(uri)).setPostprocessor(processor).build();
        DraweeController controller = Fresco.newDraweeControllerBuilder().setImageRequest(request)
                .setOldController(imageView.getController()).build();
        imageView.setController(controller);
    }

    /**
     * Returns true at the first character isIllegalChar rejects; null or empty input returns
     * false.
     */
    public static boolean containsIllegalChar(String param) {
        if (!TextUtils.isEmpty(param)) {
            int len = param.length();
            for (int i = 0; i < len; ++i) {
                char chr = param.charAt(i);
                if (isIllegalChar(chr)) {
                    return true;
                }
            }
        }
        return false;
    }

    // 字符不在 XML 1.0 合法字符范围内时返回 true（\0 视为合法）
    private static boolean isIllegalChar(char c) {
        // Surrogate halves 0xD800 to 0xDFFF fall in none of the accepted ranges, so characters
        // stored as surrogate pairs, such as emoji, are reported illegal, as are 0xFFFE, 0xFFFF
        // and control characters below 0x20 other than tab, newline and carriage return.
        if (c == 0x0) {
            return false;
        } else if (c == 0x9) {
            return false;
        } else if (c == 0xA) {
            return false;
        } else if (c == 0xD) {
            return false;
        } else if (c >= 0x20 && c <= 0xD7FF) {
            return false;
        } else return !(c >= 0xE000 && c <= 0xFFFD)
                && !(c >= 0x10000 && c <= 0x10FFFF);
    }

    /**
     * Encodes as UTF-8 form data, so spaces become "+" and "a b&c" becomes "a+b%26c"; if encoding
     * throws, the input is returned unchanged.
     */
    public static String encodeUrl(String param) {
        try {
            param = URLEncoder.encode(param, "utf-8");
        } catch (Exception ignored) {
        }
        return param;
    }

    /**
     * "+" decodes to a space; a malformed escape such as a lone "%" makes decode throw, and the
     * input is then returned unchanged.
     */
    public static String decodeUrl(String param) {
        try {
            param = URLDecoder.decode(param, "utf-8");
        } catch (Exception ignored) {
        }
        return param;
    }

    /**
     * Divides by 1000 and rounds half-up to scale decimal places, so 1536 with scale 2 gives 1.54.
     * The quotient passes through float first, and the BigDecimal holds that float's binary value,
     * so a quotient that looks like an exact half can round down.
     */
    public static float scaleToFloat(double size, int scale) {
        BigDecimal bg = new BigDecimal((float)(size / 1000.0));
        return bg.setScale(scale, BigDecimal.ROUND_HALF_UP).floatValue();
    }

}
