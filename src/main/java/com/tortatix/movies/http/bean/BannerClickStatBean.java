/*
 * Holds one click-count record for a banner slot: the stat entry id, the user, the banner data
 * item, the time of the stat and the number of clicks. All five values are set together by the
 * constructor and can be replaced later through the setters. The class checks nothing, so zero
 * ids, a null time or a negative count are stored exactly as given.
 */
package com.tortatix.movies.http.bean;

public class BannerClickStatBean {

    /**
     * 统计ID
     */
    private String statId;

    /**
     * 用户ID
     */
    private long userId;

    /**
     * 广告位数据ID
     */
    private long bannerDataId;

    /**
     * 统计时间
     */
    private String statTime;

    /**
     * 点击量
     */
    private int count;

    /**
     * Takes the values in field order; userId and bannerDataId are primitive longs, so they can
     * never be null here.
     */
    public BannerClickStatBean(String statId, long userId, long bannerDataId, String statTime, int count) {
        this.statId = statId;
        this.userId = userId;
        this.bannerDataId = bannerDataId;
        this.statTime = statTime;
        this.count = count;
    }

    public String getStatId() {
        return statId;
    }

    public void setStatId(String statId) {
        this.statId = statId;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getBannerDataId() {
        return bannerDataId;
    }

    public void setBannerDataId(long bannerDataId) {
        this.bannerDataId = bannerDataId;
    }

    public String getStatTime() {
        return statTime;
    }

    public void setStatTime(String statTime) {
        this.statTime = statTime;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
