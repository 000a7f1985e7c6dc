/*
 * Lets the user type a query and pick a city from a list passed in by the caller. start packs the
 * city list and option flags into the intent, and onCreate reads the list back. Each edit of the
 * search box runs filterCities, which refills the adapter and shows or hides the empty view. A tap
 * on a row goes to chooseCity, which either opens cinema selection for that city or posts a
 * CityChooseEvent, then closes the screen.
 */
package com.tortatix.movies.ui.choose;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.tortatix.movies.R;
import com.tortatix.movies.event.CityChooseEvent;
import com.tortatix.movies.http.bean.CityBean;
import com.tortatix.movies.utils.PingYinUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class CitySearchActivity extends BaseChooseActivity {

    @InjectView(R.id.et_search)
    EditText etSearch;
    @InjectView(R.id.tv_cancel)
    TextView tvCancel;
    @InjectView(R.id.city_container)
    ListView listview;

    @InjectView(R.id.tv_empty)
    TextView emptyView;

    /**
     * onCreate replaces this with the list carried in the intent, so the initial empty list only
     * lasts until then.
     */
    List<CityBean> cities = new ArrayList<>();

    CitySearchAdapter adapter;

    /**
     * The list is cast to Serializable, so the List passed in must itself implement Serializable
     * or the cast throws.
     */
    public static void start(Context context, List<CityBean> cities, boolean jumpCinema, final boolean finishOnSelect,
                             final boolean saveOnSelect, final boolean closeShow, boolean isCityShow) {
        Intent i = new Intent(context, CitySearchActivity.class);

        i.putExtra("data", (Serializable) cities);
        i.putExtra("isJumpCinema", jumpCinema);
        i.putExtra("isFinish", finishOnSelect);
        i.putExtra("isSave", saveOnSelect);
        i.putExtra("isCloseShow", closeShow);
        i.putExtra("isCityShow", isCityShow);

        context.startActivity(i);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_city);

        ButterKnife.inject(this);

        cities = (List<CityBean>) getIntent().getSerializableExtra("data");
        // Only the jump flag is read here, and it defaults to true when the extra is absent.
        jumpCinema = getIntent().getBooleanExtra("isJumpCinema", true);

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Trimming means a query of only spaces counts as empty and clears the list.
                filterCities(editable.toString().trim());

            }
        });

        adapter = new CitySearchAdapter(this);

        listview.setAdapter(adapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes the results last given to setData, not the full cities
                // list.
                CityBean city = adapter.getItem(position);
                chooseCity(city);
            }
        });

        etSearch.requestFocus();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * An empty query clears the list and hides emptyView.
     */
    private void filterCities(String content) {
        if (TextUtils.isEmpty(content)) {
            adapter.setData(new ArrayList<CityBean>());
            adapter.notifyDataSetChanged();
            emptyView.setVisibility(View.GONE);
        } else {
            List<CityBean> results = new ArrayList<>();
            for (CityBean city :
                    cities) {
                // A row matches on a case-sensitive prefix test of either the raw name or its
                // pinyin. For example, with three cities and a query that matches none of them,
                // results stays empty and the empty view is shown.
                if (city.getCityName().startsWith(content)
                        || toPinyin(city.getCityName()).startsWith(content)) {
                    results.add(city);
                }
            }

            adapter.setData(results);
            adapter.notifyDataSetChanged();
            if (results.size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.GONE);
            }
        }
    }

    @OnClick(R.id.tv_cancel)
    public void clickCancel() {
        finish();
    }

    private void chooseCity(CityBean city) {
        // With jumpCinema false no new screen opens, and the city goes to EventBus subscribers
        // such as CinemaFragment.onEvent. Both branches finish this screen.
        if (jumpCinema)
            CinemaChooseActivity.start(this, city.getCityCode(), city.getCityName(), finishOnSelect, saveOnSelect, closeShow, cityShow);
        else
            EventBus.getDefault().post(new CityChooseEvent(city));
        finish();
    }

    // Caches the pinyin form of each city name
    Map<String, String> pinyinCache = new HashMap<>();

    /**
     * Each name is converted at most once per activity instance. Later keystrokes over the same
     * list reuse the stored result instead of calling PingYinUtil again.
     */
    private String toPinyin(String src) {
        if (!pinyinCache.containsKey(src)) {
            String pinyin = PingYinUtil.toPinyin(src);
            pinyinCache.put(src, pinyin);
        }

        return pinyinCache.get(src);
    }
}
