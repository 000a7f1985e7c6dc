/*
 * Holds one page of the order list: the page number and the OrderInfoBean items on it.
 */
package com.tortatix.movies.http.bean;

import java.util.List;

/**
 * One page of orders.
 */
public class OrderInfoPageBean {
    private int currPage; //当前页
    private List<OrderInfoBean> items; //订单

    public int getCurrPage() {
        return currPage;
    }

    public List<OrderInfoBean> getItems() {
        return items;
    }
}
