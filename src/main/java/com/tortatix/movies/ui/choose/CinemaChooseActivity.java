/*
 * Screen that lists the cinemas of one city and handles a pick. The city code and name come from
 * the Intent, and the inherited switches decide whether the city and close buttons show. They also
 * decide what a tap does: save the choice and post CinemaChangeEvent, or only post
 * CinemaChooseEvent. setupViews wires the views and loads the list, and it runs again whenever a
 * new Intent arrives. refresh asks HttpUtils for the city's cinemas and hands the result to the
 * adapter.
 */
package com.tortatix.movies.ui.choose;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.tortatix.movies.R;
import com.tortatix.movies.event.CinemaChangeEvent;
import com.tortatix.movies.event.CinemaChooseEvent;
import com.tortatix.movies.http.HttpUtils;
import com.tortatix.movies.http.bean.CinemaBean;
import com.tortatix.movies.http.bean.Result;
import com.tortatix.movies.ui.MainActivity;
import com.tortatix.movies.utils.SharedPreferUtils;
import com.tortatix.movies.utils.Utils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 选择影院
 */
public class CinemaChooseActivity extends BaseChooseActivity
{
    @InjectView(R.id.tv_location)
    TextView tvLocation;

    @InjectView(R.id.tv_close)
    TextView tvClose;

    @InjectView(R.id.tv_title)
    TextView tvHeadTitle;

    @InjectView(R.id.pulltorefresh)
    PullToRefreshListView mRefreshListView;

    CinemaAdapter adapter;
    ListView listView;

    SharedPreferUtils sharedPreferUtils;

    String cityCode;
    String cityName;

    /**
     *
     * @param context
     * @param cityCode 城市代码
     * @param cityName 城市名字
     * @param finishOnSelect 是否选择之后关闭当前界面
     * @param saveOnSelect 是否保存选择(选择之后需要是否把数据保存到系统中，保存后触发CinemaChangeEvent事件，否则仅仅是触发CinemaChooseEvent事件)
     * @param closeShow 是否显示关闭按钮 没有关闭按钮就不能关闭当前界面(或者按Back键也行)
     * @param cityShow 是否显示选择城市按钮
     */
    public static  void start(Context context, String cityCode, String cityName,
                              boolean finishOnSelect, boolean saveOnSelect, boolean closeShow, boolean cityShow)
    {
        // The city is passed under the plain keys "cityCode" and "cityName", which setupViews
        // reads back. keyIsJumpCinema is not set here, so it reads as true.
        Intent intent = new Intent(context, CinemaChooseActivity.class);
        intent.putExtra("cityCode", cityCode);
        intent.putExtra("cityName", cityName);
        intent.putExtra(keyIsFinish, finishOnSelect);
        intent.putExtra(keyIsSave, saveOnSelect);
        intent.putExtra(keyIsCloseShow, closeShow);
        intent.putExtra(keyIsCityShow, cityShow);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        // super.onCreate has already run loadExtras, so the switch fields are set before
        // setupViews reads them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_cinema);
        // Views must be bound before setupViews touches tvLocation, tvClose or mRefreshListView.
        ButterKnife.inject(this);
        sharedPreferUtils = new SharedPreferUtils(this);

        setupViews();
    }

    @Override
    protected void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);
        // setIntent must come before loadExtras and setupViews, because both read getIntent().
        setIntent(intent);
        loadExtras();

        setupViews();
    }

    private void setupViews()
    {

        cityCode = getIntent().getStringExtra("cityCode");
        cityName = getIntent().getStringExtra("cityName");

        // INVISIBLE hides the button but keeps its space in the header.
        if(cityShow){
            tvLocation.setVisibility(View.VISIBLE);
        }else{
            tvLocation.setVisibility(View.INVISIBLE);
        }

        if(closeShow){
            tvClose.setVisibility(View.VISIBLE);
        }else{
            tvClose.setVisibility(View.INVISIBLE);
        }

        tvLocation.setText(cityName);


        tvLocation.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v)
            {
                // The same switches are passed on to the city screen, so the choice made there
                // follows the rules this screen was opened with.
                CityChooseActivity.startCityChoose(CinemaChooseActivity.this, finishOnSelect,
                                                   saveOnSelect, closeShow, cityShow);
            }
        });

        tvClose.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v)
            {
                CinemaChooseActivity.this.finish();
            }
        });


        listView = mRefreshListView.getRefreshableView();
        // Only pull-down from the top triggers refresh.
        mRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);

        mRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>(){
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView)
            {
                refresh();
            }
        });


        listView.setOnItemClickListener(new AdapterView.OnItemClickListener(){
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                // The pull-to-refresh list counts its header views in the click position, so they
                // are subtracted to get the adapter index. For example, one header and a tap at
                // position 1 give item 0.
                CinemaBean bean = adapter.getItem(position - listView.getHeaderViewsCount());

                if(saveOnSelect){
                    // The city saved here is the one this screen was opened for, stored alongside
                    // the chosen cinema.
                    sharedPreferUtils.putString("sp_city_code", cityCode);
                    sharedPreferUtils.putString("sp_city_name", cityName);
                    sharedPreferUtils.putString("sp_cinema_code", bean.getCinemaLinkId());
                    sharedPreferUtils.putString("sp_cinema_name", bean.getName());
                    Utils.saveCinema(CinemaChooseActivity.this, bean);
                    EventBus.getDefault().post(new CinemaChangeEvent(bean));

                    // When saving without finishing, MainActivity is started. The screen is still
                    // closed at the end either way.
                    if(!finishOnSelect){
                        MainActivity.startWithInvalidFlag(CinemaChooseActivity.this, false);
                    }
                }else{
                    EventBus.getDefault().post(new CinemaChooseEvent(bean));
                }

                // Runs on every pick, whatever finishOnSelect holds.
                CinemaChooseActivity.this.finish();
            }
        });

        // A fresh adapter is created on each setupViews run, including runs from onNewIntent, so
        // the list starts empty until refresh fills it.
        adapter = new CinemaAdapter(this);

        listView.setAdapter(adapter);


        // Besides the immediate refresh below, a second one is posted to run 200 ms later.
        listView.postDelayed(new Runnable(){
            @Override
            public void run()
            {
                refresh();
            }
        }, 200);

        refresh();
    }

    @Override
    public void refresh()
    {
        showLoading();

        // The class name is passed with the request, next to the city code.
        HttpUtils.getInstance(this).getCinemaList(cityCode, CinemaChooseActivity.class.getName(),
                new retrofit2.Callback<Result<List<CinemaBean>>>(){
                    @Override
                    public void onResponse(Call<Result<List<CinemaBean>>> call,
                                           Response<Result<List<CinemaBean>>> response)
                    {
                        // Ends the pull indicator in both the success and failure paths so it
                        // never stays spinning.
                        mRefreshListView.onRefreshComplete();

                        // Success needs code 0 and a non-null result. Otherwise the adapter keeps
                        // its current data and the server message is shown as an error.
                        if(response.body().getCode() == 0 && response.body().getResult() != null){
                            adapter.setData(response.body().getResult());
                            adapter.notifyDataSetChanged();

                            showDataStatus(adapter.getData(), false, null);
                        }else{
                            showDataStatus(adapter.getData(), true, response.body().getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<Result<List<CinemaBean>>> call, Throwable t)
                    {
                        mRefreshListView.onRefreshComplete();

                        // A network failure reports an error with no message and keeps whatever
                        // the adapter already holds.
                        showDataStatus(adapter.getData(), true, null);
                    }
                });
    }
}
