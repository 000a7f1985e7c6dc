/*
 * A message dialog with either a single OK button or a confirm/cancel pair, configured through a
 * Builder that writes straight into the dialog's fields. onCreate inflates the layout, injects the
 * views and turns cancelling off. Each show() then copies the stored message, button texts,
 * cancelable flag and click handlers onto the views. Builder setters therefore have to be called
 * before show(), because stored values only reach the views there.
 */
package com.tortatix.movies.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.tortatix.movies.R;

public class WMDialog extends Dialog {

    /**
     * Null or empty leaves whatever text the layout already gives tvMessage.
     */
    private CharSequence message;

    @InjectView(R.id.tv_message) TextView tvMessage;
    @InjectView(R.id.btn_ok) TextView btnOk;
    @InjectView(R.id.btn_cancel) TextView btnCancel;
    @InjectView(R.id.btn_confirm) TextView btnConfirm;
    @InjectView(R.id.layout_operate) LinearLayout layoutOperate;

    private String confirmText;
    private String cancelText;
    private OnConfirmClickListener confirmListener;
    private OnCancelClickListener cancelListener;
    /**
     * Defaults to true even though onCreate calls setCancelable(false); bindState reapplies this
     * field, so it decides the final behaviour after show().
     */
    private boolean cancelable = true;

    Context context;

    public WMDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    public WMDialog(Context context) {
        super(context, R.style.WMDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common);
        // Dialog is both target and view source; this must follow setContentView or the required
        // views are not found.
        ButterKnife.inject(this, this);
        setCancelable(false);
    }

    @Override
    public void show() {
        super.show();
        // Views are injected in onCreate, which runs during the first show()
        bindState(this);
    }

    /**
     * Its only caller passes this, so dialog and the implicit instance are the same object.
     */
    private void bindState(final WMDialog dialog) {
        if(!TextUtils.isEmpty(dialog.message)) {
            tvMessage.setText(dialog.message);
        }

        // Written to both confirm buttons because which one is visible is decided further down.
        if(!TextUtils.isEmpty(dialog.confirmText)) {
            btnConfirm.setText(dialog.confirmText);
            btnOk.setText(dialog.confirmText);
        }

        if(!TextUtils.isEmpty(dialog.cancelText)) {
            btnCancel.setText(dialog.cancelText);
        }

        dialog.setCancelable(cancelable);

        // Layout is chosen by the cancel listener alone: setCancelButton("No", null) still gives
        // the single OK button, and the "No" text sits on the hidden btnCancel.
        if(dialog.cancelListener == null) {
            layoutOperate.setVisibility(View.GONE);
            btnOk.setVisibility(View.VISIBLE);
            // Listeners are replaced, not added, on each show, so repeated shows do not stack
            // handlers; each click runs the listener if any and then dismisses.
            btnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(dialog.confirmListener != null) {
                        dialog.confirmListener.onConfirm();
                    }
                    dialog.dismiss();
                }
            });
        }else {
            btnOk.setVisibility(View.GONE);
            layoutOperate.setVisibility(View.VISIBLE);

            btnConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(dialog.confirmListener != null) {
                        dialog.confirmListener.onConfirm();
                    }
                    dialog.dismiss();
                }
            });

            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(dialog.cancelListener != null) {
                        dialog.cancelListener.onCancel();
                    }
                    dialog.dismiss();
                }
            });
        }
    }

    public interface OnConfirmClickListener {
        void onConfirm();
    }

    public interface OnCancelClickListener {
        void onCancel();
    }

    /**
     * Creates the dialog at construction; build returns that same instance every time, so a
     * Builder configures one dialog only.
     */
    public static class Builder {
        private WMDialog dialog;

        public Builder(Context context) {
            dialog = new WMDialog(context);
        }

        public Builder setMessage(CharSequence message) {
            dialog.message = message;
            return this;
        }

        public Builder setOnConfirmListener(OnConfirmClickListener confirmListener) {
            dialog.confirmListener = confirmListener;
            return this;
        }

        /**
         * Overwrites any listener from setOnConfirmListener; passing null leaves the button only
         * dismissing.
         */
        public Builder setConfirmButton(String confirmText, OnConfirmClickListener confirmListener) {
            dialog.confirmListener = confirmListener;
            dialog.confirmText = confirmText;
            return this;
        }

        public Builder setOnCancelListener(OnCancelClickListener cancelListener) {
            dialog.cancelListener = cancelListener;
            return this;
        }

        /**
         * A non-null listener here switches the dialog to the two-button layout.
         */
        public Builder setCancelButton(String cancelText, OnCancelClickListener cancelListener) {
            dialog.cancelListener = cancelListener;
            dialog.cancelText = cancelText;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            dialog.cancelable = cancelable;
            return this;
        }

        public WMDialog build() {
            return dialog;
        }
    }

}
