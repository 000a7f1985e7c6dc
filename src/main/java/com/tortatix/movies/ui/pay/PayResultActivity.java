/*
 * Shows the outcome of a paid order identified by a transaction id and keeps polling the server
 * until the order settles. start passes the id as an extra; onCreate sets the layout, binds the
 * views and calls init, which reads the id and loads the order detail. The detail response sets
 * isFood and fills either the food section or the movie section, then onStatus chooses between the
 * in-progress, success and failure screens. While the status is 0 or 1, onIng schedules getStatus
 * a second later and its answer goes back into onStatus. The loop therefore ends on any other
 * status or on an error.
 */
package com.tortatix.movies.ui.pay;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.tortatix.movies.R;
import com.tortatix.movies.http.HttpUtils;
import com.tortatix.movies.http.bean.CinemaBean;
import com.tortatix.movies.http.bean.GoodsBean;
import com.tortatix.movies.http.bean.OrderDetailBean;
import com.tortatix.movies.http.bean.Result;
import com.tortatix.movies.http.bean.SelectGoodsDetailBean;
import com.tortatix.movies.ui.common.BaseActivity;
import com.tortatix.movies.ui.personal.order.OrderDetailActivity;
import com.tortatix.movies.ui.schedule.ScheduleActivity;
import com.tortatix.movies.utils.DateTimeUtils;
import com.tortatix.movies.utils.OrderUtils;
import com.tortatix.movies.utils.Utils;

import java.util.ArrayList;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 支付结果页
 */
public class PayResultActivity extends BaseActivity {
	//view部分
	@InjectView(R.id.iv_head_left) ImageView ivHeadLeft;
	@InjectView(R.id.tv_head_title) TextView tvHeadTitle;

	@InjectView(R.id.tv_movie_name) TextView tvMovieName;
	@InjectView(R.id.tv_movie_time) TextView tvMovieTime;
	@InjectView(R.id.tv_movie_cinema) TextView tvMovieCinema;
	@InjectView(R.id.tv_movie_sets) TextView tvMovieSets;
	@InjectView(R.id.iv_movie_status) ImageView ivMovieStatus;
	@InjectView(R.id.tv_movie_status) TextView tvMovieStatus;
	@InjectView(R.id.tv_tips) TextView tvTips;
	@InjectView(R.id.btn_to_order) TextView btnToOrder;
	@InjectView(R.id.btn_re_order) TextView btnReOrder;
	@InjectView(R.id.tv_count) TextView tvCount;

	@InjectView(R.id.tv_money) TextView tvMoney;
	@InjectView(R.id.tv_code) TextView tvCode;

	@InjectView(R.id.ly_food) LinearLayout lyFood;
	@InjectView(R.id.ly_movie) LinearLayout lyMovie;
	@InjectView(R.id.ly_status) LinearLayout lyStatus;

	/**
	 * True when the order type is 1. It is set from the detail response before onFood or onMovie
	 * runs, and onIng and onDone read it to pick texts and the status animation.
	 */
	private boolean isFood;
	/**
	 * Transaction id from the start intent; used for the detail call, the status poll and the
	 * order-detail screen.
	 */
	private String mTransId;

	/**
	 * Only the id travels in the intent; everything else is fetched by getDetail.
	 */
	public static void start(Context context,String transId) {
		Intent intent = new Intent(context, PayResultActivity.class);
		intent.putExtra("transId",transId);
		context.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pay_result);
		ButterKnife.inject(this);
		init();
	}


	private void init() {
		mTransId = getIntent().getStringExtra("transId");
		ivHeadLeft.setVisibility(View.VISIBLE);
		tvHeadTitle.setText(R.string.pay_status);
		tvCode.setText(String.format(Locale.getDefault(),"影享订单编号：%s", mTransId));
		getDetail();
	}

	private void onFood(final OrderDetailBean result) {
		tvMoney.setText(String.format(Locale.getDefault(), "¥%s", Utils.formatPrice(result.getPayAmount())));
		tvCode.setText(String.format(Locale.getDefault(),"影享订单编号：%s",mTransId));
		lyFood.setVisibility(View.VISIBLE);
		lyMovie.setVisibility(View.GONE);
		onStatus(result.getOrderStatus());
		// Re-ordering builds the goods and their counts as two parallel lists, where index i of
		// one matches index i of the other. It then creates a new goods order for the same cinema
		// and closes this screen.
		btnReOrder.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ArrayList<GoodsBean> goodsBeanList = new ArrayList<>();
				ArrayList<Integer> goodsCountList = new ArrayList<>();
				CinemaBean cinemaBean = new CinemaBean();
				for (SelectGoodsDetailBean bean:result.getGoodsList()){
					goodsBeanList.add(new GoodsBean(bean, result.getCinemaLinkId()));
					goodsCountList.add(bean.getCount());
				}
				cinemaBean.setCinemaLinkId(result.getCinemaLinkId());
				cinemaBean.setAddress(result.getCinemaAddress());
				new OrderUtils(v.getContext()).createGoodsOrder(cinemaBean.getCinemaLinkId(),goodsBeanList, goodsCountList, null);
				finish();
			}
		});
	}

	private void onMovie(final OrderDetailBean result) {
		lyFood.setVisibility(View.GONE);
		lyMovie.setVisibility(View.VISIBLE);
		tvMovieCinema.setText(result.getCinemaName()+"  "+result.getHallName());
		tvMovieName.setText(result.getFilmName());
		tvMovieTime.setText(DateTimeUtils.formatShowTime(result.getShowStartTime(),result.getLanguage(),result.getDimensional()));
		tvMovieSets.setText(Utils.formatSelectedSeats(result.getSeatList()));
		onStatus(result.getOrderStatus());
		// Movie orders relabel the re-order button and send the user to the showtimes of the same
		// film at the same cinema.
		btnReOrder.setText("重新选座");
		btnReOrder.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ScheduleActivity.openForCinemaLinkIdAndFilmName(v.getContext(),result.getCinemaLinkId(),result.getFilmName());
				finish();
			}
		});
	}
	private void onStatus(int status) {
		// Cancels a rotation started by an earlier onIng call, so a repeated status never stacks
		// animations; the movie icon's frame animation is stopped separately in onDone.
		if (ivMovieStatus.getAnimation() != null) {
			ivMovieStatus.getAnimation().cancel();
		}
		// Status 0 and 1 are in-progress states with different labels, 2 is success, and any other
		// value, negatives included, is treated as failure.
		switch (status) {
			case 0:
			case 1:
				onIng(status);
				break;
			case 2:
				onDone(true);
				break;
			default:
				onDone(false);
				break;
		}
	}

	@OnClick(R.id.btn_to_order)
	public void onClickOrder() {
		OrderDetailActivity.start(this, mTransId);
	}

	private void onIng(int status) {
		// Status 0 shows the paying label; status 1 shows the food or movie label depending on
		// isFood.
		tvMovieStatus.setText(status == 0 ? R.string.icon_ing_pay :
				// 1 == status
				isFood ? R.string.icon_ing_food : R.string.icon_ing_movie);
		// Food orders spin the loading drawable with a rotate animation. Movie orders start the
		// icon_ing drawable only when it is an AnimationDrawable.
		if (isFood) {
			ivMovieStatus.setImageResource(R.drawable.layout_loading);
			Animation rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate_infinite);
			ivMovieStatus.startAnimation(rotateAnimation);
		} else {
			ivMovieStatus.setImageResource(R.drawable.icon_ing);
			if (ivMovieStatus.getDrawable() instanceof AnimationDrawable) {
				((AnimationDrawable) ivMovieStatus.getDrawable()).start();
			}

		}

		tvTips.setText(isFood ? R.string.submit_order_tips_food : R.string.submit_order_tips_movie);
		tvTips.setVisibility(View.VISIBLE);
		btnToOrder.setVisibility(View.GONE);

		// poll the order status again after a second
		ivMovieStatus.postDelayed(new Runnable() {
			@Override
			public void run() {
				getStatus();
			}
		}, 1000);
	}

	private void onDone(boolean isSuccess) {
		// Stops the movie frame animation, if one is running, before the image is swapped.
		if (ivMovieStatus.getDrawable() != null && ivMovieStatus.getDrawable() instanceof AnimationDrawable) {
			((AnimationDrawable) ivMovieStatus.getDrawable()).stop();
		}
		ivMovieStatus.setImageResource(isSuccess ? R.drawable.icon_succeed : R.drawable.icon_fail);
		tvTips.setVisibility(View.GONE);
		btnToOrder.setVisibility(View.VISIBLE);
		if (isFood)
			tvMovieStatus.setText(isSuccess ? R.string.food_success : R.string.food_fail);
		else tvMovieStatus.setText(isSuccess ? R.string.icon_success : R.string.icon_fail);
		// On failure the re-order button is shown and the order button is restyled gray; success
		// leaves both as they were.
		if (!isSuccess){
			btnReOrder.setVisibility(View.VISIBLE);
			btnToOrder.setBackgroundResource(R.drawable.bg_gray_button);
			btnToOrder.setTextColor(getResources().getColor(R.color.color_222833));
		}

	}

	/**
	 * Shows the message next to the failure icon and schedules no further poll, so any error ends
	 * the status loop; the re-order button is not touched.
	 */
	private void onError(String msg) {
		ivMovieStatus.setImageResource(R.drawable.icon_fail);
		tvMovieStatus.setText(msg);
		tvTips.setVisibility(View.GONE);
		btnToOrder.setVisibility(View.VISIBLE);
	}

	@OnClick(R.id.iv_head_left)
	public void onClickBack() {
		onBackPressed();
	}

	public void getStatus() {
		HttpUtils.getInstance(this).getOrderStatus(mTransId, HTTP_TAG,new Callback<Result<Integer>>() {
			@Override
			public void onResponse(Call<Result<Integer>> call, Response<Result<Integer>> response) {
				// A reply counts only when the body exists, its code is 0 and its result is
				// non-null. Otherwise the server message is shown, falling back to net_error when
				// the body or its message is empty.
				if (response.body() != null && response.body().getCode() == 0 && response.body().getResult()!=null) {
					onStatus(response.body().getResult());
				} else {
					onError(response.body() == null || TextUtils.isEmpty(response.body().getMessage()) ? getString(R.string.net_error) : response.body().getMessage());
				}
			}

			@Override
			public void onFailure(Call<Result<Integer>> call, Throwable t) {
				onError(getString(R.string.net_error));
			}
		});

	}

	public void getDetail() {
		showLoading();
		HttpUtils.getInstance(this).getOrderDetail(mTransId, HTTP_TAG,new Callback<Result<OrderDetailBean>>() {
			@Override
			public void onResponse(Call<Result<OrderDetailBean>> call, Response<Result<OrderDetailBean>> response) {
				if (response.body() != null && response.body().getCode() == 0 && response.body().getResult()!=null ) {
					// isFood is assigned before onFood or onMovie runs because their onStatus call
					// reads it.
					isFood = response.body().getResult().getOrderType() == 1;
					if (isFood)
						onFood(response.body().getResult());
					else
						onMovie(response.body().getResult());
				} else {
					onError(response.body() == null || TextUtils.isEmpty(response.body().getMessage()) ? getString(R.string.net_error) : response.body().getMessage());
				}
				// hiddenLoading runs on both the success and error paths, and onFailure calls it
				// too, so the loading view opened by showLoading always closes.
				hiddenLoading();
			}

			@Override
			public void onFailure(Call<Result<OrderDetailBean>> call, Throwable t) {
				onError(getString(R.string.net_error));
				hiddenLoading();
			}
		});

	}

}
