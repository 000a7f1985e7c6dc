/*
 * Wraps the app's own API: each public method packs its arguments as name/value pairs through
 * params, takes the matching call from the Retrofit Service proxy and queues it with enqueueCall
 * under the caller's tag, so results arrive only through the callback. The calls fall into groups:
 * user and token, city and cinema, films, banners and interest lists, orders and payment, member
 * cards. The order calls share a transId: update, cancel, status, detail, card price and
 * appThirdPay all name the order by it. getCinemaList also reads the last location from the
 * LocationUtil singleton, and updateUserInfoFromBean is the one multipart request.
 */
package com.tortatix.movies.http;

import android.content.Context;
import android.net.Uri;

import com.tortatix.movies.http.bean.AppTokenBean;
import com.tortatix.movies.http.bean.BannerDataBean;
import com.tortatix.movies.http.bean.CinemaBean;
import com.tortatix.movies.http.bean.CityBean;
import com.tortatix.movies.http.bean.FilmBriefPageBean;
import com.tortatix.movies.http.bean.FilmDetailBean;
import com.tortatix.movies.http.bean.FilmListBean;
import com.tortatix.movies.http.bean.FilmScheduleBean;
import com.tortatix.movies.http.bean.GoodsBean;
import com.tortatix.movies.http.bean.GoodsNewOrderBean;
import com.tortatix.movies.http.bean.HallBean;
import com.tortatix.movies.http.bean.MemberCardBean;
import com.tortatix.movies.http.bean.MemberCardDetailBean;
import com.tortatix.movies.http.bean.MemberCardOrderPriceBean;
import com.tortatix.movies.http.bean.OrderDetailBean;
import com.tortatix.movies.http.bean.OrderInfoPageBean;
import com.tortatix.movies.http.bean.Result;
import com.tortatix.movies.http.bean.TicketNewOrderBean;
import com.tortatix.movies.http.bean.UserInfoBean;
import com.tortatix.movies.location.LocationInfo;
import com.tortatix.movies.location.LocationUtil;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

/**
 * The app's calls to its server: every request carries the signed base parameters of BaseUtil.
 */
public class HttpUtils extends ServerUtil {

    /**
     * The one shared instance; only the Context of the first getInstance call reaches the
     * constructor, and later contexts are ignored.
     */
    private static HttpUtils instance;

    private final Service service;

    private HttpUtils(Context context) {
        super(context);
        // The proxy is created once here, and every method below reuses it; each Service method is
        // one endpoint path.
        service = createService(Service.class);
    }

    /**
     * Synchronized so that two threads calling at once cannot both see null and build two
     * instances.
     */
    public static synchronized HttpUtils getInstance(Context context) {
        if (instance == null) {
            instance = new HttpUtils(context);
        }
        return instance;
    }

    /**
     * The url with the signed base parameters added to its query, so that a web page can tell
     * the user.
     */
    public String buildSignedUrl(String url) {
        // buildUpon keeps the url's path and any query it already has, and each appended pair is
        // added after that query with its value encoded; for example, "page?a=1" with a signed
        // pair k/v becomes "page?a=1&k=v".
        Uri.Builder builder = Uri.parse(url).buildUpon();
        // The pairs come in the map's iteration order; a key already in the url is not replaced,
        // since appendQueryParameter only adds.
        for (Map.Entry<String, String> entry : buildSignedParams().entrySet()) {
            builder.appendQueryParameter(entry.getKey(), entry.getValue());
        }
        return builder.build().toString();
    }

    // 用户

    public void renewToken(String userId, String token, String tag, Callback<Result<Object>> callback) {
        enqueueCall(tag, service.renewToken(params("userId", userId, "token", token)), callback);
    }

    public void appLogin(String account, String ticket, String tag, Callback<Result<AppTokenBean>> callback) {
        // The second step of a password login: the ticket from the passport login is traded here
        // for an AppTokenBean.
        enqueueCall(tag, service.appLogin(params("account", account, "ticket", ticket)), callback);
    }

    public void getUserInfo(String userId, String token, String tag, Callback<Result<UserInfoBean>> callback) {
        enqueueCall(tag, service.getUserInfo(params("userId", userId, "token", token)), callback);
    }

    /**
     * Sends the profile fields, and the avatar file when there is one, as one multipart request.
     */
    public void updateUserInfoFromBean(UserInfoBean info, File avatar, String token, String tag,
                                       Callback<Result<String>> callback) {
        // Building the text fields with params gives this multipart request the same signed base
        // parameters as the form calls; gender is an int and goes as its decimal string, so 1 is
        // sent as "1".
        Map<String, String> params = params("token", token, "nickname", info.getNickname(),
                "gender", String.valueOf(info.getGender()), "birthday", info.getBirthday(),
                "city", info.getCity(), "cityCode", info.getCityCode(), "signature", info.getSignature());
        // A @PartMap needs RequestBody values, so each field becomes its own text/plain part under
        // its name.
        Map<String, RequestBody> parts = new HashMap<>();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            parts.put(entry.getKey(), RequestBody.create(MediaType.parse("text/plain"), entry.getValue()));
        }
        MultipartBody.Part avatarPart = avatar == null ? null : MultipartBody.Part.createFormData("avatar",
                avatar.getName(), RequestBody.create(MediaType.parse("image/*"), avatar));
        enqueueCall(tag, service.updateUserInfo(parts, avatarPart), callback);
    }

    public void addAdvice(String phone, String content, String tag, Callback<Result<Object>> callback) {
        // The phone goes as a form field of its own, next to the feedback text.
        enqueueCall(tag, service.addAdvice(params("phone", phone, "content", content)), callback);
    }

    // 城市和影城

    public void getCityCodeByLocation(double longitude, double latitude, String tag, Callback<Result<CityBean>> callback) {
        // Coordinates go as decimal strings through String.valueOf; the answer is one CityBean for
        // that point.
        enqueueCall(tag, service.getCityByLocation(params("longitude", String.valueOf(longitude),
                "latitude", String.valueOf(latitude))), callback);
    }

    public void getCityList(String tag, Callback<Result<List<CityBean>>> callback) {
        enqueueCall(tag, service.getCityList(params()), callback);
    }

    /**
     * With a location fix (LocationUtil keeps the last one), the user's position goes along, and
     * the server answers each cinema's distance.
     */
    public void getCinemaList(String cityCode, String tag, Callback<Result<List<CinemaBean>>> callback) {
        // LocationUtil keeps the last location it has; this call reads it and starts no new
        // lookup.
        LocationInfo here = LocationUtil.getInstance(context).getLocationInfo();
        // Whether a fix exists is judged by its city alone, so a location with coordinates but no
        // city sends no position at all.
        boolean located = here.getCity() != null;
        // Without a fix, longitude and latitude reach params as null, next to the city code.
        enqueueCall(tag, service.getCinemaList(params("cityCode", cityCode,
                "longitude", located ? String.valueOf(here.getLongitude()) : null,
                "latitude", located ? String.valueOf(here.getLatitude()) : null)), callback);
    }

    public void getCinema(String cinemaLinkId, String tag, Callback<Result<CinemaBean>> callback) {
        // One cinema is named by its cinemaLinkId, the same key the film, goods and order calls
        // take.
        enqueueCall(tag, service.getCinema(params("cinemaLinkId", cinemaLinkId)), callback);
    }

    // 影片、广告和想看

    public void getAdvs(int position, String tag, Callback<Result<List<BannerDataBean>>> callback) {
        // The int goes as its decimal string, so position 2 is sent as "2".
        enqueueCall(tag, service.getAdvs(params("position", String.valueOf(position))), callback);
    }

    public void reportAdvClicks(String statsJson, String tag, Callback<Result> callback) {
        // The stats arrive already serialized as JSON and go as one field; the raw Result type
        // gives the callback no typed data.
        enqueueCall(tag, service.reportAdvClicks(params("stats", statsJson)), callback);
    }

    public void getFilmList(String cinemaLinkId, String tag, Callback<Result<FilmListBean>> callback) {
        // The film list is per cinema, keyed by cinemaLinkId alone.
        enqueueCall(tag, service.getFilmList(params("cinemaLinkId", cinemaLinkId)), callback);
    }

    public void getFilmDetail(String cinemaLinkId, String filmShortCode, String tag, Callback<Result<FilmDetailBean>> callback) {
        // A film is named by the pair cinemaLinkId and filmShortCode; the schedule call below
        // takes the same pair.
        enqueueCall(tag, service.getFilmDetail(params("cinemaLinkId", cinemaLinkId, "filmShortCode", filmShortCode)), callback);
    }

    public void getFilmScheduleList(String cinemaLinkId, String filmShortCode, String tag,
                                    Callback<Result<List<FilmScheduleBean>>> callback) {
        enqueueCall(tag, service.getFilmScheduleList(params("cinemaLinkId", cinemaLinkId, "filmShortCode", filmShortCode)), callback);
    }

    public void getHallSeatList(String cinemaLinkId, String hallId, String scheduleId, String tag, Callback<Result<HallBean>> callback) {
        // The seat map needs the cinema, the hall and the schedule together; the seatIds later
        // sent to createTicketOrder refer to this map.
        enqueueCall(tag, service.getHallSeatList(params("cinemaLinkId", cinemaLinkId, "hallId", hallId,
                "scheduleId", scheduleId)), callback);
    }

    public void isInterestFilm(String userId, String filmShortCode, String tag, Callback<Result<Object>> callback) {
        // The check, add and delete calls send the same two fields, userId and filmShortCode, and
        // their typed data is Object, so the callback reads the outcome from the Result itself.
        enqueueCall(tag, service.isInterestFilm(params("userId", userId, "filmShortCode", filmShortCode)), callback);
    }

    public void addFilmInterest(String userId, String filmShortCode, String tag, Callback<Result<Object>> callback) {
        enqueueCall(tag, service.addFilmInterest(params("userId", userId, "filmShortCode", filmShortCode)), callback);
    }

    public void deleteFilmInterest(String userId, String filmShortCode, String tag, Callback<Result<Object>> callback) {
        enqueueCall(tag, service.deleteFilmInterest(params("userId", userId, "filmShortCode", filmShortCode)), callback);
    }

    public void getInterestFilmList(String page, String pageSize, String tag, Callback<Result<FilmBriefPageBean>> callback) {
        // page and pageSize are strings passed through unchecked; the watched list below takes the
        // same pair.
        enqueueCall(tag, service.getInterestFilmList(params("page", page, "pageSize", pageSize)), callback);
    }

    public void getWatchedFilmList(String page, String pageSize, String tag, Callback<Result<FilmBriefPageBean>> callback) {
        enqueueCall(tag, service.getWatchedFilmList(params("page", page, "pageSize", pageSize)), callback);
    }

    public void getInterestCount(String tag, Callback<Result<Integer>> callback) {
        // Only what params adds goes with this call; no user id or token is passed here, unlike
        // getMemberCards.
        enqueueCall(tag, service.getInterestCount(params()), callback);
    }

    public void getWatchedCount(String tag, Callback<Result<Integer>> callback) {
        enqueueCall(tag, service.getWatchedCount(params()), callback);
    }

    // 订单

    /**
     * Locks the seats (seatIds as Utils.joinSeatIds gives them) and creates an unpaid ticket order.
     */
    public void createTicketOrder(String token, String userId, String cinemaLinkId, String scheduleId, String seatIds,
                                  String tag, Callback<Result<TicketNewOrderBean>> callback) {
        // Token and userId go with every order create and update; seatIds is one string holding
        // all the chosen seats.
        enqueueCall(tag, service.createTicketOrder(params("token", token, "userId", userId, "cinemaLinkId", cinemaLinkId,
                "scheduleId", scheduleId, "seatIds", seatIds)), callback);
    }

    /**
     * Sets the phone, member card and goods of an unpaid ticket order; the result is the amount to
     * pay in fen.
     */
    public void updateTicketOrder(String token, String userId, String transId, String mobile, String cardId,
                                  String goodsJson, String tag, Callback<Result<Long>> callback) {
        // Goods travel as one JSON string in the field "goods"; a result of 3550 means 35.50 yuan
        // to pay.
        enqueueCall(tag, service.updateTicketOrder(params("token", token, "userId", userId, "transId", transId,
                "mobile", mobile, "cardId", cardId, "goods", goodsJson)), callback);
    }

    public void createGoodsOrder(String token, String userId, String cinemaLinkId, String goodsJson, String tag,
                                 Callback<Result<GoodsNewOrderBean>> callback) {
        // A goods order names only the cinema and the goods, with no schedule or seats, and gives
        // back a GoodsNewOrderBean.
        enqueueCall(tag, service.createGoodsOrder(params("token", token, "userId", userId, "cinemaLinkId", cinemaLinkId,
                "goods", goodsJson)), callback);
    }

    public void updateGoodsOrder(String token, String userId, String transId, String mobile, String cardId,
                                 String goodsJson, String tag, Callback<Result<Long>> callback) {
        // Sends the same fields as updateTicketOrder under another path; the result is again the
        // amount to pay in fen.
        enqueueCall(tag, service.updateGoodsOrder(params("token", token, "userId", userId, "transId", transId,
                "mobile", mobile, "cardId", cardId, "goods", goodsJson)), callback);
    }

    public void cancelUnPayOrder(String transId, String tag, Callback<Result<Object>> callback) {
        // The order is named by transId alone; no token or userId goes with this call.
        enqueueCall(tag, service.cancelUnPayOrder(params("transId", transId)), callback);
    }

    public void getGoodsList(String cinemaLinkId, String tag, Callback<Result<List<GoodsBean>>> callback) {
        // The list gives every GoodsBean of the cinema, while getRecommendedGoods below gives a
        // single one.
        enqueueCall(tag, service.getGoodsList(params("cinemaLinkId", cinemaLinkId)), callback);
    }

    public void getRecommendedGoods(String cinemaLinkId, String tag, Callback<Result<GoodsBean>> callback) {
        enqueueCall(tag, service.getRecommendedGoods(params("cinemaLinkId", cinemaLinkId)), callback);
    }

    public void getOrderDetail(String transId, String tag, Callback<Result<OrderDetailBean>> callback) {
        // Detail and status both take the transId from the create call; status comes back as a
        // bare Integer.
        enqueueCall(tag, service.getOrderDetail(params("transId", transId)), callback);
    }

    public void getOrderStatus(String transId, String tag, Callback<Result<Integer>> callback) {
        enqueueCall(tag, service.getOrderStatus(params("transId", transId)), callback);
    }

    /**
     * status: -1 all, 0 unpaid, 1 paid and not used, 2 refunds.
     */
    public void getOrderListByStatus(String userId, String token, int status, String page, String pageSize, String tag,
                                     Callback<Result<OrderInfoPageBean>> callback) {
        // The int status goes as its decimal string, so the "all" filter -1 is sent as "-1".
        enqueueCall(tag, service.getOrderList(params("userId", userId, "token", token, "status", String.valueOf(status),
                "page", page, "pageSize", pageSize)), callback);
    }

    public void getOrderCount(int status, String tag, Callback<Result<Integer>> callback) {
        // Only the status goes with the count, again as its decimal string.
        enqueueCall(tag, service.getOrderCount(params("status", String.valueOf(status))), callback);
    }

    /**
     * payType: 1 Alipay, 2 WeChat (the result is the pay string for their SDK), 3 member card
     * (code 1 when paid).
     */
    public void appThirdPay(String transId, String payType, String tag, Callback<Result<String>> callback) {
        // payType travels as the string given, for example "2" for WeChat.
        enqueueCall(tag, service.appThirdPay(params("transId", transId, "payType", payType)), callback);
    }

    // 会员卡

    public void getMemberCards(String userId, String token, String tag, Callback<Result<List<MemberCardBean>>> callback) {
        // All cards bound to the user; the next call narrows them by cinemaLinkId to the ones
        // valid at that cinema.
        enqueueCall(tag, service.getMemberCards(params("userId", userId, "token", token)), callback);
    }

    public void getValidMemberCardsForCinema(String userId, String token, String cinemaLinkId, String tag,
                                             Callback<Result<List<MemberCardBean>>> callback) {
        enqueueCall(tag, service.getValidMemberCards(params("userId", userId, "token", token,
                "cinemaLinkId", cinemaLinkId)), callback);
    }

    public void getMemberCardDetail(String cardId, String tag, Callback<Result<MemberCardDetailBean>> callback) {
        enqueueCall(tag, service.getMemberCardDetail(params("cardId", cardId)), callback);
    }

    public void getMemberCardOrderPrice(String token, String userId, String transId, String cardId, String tag,
                                        Callback<Result<MemberCardOrderPriceBean>> callback) {
        // Prices an existing order, named by transId, as it would be paid with the given card.
        enqueueCall(tag, service.getMemberCardOrderPrice(params("token", token, "userId", userId, "transId", transId,
                "cardId", cardId)), callback);
    }

    public void bindMemberCard(String userId, String token, String cinemaLinkId, String cardNumber, String cardPassword,
                               String phone, String captcha, String tag, Callback<Result<MemberCardBean>> callback) {
        // The captcha is the SMS code that sendBindMemberCardCaptcha sent to this phone, so that
        // call has to come first.
        enqueueCall(tag, service.bindMemberCard(params("userId", userId, "token", token, "cinemaLinkId", cinemaLinkId,
                "cardNumber", cardNumber, "cardPassword", cardPassword, "phone", phone, "captcha", captcha)), callback);
    }

    public void sendBindMemberCardCaptcha(String phone, String tag, Callback<Result<String>> callback) {
        enqueueCall(tag, service.sendBindMemberCardCaptcha(params("phone", phone)), callback);
    }

    public void sendUnbindMemberCardCaptcha(String cardId, String tag, Callback<Result<String>> callback) {
        // The unbind code is asked for by cardId, not by phone.
        enqueueCall(tag, service.sendUnbindMemberCardCaptcha(params("cardId", cardId)), callback);
    }

    public void unbindMemberCard(String captcha, String cardId, String tag, Callback<Result<String>> callback) {
        // Needs the code from sendUnbindMemberCardCaptcha for the same cardId.
        enqueueCall(tag, service.unbindMemberCard(params("captcha", captcha, "cardId", cardId)), callback);
    }

    /**
     * Every method here is a POST; all but updateUserInfo are form-encoded with the whole map as
     * fields.
     */
    interface Service {
        @FormUrlEncoded @POST("api/user/renewToken")
        Call<Result<Object>> renewToken(@FieldMap Map<String, String> params);

        @FormUrlEncoded @POST("api/user/appLogin")
        Call<Result<AppTokenBean>> appLogin(@FieldMap Map<String, String> params);

        @FormUrlEncoded @POST("api/user/info")
        Call<Result<UserInfoBean>> getUserInfo(@FieldMap Map<String, String> params);

        /**
         * The text fields come as a part map, and the avatar part may be null, in which case
         * Retrofit leaves it out.
         */
        @Multipart @POST("api/user/update")
        Call<Result<String>> updateUserInfo(@PartMap Map<String, RequestBody> params, @Part MultipartBody.Part avatar);

        @FormUrlEncoded @POST("api/feedback/add")
        Call<Result<Object>> addAdvice(@FieldMap Map<String, String> params);

        @FormUrlEncoded @POST("api/city/byLocation")
        Call<Result<CityBean>> getCityByLocation(@FieldMap Map<String, String> params);

        @FormUrlEncoded @POST("api/city/list")
        Call<Result<List<CityBean>>> getCityList(@FieldMap Map<String, String> params);

        @FormUrlEncoded @POST("api/cinema/list")
        Call<Result<List<CinemaBean>>> getCinemaList(@FieldMap Map<String, String> params);

        @FormUrlEncoded @POST("api/cinema/detail")
        Call<Result<CinemaBean>> getCinema(@FieldMap Map<String, String> params);

        @FormUrlEncoded @POST("api/banner/list")
        Call<Result<List<BannerDataBean>>> getAdvs(@FieldMap Map<String, String> params);

        /**
         * Declared with the raw Result type, so there is no typed data to read.
         */
        @FormUrlEncoded @POST("api/banner/clicks")
        Call<Result> reportAdvClicks(@FieldMap Map<String, String> params);

        @FormUrlEncoded @POST("api/film/list")
        Call<Result<FilmListBean>> getFilmList(@FieldMap Map<String, String> params);

        @FormUrlEncoded @POST("api/film/detail")
        Call<Result<FilmDetailBean>> getFilmDetail(@FieldMap Map<String, String> params);

        @FormUrlEncoded @POST("api/schedule/list")
        Call<Result<List<FilmScheduleBean>>> getFilmScheduleList(@FieldMap Map<String, String> params);

        @FormUrlEncoded @POST("api/hall/seats")
        Call<Result<HallBean>> getHallSeatList(@FieldMap Map<String, String> params);

        @FormUrlEncoded @POST("api/interest/check")
        Call<Result<Object>> isInterestFilm(@FieldMap Map<String, String> params);

        @FormUrlEncoded @POST("api/interest/add")
        Call<Result<Object>> addFilmInterest(@FieldMap Map<String, String> params);

        @FormUrlEncoded @POST("api/interest/delete")
        Call<Result<Object>> deleteFilmInterest(@FieldMap Map<String, String> params);

        @FormUrlEncoded @POST("api/interest/list")
        Call<Result<FilmBriefPageBean>> getInterestFilmList(@FieldMap Map<String, String> params);

        @FormUrlEncoded @POST("api/watched/list")
        Call<Result<FilmBriefPageBean>> getWatchedFilmList(@FieldMap Map<String, String> params);

        @FormUrlEncoded @POST("api/interest/count")
        Call<Result<Integer>> getInterestCount(@FieldMap Map<String, String> params);

        @FormUrlEncoded @POST("api/watched/count")
        Call<Result<Integer>> getWatchedCount(@FieldMap Map<String, String> params);

        @FormUrlEncoded @POST("api/order/ticket/create")
        Call<Result<TicketNewOrderBean>> createTicketOrder(@FieldMap Map<String, String> params);

        @FormUrlEncoded @POST("api/order/ticket/update")
        Call<Result<Long>> updateTicketOrder(@FieldMap Map<String, String> params);

        @FormUrlEncoded @POST("api/order/goods/create")
        Call<Result<GoodsNewOrderBean>> createGoodsOrder(@FieldMap Map<String, String> params);

        @FormUrlEncoded @POST("api/order/goods/update")
        Call<Result<Long>> updateGoodsOrder(@FieldMap Map<String, String> params);

        @FormUrlEncoded @POST("api/order/cancel")
        Call<Result<Object>> cancelUnPayOrder(@FieldMap Map<String, String> params);

        @FormUrlEncoded @POST("api/goods/list")
        Call<Result<List<GoodsBean>>> getGoodsList(@FieldMap Map<String, String> params);

        @FormUrlEncoded @POST("api/goods/recommended")
        Call<Result<GoodsBean>> getRecommendedGoods(@FieldMap Map<String, String> params);

        @FormUrlEncoded @POST("api/order/detail")
        Call<Result<OrderDetailBean>> getOrderDetail(@FieldMap Map<String, String> params);

        @FormUrlEncoded @POST("api/order/status")
        Call<Result<Integer>> getOrderStatus(@FieldMap Map<String, String> params);

        @FormUrlEncoded @POST("api/order/list")
        Call<Result<OrderInfoPageBean>> getOrderList(@FieldMap Map<String, String> params);

        @FormUrlEncoded @POST("api/order/count")
        Call<Result<Integer>> getOrderCount(@FieldMap Map<String, String> params);

        @FormUrlEncoded @POST("api/pay/app")
        Call<Result<String>> appThirdPay(@FieldMap Map<String, String> params);

        @FormUrlEncoded @POST("api/card/list")
        Call<Result<List<MemberCardBean>>> getMemberCards(@FieldMap Map<String, String> params);

        @FormUrlEncoded @POST("api/card/validForCinema")
        Call<Result<List<MemberCardBean>>> getValidMemberCards(@FieldMap Map<String, String> params);

        @FormUrlEncoded @POST("api/card/detail")
        Call<Result<MemberCardDetailBean>> getMemberCardDetail(@FieldMap Map<String, String> params);

        @FormUrlEncoded @POST("api/card/orderPrice")
        Call<Result<MemberCardOrderPriceBean>> getMemberCardOrderPrice(@FieldMap Map<String, String> params);

        @FormUrlEncoded @POST("api/card/bind")
        Call<Result<MemberCardBean>> bindMemberCard(@FieldMap Map<String, String> params);

        @FormUrlEncoded @POST("api/card/bindCaptcha")
        Call<Result<String>> sendBindMemberCardCaptcha(@FieldMap Map<String, String> params);

        @FormUrlEncoded @POST("api/card/unbindCaptcha")
        Call<Result<String>> sendUnbindMemberCardCaptcha(@FieldMap Map<String, String> params);

        @FormUrlEncoded @POST("api/card/unbind")
        Call<Result<String>> unbindMemberCard(@FieldMap Map<String, String> params);
    }
}
