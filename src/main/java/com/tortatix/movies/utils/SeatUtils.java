/*
 * Fetches a showing's hall seat map behind a modal progress dialog, then opens the seat picker.
 * The response is scanned for the first section that has seats, and PickSeatActivity receives that
 * section. A server-side error leaves the picker closed and shows a toast instead. A network
 * failure still opens the picker, without a section.
 */
package com.tortatix.movies.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.text.TextUtils;

import com.tortatix.movies.http.HttpUtils;
import com.tortatix.movies.http.bean.CinemaBean;
import com.tortatix.movies.http.bean.FilmBean;
import com.tortatix.movies.http.bean.FilmScheduleBean;
import com.tortatix.movies.http.bean.HallBean;
import com.tortatix.movies.http.bean.HallSectionBean;
import com.tortatix.movies.http.bean.Result;
import com.tortatix.movies.ui.schedule.PickSeatActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SeatUtils {
    /**
     * This context is used both to build the ProgressDialog and to start activities and show
     * toasts, so it has to be able to show a dialog window.
     */
    Context context;

    public SeatUtils (Context context) {
        this.context = context;
    }

    ProgressDialog progressDialog;
    private void showProgress(){
        // The dialog is created lazily and is not cancelable; because dismissProgress clears the
        // field, the next call builds a fresh dialog.
        if( progressDialog == null ) {
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage("加载中...");
            progressDialog.setCancelable(false);
        }
        progressDialog.show();
    }

    private void dismissProgress( ) {
        if( progressDialog != null ) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * 需要获取座位
     */
    public void loadSeats(final CinemaBean cinema, final FilmBean film, final FilmScheduleBean schedule) {
        showProgress();
        // The cinema link id, hall id and schedule id select the seat map; the literal
        // "getHallSeatList" is passed through as the last argument.
        HttpUtils.getInstance(context).getHallSeatList(cinema.getCinemaLinkId(), schedule.getHallId(), schedule.getScheduleId(), "getHallSeatList", new Callback<Result<HallBean>>() {
            @Override
            public void onResponse(Call<Result<HallBean>> call, Response<Result<HallBean>> response) {
                dismissProgress();
                // The picker opens only for an HTTP success whose result code is 0 and whose
                // sections list is not null.
                if( response.isSuccessful()
                        && response.body().getCode() == 0
                        && response.body().getResult().getSections() != null
                        ) {
                    HallSectionBean section = null;
                    // The first non-null section with at least one seat wins. For sections [null,
                    // empty, S], S is chosen, and any later sections are ignored.
                    for( HallSectionBean tmp : response.body().getResult().getSections() ) {
                        if( tmp != null && tmp.getSeats() != null && !tmp.getSeats().isEmpty() ) {
                            section = tmp;
                            break;
                        }
                    }
                    if( section != null ) {
                        PickSeatActivity.startWithHallSection(context, cinema, film, schedule, section);
                    } else {
                        ToastUtils.showToast(context, "获取座位失败");
                    }
                } else {
                    // The server's message is shown when present; otherwise the generic failure
                    // text is used.
                    ToastUtils.showToast(context, response.body() == null || TextUtils.isEmpty(response.body().getMessage())?"获取座位失败":response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<Result<HallBean>> call, Throwable t) {
                dismissProgress();
                // On a transport failure the picker still opens, with no section, rather than a
                // toast being shown.
                PickSeatActivity.start(context, cinema, film, schedule);
            }
        });
    }
}
