package com.tortatix.movies.ui.order;

public interface OnPriceChangeListener
{
	public static final int TYPE_1 = 1;
	/** 会员卡发生变化 */
	public static final int TYPE_CARD = 2;
	public static final int TYPE_FOOD = 3;
	
	/**
	 * type is one of the TYPE_ constants. OrderCardView sends TYPE_CARD with 0.
	 */
	public void onPriceChanged(int type, long newTotalPrice);
}
