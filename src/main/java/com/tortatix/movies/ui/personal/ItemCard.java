/*
 * Binds one member card to a list row: it fills in the cinema name, card name, masked number and
 * validity range, and picks the background by card type. The checkbox tick comes from the static
 * ChooseCardActivity.selectedIndex, so a row shows as chosen when its position equals that shared
 * index. Subclasses supply the click handlers. bindData attaches click and long-click listeners
 * only when selectable is false, and the checkbox is shown only when it is true.
 */
package com.tortatix.movies.ui.personal;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.tortatix.movies.R;
import com.tortatix.movies.adapter.AdapterItemBase;
import com.tortatix.movies.http.bean.MemberCardBean;

public abstract class ItemCard extends AdapterItemBase<MemberCardBean> {
    @InjectView(R.id.checkbox)
    View checkbox;

    @InjectView(R.id.tv_cinema)
    TextView tvCinema;

    @InjectView(R.id.tv_name)
    TextView tvName;

    @InjectView(R.id.tv_code)
    TextView tvCode;

    @InjectView(R.id.tv_time)
    TextView tvTime;

    @InjectView(R.id.ly_card)
    LinearLayout lyCard;

    /**
     * Subclasses decide what a long press does; it is only wired when selectable is false.
     */
    protected abstract void onItemLongClick(int position);

    // when true the checkbox is shown; click listeners are only set when false
    boolean selectable = true;

    public ItemCard() {
        super();
    }

    public ItemCard(boolean selectable) {
        super();
        this.selectable = selectable;
    }

    @Override
    protected void bindData(RecyclerView.ViewHolder holder, MemberCardBean model) {
        tvCinema.setText(model.getCinemaName());
        tvName.setText(model.getCardTypeName());
        tvCode.setText(model.getMaskCardNumber());
        // Missing dates are written back into the model as "~", so later binds and other readers
        // of the same object see "~" rather than an empty value.
        if (TextUtils.isEmpty(model.getRegisterDate())) {
            model.setRegisterDate("~");
        }
        if (TextUtils.isEmpty(model.getValidateDate())) {
            model.setValidateDate("~");
        }
        // With both dates missing, for example, the text reads "~至~".
        tvTime.setText(String.format("%s至%s", model.getRegisterDate(), model.getValidateDate()));

        if (!selectable) {
            // Listeners are set again on every bind, replacing the previous ones, and they report
            // the row's current position.
            lyCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ItemCard.this.onItemClick(position);
                }
            });
            lyCard.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ItemCard.this.onItemLongClick(position);
                    // Returning true consumes the long press, so no click fires after it.
                    return true;
                }
            });
        }

        // Type 0 gets the red card background, and every other type the yellow one.
        switch (model.getCardType()) {
            case 0:
                lyCard.setBackgroundResource(R.drawable.img_redcard);
                break;
            default:
                lyCard.setBackgroundResource(R.drawable.img_yellowcard);
                break;
        }
        // The tick depends on the shared static index, so only rows redrawn after that index
        // changes show the new state.
        checkbox.setSelected(position == ChooseCardActivity.selectedIndex);
        checkbox.setVisibility(selectable ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.layout_card_item;
    }
}
