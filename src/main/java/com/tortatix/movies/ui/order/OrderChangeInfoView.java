/*
 * A vertical container that inflates view_order_change_info into itself. It holds no data and only
 * runs ButterKnife.inject on the inflated view.
 */
package com.tortatix.movies.ui.order;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.tortatix.movies.R;

public class OrderChangeInfoView extends LinearLayout
{

	private Context context;

	public OrderChangeInfoView(Context context)
	{
		super(context);
		initView(context);
	}

	public OrderChangeInfoView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		initView(context);
	}

	public OrderChangeInfoView(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
		initView(context);
	}

	public OrderChangeInfoView(Context context, AttributeSet attrs,
			int defStyleAttr, int defStyleRes)
	{
		super(context, attrs, defStyleAttr, defStyleRes);
		initView(context);
	}

	/**
	 * Every constructor ends here, and the orientation set after inflation stacks the inflated
	 * children vertically.
	 */
	private void initView(Context context)
	{
		this.context = context;
		final View view = inflate(context, R.layout.view_order_change_info, this);
		ButterKnife.inject(this, view);
		setOrientation(LinearLayout.VERTICAL);
	}

}
