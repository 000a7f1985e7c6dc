/*
 * Shows one order's details, fetched by its transaction id, and lets the user refresh, retry, go
 * back or open the cinema's schedule. onCreate binds the views, wires pull-to-refresh and the
 * empty-state retry to loadOrderDetail, and then runs the first load behind a loading view. A
 * successful response is stored in orderDetail and every optional section is hidden. The show
 * methods then reveal only the parts that fit the order type. showMovieInfo and showGoodsInfo
 * compute the moviePrice and goodsPrice fields, which showOrderInfo then reads to derive the
 * discounts, so that order of calls matters.
 */
package com.tortatix.movies.ui.personal.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.tortatix.movies.R;
import com.tortatix.movies.http.HttpUtils;
import com.tortatix.movies.http.bean.OrderDetailBean;
import com.tortatix.movies.http.bean.Result;
import com.tortatix.movies.http.bean.SelectGoodsDetailBean;
import com.tortatix.movies.http.bean.SelectSeatDetailBean;
import com.tortatix.movies.ui.common.BaseActivity;
import com.tortatix.movies.ui.common.DataEmptyUtil;
import com.tortatix.movies.ui.schedule.ScheduleActivity;
import com.tortatix.movies.utils.DateTimeUtils;
import com.tortatix.movies.utils.ToastUtils;
import com.tortatix.movies.utils.Utils;

import retrofit2.Call;
import retrofit2.Response;

public class OrderDetailActivity extends BaseActivity {

    @InjectView(R.id.iv_head_left)
    View mLeftView;
    @InjectView(R.id.tv_head_title)
    TextView mTitle;

    @InjectView(R.id.root)
    ViewGroup mRoot;
    @InjectView(R.id.pull_to_refresh_list_view)
    PullToRefreshScrollView mPullToRefreshScrollView;
    @InjectView(R.id.movie_layout)
    View mMovieLayout;
    @InjectView(R.id.status_movie)
    TextView mMovieStatus;
    @InjectView(R.id.movieName)
    TextView mMovieName;
    @InjectView(R.id.movieOther)
    TextView mMovieOther;
    @InjectView(R.id.cinema_hall)
    TextView mCinemaHall;
    @InjectView(R.id.seat)
    TextView mSeat;
    @InjectView(R.id.line_movie)
    View mMovieLine;
    @InjectView(R.id.movie_number_layout)
    View mMovieNumberLayout;
    @InjectView(R.id.movie_number)
    TextView mMovieNumber;
    @InjectView(R.id.movie_price)
    TextView mMoviePrice;
    @InjectView(R.id.goods_layout)
    View mGoodsLayout;
    @InjectView(R.id.goods_list)
    ListView mGoodsList;
    @InjectView(R.id.line_goods)
    View mGoodsLine;
    @InjectView(R.id.goods_number_layout)
    View mGoodsNumberLayout;
    @InjectView(R.id.goods_number)
    TextView mGoodsNumber;
    @InjectView(R.id.goods_price)
    TextView mGoodsPrice;
    @InjectView(R.id.status_goods)
    TextView mStatusGoods;
    @InjectView(R.id.order_price_layout)
    View mOrderPriceLayout;
    @InjectView(R.id.transId)
    TextView mTransId;
    @InjectView(R.id.movie_price_layout)
    View mMoviePriceLayout;
    @InjectView(R.id.movie_price_bottom)
    TextView mMoviePriceBottom;
    @InjectView(R.id.goods_price_layout)
    View mGoodsPriceLayout;
    @InjectView(R.id.goods_price_bottom)
    TextView mGoodsPriceBottom;
    @InjectView(R.id.vip_discount_layout)
    View mVipDiscountLayout;
    @InjectView(R.id.vip_discount_bottom)
    TextView mVipDiscountBottom;
    @InjectView(R.id.other_discount_layout)
    View mOtherDiscountLayout;
    @InjectView(R.id.other_discount_bottom)
    TextView mOtherDiscountBottom;
    @InjectView(R.id.real_price_bottom)
    TextView mRealPriceBottom;
    @InjectView(R.id.order_time)
    TextView mOrderTime;
    @InjectView(R.id.tv_pay_type)
    TextView mPayType;
    @InjectView(R.id.pay_type_layout)
    View mPayTypeLayout;
    @InjectView(R.id.cinema_layout)
    View mCinemaLayout;
    @InjectView(R.id.cinema_name)
    TextView mCinemaName;
    @InjectView(R.id.cinema_address)
    TextView mCinemaAddress;

    /**
     * Holds the last successfully loaded order. It stays null until the first success and is
     * replaced on each successful refresh. The show methods and clickCinemaLayout read it.
     */
    private OrderDetailBean orderDetail;
    /**
     * Overlays the loading and error states on mRoot. Its retry click reloads the same order.
     */
    private DataEmptyUtil emptyStateUtil;

    /**
     * Entry point for other screens. The id is passed under EXTRA_TRANS_ID, which onCreate reads
     * back.
     */
    public static void start(Context context, String transId) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra(EXTRA_TRANS_ID, transId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.inject, because injection looks up each
        // annotated field's id in it and fails on a missing one.
        setContentView(R.layout.activity_order_detail);
        ButterKnife.inject(this);
        // The id is final so that both the refresh listener and the retry listener can reuse it.
        // If the extra is absent, the value is null and is still passed to the request.
        final String transId = getIntent().getStringExtra(EXTRA_TRANS_ID);
        mLeftView.setVisibility(View.VISIBLE);
        mTitle.setText("订单详情");
        // Only pulling down from the top triggers a refresh.
        mPullToRefreshScrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mPullToRefreshScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ScrollView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
                loadOrderDetail(transId);
            }
        });
        emptyStateUtil = new DataEmptyUtil(this, mRoot, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadOrderDetail(transId);
            }
        });

        // The loading view covers the first load, while refreshes use the pull indicator instead.
        // loadOrderDetail relies on this difference to choose how it reports errors.
        emptyStateUtil.showLoading();
        loadOrderDetail(transId);
    }

    /**
     * Resets every optional section to GONE before a new result is shown. Without this, a section
     * revealed by an earlier load would remain visible when the refreshed order lacks it. The show
     * methods then make visible only what applies.
     */
    private void hideAllSections() {
        mMovieLayout.setVisibility(View.GONE);
        mMovieLine.setVisibility(View.GONE);
        mMovieNumberLayout.setVisibility(View.GONE);
        mMoviePriceLayout.setVisibility(View.GONE);
        mGoodsLayout.setVisibility(View.GONE);
        mGoodsLine.setVisibility(View.GONE);
        mGoodsNumberLayout.setVisibility(View.GONE);
        mGoodsPriceLayout.setVisibility(View.GONE);
        mStatusGoods.setVisibility(View.GONE);
        mVipDiscountLayout.setVisibility(View.GONE);
        mOtherDiscountLayout.setVisibility(View.GONE);
        mPayTypeLayout.setVisibility(View.GONE);
        mOrderPriceLayout.setVisibility(View.GONE);
        mCinemaLayout.setVisibility(View.GONE);
    }

    @OnClick(R.id.iv_head_left)
    public void clickBack() {
        finish();
    }

    @OnClick(R.id.cinema_layout)
    public void clickCinemaLayout() {
        // Reads orderDetail. showOrderInfo reveals this row only after orderDetail has been set by
        // a successful load.
        ScheduleActivity.openForCinemaLinkId(this, orderDetail.getCinemaLinkId());
    }

    private void loadOrderDetail(final String transId) {
        // HTTP_TAG comes from BaseActivity. Both callbacks update this activity's views directly.
        HttpUtils.getInstance(OrderDetailActivity.this).getOrderDetail(transId, HTTP_TAG, new retrofit2.Callback<Result<OrderDetailBean>>() {
            @Override
            public void onResponse(Call<Result<OrderDetailBean>> call, Response<Result<OrderDetailBean>> response) {
                // Success needs a 2xx response, a body code of 0 and a non-null result. Anything
                // else is reported as an error, using the body's message when one is present.
                if (response.isSuccessful() && response.body().getCode() == 0 && response.body().getResult() != null) {
                    hideAllSections();
                    orderDetail = response.body().getResult();
                    showCinemaInfo();
                    // Order type 1 shows goods only, and type 2 shows the movie and then the
                    // goods. Every other value shows the movie only. showOrderInfo must come after
                    // these calls because it reads the prices they compute.
                    switch (orderDetail.getOrderType()) {
                        case 1:
                            showGoodsInfo();
                            break;
                        case 2:
                            showMovieInfo();
                            showGoodsInfo();
                            break;
                        default:
                            showMovieInfo();
                            break;
                    }
                    showOrderInfo();
                    // hideLoading clears the loading or error overlay, which covers both the first
                    // load and a successful retry.
                    emptyStateUtil.hideLoading();
                } else {
                    // During a pull refresh the earlier content stays visible and the error is
                    // shown as a toast. Otherwise the error view replaces the page and offers a
                    // retry.
                    if (mPullToRefreshScrollView.isRefreshing()) {
                        ToastUtils.showToast(OrderDetailActivity.this, response.body() == null || TextUtils.isEmpty(response.body().getMessage()) ? "获取订单详情失败" : response.body().getMessage());
                    } else {
                        emptyStateUtil.showError(response.body() == null || TextUtils.isEmpty(response.body().getMessage()) ? "获取订单详情失败" : response.body().getMessage());
                    }
                }
                // Called on both branches so that the pull indicator is stopped whatever the
                // outcome.
                mPullToRefreshScrollView.onRefreshComplete();
            }

            @Override
            public void onFailure(Call<Result<OrderDetailBean>> call, Throwable t) {
                // Network or parsing failures follow the same toast-or-error-view rule, using a
                // fixed message.
                if (mPullToRefreshScrollView.isRefreshing()) {
                    ToastUtils.showToast(OrderDetailActivity.this, "获取订单详情失败");
                } else {
                    emptyStateUtil.showError("获取订单详情失败");
                }
                mPullToRefreshScrollView.onRefreshComplete();
            }
        });
    }

    private void showCinemaInfo() {
        mCinemaName.setText(orderDetail.getCinemaName());
        mCinemaAddress.setText(orderDetail.getCinemaAddress());
    }

    /**
     * Ticket total, which only showMovieInfo writes. An order shown without a movie section keeps
     * the default of 0, and showOrderInfo uses this value for the member discount.
     */
    private long moviePrice;

    private void showMovieInfo() {
        mMovieLayout.setVisibility(View.VISIBLE);
        mMovieName.setText(orderDetail.getFilmName());
        mMovieOther.setText(DateTimeUtils.formatShowTime(orderDetail.getShowStartTime(), orderDetail.getLanguage(), orderDetail.getDimensional()));
        mCinemaHall.setText(orderDetail.getCinemaName() + "  " + orderDetail.getHallName());
        StringBuilder sb = new StringBuilder();
        // Each seat becomes its row and column joined by the row and seat characters, followed by
        // two spaces. For example, row 5 with seats 7 and 8 gives "5排7座  5排8座  ".
        for (SelectSeatDetailBean seat : orderDetail.getSeatList()) {
            sb.append(String.format("%s排%s座", seat.getRowId(), seat.getColumnId())).append("  ");
        }
        mSeat.setText(sb.toString());
        String ticketConfirmationId = orderDetail.getTicketConfirmationId();
        // The separator line and the ticket-number box appear only when a confirmation id exists.
        if (!TextUtils.isEmpty(ticketConfirmationId)) {
            mMovieLine.setVisibility(View.VISIBLE);
            mMovieNumberLayout.setVisibility(View.VISIBLE);
            mMovieNumber.setText(formatWithSpaces(ticketConfirmationId));
        }
        // Example: a salePrice of 3500 with 2 seats gives 7000. A ticketFee of 300 then adds 300
        // when feeType is 0, or 600 otherwise, so moviePrice ends as 7300 or 7600.
        moviePrice = orderDetail.getSalePrice() * orderDetail.getSeatList().size();
        // fee type 0 charges the ticket fee once per order, otherwise once per seat
        long fee = orderDetail.getFeeType() == 0 ? orderDetail.getTicketFee() : orderDetail.getTicketFee() * orderDetail.getSeatList().size();
        moviePrice += fee;
        mMoviePrice.setText("总票价 ￥" + Utils.formatAmount(moviePrice));
        mMoviePriceLayout.setVisibility(View.VISIBLE);
        mMoviePriceBottom.setText("￥" + Utils.formatAmount(moviePrice));
        mMovieStatus.setText(getStatusText());
    }

    /**
     * Goods subtotal, written by showGoodsInfo and read by showOrderInfo. It keeps its default of
     * 0 when the order has no goods section.
     */
    private long goodsPrice;

    private void showGoodsInfo() {
        mGoodsLayout.setVisibility(View.VISIBLE);

        OrderDetailGoodsAdapter adapter = new OrderDetailGoodsAdapter(OrderDetailActivity.this, orderDetail.getGoodsList());
        mGoodsList.setAdapter(adapter);
        String goodsHoldId = orderDetail.getGoodsHoldId();
        if (!TextUtils.isEmpty(goodsHoldId)) {
            mGoodsLine.setVisibility(View.VISIBLE);
            mGoodsNumberLayout.setVisibility(View.VISIBLE);
            mGoodsNumber.setText(formatWithSpaces(goodsHoldId));
        }

        // Reset before summing so that a refresh does not add onto the previous total. Example: 2
        // items at 1200 plus 1 item at 800 give 3200.
        goodsPrice = 0;
        for (SelectGoodsDetailBean goods : orderDetail.getGoodsList()) {
            goodsPrice += (goods.getSalePrice() * goods.getCount());
        }
        mGoodsPrice.setText("小计 ￥" + Utils.formatAmount(goodsPrice));
        mGoodsPriceLayout.setVisibility(View.VISIBLE);
        mGoodsPriceBottom.setText("￥" + Utils.formatAmount(goodsPrice));
        // Only goods-only orders show their status here. For combined orders the status appears on
        // the movie section instead.
        if (orderDetail.getOrderType() == 1) {
            mStatusGoods.setVisibility(View.VISIBLE);
            mStatusGoods.setText(getStatusText());
        }
    }

    /**
     * Relies on moviePrice and goodsPrice having already been set by the show methods for this
     * order.
     */
    private void showOrderInfo() {
        mOrderPriceLayout.setVisibility(View.VISIBLE);
        mCinemaLayout.setVisibility(View.VISIBLE);
        mTransId.setText(String.format("星河订单号：%s", formatWithSpaces(orderDetail.getTransId())));

        // The member discount is the gap between the listed total and orderAmount. For example,
        // 7600 + 3200 = 10800 against an orderAmount of 9800 shows -1000.
        if (orderDetail.getMemberCardId() != null && orderDetail.getMemberCardId() > 0) {
            mVipDiscountLayout.setVisibility(View.VISIBLE);
            mVipDiscountBottom.setText("-￥" + Utils.formatAmount(moviePrice + goodsPrice - orderDetail.getOrderAmount()));
        }
        // Any further reduction from orderAmount to payAmount is shown as another discount. With
        // an orderAmount of 9800 and a payAmount of 9500 that is 300, and a zero or negative gap
        // keeps the row hidden.
        long discount = orderDetail.getOrderAmount() - orderDetail.getPayAmount();
        if (discount > 0) {
            mOtherDiscountLayout.setVisibility(View.VISIBLE);
            mOtherDiscountBottom.setText("-￥" + Utils.formatAmount(discount));
        }

        mRealPriceBottom.setText("￥" + Utils.formatAmount(orderDetail.getPayAmount()));
        mPayTypeLayout.setVisibility(View.VISIBLE);
        mPayType.setText(orderDetail.getPayChannelTypeName());
        mOrderTime.setText("下单时间：" + orderDetail.getCreateTime());
    }

    // inserts a space before every group of four characters
    private String formatWithSpaces(String no) {
        // Example: "12345678" becomes " 1234 5678", with a leading space because index 0 also
        // matches. An empty string gives "", and no must not be null, since length() is called on
        // it.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < no.length(); i++) {
            if (i % 4 == 0) {
                sb.append(" ");
            }
            sb.append(no.charAt(i));
        }
        return sb.toString();
    }

    /**
     * Maps the status code to a label. As a side effect it can rewrite orderDetail's status, so
     * later calls and reads see the changed value.
     */
    private String getStatusText() {
        String statusText = "";
        // an unpaid order whose payment window has run out counts as cancelled
        if (orderDetail.getOrderStatus() == 0 && orderDetail.getCanPaySeconds() <= 0) {
            // Writing -1 back lets the switch below pick the cancelled label, and the changed
            // status stays on orderDetail.
            orderDetail.setOrderStatus(-1);
        }
        // Codes 1 and 2 read differently for goods-only orders (type 1). Codes 4 to 7 share one
        // refunding label, 8 and 9 share one refunded label, and -3 and -4 share one refund-failed
        // label. Any other code gets the unknown label, and the line breaks inside some labels
        // split them over two lines.
        switch (orderDetail.getOrderStatus()) {
            case 0:
                statusText = "未支付";
                break;
            case 1:
                if (orderDetail.getOrderType() == 1) {
                    statusText = "出订\n单中";
                } else {
                    statusText = "出票中";
                }
                break;
            case 2:
                if (orderDetail.getOrderType() == 1) {
                    statusText = "已完成";
                } else {
                    statusText = "未消费";
                }
                break;
            case 3:
                statusText = "已完成";
                break;
            case 4:
            case 5:
            case 6:
            case 7:
                statusText = "退款中";
                break;
            case 8:
            case 9:
                statusText = "已退款";
                break;
            case -1:
                statusText = "已取消";
                break;
            case -2:
                statusText = "支付\n失败";
                break;
            case -3:
            case -4:
                statusText = "退款\n失败";
                break;
            default:
                statusText = "未知\n状态";
                break;
        }
        return statusText;
    }

    /**
     * Intent extra key shared by start and onCreate.
     */
    private static final String EXTRA_TRANS_ID = "transId";
}
