package com.tortatix.movies.http.bean;

import java.io.Serializable;

/**
 * One goods line of an order: the goods as sold and the count. Prices are in fen.
 */
public class SelectGoodsDetailBean implements Serializable {
    private String goodsId; //卖品ID
    private String name; //名称
    private String desc; //说明
    private String picUrl; //图片
    private long salePrice; //售价
    private long standardPrice; //原价
    private boolean discount; //会员卡是否打折
    private int count; //数量

    public String getGoodsId() {
        return goodsId;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public long getSalePrice() {
        return salePrice;
    }

    public long getStandardPrice() {
        return standardPrice;
    }

    public boolean isDiscount() {
        return discount;
    }

    public int getCount() {
        return count;
    }
}
