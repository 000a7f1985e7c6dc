/*
 * Shows a vertical strip of order shortcuts with a count badge. Every constructor inflates the
 * layout into this view and binds its children. Each tile opens the order list with its own number
 * once the user passes the login check, and setUnPaidNum shows or hides the badge.
 */
package com.tortatix.movies.ui.personal;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.tortatix.movies.R;
import com.tortatix.movies.utils.Utils;

public class PersonalOrderView extends LinearLayout {


    @InjectView(R.id.layout_order)
    View layoutOrder;
    @InjectView(R.id.layout_unused)
    View layoutUnused;
    @InjectView(R.id.layout_unpaid)
    View layoutUnpaid;
    @InjectView(R.id.layout_refund)
    View layoutRefund;
    @InjectView(R.id.tv_num)
    TextView tvNum;

    public PersonalOrderView(Context context) {
        super(context);
        initView(context);
    }

    public PersonalOrderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PersonalOrderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Set in initView by every constructor and used by onClick for the login check and for
     * starting the order screen.
     */
    private Context context;

    @TargetApi(21)
    public PersonalOrderView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        // Inflating with this as root attaches the layout's children to this view and returns
        // this, so the inject call binds the views inside it.
        View view = inflate(context, R.layout.view_personal_order, this);
        ButterKnife.inject(this, view);
        this.setOrientation(LinearLayout.VERTICAL);

    }

    @OnClick({R.id.layout_order, R.id.layout_unused, R.id.layout_unpaid, R.id.layout_refund})
    public void onClick(View v) {
        // The order tile passes -1, unused 1, unpaid 0 and refund 2 to MyOrderActivity.start.
        switch (v.getId()) {
            case R.id.layout_order:
                if (Utils.checkLogin(context)) {
                    MyOrderActivity.start(context, -1);
                }
                break;
            case R.id.layout_unused:
                if (Utils.checkLogin(context)) {
                    MyOrderActivity.start(context, 1);
                }
                break;
            case R.id.layout_unpaid:
                if (Utils.checkLogin(context)) {
                    MyOrderActivity.start(context, 0);
                }
                break;
            case R.id.layout_refund:
                if (Utils.checkLogin(context)) {
                    MyOrderActivity.start(context, 2);
                }
                break;
        }
    }

    /**
     * Only a positive total shows the label; for example, 3 shows "3". Zero or a negative total
     * hides it, and the old text stays set.
     */
    public void setUnPaidNum(int total) {
        if (total > 0) {
            tvNum.setVisibility(View.VISIBLE);
            tvNum.setText(String.valueOf(total));
        } else {
            tvNum.setVisibility(View.GONE);
        }
    }
}
