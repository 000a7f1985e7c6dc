/*
 * Runs the seat-picking screen for one film showing. It reads the cinema, film, schedule and an
 * optional preloaded hall section from the launching intent, then fetches the hall's seats over
 * HTTP. It turns the first section that has seats into JSON and hands it to a local HTML page in a
 * WebView. The page calls back through the JSObject bridge: ready asks for the seat JSON plus any
 * cached selection, and select reports chosen seats, which drive the price, count and confirm
 * button. Switching schedules, order error code 20003 or a pay event with code 0 restart the load
 * through loadSeatMap, and confirm passes the selected seats to OrderUtils to create the order.
 */
package com.tortatix.movies.ui.schedule;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tortatix.movies.R;
import com.tortatix.movies.http.HttpUtils;
import com.tortatix.movies.http.bean.CinemaBean;
import com.tortatix.movies.http.bean.FilmBean;
import com.tortatix.movies.http.bean.FilmScheduleBean;
import com.tortatix.movies.http.bean.HallBean;
import com.tortatix.movies.http.bean.HallSeatBean;
import com.tortatix.movies.http.bean.HallSectionBean;
import com.tortatix.movies.http.bean.JSHallSectionBean;
import com.tortatix.movies.http.bean.Result;
import com.tortatix.movies.ui.common.BaseActivity;
import com.tortatix.movies.ui.common.DataEmptyUtil;
import com.tortatix.movies.ui.pay.PayEvent;
import com.tortatix.movies.utils.DateTimeUtils;
import com.tortatix.movies.utils.OrderUtils;
import com.tortatix.movies.utils.ToastUtils;
import com.tortatix.movies.utils.Utils;
import com.tortatix.movies.view.WMDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PickSeatActivity extends BaseActivity {
    /**
     * Bundled page that draws the seat map; renderSection loads it only after seatJson is set.
     */
    private static final String SEAT_PAGE_URL = "file:///android_asset/seat/cinima.html";
    private static final String EXTRA_CINEMA = "cinema";
    private static final String EXTRA_FILM = "film";
    private static final String EXTRA_SCHEDULE = "schedule";
    /**
     * Extras keys: startWithHallSection writes them and initViews reads them back.
     */
    private static final String EXTRA_HALL_SECTION = "HallSectionBean";
    @InjectView(R.id.webView)
    WebView mWebView;
    @InjectView(R.id.iv_head_left)
    View mLeftView;
    @InjectView(R.id.tv_head_title)
    TextView mTitle;
    @InjectView(R.id.cinemaName)
    TextView mCinemaName;
    @InjectView(R.id.schedule)
    TextView mScheduleInfo;
    @InjectView(R.id.total_price)
    TextView mTotalPrice;
    @InjectView(R.id.count)
    TextView mCount;
    @InjectView(R.id.confirm)
    View mConfirm;
    @InjectView(R.id.root)
    ViewGroup mRoot;

    /**
     * Maps a schedule id to the last seat JSON the page reported; select clears the map before
     * each put, so it holds at most one schedule's selection.
     */
    private Map<String, String> selectedSeatCache = new HashMap<>();
    private CinemaBean cinema;
    private FilmBean film;
    private FilmScheduleBean schedule;
    private HallSectionBean hallSection;
    private ScheduleListUtil scheduleListUtil;
    /**
     * The serialized section that ready passes to the page's initpage function.
     */
    private String seatJson;
    private long unitPrice;
    /**
     * Seats from the last successful select call, null until then; clickConfirm sends them with
     * the order.
     */
    private List<HallSeatBean> selectedSeats;
    private DataEmptyUtil emptyUtil;

    public static void start(Context context, CinemaBean cinema, FilmBean film,
                             FilmScheduleBean schedule) {
        // Passes a null hall section, so the first load fetches the seats from the server.
        startWithHallSection(context, cinema, film, schedule, null);
    }

    public static void startWithHallSection(Context context, CinemaBean cinema, FilmBean film,
                                            FilmScheduleBean schedule, HallSectionBean hallSection) {
        Intent intent = new Intent(context, PickSeatActivity.class);
        intent.putExtra(EXTRA_CINEMA, cinema);
        intent.putExtra(EXTRA_FILM, film);
        intent.putExtra(EXTRA_SCHEDULE, schedule);
        intent.putExtra(EXTRA_HALL_SECTION, hallSection);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pick_seat);
        // Views must be injected before initViews reads them, and initViews must run before
        // loadSeatMap, which needs unitPrice, emptyUtil and the WebView settings.
        ButterKnife.inject(this);
        initViews();
        loadSeatMap();
        // showScheduleWarning reads the show-time text that initViews has already put in
        // mScheduleInfo.
        showScheduleWarning();
    }

    private void initViews() {
        cinema = (CinemaBean) getIntent().getSerializableExtra(EXTRA_CINEMA);
        film = (FilmBean) getIntent().getSerializableExtra(EXTRA_FILM);
        schedule = (FilmScheduleBean) getIntent().getSerializableExtra(EXTRA_SCHEDULE);
        hallSection = (HallSectionBean) getIntent().getSerializableExtra(EXTRA_HALL_SECTION);
        // the ticket fee is added to the price only for fee type 1
        unitPrice = schedule.getSalePrice() + (schedule.getFeeType() == 1 ? schedule.getTicketFee() : 0);
        mLeftView.setVisibility(View.VISIBLE);
        mTitle.setText(film.getName());
        mCinemaName.setText(cinema.getName());
        // Picking another schedule replaces schedule, recomputes unitPrice the same way as above,
        // hides the list and reloads the seats.
        scheduleListUtil = new ScheduleListUtil(this, cinema, film, new ScheduleDataUtil.OnItemClickListener() {
            @Override
            public void onScheduleSelected(CinemaBean cinema, FilmBean film, FilmScheduleBean schedule) {
                PickSeatActivity.this.schedule = schedule;
                mScheduleInfo.setText(DateTimeUtils.formatShowTime(
                        PickSeatActivity.this.schedule.getShowStartTime(),
                        PickSeatActivity.this.schedule.getLanguage(),
                        PickSeatActivity.this.schedule.getDimensional()));
                unitPrice = PickSeatActivity.this.schedule.getSalePrice() + (PickSeatActivity.this.schedule.getFeeType() == 1 ?
                        PickSeatActivity.this.schedule.getTicketFee() : 0);
                scheduleListUtil.hide();
                // hallSection was cleared by the first load, so this reload always fetches from
                // the server.
                loadSeatMap();
            }
        });
        mScheduleInfo.setText(DateTimeUtils.formatShowTime(schedule.getShowStartTime(), schedule.getLanguage(), schedule.getDimensional()));
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                new WMDialog.Builder(PickSeatActivity.this)
                        .setMessage(message).setOnConfirmListener(new WMDialog.OnConfirmClickListener() {
                    @Override
                    public void onConfirm() {
                    }
                }).build().show();
                result.confirm();
                return true;
            }
        });
        // The page reaches JSObject's annotated methods as window.android.
        mWebView.addJavascriptInterface(new JSObject(), "android");

        // The click listener handed to DataEmptyUtil reloads the seat map.
        emptyUtil = new DataEmptyUtil(this, mRoot, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadSeatMap();
            }
        });
    }

    private void loadSeatMap() {
        // Each load resets the display to a zero total and the unit price times 0, and confirm
        // stays disabled until select reports seats.
        mTotalPrice.setText("￥0");
        mCount.setText("￥" + Utils.formatAmount(unitPrice) + "x0");
        mConfirm.setEnabled(false);
        mWebView.loadUrl(null);
        // A hall section passed at start is rendered directly on the first load, with no request.
        if (hallSection != null) {
            emptyUtil.hideLoading();
            renderSection(hallSection);
            // Cleared after use, so any later load requests fresh seats.
            hallSection = null;
        } else {
            emptyUtil.showLoading();
            // Cancels requests still pending under this activity's tag before the new one is sent.
            HttpUtils.getInstance(this).cancelByTag(HTTP_TAG);
            HttpUtils.getInstance(this).getHallSeatList(cinema.getCinemaLinkId(), schedule.getHallId(), schedule.getScheduleId(), HTTP_TAG, new Callback<Result<HallBean>>() {
                @Override
                public void onResponse(Call<Result<HallBean>> call, Response<Result<HallBean>> response) {
                    // response.body() is read only after isSuccessful; a result code other than 0
                    // or a null section list falls through to the error branch.
                    if (response.isSuccessful()
                            && response.body().getCode() == 0
                            && response.body().getResult().getSections() != null) {
                        // use the first section that has seats
                        HallSectionBean target = null;
                        for (HallSectionBean section : response.body().getResult().getSections()) {
                            if (section != null && section.getSeats() != null && !section.getSeats().isEmpty()) {
                                target = section;
                                break;
                            }
                        }
                        // When every section is null or has no seats, the error view shows the
                        // fixed failure text.
                        if (target != null) {
                            renderSection(target);
                            emptyUtil.hideLoading();
                        } else {
                            emptyUtil.showError("获取座位失败");
                        }
                    } else {
                        // Uses the server's message when the body has one, and the fixed failure
                        // text otherwise.
                        emptyUtil.showError(response.body() == null || TextUtils.isEmpty(response.body().getMessage())
                                ? "获取座位失败" : response.body().getMessage());
                    }
                }

                @Override
                public void onFailure(Call<Result<HallBean>> call, Throwable t) {
                    // Any transport failure shows the fixed failure text.
                    emptyUtil.showError("获取座位失败");
                }
            });
        }
    }

    private void renderSection(HallSectionBean hallSection) {
        // Only the section name and the seats go to the page; JSObject.ready reads seatJson when
        // the page calls it, so the JSON is set before the page loads.
        JSHallSectionBean jsHallSectionBean = new JSHallSectionBean();
        jsHallSectionBean.setRoomName(hallSection.getSectionName());
        jsHallSectionBean.setSeatArr(hallSection.getSeats());
        seatJson = new Gson().toJson(jsHallSectionBean);
        mWebView.loadUrl(SEAT_PAGE_URL);
    }

    private void showScheduleWarning() {
        // Warns only when the show is not today, and highlights the first eight characters of the
        // show-time text that initViews set.
        if (!DateTimeUtils.isToday(schedule.getShowStartTime())) {
            new WMDialog.Builder(this)
                    .setMessage(Html.fromHtml("您选择的是" + "<font color='#fe4b37'>"
                            + mScheduleInfo.getText().subSequence(0, 8) + "</font>的场次，请看仔细啦！"))
                    .setConfirmButton("我知道了", null).build().show();
        }
    }

    @OnClick(R.id.change)
    public void clickChange() {
        scheduleListUtil.show();
    }

    @OnClick(R.id.confirm)
    public void clickConfirm() {
        // Sends the seats from the last select call; confirm is enabled only while that list is
        // non-empty.
        new OrderUtils(PickSeatActivity.this).createTicketOrder(cinema.getCinemaLinkId(), schedule.getScheduleId(), selectedSeats, new OrderUtils.OnOrderErrorListener() {
            @Override
            public void onError(int code, String message) {
                ToastUtils.showToast(PickSeatActivity.this, message);
                // Every error shows its message as a toast first, and only code 20003 also reloads
                // the seat map.
                switch (code) {
                    case 20003:
                        loadSeatMap();
                        break;
                }
            }
        });
    }

    @OnClick(R.id.iv_head_left)
    public void clickBack() {
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open schedule list and leaves the screen only when no list is
        // showing.
        if (scheduleListUtil.isShowing()) {
            scheduleListUtil.hide();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void finish() {
        // Stops the schedule list's loading before closing; this covers clickBack and also the
        // default back handling, which ends in finish.
        scheduleListUtil.cancelLoading();
        super.finish();
    }

    /**
     * EventBus delivers this on the main thread; a code of 0 reloads the seat map and other codes
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onPay(PayEvent event) {
        switch (event.getCode()) {
            case 0:
                loadSeatMap();
                break;
        }
    }

    /**
     * The page's JavaScript calls these methods on a background thread, so each posts its work to
     * the UI thread before touching views or fields.
     */
    class JSObject {

        @JavascriptInterface
        public void ready() {
            PickSeatActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // With nothing cached for this schedule the value is null and concatenates as
                    // text, giving a call like javascript:initpage({...},null).
                    String selectedSeatCacheValue = selectedSeatCache.get(schedule.getScheduleId());
                    String requestJson = "javascript:initpage(" + seatJson + "," + selectedSeatCacheValue + ")";
                    mWebView.loadUrl(requestJson);
                }
            });
        }

        @JavascriptInterface
        public void select(final String seatJson) {
            PickSeatActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    List<HallSeatBean> seats = null;
                    try {
                        // Parses the page's seat list; the cache is replaced with this schedule's
                        // raw JSON only when parsing does not throw.
                        seats = new Gson().fromJson(seatJson, new TypeToken<List<HallSeatBean>>() {
                        }.getType());
                        selectedSeatCache.clear();
                        selectedSeatCache.put(schedule.getScheduleId(), seatJson);
                    } catch (Exception e) {
                        // Unparseable input leaves seats null, so the earlier selection and labels
                        // stay as they were.
                        e.printStackTrace();
                    }
                    if (seats != null) {
                        selectedSeats = seats;
                        // For example, a unitPrice of 3500 with two seats gives 7000, which
                        // formatAmount then renders.
                        long totalPrice = unitPrice * selectedSeats.size();
                        mTotalPrice.setText("￥" + Utils.formatAmount(totalPrice));
                        mCount.setText("￥" + Utils.formatAmount(unitPrice) + "x" + selectedSeats.size());
                        // An empty selection keeps confirm disabled.
                        mConfirm.setEnabled(!selectedSeats.isEmpty());
                    }
                }
            });
        }
    }
}
