/*
 * Shows an editable list of food items attached to an order, kept as two parallel lists where
 * goodsNum[i] is the count for goods[i]. initData loads both lists. The adapter's add, minus and
 * delete callbacks and the choose-more dialog then change them. After each change the adapter gets
 * the lists again and refreshPrice recomputes the totals, sets the price text and notifies the
 * price listener. Every constructor runs initView first, so the views and adapter exist before any
 * of this.
 */
package com.tortatix.movies.ui.order;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.tortatix.movies.R;
import com.tortatix.movies.http.bean.GoodsBean;
import com.tortatix.movies.utils.LogUtil;
import com.tortatix.movies.utils.Utils;
import com.tortatix.movies.view.FixedListView;

import java.util.ArrayList;
import java.util.List;

public class OrderFoodView extends LinearLayout {

    @InjectView(R.id.layout_food)
    RelativeLayout layoutFood;
    @InjectView(R.id.listview)
    FixedListView listview;

    @InjectView(R.id.layout_food)
    RelativeLayout layoutMore;

    @InjectView(R.id.layout_total_price)
    RelativeLayout layoutTotalPrice;

    @InjectView(R.id.tv_toatal_price)
    TextView tvTotalPrice;

    FoodEditAdapter foodAdapter;

    private Context context;
    OnPriceChangeListener priceChangeListener;

    /**
     * goods and goodsNum must stay the same length and in the same order, and every change below
     * adds or removes at the same index in both.
     */
    List<GoodsBean> goods = new ArrayList<>();
    List<Integer> goodsNum =new ArrayList<>();
    /**
     * These totals hold only what the last refreshPrice computed, and each call rebuilds them from
     * zero.
     */
    long totalPrice = 0;
    int totalNum = 0;

    public OrderFoodView(Context context) {
        super(context);
        initView(context);
    }

    public OrderFoodView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public OrderFoodView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public OrderFoodView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        // The layout has to be inflated into this view and bound here, because listview is used a
        // few lines below and the price views are used in refreshPrice.
        ButterKnife.inject(this, inflate(context, R.layout.view_order_food, this));
        this.setOrientation(VERTICAL);
        foodAdapter = new FoodEditAdapter(this.context);
        foodAdapter.setOnFoodChangeListener(new OnFoodChangeListener() {
            @Override
            public void onDelete(int position) {
                // Removing the same position from both lists keeps them aligned. A position past
                // the end makes ArrayList.remove throw IndexOutOfBoundsException.
                goods.remove(position);
                goodsNum.remove(position);
                foodAdapter.updateData(goods, goodsNum);
                refreshPrice();
            }

            @Override
            public void onAdd(int position) {
                int num = goodsNum.get(position);
                goodsNum.set(position, num + 1);
                foodAdapter.updateData(goods, goodsNum);
                refreshPrice();
            }

            @Override
            public void onMinus(int position) {
                int num = goodsNum.get(position);
                // Counts stop at zero. An item brought down to zero stays listed until it is
                // deleted or a confirmed dialog choice removes the first zero-count entry.
                if (num > 0) {
                    goodsNum.set(position, num - 1);
                    foodAdapter.updateData(goods, goodsNum);
                    refreshPrice();
                }
            }
        });
        listview.setAdapter(foodAdapter);
    }

    @OnClick(R.id.layout_food)
    public void chooseMore() {
        // The dialog sits at the bottom of the screen, is full width with wrap-content height, has
        // no decor padding and closes on an outside touch.
        FoodDialog dialog = new FoodDialog(context, R.style.Theme_Light_Dialog);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogStyle);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        dialog.setOnFoodChooseConfirmListener(new FoodDialog.OnFoodChooseConfirmListener() {
            @Override
            public void onConfirm(List<GoodsBean> choosedFoods, List<Integer> choosedFoodNums) {
                // Merges the chosen foods by goods id. For example, with current A×2 and a choice
                // of A×1 and B×3, A becomes 3 and B is appended with count 3.
                for (int i = 0; i < choosedFoods.size(); i++) {
                    GoodsBean food = choosedFoods.get(i);
                    int index = getGoodBeanIndex(goods, food);
                    if (index > -1) {
                        int num = goodsNum.get(index);
                        goodsNum.set(index, num + choosedFoodNums.get(i));
                    } else {
                        goods.add(food);
                        goodsNum.add(choosedFoodNums.get(i));
                    }
                }
                // This cleanup runs after the merge, so an item at zero that the choice raised to
                // a positive count is no longer a candidate for removal.
                deleteRecommendFood();
                foodAdapter.updateData(goods, goodsNum);
                refreshPrice();
            }
        });
        dialog.show();
    }

    public void initData(List<GoodsBean> goods, List<Integer> goodsNum) {
        initData(goods, goodsNum, true);
    }

    /**
     * Null lists leave the current state untouched, and enable shows or hides the choose-more row.
     * The goods list is kept by reference, so later adds and removes change the caller's list. The
     * counts are copied one by one into this view's own list.
     */
    public void initData(List<GoodsBean> goods, List<Integer> goodsNum, boolean enable) {
        if (goods == null || goodsNum == null) {
            return;
        }
        if (enable) {
            layoutMore.setVisibility(View.VISIBLE);
        } else {
            layoutMore.setVisibility(View.GONE);
        }
        this.goods = goods;
        this.goodsNum.clear();
        if (goodsNum != null) {
            for (int i = 0; i < goodsNum.size(); i++) {
                this.goodsNum.add(i, goodsNum.get(i));
            }
        }
        foodAdapter.updateData(this.goods, this.goodsNum);
        refreshPrice();
    }

    public long getTotalPrice() {
        return totalPrice;
    }

    public int getTotalNum() {
        return totalNum;
    }

    /**
     * Both getters return the live lists, so changing them from outside skips refreshPrice and can
     * break the equal-length rule.
     */
    public List<GoodsBean> getGoods() {
        return goods;
    }

    public List<Integer> getGoodsNum() {
        return goodsNum;
    }

    /**
     * Linear search that compares goods ids with equals. It returns the first matching index, or
     * -1 when nothing matches, including when the list is empty.
     */
    private int getGoodBeanIndex(List<GoodsBean> data, GoodsBean goods) {
        for (int i = 0; i < data.size(); i++) {
            if (goods.getGoodsId().equals(data.get(i).getGoodsId())) {
                return i;
            }
        }
        return -1;
    }

    // Removes the first entry whose count is zero
    private void deleteRecommendFood() {
        int index = -1;
        for (int i = 0; i < goodsNum.size(); i++) {
            if (goodsNum.get(i) == 0) {
                index = i;
                break;
            }
        }
        if (index > -1) {
            goodsNum.remove(index);
            goods.remove(index);
        }
    }

    /**
     * Sums salePrice × count over all entries. For example, prices 1500 and 800 with counts 2 and
     * 1 give totalPrice 3800 and totalNum 3, and an empty list gives 0 and 0. After each recompute
     * the listener, if set, receives the food total tagged TYPE_FOOD.
     */
    private void refreshPrice() {
        LogUtil.logFatal("foods:" + goods);
        LogUtil.logFatal("foodNum:" + goodsNum);
        if (goods.size() >= 0) {
            layoutTotalPrice.setVisibility(VISIBLE);
            totalPrice = 0;
            totalNum = 0;
            for (int i = 0; i < goods.size(); i++) {
                GoodsBean good = goods.get(i);
                int num = goodsNum.get(i);
                totalPrice += good.getSalePrice() * num;
                totalNum += num;
            }
            tvTotalPrice.setText(String.format(context.getString(R.string
                    .CNY_price), Utils.formatPrice(totalPrice)));
        } else {
            layoutTotalPrice.setVisibility(GONE);
        }
        if (priceChangeListener != null) {
            priceChangeListener.onPriceChanged(OnPriceChangeListener.TYPE_FOOD, totalPrice);
        }
    }

    public void setOnPriceChangeListener(OnPriceChangeListener priceChangeListener) {
        this.priceChangeListener = priceChangeListener;
    }
}
