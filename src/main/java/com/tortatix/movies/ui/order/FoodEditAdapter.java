/*
 * A swipe-to-reveal list of GoodsBean items with a quantity for each item, built on the swipe
 * library's BaseSwipeAdapter: generateView inflates a row and fillValues binds it. Unlike
 * FoodAdapter, it never changes counts itself. Add, minus and delete taps only report the position
 * to changeListener, and the owner must push new goods and counts through updateData before the
 * rows change.
 */
package com.tortatix.movies.ui.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.BaseSwipeAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.tortatix.movies.R;
import com.tortatix.movies.http.bean.GoodsBean;
import com.tortatix.movies.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class FoodEditAdapter extends BaseSwipeAdapter
{

	Context				context;
	List<GoodsBean>		goods;
	/**
	 * Counts are matched to goods by position; fillValues reads counts.get(position), so this list
	 * needs an entry for every item.
	 */
	List<Integer>		counts			= new ArrayList<>();
	OnFoodChangeListener	changeListener;

	public FoodEditAdapter(Context context)
	{
		this.context = context;
		goods = new ArrayList<GoodsBean>();
	}

	public FoodEditAdapter(Context context, List<GoodsBean> goods)
	{
		this.context = context;
		this.goods = goods;
		// The goods != null test lets a null list through with no counts added.
		for (int i = 0; goods != null && i < goods.size(); i++)
		{
			counts.add(0);
		}
	}

	@Override
	public int getSwipeLayoutResourceId(int position)
	{
		// Every row uses the same SwipeLayout id, which the base adapter uses to find each row's
		// swipe layout.
		return R.id.swipe;
	}

	@Override
	public View generateView(final int position, ViewGroup parent)
	{

		View v = LayoutInflater.from(context).inflate(
				R.layout.layout_order_food_edit_item, null);
		return v;

	}

	@Override
	public void fillValues(final int position, View convertView)
	{
		SwipeLayout layout = (SwipeLayout) convertView
				.findViewById(getSwipeLayoutResourceId(position));
		layout.setClickToClose(true);
		// The delete button in the swiped area only reports the position; removing the item is
		// left to the listener.
		convertView.findViewById(R.id.del).setOnClickListener(
				new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						if (changeListener != null)
						{
							changeListener.onDelete(position);
						}
					}
				});

		GoodsBean bean = (GoodsBean) getItem(position);
		SimpleDraweeView pic = (SimpleDraweeView) convertView
				.findViewById(R.id.avatar);
		pic.setImageURI(Utils.parseUri(bean.getPicUrl()));

		TextView nameView = (TextView) convertView
				.findViewById(R.id.tv_name);
		nameView.setText(bean.getName());

		TextView priceView = (TextView) convertView
				.findViewById(R.id.tv_price);
		priceView.setText(Utils.formatPrice(bean.getSalePrice()));

		TextView descView = (TextView) convertView
				.findViewById(R.id.tv_desc);
		descView.setText(bean.getDesc());

		TextView numView = (TextView) convertView
				.findViewById(R.id.tv_num);
		numView.setText(String.valueOf(counts.get(position)));

		View minusView = convertView.findViewById(R.id.iv_minus);
		// At zero the minus button and the number are hidden, although the number text was already
		// set.
		if (counts.get(position) == 0)
		{
			minusView.setVisibility(View.INVISIBLE);
			numView.setVisibility(View.INVISIBLE);
		}
		else
		{
			minusView.setVisibility(View.VISIBLE);
			numView.setVisibility(View.VISIBLE);
		}

		View addView = convertView.findViewById(R.id.iv_add);
		addView.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View view)
			{
				if (changeListener != null)
				{
					changeListener.onAdd(position);
				}
			}
		});

		minusView.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View view)
			{
				if (changeListener != null)
				{
					changeListener.onMinus(position);
				}
			}
		});
	}

	@Override
	public int getCount()
	{
		return goods.size();
	}

	@Override
	public Object getItem(int position)
	{
		return goods.get(position);
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}

	/**
	 * Replaces both lists by reference, so counts must line up with goods. It then refreshes the
	 * rows and closes every row that was swiped open.
	 */
	public void updateData(List<GoodsBean> goods, List<Integer> counts)
	{
		this.goods = goods;
		this.counts = counts;
		notifyDataSetChanged();
		closeAllItems();
	}

	public void setOnFoodChangeListener(
			OnFoodChangeListener listener)
	{
		changeListener = listener;
		
	}


}
