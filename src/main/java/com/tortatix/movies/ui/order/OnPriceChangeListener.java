package com.tortatix.movies.ui.order;

public interface OnPriceChangeListener
{
	public static final int TYPE_1 = 1;
	/** 会员卡发生变化 */
	public static final int TYPE_2 = 2;
	public static final int TYPE_3 = 3;
	
	/**
	 * type is one of the TYPE_ constants. OrderCardView sends TYPE_2 with 0.
	 */
	public void onPriceChanged(int type, long newTotalPrice);
}
