/*
 * Shows the signed-in user's member cards in a pull-to-refresh list and lets the user add or
 * unbind cards. A pull-down, or the base class's refresh hook, calls loadCards, which replaces
 * cardList with the server's cards and notifies cardAdapter. Every row callback reads the same
 * cardList by position. A long press opens an unbind dialog: the user first requests a captcha,
 * which starts a countdown on the button, then confirms with the code to remove the card. Adding
 * goes through CardAddActivity, and the card it returns is put at the top of the list.
 */
package com.tortatix.movies.ui.personal;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.tortatix.movies.R;
import com.tortatix.movies.adapter.AdapterItem;
import com.tortatix.movies.adapter.SimpleItemAdapter;
import com.tortatix.movies.http.HttpUtils;
import com.tortatix.movies.http.bean.MemberCardBean;
import com.tortatix.movies.http.bean.Result;
import com.tortatix.movies.ui.common.BaseActivity;
import com.tortatix.movies.utils.CountTimeUtil;
import com.tortatix.movies.utils.SharedPreferUtils;
import com.tortatix.movies.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 会员卡管理
 */
public class MyCardActivity extends BaseActivity {

    @InjectView(R.id.iv_head_left)
    ImageView ivHeadLeft;
    @InjectView(R.id.tv_head_title)
    TextView tvHeadTitle;
    @InjectView(R.id.recycler)
    PullToRefreshRecyclerView recycler;

    private CountDownTimer countDownTimer;
    SimpleItemAdapter<MemberCardBean> cardAdapter;
    /**
     * Backing list handed to cardAdapter and read by position in row callbacks; every change to it
     * in this class is followed by an adapter notification.
     */
    List<MemberCardBean> cardList = new ArrayList<>();

    /**
     * Request code for CardAddActivity; onActivityResult accepts a result only when it carries
     * this code.
     */
    public static final int REQUEST_CODE_ADD_CARD = 101;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_card);
        ButterKnife.inject(this);
        initViews();

        // postDelayed runs the loading indicator on the UI thread 200 ms after the views are set
        // up, not inside onCreate itself.
        recycler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showLoading();
            }
        },200);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from CardAddActivity, so the list's
        // refreshing() is called each time the screen comes back to the front.
        recycler.postDelayed(new Runnable() {
            @Override
            public void run() {
                recycler.refreshing();
            }
        },200);
    }

    protected void initViews() {
        ivHeadLeft.setVisibility(View.VISIBLE);
        tvHeadTitle.setText("我的卡包");
        recycler.getRefreshableView().setLayoutManager(new LinearLayoutManager(this));
        // Pull-down is the only gesture, and it always reloads the whole list; this screen has no
        // paging.
        recycler.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        recycler.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<RecyclerView>() {
            @Override
            public void onRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                loadCards();
            }
        });

        cardAdapter = new SimpleItemAdapter<MemberCardBean>(cardList) {
            @Override
            protected AdapterItem<MemberCardBean> getAdapterItem(int viewType) {
                // Each row gets its own ItemCard, whose callbacks receive the row position and
                // read cardList at that index.
                return new ItemCard(false) {
                    @Override
                    protected void onItemClick(int position) {
                        CardDetailActivity.start(MyCardActivity.this, cardList.get(position));
                    }

                    @Override
                    protected void onItemLongClick(final int position) {
                        // A new dialog is built on each long press; position is the value at press
                        // time and every button below reuses it.
                        final Dialog dialog = new Dialog(MyCardActivity.this);
                        final View dialogView = View.inflate(MyCardActivity.this, R.layout.dialog_unbind, null);
                        ((TextView) dialogView.findViewById(R.id.tv_title)).setText(String.format("解绑%s%s", cardList.get(position).getCardTypeName(), cardList.get(position).getMaskCardNumber()));
                        dialogView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });

                        // Requesting a captcha sends the card id as a string. On code 0 a
                        // CountTimeUtil is started on the pressed button; otherwise the server
                        // message or the network error text is shown. The dialog stays open either
                        // way.
                        dialogView.findViewById(R.id.btn_getCode).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(final View v) {

                                HttpUtils.getInstance(MyCardActivity.this).sendUnbindMemberCardCaptcha(cardList.get(position).getCardId() + "", HTTP_TAG, new Callback<Result<String>>() {
                                    @Override
                                    public void onResponse(Call<Result<String>> call, Response<Result<String>> response) {
                                        if (response.body() != null) {
                                            if (response.body().getCode() == 0) {
                                                CountTimeUtil countTimeUtil = new CountTimeUtil((TextView) v);
                                                countTimeUtil.start();
                                            } else {
                                                ToastUtils.showToast(MyCardActivity.this, response.body().getMessage());
                                            }
                                        } else {
                                            ToastUtils.showToast(MyCardActivity.this, getString(R.string.net_error));
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<Result<String>> call, Throwable t) {
                                        ToastUtils.showToast(MyCardActivity.this, getString(R.string.net_error));
                                    }
                                });
                            }
                        });
                        // Dismissing the dialog by cancel, confirm or back stops a running
                        // countdown, but only when the button's tag holds a CountTimeUtil;
                        // otherwise nothing is stopped.
                        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                if (dialogView.findViewById(R.id.btn_getCode).getTag() != null && dialogView.findViewById(R.id.btn_getCode).getTag() instanceof CountTimeUtil) {
                                    ((CountTimeUtil) dialogView.findViewById(R.id.btn_getCode).getTag()).stop();
                                }
                            }
                        });
                        dialogView.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // An empty code shows a prompt and returns early, leaving the
                                // dialog open so the user can type it.
                                String code = ((TextView) dialogView.findViewById(R.id.et_code)).getText().toString();
                                if (TextUtils.isEmpty(code)) {
                                    ToastUtils.showToast(MyCardActivity.this, "请输入验证码");
                                    return;
                                }

                                // The dialog is dismissed right after the request is sent, not
                                // when the answer arrives; the loading indicator covers the wait,
                                // and hiddenLoading runs in both callbacks.
                                showLoading();
                                HttpUtils.getInstance(MyCardActivity.this).unbindMemberCard(code, cardList.get(position).getCardId() + "", HTTP_TAG, new Callback<Result<String>>() {
                                    @Override
                                    public void onResponse(Call<Result<String>> call, Response<Result<String>> response) {
                                        hiddenLoading();
                                        // Success needs a body with code 0. Any other answer keeps
                                        // the list and shows the server message, or the network
                                        // error text when the body or its message is empty.
                                        if (response.body() != null && response.body().getCode() == 0) {
                                            cardList.remove(position);
                                            cardAdapter.removeItem(position);
                                            showDataStatus(cardList, false, "您还没有绑定会员卡哦，赶紧去添加~");
                                        } else {
                                            ToastUtils.showToast(MyCardActivity.this, response.body() == null || TextUtils.isEmpty(response.body().getMessage()) ? getString(R.string.net_error) : response.body().getMessage());
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<Result<String>> call, Throwable t) {
                                        hiddenLoading();
                                        ToastUtils.showToast(MyCardActivity.this, getString(R.string.net_error));
                                    }
                                });
                                dialog.dismiss();
                            }
                        });
                        dialog.setContentView(dialogView);
                        dialog.show();
                    }
                };
            }
        };
        recycler.getRefreshableView().setAdapter(cardAdapter);
    }

    /**
     * Base class hook; reloads the full card list the same way as a pull-down.
     */
    @Override
    protected void refresh() {
        loadCards();
    }

    protected void loadCards() {
        // User id and token come from shared preferences with empty-string defaults, so a request
        // is still sent when none are stored, with empty values.
        HttpUtils.getInstance(this).getMemberCards(new SharedPreferUtils(this).getString("sp_user_id", ""),
                new SharedPreferUtils(this).getString("sp_user_token", ""), HTTP_TAG, new Callback<Result<List<MemberCardBean>>>() {
                    @Override
                    public void onResponse(Call<Result<List<MemberCardBean>>> call, Response<Result<List<MemberCardBean>>> response) {
                        // The pull indicator is stopped first in both callbacks, whatever the
                        // outcome.
                        recycler.onRefreshComplete();
                        if (response.body() != null) {
                            if (response.body().getCode()==0) {
                                // Code 0 replaces the whole list. It is cleared even when the
                                // result is null, so a null result ends as an empty list with the
                                // no-card hint.
                                cardList.clear();
                                if (response.body().getResult() != null)
                                    cardList.addAll(response.body().getResult());
                                cardAdapter.notifyDataChanged();
                                showDataStatus(cardList, false, "您还没有绑定会员卡哦，赶紧去添加~");
                            } else {
                                // A non-zero code leaves the old cards in place and passes true
                                // with the server message to showDataStatus; a missing body passes
                                // true with null.
                                ToastUtils.showToast(MyCardActivity.this, response.body().getMessage());
                                showDataStatus(cardList, true, response.body().getMessage());
                            }
                        } else {
                            ToastUtils.showToast(MyCardActivity.this, getString(R.string.net_error));
                            showDataStatus(cardList, true, null);
                        }
                    }

                    @Override
                    public void onFailure(Call<Result<List<MemberCardBean>>> call, Throwable t) {
                        recycler.onRefreshComplete();
                        ToastUtils.showToast(MyCardActivity.this, getString(R.string.net_error));
                        showDataStatus(cardList, true, null);
                    }
                });
    }

    /**
     * Shared click handler for the back icon and the add button, dispatched by view id; any other
     * id does nothing.
     */
    @OnClick({R.id.iv_head_left, R.id.nav_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_head_left:
                onBackPressed();
                break;
            case R.id.nav_add:
                openAddCard();
                break;
        }
    }

    protected void openAddCard() {
        Intent intent = new Intent(this, CardAddActivity.class);
        startActivityForResult(intent, REQUEST_CODE_ADD_CARD);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A card is added only for RESULT_OK on REQUEST_CODE_ADD_CARD when the intent carries a
        // MemberCardBean under "card". The instanceof check also rejects a null extra.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_ADD_CARD) {
                if (data != null) {
                    if (data.hasExtra("card") && data.getSerializableExtra("card") instanceof MemberCardBean) {
                        // The new card goes to index 0, and notifyItemInserted(0) announces only
                        // that row to the adapter.
                        cardList.add(0, (MemberCardBean) data.getSerializableExtra("card"));
                        ToastUtils.showToast(MyCardActivity.this, "绑定成功");
                        cardAdapter.notifyItemInserted(0);
                    }
                }
            }
        }
    }

}
