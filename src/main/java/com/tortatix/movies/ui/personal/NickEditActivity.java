/*
 * Edits either a nickname or a signature in one text field and returns the edited text to the
 * caller as the activity result. start passes a request code and the old value. onCreate reads
 * both, picks the title, hint and length limit from the code, and keeps the old value for
 * comparison. Both header buttons and the system back key end in onBackPressed. For code 100 it
 * validates before finishing; for any other code it finishes at once and URL-encodes the text.
 */
package com.tortatix.movies.ui.personal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.tortatix.movies.R;
import com.tortatix.movies.ui.common.BaseActivity;
import com.tortatix.movies.utils.ToastUtils;
import com.tortatix.movies.utils.Utils;

public class NickEditActivity extends BaseActivity {
    private static final String EXTRA_REQUEST_CODE = "request_code";
    /**
     * One key serves both ways: it carries the old value into this screen and the new value back
     * out.
     */
    public static final String EXTRA_RESULT = "result";

    @InjectView(R.id.iv_head_left)
    ImageView ivHeadLeft;
    @InjectView(R.id.tv_head_title)
    TextView tvHeadTitle;
    @InjectView(R.id.iv_head_right_operate)
    TextView ivHeadRightOperate;
    @InjectView(R.id.et_name)
    EditText etName;
    @InjectView(R.id.iv_clear)
    ImageView ivClear;

    /**
     * Defaults to 100, the nickname mode; onCreate overwrites it from the intent and also falls
     * back to 100 when the extra is absent.
     */
    int requestCode = 100;
    String originalNick;//原始的昵称

    @OnClick({R.id.iv_clear, R.id.iv_head_left, R.id.iv_head_right_operate})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.iv_clear:
                etName.getEditableText().clear();
                break;
            // Both header actions take the back path, so every way of leaving goes through the
            // same validation.
            case R.id.iv_head_left:
                onBackPressed();
                break;
            case R.id.iv_head_right_operate:
                onBackPressed();
                break;

        }
    }

    @Override
    public void onBackPressed() {
        // Case 100 has no break, so when every check passes, control falls through into default to
        // send the result. Example: "a" fails the length check and the screen stays open.
        switch (requestCode) {
            case 100:
                if (TextUtils.isEmpty(etName.getText().toString()) && !TextUtils.isEmpty(originalNick)) {
                    ToastUtils.showToast(this, "昵称不能为空");
                    return;
                } else if (etName.getText().length() < 2) {
                    ToastUtils.showToast(this, "昵称长度不能小于2个");
                    return;
                } else if (Utils.containsIllegalChar(etName.getText().toString())) {
                    ToastUtils.showToast(this, "昵称仅可填中英文、数字、_或者减号");
                    return;
                }
            default:
                // The trimmed text is compared with the old value. An unchanged value yields a
                // null intent, so RESULT_OK arrives without an extra. A null old value never
                // equals the new text, so in that case an extra is always sent.
                String newNick = etName.getText().toString().trim();
                Intent intent = null;
                if (!newNick.equals(originalNick)) {//不同才去设置
                    intent = new Intent();
                    if (requestCode == 100)
                        intent.putExtra(EXTRA_RESULT, newNick);
                    else
                        intent.putExtra(EXTRA_RESULT, Utils.encodeUrl(newNick));
                }
                setResult(Activity.RESULT_OK, intent);
                super.onBackPressed();
                break;
        }

    }

    /**
     * The same code is stored as an extra and also used as the result request code, so the
     * caller's onActivityResult receives it back.
     */
    public static void start(Activity context, int requestCode, String oldNick) {
        Intent intent = new Intent(context, NickEditActivity.class);
        intent.putExtra(EXTRA_REQUEST_CODE, requestCode);
        intent.putExtra(EXTRA_RESULT, oldNick);//老的值
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nick_edit);
        ButterKnife.inject(this);
        originalNick = getIntent().getStringExtra(EXTRA_RESULT);
        // The text is set before the filters and the text watcher are installed. The watcher
        // therefore doesn't react to this initial value, and the clear icon keeps the visibility
        // from the layout until the first edit.
        etName.setText(originalNick);
        requestCode = getIntent().getIntExtra(EXTRA_REQUEST_CODE, 100);
        InputFilter[] inputFilters = new InputFilter[1];
        if (requestCode == 100) {
            tvHeadTitle.setText("昵称");
            etName.setHint("15个字以内");
            inputFilters[0] = new InputFilter.LengthFilter(15);
        } else {
            tvHeadTitle.setText("签名");
            etName.setHint("30个字以内");
            inputFilters[0] = new InputFilter.LengthFilter(30);
        }
        etName.setFilters(inputFilters);
        ivHeadLeft.setVisibility(View.VISIBLE);
        ivHeadRightOperate.setText("完成");
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString()))
                    ivClear.setVisibility(View.GONE);
                else
                    ivClear.setVisibility(View.VISIBLE);
            }
        });
    }

}
