/*
 * A member-card row on the order screen that shows the chosen card's type and balance, or a tip
 * when no card is chosen. Tapping it opens ChooseCardActivity when the host is an OrderActivity.
 * setData stores the card, redraws the texts, refreshes the tip and notifies priceListener.
 * setValidCardNum only refreshes the tip, so cardPrice and validCardNum together decide which tip
 * shows.
 */
package com.tortatix.movies.ui.order;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.tortatix.movies.R;
import com.tortatix.movies.http.bean.MemberCardOrderPriceBean;
import com.tortatix.movies.ui.personal.ChooseCardActivity;
import com.tortatix.movies.utils.Utils;

public class OrderCardView extends LinearLayout
{

	@InjectView(R.id.iv_youhui)
	ImageView ivYouhui;

	@InjectView(R.id.tv_card_type)
	TextView tvCardType;

	@InjectView(R.id.tv_card_info)
	TextView tvCardInfo;

	@InjectView(R.id.tv_tips)
	TextView tvTips;

	private Context				context;
	private MemberCardOrderPriceBean	cardPrice;
	OnPriceChangeListener priceListener;
	/**
	 * Count of usable cards, shown in the tip while no card is chosen; 0 turns the tip into a
	 * prompt to bind a card.
	 */
	private int validCardNum = 0;

	public OrderCardView(Context context)
	{
		super(context);
		initView(context);
	}

	public OrderCardView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		initView(context);
	}

	public OrderCardView(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
		initView(context);
	}

	@TargetApi(21)
	public OrderCardView(Context context, AttributeSet attrs,
			int defStyleAttr, int defStyleRes)
	{
		super(context, attrs, defStyleAttr, defStyleRes);
		initView(context);
	}

	private void initView(Context context)
	{
		this.context = context;
		final View view = inflate(context, R.layout.view_order_card, this);
		ButterKnife.inject(this, view);
		
		// The whole view is the click target; a host that is not an OrderActivity gets no action.
		this.setOnClickListener(new View.OnClickListener()
		{
			
			@Override
			public void onClick(View v)
			{
				if(OrderCardView.this.context instanceof OrderActivity) {
					OrderActivity orderActivity = (OrderActivity) OrderCardView.this.context;
					// Hands the host's cinema link id and current card id string to the card
					// chooser.
					ChooseCardActivity.start(orderActivity, orderActivity.getCinemaLinkId(),orderActivity.getCardIdString());
				}
			}
		});
		
	}
	
	
	/**
	 * A null card clears both texts and hides the ivYouhui icon. The listener always gets TYPE_CARD
	 * with 0, even when the card is cleared.
	 */
	public void setData(MemberCardOrderPriceBean cardPrice) {
		this.cardPrice = cardPrice;
		if (cardPrice != null) {
			this.tvCardType.setText(Utils.getCardTypeName(cardPrice.getCardType()));
			// The balance line shows only for a positive balance; zero or less removes it with
			// GONE.
			if (cardPrice.getBalance() > 0) {
				this.tvCardInfo.setText(String.format(context.getString(R.string.yue_price),Utils.formatPrice(cardPrice.getBalance())));
				this.tvCardInfo.setVisibility(View.VISIBLE);
			} else {
				this.tvCardInfo.setVisibility(View.GONE);
			}
			ivYouhui.setVisibility(View.VISIBLE);
		} else {
			this.tvCardType.setText("");
			this.tvCardInfo.setText("");
			ivYouhui.setVisibility(View.INVISIBLE);
		}
		
		setTipInfo();
		if (priceListener != null) {
			priceListener.onPriceChanged(OnPriceChangeListener.TYPE_CARD, 0);
		}
	}

	public void setValidCardNum(int validCardNum) {
		this.validCardNum = validCardNum;
		setTipInfo();
	}
	
	/**
	 * With no card, 3 valid cards show "3张会员卡" in color_7d838e and 0 shows "去绑定" in color_ff9900;
	 * a chosen card hides the tip.
	 */
	private void setTipInfo() {
		if (cardPrice == null) {
			tvTips.setVisibility(View.VISIBLE);
			if (validCardNum > 0) {
				tvTips.setText(validCardNum+"张会员卡");
				tvTips.setTextColor(getResources().getColor(R.color.color_7d838e));
			} else {
				tvTips.setText("去绑定");
				tvTips.setTextColor(getResources().getColor(R.color.color_ff9900));
			}
		} else {
			tvTips.setVisibility(View.GONE);
		}
	}
	
	public void setOnPriceChangeListener(OnPriceChangeListener listener) {
		priceListener = listener;
	}

}
