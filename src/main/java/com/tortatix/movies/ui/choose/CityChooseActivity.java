/*
 * Lets the user pick a city and hands it on. The city list is fetched over HTTP and cached; on a
 * network failure it falls back to that cache, or else to bundled JSON. It is then sorted by first
 * letter and shown as a hot-city block in a list header plus a full list through CityListAdapter.
 * The adapter fills letterPositions, which the side LetterListView uses to jump to each letter.
 * Location lookup runs alongside the fetch and switches the header among locating, failed and
 * located views. A chosen city either opens CinemaChooseActivity or is posted as a
 * CityChooseEvent, and the screen then finishes.
 */
package com.tortatix.movies.ui.choose;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tortatix.movies.R;
import com.tortatix.movies.event.CinemaChangeEvent;
import com.tortatix.movies.event.CinemaChooseEvent;
import com.tortatix.movies.event.CityChooseEvent;
import com.tortatix.movies.http.HttpUtils;
import com.tortatix.movies.http.bean.CityBean;
import com.tortatix.movies.http.bean.Result;
import com.tortatix.movies.location.LocationInfo;
import com.tortatix.movies.location.LocationUtil;
import com.tortatix.movies.utils.ACache;
import com.tortatix.movies.utils.Constants;
import com.tortatix.movies.utils.LogUtil;
import com.tortatix.movies.utils.SharedPreferUtils;
import com.tortatix.movies.view.AutoArrangeLayout;
import com.tortatix.movies.view.LetterListView;
import com.tortatix.movies.view.WMDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

public class CityChooseActivity extends BaseChooseActivity implements LetterListView.OnTouchingLetterChangedListener {


    @InjectView(R.id.city_container)
    ListView mListView;
    @InjectView(R.id.letter_container)
    LetterListView letter_container;

    @InjectView(R.id.tv_overlay)
    TextView letterOverlay;

    @InjectView(R.id.tv_close)
    TextView tvClose;

    @InjectView(R.id.et_search)
    TextView tvSearch;

    private CityListAdapter adapter;

    AutoArrangeLayout hotCityLayout;

    TextView locationText;

    View locationFailView;
    View locatingView;


    LocationUtil locationUtil;

    CityBean locatedCity;

    /**
     * Orders cities by their first-letter strings alone, with String.compareTo on char codes, so
     * "B" sorts before "a". Both first letters must be non-null or compareTo throws. Cities with
     * equal letters compare as 0, and because Collections.sort is stable they keep the order the
     * server sent.
     */
    Comparator cityComparator = new Comparator() {
        @Override
        public int compare(Object lhs, Object rhs) {
            return compareByFirstLetter(((CityBean) lhs), ((CityBean) rhs));
        }

        /**
         * 根据首字母比较
         */
        public int compareByFirstLetter(CityBean lhs, CityBean rhs) {
            String firstWordL = lhs.getFirstLetter();
            String firstWordR = rhs.getFirstLetter();
            String pinyinL = firstWordL;
            String pinyinR = firstWordR;
            int ret = pinyinL.compareTo(pinyinR);
            if (ret == 0) {
                ret = pinyinL.compareTo(pinyinR);
            }
            return ret;
        }

    };

    SharedPreferUtils prefs;

    /**
     * Starts at STATE_LOCATING, so the header shows the spinner until the first location callback.
     */
    int locationState = STATE_LOCATING;
    /**
     * These values decide which one of locationText, locationFailView and locatingView
     * updateLocationView makes visible.
     */
    private static final int STATE_LOCATING = 0;
    private static final int STATE_LOCATE_FAILED = 1;
    private static final int STATE_LOCATED = 2;


    /**
     * Replaced as a whole by a successful response or by a cache parse. The same list is passed to
     * the adapter and to the search screen.
     */
    private List<CityBean> cities = new ArrayList<>();
    /**
     * showCities appends to this list. Hot-city clicks index into it by position, so its order
     * must match the order of the words added to hotCityLayout.
     */
    private List<CityBean> hotCities = new ArrayList<>();

    /**
     * Shared with CityListAdapter, which fills it with each letter and the index of its first city
     * in cities. The index does not include the header row.
     */
    private Map<String, Integer> letterPositions = new HashMap<String, Integer>();

    /**
     * Message 1 hides the overlay. onTouchingLetterChanged drops any pending message and reposts
     * it, so the overlay disappears one second after the last letter touch.
     */
    private Handler overlayHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                letterOverlay.setVisibility(View.GONE);
            }
        }
    };

    /**
     * Puts only isJumpCinema into the intent and leaves the other four keys out.
     */
    public static void startJumpCinema(Context context, boolean jumpCinema) {
        Intent intent = new Intent(context, CityChooseActivity.class);
        intent.putExtra("isJumpCinema", jumpCinema);
        context.startActivity(intent);
    }

    /**
     * Sets the four selection and display flags but leaves isJumpCinema out.
     */
    public static void startCityChoose(Context context, boolean finishOnSelect, boolean saveOnSelect, boolean closeShow, boolean cityShow) {
        Intent intent = new Intent(context, CityChooseActivity.class);
        intent.putExtra("isFinish", finishOnSelect);
        intent.putExtra("isSave", saveOnSelect);
        intent.putExtra("isCloseShow", closeShow);
        intent.putExtra("isCityShow", cityShow);
        context.startActivity(intent);
    }

    public static void startWithOptions(Context context, boolean jumpCinema, boolean finishOnSelect, boolean saveOnSelect, boolean closeShow, boolean cityShow) {
        Intent intent = new Intent(context, CityChooseActivity.class);
        intent.putExtra("isJumpCinema", jumpCinema);
        intent.putExtra("isFinish", finishOnSelect);
        intent.putExtra("isSave", saveOnSelect);
        intent.putExtra("isCloseShow", closeShow);
        intent.putExtra("isCityShow", cityShow);
        context.startActivity(intent);
    }


    /**
     * Injection must come before initHeader, because initHeader uses mListView and
     * letter_container. initHeader must run before loadCities and locate, because their callbacks
     * use hotCityLayout and the location views it creates.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_city);
        ButterKnife.inject(this);
        letterOverlay = (TextView) findViewById(R.id.tv_overlay);

        prefs = new SharedPreferUtils(this);

        initHeader();
        // Sets INVISIBLE here, while the handler later hides the overlay with GONE.
        hideOverlay();

        loadCities();

        locationUtil = LocationUtil.getInstance(this);

        locate();

    }

    /**
     * The spinner shows until a callback arrives. On success the header shows the city name and
     * keeps cityBean for the location tap. On failure the retry view appears, and tapping it calls
     * locate again.
     */
    private void locate() {
        locationState = STATE_LOCATING;
        showLocatingState();
        locationUtil.startLocation(new LocationUtil.OnLocationListener() {
            @Override
            public void onLocationSuccess(LocationInfo location, CityBean cityBean) {
                locationState = STATE_LOCATED;
                updateLocationView(location.getCity());

                locatedCity = cityBean;

            }

            @Override
            public void onLocationFailed() {
                locationState = STATE_LOCATE_FAILED;
                showLocatingState();
            }
        });
    }


    @Override
    protected void refresh() {
        super.refresh();
        loadCities();
    }

    /**
     * A response with code 0 and a non-null result replaces cities. Any other response passes the
     * previous cities to showDataStatus with true. A network failure loads the cache and shows
     * that instead.
     */
    private void loadCities() {

        showLoading();

        HttpUtils.getInstance(this).getCityList(CityChooseActivity.class.getName(), new retrofit2.Callback<Result<List<CityBean>>>() {

            @Override
            public void onResponse(Call<Result<List<CityBean>>> call, Response<Result<List<CityBean>>> response) {
                hiddenLoading();
                if (response.body().getCode() == 0 && response.body().getResult() != null) {
                    cities = response.body().getResult();

                    // An empty list goes to showDataStatus with false. Only a non-empty list is
                    // sorted, shown and cached.
                    if (cities == null || cities.size() <= 0) {
                        showDataStatus(cities, false, null);
                    } else {
                        showCities();
                        cacheCities();
                    }
                } else {
                    showDataStatus(cities, true, null);
                }
                LogUtil.logFatal("citylist:" + response.body().getResult());
            }

            @Override
            public void onFailure(Call<Result<List<CityBean>>> call, Throwable t) {
                LogUtil.logFatal("citylist onFailure:");
                loadCachedCities();
                showCities();
            }
        });

    }

    /**
     * Stores the list as JSON under "allCity", the key loadCachedCities reads. Any exception is
     * swallowed, so a failed write leaves the screen unaffected.
     */
    private void cacheCities() {
        try {
            String json = new Gson().toJson(cities);
            LogUtil.logFatal(json);
            ACache.get(this).put("allCity", json);
        } catch (Exception e) {

        }
    }

    /**
     * Tries the cached JSON first and falls back to Constants.CITY_LIST_JSON when the cache is
     * empty. The TypeToken subclass keeps List<CityBean> available at runtime, so Gson builds
     * CityBean elements. On any exception cities keeps its previous value.
     */
    private void loadCachedCities() {
        try {
            String json = ACache.get(this).getAsString("allCity");

            if (TextUtils.isEmpty(json)) {
                LogUtil.logFatal("get Location Data from program");
                json = Constants.CITY_LIST_JSON;

            }
            Gson gson = new Gson();
            TypeToken<List<CityBean>> typeToken = new TypeToken<List<CityBean>>() {
            };

            cities = gson.fromJson(json, typeToken.getType());
        } catch (Exception e) {

        }
    }

    /*
    解析城市列表,获取热门城市
     */
    private void showCities() {

        // A failed cache parse can leave cities null, so it is replaced with an empty list before
        // the loop runs.
        if (cities == null) {
            cities = new ArrayList<>();
        }
        for (CityBean cityBean : cities) {
            if (cityBean.isHot()) {
                hotCities.add(cityBean);
            }
        }

        // Both lists are sorted before the adapter is built, because the adapter computes its
        // letter index from the order of cities when it is constructed.
        Collections.sort(hotCities, cityComparator);
        Collections.sort(cities, cityComparator);
        populateHotCitiesAndList();
        showDataStatus(cities, true, null);
    }

    //填充数据到adapter或者view中
    private void populateHotCitiesAndList() {
        // The click position is used as an index into hotCities, so the words are added in
        // hotCities order.
        for (CityBean cityBean : hotCities) {
            hotCityLayout.addWord(cityBean.getCityName());
        }
        hotCityLayout.setOnKeyClickListener(new AutoArrangeLayout.OnKeyClickListener() {
            @Override
            public void onKeyClick(View view, int position, String key) {
                returnCity(hotCities.get(position));
            }
        });
        hotCityLayout.showWords();

        // Each new adapter writes into the shared letterPositions map. An entry from an earlier
        // list stays there unless the new list overwrites that letter.
        adapter = new CityListAdapter(this, cities, letterPositions);
        mListView.setAdapter(adapter);
    }


    /**
     * Must run before populateHotCitiesAndList calls setAdapter, because a ListView before API 19
     * rejects addHeaderView once an adapter is set.
     */
    private void initHeader() {
        View headerView = LayoutInflater.from(this).inflate(R.layout.layout_city_choose_header, null);

        hotCityLayout = (AutoArrangeLayout) headerView.findViewById(R.id.autoArrangeLayout);

        locationText = (TextView) headerView.findViewById(R.id.tv_location);
        locationText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the located city goes through chooseCity, which checks that the city is
                // in the list. Hot-city and list taps call returnCity directly.
                if (locatedCity != null)
                    chooseCity(locatedCity);
            }
        });
        locationFailView = headerView.findViewById(R.id.tv_location_fail);
        locationFailView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                locate();
            }
        });
        locatingView = headerView.findViewById(R.id.layout_locationing);

        showLocatingState();

        mListView.addHeaderView(headerView);

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position counts header rows. With one header, tapping row 1 gives index 0 in
                // cities, and tapping the header gives -1, which is ignored.
                int pos = position - mListView.getHeaderViewsCount();
                if (pos >= 0 && pos < cities.size())
                    returnCity(cities.get(pos));
            }
        });

        letter_container.setOnTouchingLetterChangedListener(this);

    }

    /**
     * Scans cities for a matching city code, and cities' codes must be non-null for equals to run.
     * A city not in the list gets a notice that it has no cinemas yet, and nothing is returned.
     */
    private void chooseCity(CityBean city) {
        boolean isOpen = false;
        for (CityBean cb : cities) {
            if (cb.getCityCode().equals(city.getCityCode())) {
                isOpen = true;
            }
        }

        if (isOpen) {
            returnCity(city);
        } else {
            new WMDialog.Builder(this).setMessage("该城市下影院暂未开通，敬请期待!").setOnConfirmListener(new WMDialog.OnConfirmClickListener() {
                @Override
                public void onConfirm() {

                }
            }).build().show();
        }

    }

    /**
     * Either path finishes this screen. With jumpCinema the city code and name, together with the
     * four flags, go to CinemaChooseActivity. Otherwise subscribers receive a CityChooseEvent.
     */
    private void returnCity(CityBean city) {
        if (jumpCinema) {
            CinemaChooseActivity.start(this, city.getCityCode(), city.getCityName(), finishOnSelect, saveOnSelect, closeShow, cityShow);
        } else {

            EventBus.getDefault().post(new CityChooseEvent(city));
        }

        finish();
    }


    /**
     * Passes an empty name because updateLocationView reads the name only in STATE_LOCATED.
     */
    private void showLocatingState() {
        updateLocationView("");
    }


    /**
     * Exactly one of the three views is visible. INVISIBLE rather than GONE keeps each hidden
     * view's space in the layout.
     */
    private void updateLocationView(String cityName) {
        if (locationState == STATE_LOCATING) {
            locationText.setVisibility(View.INVISIBLE);
            locationFailView.setVisibility(View.INVISIBLE);
            locatingView.setVisibility(View.VISIBLE);
        } else if (locationState == STATE_LOCATE_FAILED) {
            locationText.setVisibility(View.INVISIBLE);
            locationFailView.setVisibility(View.VISIBLE);
            locatingView.setVisibility(View.INVISIBLE);
        } else {
            locationText.setVisibility(View.VISIBLE);
            locationText.setText(cityName);
            locationFailView.setVisibility(View.INVISIBLE);
            locatingView.setVisibility(View.INVISIBLE);
        }
    }


    private void hideOverlay() {
        letterOverlay.setVisibility(View.INVISIBLE);
    }

    /**
     * A letter with no entry in letterPositions has no cities and is ignored. The list position is
     * offset by the header count, so "C" at index 12 with one header selects row 13. Letters from
     * A to Z show at size 40, and any other key, such as "#", shows at 20.
     */
    @Override
    public void onTouchingLetterChanged(String s) {
        if (letterPositions.get(s) != null) {
            int position = letterPositions.get(s);
            mListView.setSelection(position + mListView.getHeaderViewsCount());
            if (Pattern.compile("^[A-Za-z]+$").matcher(s).matches()) {
                letterOverlay.setTextSize(40);
            } else {
                letterOverlay.setTextSize(20);
            }
            letterOverlay.setText(s);
            letterOverlay.setVisibility(View.VISIBLE);
            overlayHandler.removeMessages(1);
            overlayHandler.sendEmptyMessageDelayed(1, 1000);
        }
    }


    @OnClick(R.id.tv_close)
    public void clickClose() {
        finish();
    }

    @OnClick(R.id.et_search)
    public void clickSearch() {
        // Passes the current cities and all the selection flags, so the search screen can finish
        // the choice the same way.
        CitySearchActivity.start(this, cities, jumpCinema, finishOnSelect, saveOnSelect, closeShow, cityShow);
    }

    /**
     * Closes this screen once a cinema has been chosen elsewhere.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CinemaChooseEvent event) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CityChooseEvent event) {
        finish();
    }

    /**
     * The three subscribers each call finish, so a selection made on another screen also closes
     * this one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CinemaChangeEvent event) {
        finish();
    }

}
