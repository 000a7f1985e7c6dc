/*
 * Shows the order confirmation screen for a new ticket order, a new goods order or an existing
 * order detail, one of which arrives as an Intent extra. onCreate reads the extra, builds section
 * views into layoutContent in an order chosen by isGoodsOrder, starts a pay countdown and fires
 * network loads for goods, cinema limits and member cards. The card and food sections report
 * changes through onPriceChanged, which syncs the goods selection and calls refreshPrice; the
 * member-card quote fetched for memberCardId feeds the discounted totals. clickBuy checks balance,
 * phone, emptiness and the goods cap, then submits the order update and passes the server's amount
 * to the pay screen.
 */
package com.tortatix.movies.ui.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.tortatix.movies.R;
import com.tortatix.movies.http.HttpUtils;
import com.tortatix.movies.http.bean.CinemaBean;
import com.tortatix.movies.http.bean.GoodsBean;
import com.tortatix.movies.http.bean.GoodsNewOrderBean;
import com.tortatix.movies.http.bean.MemberCardBean;
import com.tortatix.movies.http.bean.MemberCardOrderPriceBean;
import com.tortatix.movies.http.bean.OrderDetailBean;
import com.tortatix.movies.http.bean.Result;
import com.tortatix.movies.http.bean.SelectGoodsDetailBean;
import com.tortatix.movies.http.bean.TicketNewOrderBean;
import com.tortatix.movies.ui.common.BaseActivity;
import com.tortatix.movies.ui.pay.PayEvent;
import com.tortatix.movies.ui.pay.PayResultActivity;
import com.tortatix.movies.ui.pay.PayTypeActivity;
import com.tortatix.movies.utils.DensityUtil;
import com.tortatix.movies.utils.LogUtil;
import com.tortatix.movies.utils.SharedPreferUtils;
import com.tortatix.movies.utils.ToastUtils;
import com.tortatix.movies.utils.Utils;
import com.tortatix.movies.view.WMDialog;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderActivity extends BaseActivity implements OnPriceChangeListener {

    /**
     * Section views created in initLayout and added to layoutContent; the card and food sections
     * call back into onPriceChanged.
     */
    OrderBasicView basicView;
    OrderCardView cardView;
    OrderFoodView foodView;
    OrderPhoneView phoneView;
    OrderChangeInfoView changeInfoView;
    OrderPriceView priceView;

    @InjectView(R.id.iv_head_left)          ImageView ivHeadLeft;
    @InjectView(R.id.tv_head_title)         TextView tvHeadTitle;
    @InjectView(R.id.layout_content)        LinearLayout layoutContent;
    @InjectView(R.id.tv_need_pay_price)     TextView mNeedPayView;
    @InjectView(R.id.tv_buy)                TextView mBuyView;
    @InjectView(R.id.tv_left_time)          TextView mLeftView;
    @InjectView(R.id.scrollView)            ScrollView mScrollView;

    /**
     * Each start method puts only one of these extras, so when launched through them exactly one
     * of the three is non-null; the getters below check them in differing orders.
     */
    TicketNewOrderBean ticketOrder;
    GoodsNewOrderBean goodsOrder;
    OrderDetailBean orderDetail;

    /**
     * Quote for the chosen member card; while null, the card price getters fall back to the
     * original prices.
     */
    MemberCardOrderPriceBean memberCardPrice;
    /**
     * Card id from the card result in onActivityResult or from orderDetail; getCardIdString sends
     * it as text, empty when null.
     */
    Long memberCardId;
    String userId;

    /**
     * Parallel lists, one index per goods item, which clickBuy turns into the goods JSON.
     */
    List<GoodsBean> goodsList = new ArrayList<>();
    List<Integer> goodsNumList = new ArrayList<>();

    /**
     * Per-order goods cap from loadCinemaDetail; at 0 clickBuy skips the cap check.
     */
    private int maxGoodsPerOrder = 0;

    /**
     * Full goods list of the cinema, exposed through getFoodList.
     */
    private List<GoodsBean> foodList = new ArrayList<>();

    private static final String PAY_SECOND_KEY = "paySecond";
    String userToken;

    private CountDownTimer countDownTimer;
    /**
     * Seconds left to pay, -1 until a countdown starts; saved under PAY_SECOND_KEY so a recreated
     * screen resumes from it instead of the order's own value.
     */
    int paySeconds = -1;

    private SharedPreferUtils prefs;

    /**
     * Each launcher stores its bean under its own key; onCreate reads all three keys and the
     * helpers branch on which one is non-null.
     */
    public static void startWithOrderDetail(Context context, OrderDetailBean bean) {
        Intent intent = new Intent(context, OrderActivity.class);
        intent.putExtra("orderDetailBean", bean);
        context.startActivity(intent);
    }

    public static void startWithTicketOrder(Context context, TicketNewOrderBean bean) {
        Intent intent = new Intent(context, OrderActivity.class);
        intent.putExtra("ticketNewOrderBean", bean);
        context.startActivity(intent);
    }

    public static void startWithGoodsOrder(Context context, GoodsNewOrderBean bean) {
        Intent intent = new Intent(context, OrderActivity.class);
        intent.putExtra("goodsNewOrderBean", bean);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order);
        ButterKnife.inject(this);

        LogUtil.logFatal("onCreate:" + savedInstanceState);

        // A restored count replaces the order's pay time in initLayout, but only when it is above
        // zero.
        if (savedInstanceState != null) {
            paySeconds = savedInstanceState.getInt(PAY_SECOND_KEY);
        }

        goodsOrder = (GoodsNewOrderBean) getIntent().getSerializableExtra("goodsNewOrderBean");
        ticketOrder = (TicketNewOrderBean) getIntent().getSerializableExtra("ticketNewOrderBean");
        orderDetail = (OrderDetailBean) getIntent().getSerializableExtra("orderDetailBean");

        prefs = new SharedPreferUtils(this);
        // The token and id accompany the card and order requests; an empty default is sent as is
        // when nothing is stored.
        userToken = prefs.getString("sp_user_token", "");
        userId = prefs.getString("sp_user_id", "");
        LogUtil.logFatal("userId=" + userId);
        // initLayout runs first so the section views exist before the asynchronous loads answer;
        // their callbacks still guard against null views.
        initLayout();
        loadFoodData(null);
        loadCinemaDetail();
        loadValidMemberCards();
    }

    /**
     * Sections go into layoutContent in display order: goods orders show food, card, phone, change
     * info and price; other orders show basic info, card, food, phone, change info and price.
     * Goods and counts are copied from the bean before refreshPrice, so the first price already
     * includes them.
     */
    private void initLayout() {
        tvHeadTitle.setText("确认订单");
        ivHeadLeft.setVisibility(View.VISIBLE);
        ivHeadLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handleBackPress();
            }
        });

        basicView = new OrderBasicView(this);
        cardView = new OrderCardView(this);
        cardView.setOnPriceChangeListener(this);
        foodView = new OrderFoodView(this);
        foodView.setOnPriceChangeListener(this);
        phoneView = new OrderPhoneView(this);
        changeInfoView = new OrderChangeInfoView(this);
        priceView = new OrderPriceView(this);

        // A goods order is either new, from goodsOrder, or an order detail of type 1.
        if (isGoodsOrder()) { // 卖品订单
            layoutContent.addView(foodView);
            if (goodsOrder != null) {
                goodsList = new ArrayList<>();
                goodsNumList = new ArrayList<>();
                if (goodsOrder.getGoodsList() != null) {
                    for (SelectGoodsDetailBean b : goodsOrder.getGoodsList()) {
                        // Each selected item becomes a GoodsBean tagged with the cinema id, with
                        // its count at the same index in goodsNumList.
                        goodsList.add(new GoodsBean(b, getCinemaLinkId()));
                        goodsNumList.add(b.getCount());
                    }
                }
                foodView.initData(goodsList, goodsNumList, false);
                refreshPrice();
                // A positive restored paySeconds wins over the bean's value: e.g. 42 restored
                // seconds start the timer at 41 after startCountDown subtracts one, not at the
                // full window.
                startCountDown(paySeconds > 0 ? paySeconds : goodsOrder.getCanPaySeconds(), 1);
            } else {
                goodsList = new ArrayList<>();
                goodsNumList = new ArrayList<>();
                if (orderDetail.getGoodsList() != null) {
                    for (SelectGoodsDetailBean b : orderDetail.getGoodsList()) {
                        goodsList.add(new GoodsBean(b, getCinemaLinkId()));
                        goodsNumList.add(b.getCount());
                    }
                }
                foodView.initData(goodsList, goodsNumList, false);
                refreshPrice();
                // A card already attached to the order is quoted again so its discounted prices
                // load.
                if (orderDetail.getMemberCardId() != null) {
                    memberCardId = orderDetail.getMemberCardId();
                    loadMemberCardPrice();
                }
                startCountDown(paySeconds > 0 ? paySeconds : orderDetail.getCanPaySeconds(), orderDetail.getOrderType());
            }
            mScrollView.smoothScrollTo(0,0);
            layoutContent.addView(cardView);
            // The params are read back after addView, so they are the LinearLayout params the
            // container supplied, and a 10 dp top margin is set on them.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) cardView.getLayoutParams();
            params.topMargin = DensityUtil.dp2px(this, 10.0F);
            cardView.setLayoutParams(params);

            layoutContent.addView(phoneView);
            params = (LinearLayout.LayoutParams) cardView.getLayoutParams();
            params.topMargin = DensityUtil.dp2px(this, 10.0F);
            phoneView.setLayoutParams(params);
            phoneView.setPhone(getValidMobile());

            layoutContent.addView(changeInfoView);
            params = (LinearLayout.LayoutParams) cardView.getLayoutParams();
            params.topMargin = DensityUtil.dp2px(this, 10.0F);
            changeInfoView.setLayoutParams(params);

            layoutContent.addView(priceView);
            params = (LinearLayout.LayoutParams) cardView.getLayoutParams();
            params.topMargin = DensityUtil.dp2px(this, 10.0F);
            priceView.setLayoutParams(params);
        } else {
            layoutContent.addView(basicView);
            if (ticketOrder != null) {
                basicView.initData(ticketOrder);
                refreshPrice();
                // New ticket orders show one recommended item, loaded asynchronously at count
                // zero.
                loadRecommendedGoods();
                startCountDown(paySeconds > 0 ? paySeconds : ticketOrder.getCanPaySeconds(), 0);
            } else {
                basicView.initData(orderDetail);
                // Type 2 details carry their own goods, shown as chosen; other ticket details get
                // the recommendation instead.
                if (orderDetail.getOrderType() == 2) { // 套票订单
                    goodsList = new ArrayList<>();
                    goodsNumList = new ArrayList<>();
                    if (orderDetail.getGoodsList() != null) {
                        for (SelectGoodsDetailBean b : orderDetail.getGoodsList()) {
                            goodsList.add(new GoodsBean(b, getCinemaLinkId()));
                            goodsNumList.add(b.getCount());
                        }
                    }
                    foodView.initData(goodsList, goodsNumList);
                } else { // 电影票订单
                    loadRecommendedGoods();
                }
                refreshPrice();
                if (orderDetail.getMemberCardId() != null) {
                    memberCardId = orderDetail.getMemberCardId();
                    loadMemberCardPrice();
                }
                startCountDown(paySeconds > 0 ? paySeconds : orderDetail.getCanPaySeconds(), orderDetail.getOrderType());
            }
            mScrollView.smoothScrollTo(0,0);
            layoutContent.addView(cardView);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) cardView.getLayoutParams();
            params.topMargin = DensityUtil.dp2px(this, 10.0F);
            cardView.setLayoutParams(params);

            layoutContent.addView(foodView);
            params = (LinearLayout.LayoutParams) cardView.getLayoutParams();
            params.topMargin = DensityUtil.dp2px(this, 10.0F);
            foodView.setLayoutParams(params);

            layoutContent.addView(phoneView);
            params = (LinearLayout.LayoutParams) cardView.getLayoutParams();
            params.topMargin = DensityUtil.dp2px(this, 10.0F);
            phoneView.setLayoutParams(params);
            phoneView.setPhone(getValidMobile());

            layoutContent.addView(changeInfoView);
            params = (LinearLayout.LayoutParams) cardView.getLayoutParams();
            params.topMargin = DensityUtil.dp2px(this, 10.0F);
            changeInfoView.setLayoutParams(params);

            layoutContent.addView(priceView);
            params = (LinearLayout.LayoutParams) cardView.getLayoutParams();
            params.topMargin = DensityUtil.dp2px(this, 10.0F);
            priceView.setLayoutParams(params);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        LogUtil.logFatal("onSaveInstanceState");
        // Stores the latest tick so onCreate can resume the countdown after recreation.
        outState.putInt(PAY_SECOND_KEY, paySeconds);
    }

    @Override
    protected void onDestroy() {
        // Cancels the timer so its ticks and the timeout dialog no longer touch this activity
        // after it is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Checks run in order and the first failure shows a dialog and stops: stored-value balance,
     * phone present and valid, a goods order whose goods total is zero, then the cinema goods cap.
     * Only when all pass is the order updated on the server.
     */
    @OnClick(R.id.tv_buy)
    public void clickBuy() {
        if (!hasSufficientBalance()) { // 余额不足
            new WMDialog.Builder(OrderActivity.this)
                    .setMessage("储值卡余额不足，请重新选择")
                    .setOnConfirmListener(new WMDialog.OnConfirmClickListener() {
                        @Override
                        public void onConfirm() {
                        }
                    })
                    .build()
                    .show();
        } else {
            String phone = phoneView.getPhone();
            if (TextUtils.isEmpty(phone) || !Utils.isValidPhone(phone)) {
                String text = TextUtils.isEmpty(phone) ? "请输入手机号" : "请输入正确的手机号";
                new WMDialog.Builder(OrderActivity.this)
                        .setMessage(text)
                        .setOnConfirmListener(new WMDialog.OnConfirmClickListener() {
                            @Override
                            public void onConfirm() {
                            }
                        })
                        .build()
                        .show();
            } else if (isGoodsOrder() && getFoodTotalPrice() == 0) {
                new WMDialog.Builder(OrderActivity.this)
                        .setMessage("订单不能为空")
                        .setOnConfirmListener(new WMDialog.OnConfirmClickListener() {
                            @Override
                            public void onConfirm() {
                            }
                        })
                        .build()
                        .show();
            } else if (maxGoodsPerOrder > 0 && foodView.getTotalNum() > maxGoodsPerOrder) {  // 超过每单可购买数量
                // E.g. with maxGoodsPerOrder 4 and five items selected in total, this dialog
                // shows; a cap of 0 never reaches it.
                new WMDialog.Builder(OrderActivity.this)
                        .setMessage("超过该影院每单最大可购买卖品数" + maxGoodsPerOrder)
                        .setOnConfirmListener(new WMDialog.OnConfirmClickListener() {
                            @Override
                            public void onConfirm() {
                            }
                        })
                        .build()
                        .show();
            } else {
                // The loading indicator is hidden again in both the response and the failure
                // callbacks.
                showLoading();
                if (isGoodsOrder()) {
                    // The card id is sent as an empty string when no card is chosen, and the goods
                    // JSON comes from the two parallel lists.
                    HttpUtils.getInstance(OrderActivity.this).updateGoodsOrder(userToken, userId, getTransId(), phone, getCardIdString(), Utils.buildGoodsJson(goodsList, goodsNumList), "updateGoodOrder", new Callback<Result<Long>>() {
                        @Override
                        public void onResponse(Call<Result<Long>> call, Response<Result<Long>> response) {
                            hiddenLoading();
                            if (response.body().getCode() == 0 && response.body().getResult() != null) {
                                ToastUtils.showToast(OrderActivity.this, "下单成功，请支付");
                                LogUtil.logFatal("最终支付价格：" + String.valueOf(response.body().getResult()));
                                // The pay screen gets the remaining time in milliseconds, e.g. 300
                                // seconds become 300000, and the server's returned amount rather
                                // than the locally shown total.
                                PayTypeActivity.start(OrderActivity.this, getTransId(), paySeconds * 1000, response.body().getResult().longValue(), getCardType());
                            } else if (response.body().getCode() == 20004) {
                                // Code 20004 opens the pay result screen for this transaction
                                // instead of the pay type screen; other codes show the server
                                // message.
                                PayResultActivity.start(OrderActivity.this, getTransId());
                            } else {
                                ToastUtils.showToast(OrderActivity.this, response.body().getMessage());
                            }
                        }

                        @Override
                        public void onFailure(Call<Result<Long>> call, Throwable t) {
                            hiddenLoading();
                            ToastUtils.showToast(OrderActivity.this, "网络异常，请重试");
                        }
                    });
                } else {
                    // Ticket orders use the same flow through a different request, without the
                    // 20004 branch.
                    HttpUtils.getInstance(OrderActivity.this).updateTicketOrder(userToken, userId, getTransId(), phone, getCardIdString(), Utils.buildGoodsJson(goodsList, goodsNumList), "updateTicketOrder", new Callback<Result<Long>>() {
                        @Override
                        public void onResponse(Call<Result<Long>> call, Response<Result<Long>> response) {
                            hiddenLoading();
                            if (response.body().getCode() == 0 && response.body().getResult() != null) {
                                ToastUtils.showToast(OrderActivity.this, "下单成功，请支付");
                                LogUtil.logFatal("最终支付价格：" + String.valueOf(response.body().getResult()));
                                PayTypeActivity.start(OrderActivity.this, getTransId(), paySeconds * 1000, response.body().getResult().longValue(), getCardType());
                            } else {
                                ToastUtils.showToast(OrderActivity.this, response.body().getMessage());
                            }
                        }

                        @Override
                        public void onFailure(Call<Result<Long>> call, Throwable t) {
                            hiddenLoading();
                            ToastUtils.showToast(OrderActivity.this, "网络异常，请重试");
                        }
                    });
                }
            }
        }
    }

    /**
     * Asks the server to cancel this transaction. Any response finishes the screen, first toasting
     * the server message, or a network text when it is empty, if the code is non-zero. A network
     * failure keeps the screen open so the user can try again.
     */
    private void cancelUnpaidOrder() {
        showLoading();
        HttpUtils.getInstance(this).cancelUnPayOrder(getTransId(), "cancelUnPayOrder", new Callback<Result<Object>>() {
            @Override
            public void onResponse(Call<Result<Object>> call, Response<Result<Object>> response) {
                hiddenLoading();
                if (response.body().getCode() != 0) {
                    if (response.body().getMessage() != null) {
                        LogUtil.logFatal(response.body().getMessage());
                    }
                    ToastUtils.showToast(OrderActivity.this, TextUtils.isEmpty(response.body().getMessage()) ? "网络异常，请重试" : response.body().getMessage());
                }
                finish();
            }

            @Override
            public void onFailure(Call<Result<Object>> call, Throwable t) {
                hiddenLoading();
                ToastUtils.showToast(OrderActivity.this, "网络异常，请重试");
            }
        });
    }

    // 从后台获取卖品列表
    public void loadFoodData(final FoodDialog.OnFetchFoodSuccessListener listener) {
        // Replaces foodList with the cinema's goods; a null or empty result hides the food
        // section. The listener may be null, as in onCreate; otherwise it hears success on code 0
        // and failure on other codes or a network error.
        HttpUtils.getInstance(this).getGoodsList(getCinemaLinkId(), "getFoodData", new Callback<Result<List<GoodsBean>>>() {
            @Override
            public void onResponse(Call<Result<List<GoodsBean>>> call, Response<Result<List<GoodsBean>>> response) {
                if (response.body().getCode() == 0) {
                    List<GoodsBean> goodsList = response.body().getResult();
                    if (goodsList == null || goodsList.size() == 0) {
                        foodList = new ArrayList<>();
                        // 没有卖品，就不显示卖品区域
                        if (foodView != null) {
                            foodView.setVisibility(View.GONE);
                        }
                    } else {
                        foodList = response.body().getResult();
                    }
                    if (listener != null) {
                        listener.onFetchSuccess();
                    }
                } else {
                    if (listener != null) {
                        listener.onFetchFailed();
                    }
                }
            }

            @Override
            public void onFailure(Call<Result<List<GoodsBean>>> call, Throwable t) {
                if (listener != null) {
                    listener.onFetchFailed();
                }
            }
        });
    }

    // 获取推荐卖品(一个)
    public void loadRecommendedGoods() {
        // The single recommended item is shown with count 0, so it adds nothing to the price until
        // the user raises it; failures leave the food section untouched.
        HttpUtils.getInstance(this).getRecommendedGoods(getCinemaLinkId(), "getRecommendedGoods", new Callback<Result<GoodsBean>>() {
            @Override
            public void onResponse(Call<Result<GoodsBean>> call, Response<Result<GoodsBean>> response) {
                if (response.body().getCode() == 0 && response.body().getResult() != null) {
                    GoodsBean goodsBean = response.body().getResult();
                    if (foodView != null) {
                        List<GoodsBean> list = new ArrayList<>();
                        list.add(goodsBean);
                        List<Integer> numList = new ArrayList<>();
                        numList.add(0); // 默认个数为0
                        foodView.initData(list, numList);
                    }
                }
            }

            @Override
            public void onFailure(Call<Result<GoodsBean>> call, Throwable t) {

            }
        });
    }

    public void loadValidMemberCards() {
        // Only the number of valid cards reaches cardView; failures leave the card section as it
        // was.
        HttpUtils.getInstance(this).getValidMemberCardsForCinema(userId, userToken, getCinemaLinkId(), "getValidMemberCardsForCinema", new Callback<Result<List<MemberCardBean>>>() {
            @Override
            public void onResponse(Call<Result<List<MemberCardBean>>> call, Response<Result<List<MemberCardBean>>> response) {
                if (response.body().getCode() == 0 && response.body().getResult() != null) {
                    List<MemberCardBean> cardList = response.body().getResult();
                    if (cardView != null) {
                        cardView.setValidCardNum(cardList.size());
                    }
                }
            }

            @Override
            public void onFailure(Call<Result<List<MemberCardBean>>> call, Throwable t) {
            }
        });
    }

    // 获取会员卡的订单价格
    private void loadMemberCardPrice() {
        // Does nothing without a card. On code 0 with a result the quote is stored and passed to
        // cardView; a bad code, an exception while reading the body, or a network failure goes
        // through showMemberCardError, which drops the card.
        if (memberCardId != null) {
            showLoading();
            HttpUtils.getInstance(this).getMemberCardOrderPrice(userToken, userId, getTransId(), getCardIdString(), "getMemberCards", new Callback<Result<MemberCardOrderPriceBean>>() {
                @Override
                public void onResponse(Call<Result<MemberCardOrderPriceBean>> call, Response<Result<MemberCardOrderPriceBean>> response) {
                    hiddenLoading();
                    // The try block turns any exception while reading the response, such as a null
                    // body, into the default card error.
                    try {
                        if (response.body().getCode() == 0 && response.body().getResult() != null) {
                            memberCardPrice = response.body().getResult();
                            LogUtil.logFatal("会员卡价格信息:" + memberCardPrice.toString());
                            if (cardView != null) {
                                cardView.setData(memberCardPrice);
                            }
                        } else {
                            showMemberCardError(response.body().getMessage());
                            LogUtil.logFatal("获得会员卡价格:" + response.body().getCode() + "--" + response.body().getMessage());
                        }
                    } catch (Exception e) {
                        showMemberCardError(null);
                        LogUtil.logFatal("获得会员卡价格:数据解析失败");
                    }
                }

                @Override
                public void onFailure(Call<Result<MemberCardOrderPriceBean>> call, Throwable t) {
                    hiddenLoading();
                    showMemberCardError(null);
                    LogUtil.logFatal("获得会员卡价格:网络失败");
                }
            });
        }
    }

    private void loadCinemaDetail() {
        // Sets maxGoodsPerOrder from the cinema's goods limit; until this answers, or if it fails,
        // the cap stays 0 and clickBuy skips that check.
        HttpUtils.getInstance(this).getCinema(getCinemaLinkId(), "getCinemaDetail", new Callback<Result<CinemaBean>>() {
            @Override
            public void onResponse(Call<Result<CinemaBean>> call, Response<Result<CinemaBean>> response) {
                if (response.body().getCode() == 0 && response.body().getResult() != null) {
                    CinemaBean cinemaBean = response.body().getResult();
                    maxGoodsPerOrder = cinemaBean.getGoodsLimit();
                }
            }

            @Override
            public void onFailure(Call<Result<CinemaBean>> call, Throwable t) {

            }
        });
    }

    private void showMemberCardError(String error) {
        // Clears both the card and its quote so the price getters fall back to original prices,
        // resets cardView, then shows the given message or a default text when it is null or
        // empty.
        memberCardId = null;
        memberCardPrice = null;
        if (cardView != null) {
            cardView.setData(memberCardPrice);
        }
        new WMDialog.Builder(this)
                .setMessage( TextUtils.isEmpty(error) ? "会员卡余额获取失败，请重试" : error)
                .setOnConfirmListener(new WMDialog.OnConfirmClickListener() {
                    @Override
                    public void onConfirm() {
                    }
                })
                .build()
                .show();
    }

    public List<GoodsBean> getFoodList() {
        // Holds the last list loaded by loadFoodData, an empty list before it answers or when the
        // cinema has no goods.
        return foodList;
    }

    public String getCinemaLinkId() {
        // Takes the cinema id from goodsOrder, then ticketOrder, then orderDetail; empty when none
        // is set.
        String cinemaLinkId = "";
        if (goodsOrder != null) {
            cinemaLinkId = goodsOrder.getCinemaLinkId();
        } else if (ticketOrder != null) {
            cinemaLinkId = ticketOrder.getCinemaLinkId();
        } else if (orderDetail != null) {
            cinemaLinkId = orderDetail.getCinemaLinkId();
        }
        return cinemaLinkId;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request 503, an OK result carries a MemberCardBean under the card extra whose id is
        // then quoted; any other result clears the card and resets cardView.
        if (requestCode == 503) {
            if (resultCode == RESULT_OK) {
                MemberCardBean memberCardBean = (MemberCardBean) data.getSerializableExtra("card");
                LogUtil.logFatal("memberCardBean:" + memberCardBean);
                memberCardId = memberCardBean.getCardId();
                loadMemberCardPrice();
            } else {
                memberCardPrice = null;
                memberCardId = null;
                if (cardView != null) {
                    cardView.setData(memberCardPrice);
                }
            }
        }
    }

    @Override
    public void onPriceChanged(int type, long newTotalPrice) {
        // 卖品变化时同步选中的卖品及数量
        if (type == OnPriceChangeListener.TYPE_FOOD) {
            // Only TYPE_FOOD re-reads the selection from foodView. clickBuy sends goodsList and
            // goodsNumList, so they must mirror the view. Other types only recompute prices.
            goodsList = foodView.getGoods();
            goodsNumList = foodView.getGoodsNum();
        }
        // Runs for every type, so card and food changes both reach the totals.
        refreshPrice();
    }

    private void refreshPrice() {
        // Card totals equal the original totals when no quote is held, so the discount is then 0.
        long cardTicketTotalPrice = getCardTicketTotalPrice();
        long foodTotalMemberPrice = getFoodTotalMemberPrice();

        // priceView gets original ticket and goods totals, the card discount as original minus
        // card totals, and order amount minus pay amount. E.g. tickets 10000, goods 2000, card
        // tickets 8000 and card goods 1800 give a discount of 2200, while the payable amount below
        // is 9800.
        priceView.setPrice(getTicketTotalPrice(), getFoodTotalPrice(), getTicketTotalPrice() + getFoodTotalPrice() - cardTicketTotalPrice - foodTotalMemberPrice, getOrderAmount() - getPayAmount());

        // 需要付款
        mNeedPayView.setText(String.format(getString(R.string.CNY_price), Utils.formatPrice(cardTicketTotalPrice + foodTotalMemberPrice)));

        LogUtil.logFatal("电影总原价：" + getTicketTotalPrice());
        LogUtil.logFatal("电影总会员卡价格：" + getCardTicketTotalPrice());
        LogUtil.logFatal("卖品总原价：" + getFoodTotalPrice());
        LogUtil.logFatal("卖品总会员卡价格：" + getFoodTotalMemberPrice());
    }

    @Override
    public void onBackPressed() {
        handleBackPress();
    }

    private void handleBackPress() {
        // Viewing an existing order only closes the screen; a new ticket order is cancelled only
        // once the dialog is confirmed, and dismissing keeps the screen; a new goods order is
        // cancelled at once.
        if (orderDetail != null) { // 订单中查看直接退出
            finish();
        } else if (!isGoodsOrder()) { // 非卖品订单，弹出是否需要取消订单提示
            new WMDialog.Builder(this)
                    .setMessage("返回后，您当前选中的座位将不再保留？")
                    .setOnConfirmListener(new WMDialog.OnConfirmClickListener() {
                        @Override
                        public void onConfirm() {
                            // 返回 则取消订单
                            cancelUnpaidOrder();
                        }
                    })
                    .setOnCancelListener(new WMDialog.OnCancelClickListener() {
                        @Override
                        public void onCancel() {

                        }
                    })
                    .build()
                    .show();
        } else { // 卖品订单直接取消订单
            cancelUnpaidOrder();
        }
    }

    private void startCountDown(int seconds, int orderType) {
        // One second is taken off any value above 1, e.g. 900 becomes 899; values of 1 or less are
        // kept.
        if (seconds > 1) {
            seconds -= 1;
        }
        paySeconds = seconds;
        // showTimeoutDialog acts only when a timer already exists and the activity is not
        // finishing.
        showTimeoutDialog();

        // Ticks each second; each tick stores whole seconds left, e.g. 65432 ms becomes 65, so
        // onSaveInstanceState and clickBuy see the current time.
        countDownTimer = new CountDownTimer(seconds * 1000, 1000){
            @Override
            public void onTick(long l) {
                paySeconds = (int) (l / 1000);
                mLeftView.setText(String.format(getString(R.string.left_time), Utils.formatDuration(paySeconds)));
            }
            @Override
            public void onFinish() {
                mLeftView.setText(getString(R.string.left_time_zero));
                // At zero the dialog cancels the timer and blocks back dismissal; its confirm
                // closes the screen.
                showTimeoutDialog();
            }
        }.start();
    }

    private void showTimeoutDialog(){
        // Goods orders get a variant of the text; the dialog itself is the same.
        String text = "支付时间超时，该订单失效\n请重新选座购买";
        if (isGoodsOrder()) {
            text = "支付时间超时，该订单失效\n请重新购买";
        }
        if (countDownTimer != null && !isFinishing()) {
            countDownTimer.cancel();
            new WMDialog.Builder(OrderActivity.this)
                    .setCancelable(false)
                    .setMessage(text)
                    .setOnConfirmListener(new WMDialog.OnConfirmClickListener() {
                        @Override
                        public void onConfirm() {
                            finish();
                        }
                    })
                    .build()
                    .show();
        }
    }

    public String getCardIdString() {
        // An empty string stands for no card in the requests that take this id.
        String cardIdStr = "";
        if (memberCardId != null) {
            cardIdStr = memberCardId.toString();
        }
        LogUtil.logFatal("cardId:" + cardIdStr);
        return cardIdStr;
    }

    private String getTransId() {
        // Checks orderDetail first, then goodsOrder, then ticketOrder; empty when none is set.
        String transId = "";
        if (orderDetail != null) {
            transId = orderDetail.getTransId();
        } else if (goodsOrder != null) {
            transId = goodsOrder.getTransId();
        } else if (ticketOrder != null) {
            transId = ticketOrder.getTransId();
        }
        LogUtil.logFatal("transId:" + transId);
        return transId;
    }

    // 电影票总价格
    private long getTicketTotalPrice() {
        // New ticket orders use their order amount. Details multiply sale price by seat count and
        // add the fee, charged per seat for fee type 1 and once otherwise: price 3500, 2 seats and
        // fee 300 give 7000 + 600 = 7600 per seat, or 7300 once. A detail without a seat list, or
        // a new goods order, gives 0.
        long totalPrice = 0;
        if (ticketOrder != null) {
            totalPrice = ticketOrder.getOrderAmount();
        } else if (orderDetail != null && orderDetail.getSeatList() != null) {
            long totalTicketPrice = BigDecimal.valueOf(orderDetail.getSalePrice()).multiply(BigDecimal.valueOf(orderDetail.getSeatList().size())).longValue();
            long singleFee = orderDetail.getTicketFee();
            long totleFee = orderDetail.getFeeType() == 1 ? BigDecimal.valueOf(orderDetail.getTicketFee()).multiply(BigDecimal.valueOf(orderDetail.getSeatList().size())).longValue() : singleFee;
            totalPrice = totalTicketPrice + totleFee;
        }
        return totalPrice;
    }

    // 会员卡电影票总价格
    private long getCardTicketTotalPrice() {
        // Same formula as the detail branch of getTicketTotalPrice, using the card price and card
        // fee, with seats from ticketOrder or else orderDetail: card price 3000, 2 seats, fee 200
        // of type 1 give 6400. With no quote it falls back to the original ticket total.
        long totalPrice = 0;
        if (memberCardPrice != null) {
            LogUtil.logFatal("会员卡电影价格：" + memberCardPrice.getCardPrice());
            LogUtil.logFatal("会员卡电影手续费：" + memberCardPrice.getTicketFee());
            LogUtil.logFatal("会员卡手续费类型：" + memberCardPrice.getFeeType());
            int size = 0;
            if (ticketOrder != null) {
                if (ticketOrder.getSeatList() != null) {
                    size = ticketOrder.getSeatList().size();
                }
            } else if (orderDetail != null && orderDetail.getSeatList() != null) {
                size = orderDetail.getSeatList().size();
            }
            long totalTicketPrice = BigDecimal.valueOf(memberCardPrice.getCardPrice()).multiply(BigDecimal.valueOf(size)).longValue();
            long singleFee = memberCardPrice.getTicketFee();
            long totleFee = memberCardPrice.getFeeType() == 1 ? BigDecimal.valueOf(memberCardPrice.getTicketFee()).multiply(BigDecimal.valueOf(size)).longValue() : singleFee;
            totalPrice = totalTicketPrice + totleFee;
        } else {
            totalPrice = getTicketTotalPrice();
        }
        return totalPrice;
    }

    // 卖品总金额
    private long getFoodTotalPrice() {
        // Original goods total as summed by foodView, independent of any card.
        return foodView.getTotalPrice();
    }

    // 卖品会员卡总价格
    private long getFoodTotalMemberPrice() {
        // With a goods discount in the quote, each discountable item costs sale price times
        // discount times count, rounded up to 2 decimals, others sale price times count, and the
        // sum is rounded up to a whole number. E.g. 1500 at 0.85 times 3 gives 3825.00, plus a 600
        // undiscounted item makes 4425. Otherwise this is the original goods total.
        long totalPrice = 0;
        if (memberCardPrice != null && memberCardPrice.getGoodsDiscount() != null) {
            // Reads the current selection from foodView rather than goodsList.
            List<GoodsBean> goodsList = foodView.getGoods();
            List<Integer> numList = foodView.getGoodsNum();
            BigDecimal tmpPrice = new BigDecimal(0);
            for (int i = 0; i < goodsList.size(); i ++ ) {
                GoodsBean goodsBean = goodsList.get(i);
                // Counts are matched to goods by index, so numList must be at least as long as
                // goodsList.
                int goodsNum = numList.get(i);
                BigDecimal singlePrice = null;
                if (goodsBean.isDiscount()) {
                    singlePrice = BigDecimal.valueOf(goodsBean.getSalePrice()).multiply(BigDecimal.valueOf(memberCardPrice.getGoodsDiscount().doubleValue())).multiply(BigDecimal.valueOf(goodsNum)).setScale(2, RoundingMode.UP);
                    tmpPrice = tmpPrice.add(singlePrice);
                    LogUtil.logFatal("小食名称:" + goodsBean.getName());
                    LogUtil.logFatal("单价:" + goodsBean.getSalePrice());
                    LogUtil.logFatal("折扣:" + memberCardPrice.getGoodsDiscount());
                    LogUtil.logFatal("数量:" + goodsNum);
                    LogUtil.logFatal("折扣总价格:" + singlePrice);
                } else {
                    singlePrice = BigDecimal.valueOf(goodsBean.getSalePrice()).multiply(BigDecimal.valueOf(goodsNum));
                    tmpPrice = tmpPrice.add(singlePrice);
                }
                LogUtil.logFatal(goodsBean.getName() + (goodsBean.isDiscount() ? "打折" : "不打折"));
            }
            LogUtil.logFatal("卖品总价格:" + tmpPrice);
            totalPrice = tmpPrice.setScale(0, RoundingMode.UP).longValue();
        } else {
            totalPrice = getFoodTotalPrice();
        }
        return totalPrice;
    }

    private long getOrderAmount() {
        // Checks ticketOrder, goodsOrder, then orderDetail; 0 when none is set.
        long amount = 0;
        if (ticketOrder != null) {
            amount = ticketOrder.getOrderAmount();
        } else if (goodsOrder != null) {
            amount = goodsOrder.getOrderAmount();
        } else if (orderDetail != null) {
            amount = orderDetail.getOrderAmount();
        }
        LogUtil.logFatal("OrderAmount：" + amount);
        return amount;
    }

    private long getPayAmount() {
        // Same lookup order as getOrderAmount; the difference of the two is the last value
        // refreshPrice gives priceView.
        long amount = 0;
        if (ticketOrder != null) {
            amount = ticketOrder.getPayAmount();
        } else if (goodsOrder != null) {
            amount = goodsOrder.getPayAmount();
        } else if (orderDetail != null) {
            amount = orderDetail.getPayAmount();
        }
        LogUtil.logFatal("PayAmount：" + amount);
        return amount;
    }

    // 余额是否充足，不足时不允许下单
    private boolean hasSufficientBalance() {
        // Only card type 0 is compared with its balance: a balance of 5000 against card totals
        // 6400 + 0 blocks the order. Other card types, or no card, pass.
        boolean flag = true;
        if (memberCardPrice != null) {
            if (memberCardPrice.getCardType() == 0) { // 储值卡
                long total = getCardTicketTotalPrice() + getFoodTotalMemberPrice();
                if (memberCardPrice.getBalance() < total) {
                    flag = false;
                }
            }
        }
        return flag;
    }

    private int getCardType() {
        // The pay screen receives -1 when no card is quoted.
        return memberCardPrice != null ? memberCardPrice.getCardType() : -1;
    }

    private String getValidMobile() {
        // Goods order first, then ticket order, then detail; a number Utils.isValidPhone rejects
        // becomes empty so the user must enter one.
        String phone = "";
        if (goodsOrder != null) {
            phone = goodsOrder.getMobile();
        } else if (ticketOrder != null) {
            phone = ticketOrder.getMobile();
        } else if (orderDetail != null) {
            phone = orderDetail.getMobile();
        }
        return Utils.isValidPhone(phone) ? phone : "";
    }

    private boolean isGoodsOrder() {
        // True for a new goods order or for a detail of order type 1.
        return goodsOrder != null || (orderDetail != null && orderDetail.getOrderType() == 1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onPay(PayEvent event) {
        // EventBus delivers pay events on the main thread; code 0 closes this screen, other codes
        // leave it open.
        switch (event.getCode()) {
            case 0:
                finish();
                break;
            default:
                break;
        }
    }
}
