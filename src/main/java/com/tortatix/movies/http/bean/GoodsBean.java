package com.tortatix.movies.http.bean;

/**
 * One snack sold at a cinema. Prices are in fen; discount tells whether a member card's goods
 * discount applies.
 */
public class GoodsBean {
    private String goodsId; //卖品ID
    private String cinemaLinkId; //影城链接标识
    private String name; //名称
    private String desc; //说明
    private String picUrl; //图片
    private long salePrice; //售价
    private long standardPrice; //原价
    private boolean discount; //会员卡是否打折

    public GoodsBean() {
    }

    /**
     * The goods of an existing order, to be ordered again or edited.
     */
    public GoodsBean(SelectGoodsDetailBean goods, String cinemaLinkId) {
        this.goodsId = goods.getGoodsId();
        this.cinemaLinkId = cinemaLinkId;
        this.name = goods.getName();
        this.desc = goods.getDesc();
        this.picUrl = goods.getPicUrl();
        this.salePrice = goods.getSalePrice();
        this.standardPrice = goods.getStandardPrice();
        this.discount = goods.isDiscount();
    }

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
}
