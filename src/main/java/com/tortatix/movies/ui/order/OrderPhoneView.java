/*
 * Shows the order's contact phone in a text field that starts read-only and becomes editable on
 * demand. The edit icon toggles the shared phoneEditable flag, while tapping the field can only
 * switch it on. Both paths go through setPhoneEditable, which changes focusability and shows or
 * hides the soft keyboard.
 */
package com.tortatix.movies.ui.order;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.tortatix.movies.R;
import com.tortatix.movies.utils.Utils;

public class OrderPhoneView extends LinearLayout {

    @InjectView(R.id.tv_phone)
    EditText tvPhone;
    @InjectView(R.id.iv_edit)
    ImageView ivEdit;
    private Context context;
    /**
     * Starts false, and initView applies it once, so the field is not focusable until the user
     * asks to edit.
     */
    private boolean phoneEditable = false;

    public OrderPhoneView(Context context) {
        super(context);
        initView(context);
    }

    public OrderPhoneView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public OrderPhoneView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public OrderPhoneView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        ButterKnife.inject(this, inflate(context, R.layout.view_order_phone, this));
        ivEdit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                phoneEditable = !phoneEditable;
                setPhoneEditable(phoneEditable);
            }
        });
        tvPhone.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the field while it is already editable does nothing here, so only the
                // icon can lock it again.
                if (!phoneEditable) {
                    phoneEditable = !phoneEditable;
                    setPhoneEditable(phoneEditable);
                }
            }
        });
        setPhoneEditable(phoneEditable);
    }

    public void setPhone(String phone) {
        tvPhone.setText(phone);
    }

    /**
     * Returns the entered text with leading and trailing whitespace removed.
     */
    public String getPhone() {
        return tvPhone.getText().toString().trim();
    }

    private void setPhoneEditable(boolean flag) {
        if (flag) {
            tvPhone.setFocusableInTouchMode(true);
            tvPhone.setFocusable(true);
            // Focus is requested and the cursor moved to the end of the current text before the
            // keyboard is shown.
            tvPhone.requestFocus();
            tvPhone.setSelection(tvPhone.length());
            Utils.showSoftInput(context);
        } else {
            tvPhone.setFocusableInTouchMode(false);
            tvPhone.setFocusable(false);
            // The keyboard is hidden only when the context is an OrderActivity. In any other
            // context it is left as it is.
            if (context instanceof OrderActivity) {
                Utils.hideSoftInput((OrderActivity) context);
            }
        }
    }
}
