package com.tortatix.movies.model;

import com.tortatix.movies.http.bean.GoodsBean;

/**
 * One line of a goods order as the server takes it: the goods id and how many.
 */
public class GoodsSimpleBean {
    private String goodsId;
    private int count;

    public GoodsSimpleBean(GoodsBean goods, int count) {
        this.goodsId = String.valueOf(goods.getGoodsId());
        this.count = count;
    }
}
