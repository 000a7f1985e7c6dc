/*
 * Runs the app's three order requests: fetching an existing order, creating a goods order and
 * creating a ticket order. Each follows the same flow: show a blocking progress dialog, send the
 * request through HttpUtils, dismiss the dialog when Retrofit calls back, then open OrderActivity
 * with the result or report the error. The two create calls read the user token and id from shared
 * preferences before sending. All three share one dialog field, so the first callback to arrive
 * dismisses the dialog for any request still pending.
 */
package com.tortatix.movies.utils;

import android.app.ProgressDialog;
import android.content.Context;

import com.tortatix.movies.http.HttpUtils;
import com.tortatix.movies.http.bean.GoodsBean;
import com.tortatix.movies.http.bean.GoodsNewOrderBean;
import com.tortatix.movies.http.bean.HallSeatBean;
import com.tortatix.movies.http.bean.OrderDetailBean;
import com.tortatix.movies.http.bean.Result;
import com.tortatix.movies.http.bean.TicketNewOrderBean;
import com.tortatix.movies.ui.order.OrderActivity;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 通用下单接口
 */
public class OrderUtils {
    /**
     * Used to build the dialog, read preferences, start OrderActivity and show toasts, so it must
     * be a context that can host a dialog.
     */
    Context context;
    ProgressDialog progressDialog;

    public OrderUtils(Context context) {
        this.context=context;
    }

    /**
     * Creates a non-cancelable dialog only when none exists. Because dismissProgress clears the
     * field, each request after a dismissal gets a fresh dialog.
     */
    private void showProgress() {
        if (progressDialog == null) {
            progressDialog=new ProgressDialog(context);
            progressDialog.setMessage("");
            progressDialog.setCancelable(false);
        }

        progressDialog.show();
    }

    private void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog=null;
        }
    }

    /**
     * 根据orderId获取订单详情
     */
    public void fetchOrderDetail(String orderId, final OnOrderErrorListener errorListener) {
        showProgress();
        HttpUtils.getInstance(context).getOrderDetail(orderId, "getOrderDetail", new
                Callback<Result<OrderDetailBean>>() {

                    @Override
                    public void onResponse(Call<Result<OrderDetailBean>> call, Response<Result<OrderDetailBean>>
                            response) {
                        dismissProgress();

                        // Success needs both code 0 and a non-null result. Any other code, or code
                        // 0 with no result, takes the error path with the server's code and
                        // message.
                        if (response.body().getCode() == 0 && response.body().getResult() != null) {
                            OrderDetailBean orderDetailBean=response.body().getResult();
                            OrderActivity.startWithOrderDetail(context, orderDetailBean);
                        } else {
                            // When a listener is given it replaces the toast, so the caller
                            // decides how the error is shown.
                            if (errorListener != null) {
                                errorListener.onError(response.body().getCode(), response.body().getMessage());
                            } else {
                                ToastUtils.showToast(context, response.body().getMessage());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<Result<OrderDetailBean>> call, Throwable t) {
                        dismissProgress();
                        // onFailure is reached when the call itself fails rather than the server
                        // rejecting it. It reports code -1 with an empty message, which lets a
                        // listener tell this case apart from a server code.
                        if (errorListener != null) {
                            errorListener.onError(-1, "");
                        } else {
                            ToastUtils.showToast(context, "");
                        }
                    }
                });
    }

    /**
     * 商品和电影票下单
     * @param cinemaLinkId 下单影院的cinemaLinkId
     * @param goodsBeanList 要购买的商品列表
     * @param goodsNums 要购买的商品个数数组
     */
    public void createGoodsOrder(String cinemaLinkId, List<GoodsBean> goodsBeanList, final ArrayList<Integer> goodsNums,
                                 final OnOrderErrorListener errorListener) {
        showProgress();

        SharedPreferUtils mPreferUtil=new SharedPreferUtils(context);
        // A missing token or user id falls back to an empty string, and the request is still sent
        // with it.
        String userToken=mPreferUtil.getString("sp_user_token", "");
        String userId=mPreferUtil.getString("sp_user_id", "");

        String goods=Utils.buildGoodsJson(goodsBeanList, goodsNums);

        HttpUtils.getInstance(context).createGoodsOrder(userToken, userId, cinemaLinkId, goods, "createNewGoodsOrder", new
                Callback<Result<GoodsNewOrderBean>>() {

                    @Override
                    public void onResponse(Call<Result<GoodsNewOrderBean>> call,
                                           Response<Result<GoodsNewOrderBean>> response) {
                        dismissProgress();

                        if (response.body().getCode() == 0 && response.body().getResult() != null) {
                            GoodsNewOrderBean newGoodsOrderBean=response.body().getResult();
                            // On success the created goods order is passed straight to
                            // OrderActivity; the ticket and detail paths do the same with their
                            // own bean types.
                            OrderActivity.startWithGoodsOrder(context, newGoodsOrderBean);
                        } else {
                            if (errorListener != null) {
                                errorListener.onError(response.body().getCode(), response.body().getMessage());
                            } else {
                                ToastUtils.showToast(context, response.body().getMessage());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<Result<GoodsNewOrderBean>> call, Throwable t) {
                        dismissProgress();
                        if (errorListener != null) {
                            errorListener.onError(-1, "");
                        } else {
                            ToastUtils.showToast(context, "");
                        }
                    }
                });
    }

    /**
     * 影票下单
     * @param cinemaId 影院ID
     * @param showId 场次Id
     * @param hallSeatBeanList 要购买的座位
     */
    public void createTicketOrder(String cinemaId, String showId, List<HallSeatBean> hallSeatBeanList,
                                  final OnOrderErrorListener errorListener) {
        showProgress();

        SharedPreferUtils mPreferUtil=new SharedPreferUtils(context);
        String userToken=mPreferUtil.getString("sp_user_token", "");
        String userId=mPreferUtil.getString("sp_user_id", "");

        String seatIds=Utils.joinSeatIds(hallSeatBeanList);

        HttpUtils.getInstance(context).createTicketOrder(userToken, userId, cinemaId, showId, seatIds,
                "createNewTicketOrder", new Callback<Result<TicketNewOrderBean>>() {
                    @Override
                    public void onResponse(Call<Result<TicketNewOrderBean>> call,
                                           Response<Result<TicketNewOrderBean>> response) {
                        dismissProgress();

                        if (response.body().getCode() == 0 && response.body().getResult() != null) {
                            TicketNewOrderBean ticketNewOrderBean=response.body().getResult();
                            OrderActivity.startWithTicketOrder(context, ticketNewOrderBean);
                        } else {
                            if (errorListener != null) {
                                errorListener.onError(response.body().getCode(), response.body().getMessage());
                            } else {
                                ToastUtils.showToast(context, response.body().getMessage());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<Result<TicketNewOrderBean>> call, Throwable t) {
                        dismissProgress();
                        if (errorListener != null) {
                            errorListener.onError(-1, "");
                        } else {
                            ToastUtils.showToast(context, "");
                        }
                    }
                });
    }

    /**
     * Receives the server's code and message when a request is rejected, or -1 and an empty
     * message when the call itself failed.
     */
    public interface OnOrderErrorListener {
        void onError(int code, String message);
    }
}
