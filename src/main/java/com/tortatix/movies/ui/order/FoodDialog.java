/*
 * A dialog where the user picks food quantities from a list and then confirms the choice. onCreate
 * takes the food list from an OrderActivity host, asks the host to load it when it is empty, and
 * gives it to a FoodAdapter. Every add, minus or delete reported by the adapter calls
 * updateSummary, which rebuilds selectedGoods and selectedCounts and shows the totals. The confirm
 * button passes those two lists to confirmListener and then dismisses the dialog.
 */
package com.tortatix.movies.ui.order;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.tortatix.movies.R;
import com.tortatix.movies.http.bean.GoodsBean;
import com.tortatix.movies.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class FoodDialog extends Dialog
{

	ListView								listView;
	TextView								totalPriceView;
	TextView								totalNumView;
	TextView								confirmView;

	List<GoodsBean>							goods			= new ArrayList<>();
	FoodAdapter								adapter;

	/**
	 * Parallel lists rebuilt by updateSummary: selectedGoods.get(i) was chosen
	 * selectedCounts.get(i) times; both stay empty until some count changes.
	 */
	List<GoodsBean>							selectedGoods	= new ArrayList<>();
	List<Integer>							selectedCounts	= new ArrayList<>();

	Context									context;

	OnFoodChooseConfirmListener				confirmListener;
	
	public FoodDialog(Context context)
	{
		super(context);
		this.context = context;
	}

	public FoodDialog(Context context, int theme)
	{
		super(context, theme);
		this.context = context;
	}

	protected FoodDialog(Context context, boolean cancelable,
			DialogInterface.OnCancelListener cancelListener)
	{
		super(context, cancelable, cancelListener);
		this.context = context;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_choose_food);
		listView = (ListView) findViewById(R.id.listview);
		totalPriceView = (TextView) findViewById(R.id.tv_total_price);
		totalNumView = (TextView) findViewById(R.id.tv_num);
		confirmView = (TextView) findViewById(R.id.tv_confrim);
		confirmView.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				if (confirmListener != null)
				{
					confirmListener.onConfirm(selectedGoods, selectedCounts);					
				}
				dismiss();
			}
		});

		// Only an OrderActivity host supplies food; any other context leaves goods as the empty
		// list it started with.
		if (context instanceof OrderActivity)
		{
			final OrderActivity activity = (OrderActivity) context;
			goods = activity.getFoodList();
			if (goods.size() == 0)
			{
				// The success callback swaps in the fetched list and reads adapter, which is only
				// assigned further down, so the fetch has to complete after this method has built
				// the adapter.
				activity.loadFoodData(new OnFetchFoodSuccessListener()
				{

					@Override
					public void onFetchSuccess()
					{
						goods = activity.getFoodList();
						adapter.setData(goods);
						adapter.notifyDataSetChanged();
					}

					@Override
					public void onFetchFailed()
					{
					}
				});
			}
		}

		adapter = new FoodAdapter(context);
		adapter.setOnFoodChangeListener(new OnFoodChangeListener()
		{

			@Override
			public void onDelete(int position)
			{
				updateSummary();
			}

			@Override
			public void onAdd(int position)
			{
				updateSummary();
			}

			@Override
			public void onMinus(int position)
			{
				updateSummary();
			}
		});
		listView.setAdapter(adapter);
		adapter.setData(goods);
		adapter.notifyDataSetChanged();
		
	}

	/**
	 * Walks the adapter counts by position and keeps each positive count with the goods item at
	 * the same index, then sums price times quantity. For example, counts [2,0,1] with sale prices
	 * 1500 and 800 for items 0 and 2 give totalPrice 3800 and totalNum 3.
	 */
	private void updateSummary()
	{
		selectedGoods.clear();
		selectedCounts.clear();
		List<Integer> counts = adapter.getCounts();
		for (int i = 0; i < adapter.getCount(); i++)
		{
			int count = counts.get(i);
			if (count > 0)
			{
				selectedGoods.add(goods.get(i));
				selectedCounts.add(count);
			}
		}
		long totalPrice = 0L;
		int totalNum = 0;
		for (int j = 0; j < selectedGoods.size(); j++)
		{
			GoodsBean bean = selectedGoods.get(j);
			int num = selectedCounts.get(j);
			totalPrice += bean.getSalePrice() * num;
			totalNum += num;
		}
		totalPriceView.setText(Utils.formatPrice(totalPrice) + "元");
		totalNumView.setText("(共" + totalNum + ")份");

	}

	public static interface OnFetchFoodSuccessListener
	{
		public void onFetchSuccess();

		public void onFetchFailed();
	}

	public static interface OnFoodChooseConfirmListener
	{
		public void onConfirm(List<GoodsBean> selectedGoods,
				List<Integer> selectedCounts);
	}

	public void setOnFoodChooseConfirmListener(
			OnFoodChooseConfirmListener confirmListener)
	{
		this.confirmListener = confirmListener;
	}
}
