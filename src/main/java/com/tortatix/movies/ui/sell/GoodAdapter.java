/*
 * List adapter for goods. Each row shows an image, name, description, sale price and
 * struck-through standard price, plus a quantity that add and minus buttons change. Quantities
 * live in a SparseIntArray indexed by row position. Each button tap updates it, redraws the list
 * through notifyDataSetChanged and reports the position to an optional OnFoodChangeListener.
 * Callers read the live quantities through getCounts and reset them with clearCounts.
 */
package com.tortatix.movies.ui.sell;

import android.content.Context;
import android.graphics.Paint;
import android.net.Uri;
import android.util.SparseIntArray;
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
import com.tortatix.movies.ui.order.OnFoodChangeListener;
import com.tortatix.movies.utils.Utils;

import java.util.List;

class GoodAdapter extends ParentAdapter<GoodsBean> {

    /**
     * Quantity per row position. SparseIntArray.get returns 0 for positions never tapped, so an
     * absent entry and a zero mean the same. The keys follow positions, not items, so they stay in
     * place when the data list changes unless cleared.
     */
    private SparseIntArray counts = new SparseIntArray();
    private OnFoodChangeListener foodChangeListener;

    GoodAdapter(Context context, List<GoodsBean> data) {
        super(context, data);
    }

    /**
     * A new row is inflated only when there is no recycled view, and its holder is stored as the
     * view's tag. Recycled rows reuse that stored holder.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_tab_good_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Only the first row shows the spacer, which gives the list space above its first item.
        viewHolder.space.setVisibility(position == 0 ? View.VISIBLE : View.GONE);

        GoodsBean bean = getItem(position);
        viewHolder.img.setImageURI(Uri.parse(bean.getPicUrl()));
        viewHolder.mNameView.setText(bean.getName());
        viewHolder.mDescView.setText(bean.getDesc());
        viewHolder.mPriceView.setText(Utils.formatAmount(bean.getSalePrice()));
        viewHolder.mPriceSView.setText("￥" + Utils.formatAmount(bean.getStandardPrice()));

        // At zero the minus button and the count are INVISIBLE. They keep their space in the row,
        // and the minus button takes no taps, so a count can only be lowered from a positive
        // value.
        if (counts.get(position) <= 0) {
            viewHolder.mMinusView.setVisibility(View.INVISIBLE);
            viewHolder.mNumView.setVisibility(View.INVISIBLE);
            viewHolder.mNumView.setText(String.valueOf(0));
        } else {
            viewHolder.mMinusView.setVisibility(View.VISIBLE);
            viewHolder.mNumView.setVisibility(View.VISIBLE);
            viewHolder.mNumView.setText(String.valueOf(counts.get(position)));
        }

        // Listeners are set again on every bind so they capture this row's position, not the
        // position a recycled view had before.
        viewHolder.mAddView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, a count of 2 becomes 3, the list redraws showing 3, and the
                // listener receives onAdd with this position.
                int num = counts.get(position);
                counts.put(position, num + 1);
                GoodAdapter.this.notifyDataSetChanged();
                if (foodChangeListener != null) {
                    foodChangeListener.onAdd(position);
                }
            }
        });

        viewHolder.mMinusView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int num = counts.get(position);
                counts.put(position, num - 1);
                GoodAdapter.this.notifyDataSetChanged();
                if (foodChangeListener != null) {
                    foodChangeListener.onMinus(position);
                }
            }
        });

        return convertView;
    }

    /**
     * When the data list is empty the counts are wiped, so old quantities can't reappear when new
     * items fill the same positions.
     */
    @Override
    public void notifyDataSetChanged() {
        if (mData.isEmpty()) {
            counts.clear();
        }
        super.notifyDataSetChanged();
    }

    public void clearCounts() {
        counts.clear();
    }

    /**
     * Returns the adapter's own array, so any change a caller makes shows in the rows on the next
     * redraw.
     */
    SparseIntArray getCounts() {
        return counts;
    }

    class ViewHolder {
        @InjectView(R.id.img)
        SimpleDraweeView img;
        @InjectView(R.id.tv_name)
        TextView mNameView;
        @InjectView(R.id.tv_price)
        TextView mPriceView;
        @InjectView(R.id.iv_add)
        ImageView mAddView;
        @InjectView(R.id.tv_num)
        TextView mNumView;
        @InjectView(R.id.iv_minus)
        ImageView mMinusView;
        @InjectView(R.id.space)
        View space;

        @InjectView(R.id.tv_desc)
        TextView mDescView;

        @InjectView(R.id.tv_price_s)
        TextView mPriceSView;

        public ViewHolder(View view) {
            ButterKnife.inject(this, view);
            // setFlags replaces the paint's flags with strike-through plus anti-aliasing, so the
            // standard price is drawn crossed out.
            mPriceSView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        }
    }

    /**
     * 设置商品改变监听器
     */
    void setOnFoodChangeListener(OnFoodChangeListener foodChangeListener) {
        this.foodChangeListener = foodChangeListener;
    }
}
