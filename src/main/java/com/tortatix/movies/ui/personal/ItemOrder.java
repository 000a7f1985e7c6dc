/*
 * Shows one order in the order list, using layout_order_ls_item. bindData fills the cinema, the
 * total price, the status label, the movie and food sections, the seat summary and a nested goods
 * list from an OrderInfoBean. It also stores the bean and view holder, so the click listeners and
 * the timer act on the last bound order. Only status 0 shows pay, cancel and a countdown of the
 * payment window. When that window is used up, either at bind time or when the timer finishes, the
 * status becomes -1 and bindData runs again, which hides those controls.
 */
package com.tortatix.movies.ui.personal;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tortatix.movies.R;
import com.tortatix.movies.adapter.AdapterItem;
import com.tortatix.movies.adapter.AdapterItemBase;
import com.tortatix.movies.adapter.SimpleItemAdapter;
import com.tortatix.movies.http.bean.OrderInfoBean;
import com.tortatix.movies.http.bean.SelectGoodsInfoBean;
import com.tortatix.movies.http.bean.SelectSeatInfoBean;
import com.tortatix.movies.ui.schedule.ScheduleActivity;
import com.tortatix.movies.utils.DateTimeUtils;
import com.tortatix.movies.utils.OrderUtils;
import com.tortatix.movies.utils.Utils;
import com.tortatix.movies.view.WMDialog;

import java.util.Locale;

import org.solovyev.android.views.llm.LinearLayoutManager;

public abstract class ItemOrder extends AdapterItemBase<OrderInfoBean> {

    @InjectView(R.id.tv_cinema)
    TextView tvCinema;
    @InjectView(R.id.tv_left_time)
    TextView tvLeftTime;
    @InjectView(R.id.avatar)
    SimpleDraweeView avatar;
    @InjectView(R.id.tv_name)
    TextView tvName;
    @InjectView(R.id.tv_desc)
    TextView tvDesc;
    @InjectView(R.id.tv_actor)
    TextView tvActor;
    @InjectView(R.id.ly_order_movie)
    LinearLayout lyOrderMovie;
    @InjectView(R.id.ly_order_food)
    LinearLayout lyOrderFood;
    @InjectView(R.id.list_item)
    RecyclerView listItem;
    @InjectView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @InjectView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @InjectView(R.id.tv_pay)
    TextView tvPay;
    @InjectView(R.id.tv_cancel)
    TextView tvCancel;

    /**
     * There is at most one timer per item: startCountDown cancels the old one before replacing it,
     * and any non-zero status cancels it.
     */
    private CountDownTimer countDownTimer;
    /**
     * The listeners and the timer read this field rather than the bindData parameter, so they act
     * on the order bound most recently.
     */
    private OrderInfoBean orderInfo;
    private RecyclerView.ViewHolder viewHolder;
    /**
     * Milliseconds of the payment window already used before this item was built; bindData
     * subtracts it from canPaySeconds.
     */
    private long elapsedMillis;
    /**
     * A monotonic clock reading taken at construction, so the time passed since then is also
     * subtracted and changes to the wall clock do not affect the count.
     */
    private final long createdAt = SystemClock.elapsedRealtime();

    public ItemOrder(long elapsedMillis) {
        this.elapsedMillis = elapsedMillis;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.layout_order_ls_item;
    }

    @Override
    protected void bindData(RecyclerView.ViewHolder viewHolder, final OrderInfoBean model) {
        this.orderInfo = model;
        this.viewHolder = viewHolder;
        tvCinema.setText(model.getCinemaName());
        tvCinema.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ScheduleActivity.openForCinemaLinkId(v.getContext(), orderInfo.getCinemaLinkId());
            }
        });
        tvTotalPrice.setText(String.format("总价 ¥%s", Utils.formatPrice(model.getOrderAmount())));
        switch (model.getOrderStatus()) {
            case 0:
                tvLeftTime.setVisibility(View.VISIBLE);
                tvPay.setVisibility(View.VISIBLE);
                tvCancel.setVisibility(View.VISIBLE);
                tvOrderStatus.setVisibility(View.GONE);
                tvPay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        OrderUtils utils = new OrderUtils(v.getContext());
                        utils.fetchOrderDetail(orderInfo.getTransId(), null);
                    }
                });
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position is read when the button is clicked, so the dialog gets the
                        // row's index as it stands at that moment.
                        showCancelDialog(v.getContext(), position);
                    }
                });
                // With canPaySeconds 900, elapsedMillis 120000 and the row made 10000 ms ago,
                // 770000 ms are left. Zero or less counts as expired.
                long left = model.getCanPaySeconds() * 1000 - elapsedMillis - (SystemClock.elapsedRealtime() - createdAt);
                if (left > 0) {
                    startCountDown(left);
                } else {
                    // payment window has run out: mark as closed and rebind
                    orderInfo.setOrderStatus(-1);
                    // The status is now -1, so this nested call takes the default branch and
                    // finishes the binding; return keeps the outer call from binding a second
                    // time.
                    bindData(viewHolder, orderInfo);
                    return;
                }
                break;
            default:
                tvLeftTime.setVisibility(View.GONE);
                tvPay.setVisibility(View.GONE);
                tvCancel.setVisibility(View.GONE);
                tvOrderStatus.setVisibility(View.VISIBLE);
                cancelCountDown();
                break;
        }

        // The label follows status ranges: 9 takes the first branch, 5 the second, 2 or 3 get an
        // empty label and -3 or lower the fourth. From -2 to 1, which includes an expired -1, the
        // bean supplies its own text, given whether the order type is 1. For status 0 the label is
        // hidden anyway.
        if (model.getOrderStatus() > 7) {
            tvOrderStatus.setTextColor(tvOrderStatus.getResources().getColor(R.color.color_7d838e));
            tvOrderStatus.setText("退款成功");
        } else if (model.getOrderStatus() > 3) {
            tvOrderStatus.setTextColor(tvOrderStatus.getResources().getColor(R.color.color_fe4b37));
            tvOrderStatus.setText("退款中");
        } else if (model.getOrderStatus() > 1) {
            tvOrderStatus.setTextColor(tvOrderStatus.getResources().getColor(R.color.color_222833));
            tvOrderStatus.setText("");
        } else if (model.getOrderStatus() < -2) {
            tvOrderStatus.setTextColor(tvOrderStatus.getResources().getColor(R.color.color_222833));
            tvOrderStatus.setText("退款失败");
        } else {
            tvOrderStatus.setTextColor(tvOrderStatus.getResources().getColor(R.color.color_222833));
            tvOrderStatus.setText(model.getOrderStatusString(model.getOrderType() == 1));
        }

        // Type 0 shows only the movie section, type 1 only the food section, and any other value
        // shows both.
        switch (model.getOrderType()) {
            case 0:
                lyOrderMovie.setVisibility(View.VISIBLE);
                lyOrderFood.setVisibility(View.GONE);
                break;
            case 1:
                lyOrderMovie.setVisibility(View.GONE);
                lyOrderFood.setVisibility(View.VISIBLE);
                break;
            default:
                lyOrderMovie.setVisibility(View.VISIBLE);
                lyOrderFood.setVisibility(View.VISIBLE);
                break;
        }

        bindSeatInfo();
        setupGoodsList();
    }

    /**
     * index is the position passed when cancel was tapped. Only the confirm button calls
     * cancelOrder; the cancel button does nothing.
     */
    private void showCancelDialog(Context context, final int index) {
        new WMDialog.Builder(context)
                .setMessage("确定要取消订单吗？")
                .setOnConfirmListener(new WMDialog.OnConfirmClickListener() {
                    @Override
                    public void onConfirm() {
                        cancelOrder(index);
                    }
                })
                .setOnCancelListener(new WMDialog.OnCancelClickListener() {
                    @Override
                    public void onCancel() {

                    }
                })
                .build()
                .show();
    }

    private void setupGoodsList() {
        listItem.setLayoutManager(new LinearLayoutManager(listItem.getContext()));
        // Each bind installs a fresh adapter, or none when the bean has no goods list, so goods
        // from an earlier order do not stay on the nested list.
        if (orderInfo.getGoodsList() != null) {
            listItem.setAdapter(new SimpleItemAdapter<SelectGoodsInfoBean>(orderInfo.getGoodsList()) {
                @Override
                protected AdapterItem<SelectGoodsInfoBean> getAdapterItem(int i) {
                    return new ItemGoods(orderInfo.getGoodsList()) {
                        @Override
                        protected void onItemClick(int position) {
                            // A tap on a goods line is passed on as a tap on the whole order,
                            // using the order's position rather than the goods line's.
                            ItemOrder.this.onItemClick(ItemOrder.this.position);
                        }
                    };
                }
            });
        } else {
            listItem.setAdapter(null);
        }
    }

    /**
     * Implementers receive the row index from showCancelDialog; the item itself does not change
     * the order's status or stop the timer here.
     */
    protected abstract void cancelOrder(int index);

    /**
     * Writes only when the seat list has entries. Example: seats (5,7) and (5,8) in hall H give
     * tvName the film name followed by two spaces and 2张, and give tvActor the text H  5排7座  5排8座.
     */
    private void bindSeatInfo() {
        if (orderInfo.getSeatList() != null && !orderInfo.getSeatList().isEmpty()) {
            tvName.setText(String.format(Locale.getDefault(), "%s  %d张", orderInfo.getFilmName(), orderInfo.getSeatList().size()));
            Utils.loadImage(avatar, orderInfo.getPosterUrl());
            tvDesc.setText(DateTimeUtils.formatShowTime(orderInfo.getShowStartTime(), orderInfo.getLanguage(), orderInfo.getDimensional()));
            StringBuilder builder = new StringBuilder();
            builder.append(orderInfo.getHallName());
            for (SelectSeatInfoBean seat : orderInfo.getSeatList()) {
                builder.append("  ").append(seat.getRowId()).append("排").append(seat.getColumnId()).append("座");
            }
            tvActor.setText(builder.toString());
        }
    }

    /**
     * Ticks every 1000 ms, and each tick truncates the remaining milliseconds to whole seconds:
     * 770500 ms shows as 770 seconds, formatted by Utils.formatDuration into the left_time string.
     */
    private void startCountDown(long duration) {
        cancelCountDown();
        countDownTimer = new CountDownTimer(duration, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                int seconds = (int) (millisUntilFinished / 1000);
                tvLeftTime.setText(String.format(tvLeftTime.getResources().getString(R.string.left_time), Utils.formatDuration(seconds)));
            }

            @Override
            public void onFinish() {
                // Expiry is written into the shared bean, so later binds of the same order also
                // take the closed path; the rebind here hides the countdown, pay and cancel views.
                cancelCountDown();
                orderInfo.setOrderStatus(-1);
                ItemOrder.this.bindData(ItemOrder.this.viewHolder, orderInfo);
            }
        }.start();
    }

    private void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
