/*
 * Lets the user pick one member card for a cinema and hands the chosen card back to the screen
 * that launched it. The activity reuses the list, adapter and pull-to-refresh view of
 * MyCardActivity but loads only the cards valid for the cinema passed in the "cinema" extra. The
 * public static selectedIndex is shared state: this class writes it, and ItemCard.bindData reads
 * it to tick the matching row. After each load, the card whose id matches the "card" extra is
 * preselected; confirming a tap on another card stores its index and leaves at once through
 * onBackPressed, which packs that card into the result.
 */
package com.tortatix.movies.ui.personal;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.tortatix.movies.R;
import com.tortatix.movies.adapter.AdapterItem;
import com.tortatix.movies.adapter.SimpleItemAdapter;
import com.tortatix.movies.http.HttpUtils;
import com.tortatix.movies.http.bean.MemberCardBean;
import com.tortatix.movies.http.bean.Result;
import com.tortatix.movies.utils.SharedPreferUtils;
import com.tortatix.movies.utils.ToastUtils;
import com.tortatix.movies.view.WMDialog;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChooseCardActivity extends MyCardActivity {
    // Index of the chosen card in the list, -1 when none is chosen
    public static int selectedIndex = -1;

    /**
     * Launches the picker for a result; the caller receives the chosen card under the "card" extra
     * in its onActivityResult, keyed by request code 503.
     */
    public static void start(Activity context, String cinemaCode, String cardId) {
        Intent intent = new Intent(context, ChooseCardActivity.class);
        intent.putExtra("cinema", cinemaCode);
        intent.putExtra("card", cardId);
        context.startActivityForResult(intent, 503);
    }

    @Override
    public void onBackPressed() {
        // With no selection no result is set, so the caller gets Android's default RESULT_CANCELED
        // and no card.
        if (selectedIndex >= 0) {
            Intent intent = new Intent();
            intent.putExtra("card", cardList.get(selectedIndex));
            setResult(Activity.RESULT_OK, intent);
        }
        super.onBackPressed();
    }

    @Override
    protected void openAddCard() {
        // The "choose" flag tells CardAddActivity it was opened from this picker; the result comes
        // back under the inherited REQUEST_CODE_ADD_CARD.
        Intent intent = new Intent(this, CardAddActivity.class);
        intent.putExtra("choose", true);
        startActivityForResult(intent, REQUEST_CODE_ADD_CARD);
    }

    @Override
    protected void initViews() {
        // selectedIndex is static and outlives earlier instances, so it is cleared here before any
        // row binds with a stale tick.
        selectedIndex = -1;
        ivHeadLeft.setVisibility(View.VISIBLE);
        tvHeadTitle.setText("选择会员卡");

        recycler.getRefreshableView().setLayoutManager(new LinearLayoutManager(this));
        recycler.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        // A pull from the top reloads the cards; no other refresh mode is enabled.
        recycler.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<RecyclerView>() {
            @Override
            public void onRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                loadCards();
            }
        });

        cardAdapter = new SimpleItemAdapter<MemberCardBean>(cardList) {
            @Override
            protected AdapterItem<MemberCardBean> getAdapterItem(int viewType) {
                return new ItemCard() {
                    @Override
                    protected void onItemLongClick(int position) {

                    }

                    @Override
                    protected void onItemClick(final int position) {
                        // Tapping the card that is already ticked clears the selection at once,
                        // without a dialog.
                        if (position == selectedIndex) {
                            // The old index is kept because selectedIndex is overwritten before
                            // the row that lost its tick is redrawn.
                            int selectedIndexCache = selectedIndex;
                            ChooseCardActivity.selectedIndex = -1;
                            cardAdapter.notifyItemChanged(selectedIndexCache);
                            cardAdapter.notifyItemChanged(position);
                        } else {
                            String preString = "";
                            // Any card type other than 0 inserts a negating word into the
                            // confirmation message, so the text says whether the cinema's
                            // stored-value card can be used for payment.
                            if(cardList.get(position).getCardType() != 0){
                                preString = "不能";
                            }
                            String msg = "选择" + cardList.get(position).getCardTypeName()+ "，将"+preString+"使用影院储蓄卡进行支付";
                            new WMDialog.Builder(ChooseCardActivity.this)
                                    .setMessage(msg)
                                    .setOnCancelListener(new WMDialog.OnCancelClickListener() {
                                        @Override
                                        public void onCancel() {
                                        }
                                    })
                                    .setOnConfirmListener(new WMDialog.OnConfirmClickListener() {
                                        @Override
                                        public void onConfirm() {
                                            // Confirming ticks the tapped row, redraws both the
                                            // previous and the new row, then leaves through
                                            // onBackPressed so the card is returned immediately;
                                            // cancelling changes nothing.
                                            int selectedIndexCache = selectedIndex;
                                            if (position == selectedIndex) {
                                                ChooseCardActivity.selectedIndex = -1;
                                            } else {
                                                ChooseCardActivity.selectedIndex = position;
                                            }
                                            cardAdapter.notifyItemChanged(selectedIndexCache);
                                            cardAdapter.notifyItemChanged(position);
                                            onBackPressed();
                                        }
                                    }).build().show();
                        }
                    }
                };
            }
        };
        recycler.getRefreshableView().setAdapter(cardAdapter);
    }

    @Override
    protected void loadCards() {
        HttpUtils.getInstance(this).getValidMemberCardsForCinema(
                new SharedPreferUtils(this).getString("sp_user_id", ""),
                new SharedPreferUtils(this).getString("sp_user_token", ""),
                getIntent().getStringExtra("cinema"),
                HTTP_TAG, new Callback<Result<List<MemberCardBean>>>() {
                    @Override
                    public void onResponse(Call<Result<List<MemberCardBean>>> call, Response<Result<List<MemberCardBean>>> response) {
                        // The pull-to-refresh spinner is stopped first on every response path,
                        // whether the body is usable or not.
                        recycler.onRefreshComplete();
                        if (response.body() != null) {
                            // Code 0 means success; the list is then replaced rather than appended
                            // to, and a null result leaves it empty.
                            if (response.body().getCode() == 0) {
                                cardList.clear();
                                if (response.body().getResult() != null)
                                    cardList.addAll(response.body().getResult());
                                // An empty list clears the choice. Otherwise the card whose id
                                // equals the "card" extra is chosen, e.g. extra "12" selects the
                                // card with getCardId() 12. With no match, or an empty or
                                // non-digit extra, nothing is selected.
                                if (cardList.isEmpty()) {
                                    ChooseCardActivity.selectedIndex = -1;
                                } else {
                                    ChooseCardActivity.selectedIndex = -1;
                                    String cardId = getIntent().getStringExtra("card");
                                    if (!TextUtils.isEmpty(cardId) && TextUtils.isDigitsOnly(cardId)) {
                                        long cardLongId = Long.valueOf(cardId);
                                        for (int i = 0; i < cardList.size(); i++) {
                                            if (cardList.get(i).getCardId() == cardLongId) {
                                                ChooseCardActivity.selectedIndex = i;
                                                break;
                                            }
                                        }
                                    }
                                }
                                // The adapter is told about the whole list, and the empty-state
                                // message is shown only when the list ends up empty.
                                cardAdapter.notifyDataSetChanged();
                                showDataStatus(cardList, false, "您还没有绑定会员卡哦，赶紧去添加~");
                            } else {
                                // A non-zero code keeps the previous list and shows the server's
                                // message both as a toast and in the error state.
                                ToastUtils.showToast(ChooseCardActivity.this, response.body().getMessage());
                                showDataStatus(cardList, true, response.body().getMessage());
                            }
                        } else {
                            // A missing body is treated like a network failure: a generic error
                            // toast and an error state with no message.
                            ToastUtils.showToast(ChooseCardActivity.this, getString(R.string.net_error));
                            showDataStatus(cardList, true, null);
                        }
                    }

                    @Override
                    public void onFailure(Call<Result<List<MemberCardBean>>> call, Throwable t) {
                        // A transport failure also stops the spinner and leaves cardList as it
                        // was.
                        recycler.onRefreshComplete();
                        ToastUtils.showToast(ChooseCardActivity.this, getString(R.string.net_error));
                        showDataStatus(cardList, true, null);
                    }
                });
    }
}
