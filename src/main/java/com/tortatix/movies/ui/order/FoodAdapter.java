/*
 * Shows a list of GoodsBean items, each row with a picture, name, price, description and a
 * quantity picked with plus and minus buttons. Quantities live in counts, matched to the items by
 * position: setData appends one zero per item, each click handler changes that entry and refreshes
 * the list, and then changeListener hears onAdd or onMinus with the row position. getCounts hands
 * out the same list, so callers read the live quantities.
 */
package com.tortatix.movies.ui.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tortatix.movies.R;
import com.tortatix.movies.http.bean.GoodsBean;
import com.tortatix.movies.ui.common.ParentAdapter;
import com.tortatix.movies.utils.LogUtil;
import com.tortatix.movies.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class FoodAdapter extends ParentAdapter<GoodsBean>
{

	class ViewHolder
	{

		@InjectView(R.id.avatar)
		SimpleDraweeView mPicView;

		@InjectView(R.id.tv_name)
		TextView mNameView;

		@InjectView(R.id.tv_desc)
		TextView mDescView;

		@InjectView(R.id.tv_price)
		TextView mPriceView;

		@InjectView(R.id.iv_add)
		ImageView mAddView;

		@InjectView(R.id.tv_num)
		TextView mNumView;

		@InjectView(R.id.iv_minus)
		ImageView mMinusView;

		public ViewHolder(View view)
		{
			ButterKnife.inject(this, view);
		}

	}

	/**
	 * One count per item, matched by index to the adapter data; getView reads
	 * counts.get(position), so every shown position needs an entry here.
	 */
	List<Integer>		counts	= new ArrayList<>();
	OnFoodChangeListener changeListener;

	public FoodAdapter(Context context)
	{
		super(context);
	}

	@Override
	public View getView(final int position, View convertView,
			ViewGroup parent)
	{
		ViewHolder holder = null;
		// A recycled row already carries its holder as its tag; a new row is inflated and gets a
		// new holder stored as its tag.
		if (convertView == null)
		{
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.layout_order_food_item, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		}
		else
		{
			holder = (ViewHolder) convertView.getTag();
		}

		GoodsBean bean = getItem(position);
		holder.mPicView.setImageURI(Utils.parseUri(bean.getPicUrl()));
		holder.mNameView.setText(bean.getName());
		holder.mPriceView.setText(Utils.formatPrice(bean.getSalePrice()));
		holder.mDescView.setText(bean.getDesc());
		// A zero count hides both the minus button and the number, leaving only the add button; a
		// count of 2 shows "2" with the minus button.
		if (counts.get(position) == 0)
		{
			holder.mMinusView.setVisibility(View.INVISIBLE);
			holder.mNumView.setVisibility(View.INVISIBLE);
			holder.mNumView.setText(String.valueOf(0));
		}
		else
		{
			holder.mMinusView.setVisibility(View.VISIBLE);
			holder.mNumView.setVisibility(View.VISIBLE);
			holder.mNumView
					.setText(String.valueOf(counts.get(position)));
		}

		// Listeners are set again on every bind because a recycled row can show a different
		// position; each handler captures this bind's final position.
		holder.mAddView.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View view)
			{
				// Raises this row's count, for example from 0 to 1, and notifyDataSetChanged
				// rebinds the rows so the number and minus button appear.
				int num = counts.get(position) + 1;
				counts.set(position, num);
				notifyDataSetChanged();
				LogUtil.logFatal("onAdd:"+counts);
				if (changeListener != null)
				{
					changeListener.onAdd(position);
				}
			}
		});

		holder.mMinusView.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View view)
			{
				// Lowers this row's count, for example from 1 to 0, and the rebind then hides the
				// minus button and number again.
				int num = counts.get(position) - 1;
				counts.set(position, num);
				notifyDataSetChanged();
				LogUtil.logFatal("onMinus:"+counts);
				if (changeListener != null)
				{
					changeListener.onMinus(position);
				}
			}
		});

		return convertView;

	}

	@Override
	public void setData(List<GoodsBean> data)
	{
		// The parent stores the data first, then one starting count of 0 is appended for each
		// item.
		super.setData(data);
		for (int i = 0; i < data.size(); i++)
		{
			counts.add(0);
		}
	}

	/**
	 * Returns the adapter's own list rather than a copy, so FoodDialog reads the current
	 * quantities from it.
	 */
	public List<Integer> getCounts()
	{
		return counts;
	}

	public void setOnFoodChangeListener(
			OnFoodChangeListener listener)
	{
		changeListener = listener;
		
	}

}
