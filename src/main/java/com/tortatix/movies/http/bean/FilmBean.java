/*
 * Carries one film's display data as plain fields with getters and setters: name, code, release
 * time, director and cast, tagline, poster, interest count, sale status and which formats it
 * supports. It is Serializable, so a whole object can pass through Java serialization, and
 * FilmListBean groups these objects into showing and upcoming lists. Nothing is derived or
 * validated. The four format flags are independent booleans, so one film can be marked for several
 * formats at once, and each flag reads false until it is set.
 */
package com.tortatix.movies.http.bean;

import java.io.Serializable;

public class FilmBean implements Serializable {
    /**
     * 电影名称
     */
    private String name;

    /**
     * 电影编号
     */
    private String filmShortCode;

    /**
     * 上映时间
     */
    private String releaseTime;

    /**
     * 导演
     */
    private String director;

    /**
     * 主演
     */
    private String starring;

    /**
    * 宣传语
    */
    private String phrase;

    /**
     * 封面图片地址
     */
    private String posterUrl;

    /**
     * 感兴趣人数
     */
    private int userFilmInterestCount;

    /**
     * 放映状态 ：１正常放映；２停止放映该电影(返回没有该电影的场次)
     */
    private int saleStatus;

    /**
     * 电影支持2d
     */
    private boolean is2D;

    /**
     * 电影支持3d
     */
    private boolean is3D;


    /**
     * IMAX support sits beside is2D and is3D and defaults to false.
     */
    private boolean isImax;

    private boolean isDmax;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFilmShortCode() {
        return filmShortCode;
    }

    public void setFilmShortCode(String filmShortCode) {
        this.filmShortCode = filmShortCode;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
    }

    public String getDirector() {
        return director;
    }

    public void setDirector(String director) {
        this.director = director;
    }

    public String getStarring() {
        return starring;
    }

    public void setStarring(String starring) {
        this.starring = starring;
    }

    public String getPhrase() {
        return phrase;
    }

    public void setPhrase(String phrase) {
        this.phrase = phrase;
    }

    public String getPosterUrl() {
        return posterUrl;
    }

    public void setPosterUrl(String posterUrl) {
        this.posterUrl = posterUrl;
    }

    public int getUserFilmInterestCount() {
        return userFilmInterestCount;
    }

    public void setUserFilmInterestCount(int userFilmInterestCount) {
        this.userFilmInterestCount = userFilmInterestCount;
    }

    public int getSaleStatus() {
        return saleStatus;
    }

    /**
     * Only 1 (showing normally) and 2 (stopped, no schedules returned) are described; any other
     * number is stored unchanged.
     */
    public void setSaleStatus(int saleStatus) {
        this.saleStatus = saleStatus;
    }

    /**
     * Boolean accessors do not follow one pattern: field is2D pairs with is2D() and setIs2D(),
     * while field isImax pairs with isImax() and setImax(), so accessor-based property names
     * differ from the field names.
     */
    public boolean is2D() {
        return is2D;
    }

    public void setIs2D(boolean is2D) {
        this.is2D = is2D;
    }

    public boolean is3D() {
        return is3D;
    }

    public void setIs3D(boolean is3D) {
        this.is3D = is3D;
    }

    public boolean isImax() {
        return isImax;
    }

    public void setImax(boolean imax) {
        isImax = imax;
    }

    public boolean isDmax() {
        return isDmax;
    }

    public void setDmax(boolean dmax) {
        isDmax = dmax;
    }
}
