/*
 * Shows one selected goods line, using layout_order_ls_food_item. bindData sets the picture, name,
 * description and a count label from a SelectGoodsInfoBean. It compares the inherited position
 * with the size of the list passed to the constructor to hide the divider under the last line.
 */
package com.tortatix.movies.ui.personal;

import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tortatix.movies.R;
import com.tortatix.movies.adapter.AdapterItemBase;
import com.tortatix.movies.http.bean.SelectGoodsInfoBean;

import java.util.List;
import java.util.Locale;

public abstract class ItemGoods extends AdapterItemBase<SelectGoodsInfoBean> {

    @InjectView(R.id.avatar)
    SimpleDraweeView avatar;
    @InjectView(R.id.tv_name)
    TextView tvName;
    @InjectView(R.id.tv_desc)
    TextView tvDesc;
    @InjectView(R.id.tv_count)
    TextView tvCount;
    @InjectView(R.id.divider)
    ImageView divider;

    List<SelectGoodsInfoBean> goods;

    public ItemGoods(List<SelectGoodsInfoBean> list) {
        goods = list;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.layout_order_ls_food_item;
    }

    @Override
    protected void bindData(RecyclerView.ViewHolder viewHolder, SelectGoodsInfoBean model) {
        // A null or empty URL gives a null Uri instead of parsing an empty string.
        Uri uri = !TextUtils.isEmpty(model.getPicUrl()) ? Uri.parse(model.getPicUrl()) : null;
        avatar.setImageURI(uri);
        tvName.setText(model.getName());
        tvDesc.setText(model.getDesc());
        // A count of 3 shows as x3.
        tvCount.setText(String.format(Locale.getDefault(),"x%d", model.getCount()));
        // With three goods, positions 0 and 1 show the divider and position 2 hides it; INVISIBLE
        // keeps the divider's space in the layout.
        divider.setVisibility(position < goods.size() - 1 ? View.VISIBLE : View.INVISIBLE);
    }
}
