/*
 * Shows the goods of an order as list rows, one inflated row per SelectGoodsDetailBean with its
 * picture, name, description and price times quantity. Rows are recycled through convertView, and
 * a Holder stored as the view tag keeps the bound child views, so they are looked up only once per
 * inflated row. The list passed in is held by reference.
 */
package com.tortatix.movies.ui.personal.order;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tortatix.movies.R;
import com.tortatix.movies.http.bean.SelectGoodsDetailBean;
import com.tortatix.movies.utils.Utils;

import java.util.List;

class OrderDetailGoodsAdapter extends BaseAdapter {
    private List<SelectGoodsDetailBean> goods;
    private LayoutInflater inflater;

    @Override
    public Object getItem(int i) {
        return getGoods(i);
    }

    OrderDetailGoodsAdapter(Context context, List<SelectGoodsDetailBean> goods) {
        this.goods = goods;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the adapter shows no rows instead of failing.
        return goods == null ? 0 : goods.size();
    }

    /**
     * There is no bounds check here; an index outside the list throws from List.get.
     */
    public SelectGoodsDetailBean getGoods(int position) {
        return goods.get(position);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the row id.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        if (convertView == null) {
            // A new row is inflated only when no recycled view is offered, and its Holder is
            // stored as the tag for reuse.
            convertView = inflater.inflate(R.layout.layout_order_ls_food_item, null);
            holder = new Holder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }

        SelectGoodsDetailBean item = goods.get(position);

        holder.avatar.setImageURI(Uri.parse(item.getPicUrl()));
        holder.name.setText(item.getName());
        holder.desc.setText(item.getDesc());
        // Shows the formatted unit sale price, then " x" and the count; for a count of 3 the text
        // ends in " x3".
        holder.count.setText(Utils.formatAmount(item.getSalePrice()) + " x" + item.getCount());
        // the last row hides its divider
        holder.line.setVisibility(position == getCount() - 1 ? View.INVISIBLE : View.VISIBLE);
        // The sign view is made visible on every row, recycled ones included.
        holder.sign.setVisibility(View.VISIBLE);

        return convertView;
    }

    class Holder {
        @InjectView(R.id.avatar)
        SimpleDraweeView avatar;
        @InjectView(R.id.tv_count)
        TextView count;
        @InjectView(R.id.tv_name)
        TextView name;
        @InjectView(R.id.tv_desc)
        TextView desc;
        @InjectView(R.id.divider)
        View line;
        @InjectView(R.id.sign)
        View sign;

        Holder(View view) {
            // Fills the annotated fields from the row's child views through ButterKnife.
            ButterKnife.inject(this, view);
        }
    }
}
