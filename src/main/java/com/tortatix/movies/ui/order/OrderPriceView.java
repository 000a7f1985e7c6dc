/*
 * Displays an order's price breakdown of film, sell, card and other-fee amounts. setPrice formats
 * each amount with Utils.formatPrice into a currency string and styles the labels. A zero amount
 * strikes the label through, and for the film, sell and other-fee rows it also hides the row.
 */
package com.tortatix.movies.ui.order;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.tortatix.movies.R;
import com.tortatix.movies.utils.Utils;

public class OrderPriceView extends LinearLayout {

    @InjectView(R.id.tv_movie_price)
    TextView tvMoviePrice;
    @InjectView(R.id.tv_sell_price)
    TextView tvSellPrice;
    @InjectView(R.id.tv_fee_price)
    TextView tvFeePrice;
    @InjectView(R.id.tv_other_fee_price)
    TextView tvOtherFeePrice;
    @InjectView(R.id.layout_other)
    View layoutOtherFee;
    @InjectView(R.id.movie_label)
    TextView movieLabel;
    @InjectView(R.id.sell_label)
    TextView sellLabel;
    @InjectView(R.id.card_label)
    TextView cardLabel;
    @InjectView(R.id.layout_movie)
    RelativeLayout layoutMovie;
    @InjectView(R.id.layout_sell)
    RelativeLayout layoutSell;
    @InjectView(R.id.layout_card)
    RelativeLayout layoutCard;

    private Context context;

    public OrderPriceView(Context context) {
        super(context);
        initView(context);
    }

    public OrderPriceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public OrderPriceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public OrderPriceView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        ButterKnife.inject(this, inflate(context, R.layout.view_order_price, this));
        this.setOrientation(VERTICAL);
    }

    /**
     * For example, setPrice(0, 500, 0, 0) hides the film and other-fee rows, shows the sell row,
     * and leaves the card row visible with a struck-through label.
     */
    public void setPrice(long moviePrice, long sellPrice, long cardPirce, long otherFeePrice) {
        setPriceLabel(movieLabel, context.getString(R.string.order_price_film), moviePrice, layoutMovie);
        tvMoviePrice.setText(String.format(context.getString(R.string.CNY_price), Utils.formatPrice(moviePrice)));
        setPriceLabel(sellLabel, context.getString(R.string.order_price_sell), sellPrice, layoutSell);
        tvSellPrice.setText(String.format(context.getString(R.string.CNY_price), Utils.formatPrice(sellPrice)));
        // The card row uses the three-argument overload, so it stays visible even at zero. Its
        // amount also uses the CNY_price_j string rather than CNY_price.
        setPriceLabel(cardLabel, context.getString(R.string.order_price_card), cardPirce);
        tvFeePrice.setText(String.format(context.getString(R.string.CNY_price_j), Utils.formatPrice(cardPirce)));
        tvOtherFeePrice.setText(String.format(context.getString(R.string.CNY_price), Utils.formatPrice(otherFeePrice)));
        // This row's visibility is set directly, since it has no label field to style.
        layoutOtherFee.setVisibility(otherFeePrice == 0 ? GONE : VISIBLE);
    }

    // Strikes the label through when the price is zero
    private void setPriceLabel(TextView tv, String text, long price) {
        SpannableString spannableString = new SpannableString(text);
        if (price == 0) {
            StrikethroughSpan span = new StrikethroughSpan();
            // The span covers the whole label from 0 to its length, and SPAN_EXCLUSIVE_EXCLUSIVE
            // keeps it from growing over text inserted at either end.
            spannableString.setSpan(span, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tv.setText(spannableString);
    }

    /**
     * Adds row visibility to the label styling: the given row is gone at zero and visible
     * otherwise. A row hidden by one call therefore comes back when a later call passes a nonzero
     * price.
     */
    private void setPriceLabel(TextView tv, String text, long price, View view) {
        setPriceLabel(tv, text, price);
        if (price == 0) {
            view.setVisibility(GONE);
        } else {
            view.setVisibility(VISIBLE);
        }
    }
}
