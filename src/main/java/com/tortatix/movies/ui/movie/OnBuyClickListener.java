/*
 * Callback that receives the FilmBean whose buy action was triggered.
 */
package com.tortatix.movies.ui.movie;

import com.tortatix.movies.http.bean.FilmBean;

public interface OnBuyClickListener {
    void onBuyClick(FilmBean bean);
}
