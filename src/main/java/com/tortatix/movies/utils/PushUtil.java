/*
 * Registers the device for push with one of two SDKs, binds a user alias to it, and turns a tapped
 * notification's JSON payload into screen navigation. init picks the Xiaomi client when a getprop
 * lookup shows the MIUI version property, and Umeng PushAgent otherwise; bindAlias and rebindAlias
 * run that same check again, so alias calls go to the SDK that registered. A payload is parsed
 * into a PushBean. If MainActivity is alive, dispatchPush handles it at once; if not, the app's
 * launch intent carries the bean as the "push" extra, and the launched activity passes it on
 * through handleLaunchPush. dispatchPush switches on the action code, starting Activity-based
 * screens when it has an Activity and the NewTask variants when it does not.
 */
package com.tortatix.movies.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mcxiaoke.packer.helper.PackerNg;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;
import com.tortatix.movies.http.HttpUtils;
import com.tortatix.movies.http.bean.PushBean;
import com.tortatix.movies.http.bean.PushCinemaBean;
import com.tortatix.movies.http.bean.PushCityBean;
import com.tortatix.movies.http.bean.PushFilmBean;
import com.tortatix.movies.http.bean.PushLinkBean;
import com.tortatix.movies.ui.MainActivity;
import com.tortatix.movies.ui.cinema.CinemaDetailActivity;
import com.tortatix.movies.ui.login.LoginActivity;
import com.tortatix.movies.ui.movie.MovieDetailActivity;
import com.tortatix.movies.ui.personal.WebViewActivity;
import com.tortatix.movies.ui.schedule.ScheduleActivity;
import com.xiaomi.mipush.sdk.Logger;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

public class PushUtil {

    /**
     * init
     *
     * @param context
     */
    public static void init(Context context) {
        // The application context is what gets stored by the SDK calls and captured by the
        // anonymous callbacks below, so no Activity is kept alive through them.
        context = context.getApplicationContext();
        // isMiui starts a shell process on every call, and its result here decides which of the
        // two SDKs is registered at all.
        boolean isMiui = isMiui();
        if (isMiui) {
            initMiPush(context);
        } else {
            initUmeng(context);
        }
    }

    /**
     * init umeng
     *
     * @param context
     */
    private static void initUmeng(final Context context) {
        PushAgent mPushAgent = PushAgent.getInstance(context);
        // PackerNg reads the channel name from the APK's packaging metadata, and "tortatix" is
        // passed as the fallback value.
        String channel = PackerNg.getMarket(context, "tortatix");
        mPushAgent.setMessageChannel(channel);
        mPushAgent.setPushCheck(false);
        mPushAgent.setDebugMode(false);
        mPushAgent.setDisplayNotificationNumber(0);

        // Registration completes asynchronously, so binding the alias waits for onSuccess, when a
        // device token exists.
        mPushAgent.register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                //注册成功会返回device token
                LogUtil.logVerbose("deviceToken:" + deviceToken);

                // 绑定alias
                bindAlias(context);
            }

            // A failure is only logged; there is no retry, and bindAlias is not reached on this
            // path.
            @Override
            public void onFailure(String s, String s1) {
                LogUtil.logVerbose("push注册失败");
            }
        });

        //set notification handler
        mPushAgent.setNotificationClickHandler(new UmengNotificationClickHandler() {
            // Only custom-action clicks are routed here; uMessage.custom holds the JSON string
            // that handlePushMessage parses.
            @Override
            public void dealWithCustomAction(Context context, UMessage uMessage) {
                LogUtil.logVerbose(uMessage.custom);
                PushUtil.handlePushMessage(context, uMessage.custom);
            }
        });
    }

    /**
     * init xiaomi push
     *
     * @param context
     */
    private static void initMiPush(Context context) {
        // Registration runs only in the process whose name equals the package name, as
        // isMainProcess checks; any other process of the app skips it but still reaches the
        // logging call below.
        if (isMainProcess(context)) {//判断当前app进程是主进程
            MiPushClient.registerPush(context, "YOUR_MIPUSH_APP_ID", "YOUR_MIPUSH_APP_KEY");
        }
        Logger.disablePushFileLog(context);
    }

    /**
     * 判断当前app进程是主进程
     *
     * @return true  主进程  false  非主进程
     */
    private static boolean isMainProcess(Context context) {
        // The current pid must appear in the running-process list with a process name equal to the
        // package name; a pid match alone is not enough.
        ActivityManager am = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        String mainProcessName = context.getPackageName();
        int myPid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processInfos) {
            if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * handle push message
     *
     * @param context
     * @param message
     */
    public static void handlePushMessage(Context context, String message) {
        // Gson returns null for a null or empty message, and the method then does nothing;
        // malformed JSON makes Gson throw, and that exception is not caught here.
        PushBean push = new Gson().fromJson(message, new TypeToken<PushBean>() {}.getType());
        if (push != null) {
            // When the app is running, the push is handled with newTask false and with the
            // caller's context, so dispatchPush picks the NewTask variants unless that context is
            // an Activity.
            if (MainActivity.isAlive()) {
                //app alive
                dispatchPush(context, push, false);
            } else {
                //start app with the push attached
                Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                // Clearing the package leaves the launcher's action, category and component, so
                // the intent matches the one a launcher icon tap sends.
                intent.setPackage(null);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // handleLaunchPush reads this extra back with getSerializableExtra under the same
                // "push" key, so the two names must stay in step.
                intent.putExtra("push", push);
                context.startActivity(intent);
            }
        }
    }

    /**
     * handle launch push
     *
     * @param activity
     * @param newTask
     */
    public static void handleLaunchPush(Activity activity, Boolean newTask) {
        // The "push" extra is present only when handlePushMessage launched the app; for an
        // ordinary launch it is null.
        PushBean push = (PushBean) activity.getIntent().getSerializableExtra("push");
        if (push != null) {
            dispatchPush(activity, push, newTask);
        } else {
            // Without a push, only the main screen is opened.
            MainActivity.startWithInvalidFlag(activity, newTask);
        }
    }

    /**
     * dispatch push
     *
     * @param context
     * @param push
     * @param newTask
     */
    private static void dispatchPush(Context context, PushBean push, Boolean newTask) {
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, which is
        // why every case below has a separate NewTask branch.
        Activity activity = null;
        boolean isActivity = context instanceof Activity;
        if (isActivity) {
            activity = (Activity) context;
        }
        // Cases 1 to 7 first open MainActivity when an Activity is available, so the target screen
        // sits above it. Cases 8 and 9 open MainActivity on a tab themselves. Any other code falls
        // to default.
        switch (push.getAction()) {
            case 1: { // web link
                if (isActivity) {
                    MainActivity.startWithInvalidFlag(activity, newTask);
                }
                PushLinkBean link = push.getLink();
                if (link != null) {
                    String url = link.getLinkUrl();
                    if (!TextUtils.isEmpty(url)) {
                        // When the link allows login, HttpUtils signs the URL before the web view
                        // opens it; an empty URL opens nothing at all.
                        if (link.getCanLogin()) {
                            url = HttpUtils.getInstance(context).buildSignedUrl(url);
                        }
                        if (isActivity) {
                            WebViewActivity.start(activity, link.getTitle(), url);
                        } else {
                            WebViewActivity.startInNewTask(context, link.getTitle(), url);
                        }
                    }
                }
            }
            break;

            case 2: { // current film detail
                if (isActivity) {
                    MainActivity.startWithInvalidFlag(activity, newTask);
                }
                PushFilmBean film = push.getCurrentFilmDetail();
                if (film != null) {
                    if (isActivity) {
                        MovieDetailActivity.startWithFilm(activity, film.getFilmShortCode(), null);
                    } else {
                        MovieDetailActivity.startWithFilmNewTask(context, film.getFilmShortCode(), null);
                    }
                }
            }
            break;

            case 3: { // current film schedule
                if (isActivity) {
                    MainActivity.startWithInvalidFlag(activity, newTask);
                }
                PushFilmBean film = push.getCurrentFilmSchedule();
                if (film != null) {
                    // The schedule needs a logged-in user. Without one, the login screen opens
                    // instead and the film is not opened afterwards.
                    if (Utils.isLoggedIn(context)) {
                        if (isActivity) {
                            // The cinema comes from Utils.loadCinema, the stored current cinema,
                            // and not from the push, which supplies only the film code.
                            ScheduleActivity.openForCinemaAndFilm(activity, Utils.loadCinema(context),film.getFilmShortCode());
                        } else {
                            ScheduleActivity.openForCinemaInNewTask(context, Utils.loadCinema(context),film.getFilmShortCode());
                        }
                    } else {
                        if (isActivity) {
                            LoginActivity.startWithJustLogin(activity);
                        } else {
                            LoginActivity.startWithJustLoginNewTask(context);
                        }
                    }

                }
            }
            break;
            case 4: { // specified film detail
                if (isActivity) {
                    MainActivity.startWithInvalidFlag(activity, newTask);
                }
                // Unlike case 2, this pairs the film with the cinema link id carried in the push.
                PushFilmBean film = push.getSpecifyFilmDetail();
                if (film != null) {
                    if (isActivity) {
                        MovieDetailActivity.startForCinema(activity, film.getCinemaLinkId(), film.getFilmShortCode());
                    } else {
                        MovieDetailActivity.startForCinemaNewTask(context, film.getCinemaLinkId(), film.getFilmShortCode());
                    }
                }
            }
            break;

            case 5: { // specified film schedule
                if (isActivity) {
                    MainActivity.startWithInvalidFlag(activity, newTask);
                }
                PushFilmBean film = push.getSpecifyFilmSchedule();
                if (film != null) {
                    // This is the same login gate as case 3, but the cinema link id comes from the
                    // push.
                    if (Utils.isLoggedIn(context)) {
                        if (isActivity) {
                            ScheduleActivity.openForCinemaLinkIdAndFilm(activity, film.getCinemaLinkId(),film.getFilmShortCode());
                        } else {
                            ScheduleActivity.openForCinemaLinkIdInNewTask(context, film.getCinemaLinkId(),film.getFilmShortCode());
                        }
                    } else {
                        if (isActivity) {
                            LoginActivity.startWithJustLogin(activity);
                        } else {
                            LoginActivity.startWithJustLoginNewTask(context);
                        }
                    }

                }
            }
            break;

            case 6: { // specified cinema detail
                if (isActivity) {
                    MainActivity.startWithInvalidFlag(activity, newTask);
                }
                PushCinemaBean cinema = push.getSpecifyCinemaDetail();
                if (cinema != null) {
                    if (isActivity) {
                        CinemaDetailActivity.startByCode(activity, cinema.getCinemaLinkId());
                    } else {
                        CinemaDetailActivity.startByCodeInNewTask(context,  cinema.getCinemaLinkId());
                    }
                }
            }
            break;

            case 7: { // current cinema detail
                if (isActivity) {
                    MainActivity.startWithInvalidFlag(activity, newTask);
                }
                // Case 7 reads no payload from the push; the stored cinema decides which detail
                // screen opens.
                if (isActivity) {
                    CinemaDetailActivity.start(activity, Utils.loadCinema(context));
                } else {
                    CinemaDetailActivity.startInNewTask(context,  Utils.loadCinema(context));
                }

            }
            break;

            case 8: { // sell tab
                if (isActivity) {
                    // The tab tag is passed without any city; both city arguments are null.
                    MainActivity.startWithTab(activity, "tag_sell", null, null, newTask);
                } else {
                    MainActivity.startWithTabNewTask(context, "tag_sell", null, null, newTask);
                }
            }
            break;

            case 9: { // cinema tab for a city
                PushCityBean city = push.getSpecifyCinemaTab();
                // When the push has no city, nothing opens, not even MainActivity, because this
                // case does not open the main screen first.
                if (city != null) {
                    if (isActivity) {
                        MainActivity.startWithTab(activity, "tag_cinema", city.getCityCode(), city.getCityName(), newTask);
                    } else {
                        MainActivity.startWithTabNewTask(context, "tag_cinema", city.getCityCode(), city.getCityName(), newTask);
                    }
                }
            }
            break;

            default: {
                // For an unknown action, an Activity opens the main screen; any other context
                // relaunches the app the way handlePushMessage does, but with no "push" extra.
                if (isActivity) {
                    MainActivity.startWithInvalidFlag(activity, newTask);
                } else {
                    Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                    intent.setPackage(null);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            }
            break;
        }
    }

    /**
     * add alias to push
     *
     * @param context
     */
    public static void bindAlias(Context context) {
        // The alias is the stored "sp_user_id". A missing or empty id becomes "guest", so every
        // logged-out device shares one alias under the "tortatix" type.
        String aliasId = new SharedPreferUtils(context).getString("sp_user_id", null);
        if (TextUtils.isEmpty(aliasId)) {
            aliasId = "guest";
        }

        // This repeats the SDK choice made in init, so the alias goes to whichever client
        // registered.
        if (isMiui()) {
            MiPushClient.setUserAccount(context, aliasId, "tortatix");
            LogUtil.logVerbose("addAlias:" + aliasId);
        } else {
            //add alias
            PushAgent.getInstance(context).addAlias(aliasId, "tortatix", new UTrack.ICallBack() {
                @Override
                public void onMessage(boolean b, String s) {
                    LogUtil.logVerbose("addAlias:" + b + "-" + s);
                }
            });
        }
    }

    /**
     * Moves the device from the alias of the previous user id to the one now stored, with both
     * defaulting to "guest". For example, a login after browsing as a guest passes a null preId,
     * removes "guest" and adds the new user's id.
     */
    public static void rebindAlias(Context context, String preId) {

        if (TextUtils.isEmpty(preId)) {
            preId = "guest";
        }

        String nowId = new SharedPreferUtils(context).getString("sp_user_id", null);
        if (TextUtils.isEmpty(nowId)) {
            nowId = "guest";
        }

        if (isMiui()) {
            MiPushClient.unsetUserAccount(context, preId, "tortatix");
            LogUtil.logVerbose("removeAlias:" + preId);

            //add alias
            MiPushClient.setUserAccount(context, nowId, "tortatix");
            LogUtil.logVerbose("addAlias:" + nowId);
        } else {
            // Umeng adds the new alias inside the removal callback, so the add starts only after
            // the remove answers, whatever its success flag b.
            final PushAgent agent = PushAgent.getInstance(context);
            final String aliasId = nowId;
            agent.removeAlias(preId, "tortatix", new UTrack.ICallBack() {
                @Override
                public void onMessage(boolean b, String s) {
                    LogUtil.logVerbose("removeAlias:" + b + "-" + s);

                    //add alias
                    agent.addAlias(aliasId, "tortatix", new UTrack.ICallBack() {
                        @Override
                        public void onMessage(boolean b, String s) {
                            LogUtil.logVerbose("addAlias:" + b + "-" + s);
                        }
                    });
                }
            });
        }
    }

    /**
     * 是否为miui
     *
     * @return
     */
    private static boolean isMiui() {
        // Runs getprop through Runtime.exec and reads the first line of its output. Any non-empty
        // line counts as MIUI; an empty or missing value, or an IOException, gives false. The
        // finally block closes the reader and destroys the process in every case.
        BufferedReader reader = null;
        Process process = null;
        try {
            process = Runtime.getRuntime().exec("getprop ro.miui.ui.version.name");
            reader = new BufferedReader(new InputStreamReader(process.getInputStream()), 1024);
            String line = reader.readLine();
            reader.close();
            return !TextUtils.isEmpty(line);
        } catch (IOException e) {
            return false;
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                }
            }
            if (process != null) {
                process.destroy();
            }
        }
    }
}
