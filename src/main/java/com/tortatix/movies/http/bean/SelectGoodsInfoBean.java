package com.tortatix.movies.http.bean;

import java.io.Serializable;

/**
 * One goods line of an order in the order list.
 */
public class SelectGoodsInfoBean implements Serializable {
    private String name; //名称
    private String desc; //说明
    private String picUrl; //图片
    private int count; //数量

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public int getCount() {
        return count;
    }
}
