/*
 * Holds a push payload that points to a destination: an action code plus target fields for a link,
 * the current or a specified film's detail or schedule, a cinema's detail, or a cinema tab. Each
 * target is its own nested bean. This class does not tie action values to targets, and a target
 * that was never supplied stays null.
 */
package com.tortatix.movies.http.bean;

import java.io.Serializable;

// 跳转。
public class PushBean implements Serializable {
    /**
     * action is a bare int code, and this class maps none of its values to the target fields.
     */
    private int action;
    private PushLinkBean link;
    /**
     * All four film targets share PushFilmBean, which carries a film code and a cinema link id.
     * Current versus specified, and detail versus schedule, differ only in which field is filled.
     */
    private PushFilmBean currentFilmDetail;
    private PushFilmBean currentFilmSchedule;
    private PushFilmBean specifyFilmDetail;
    private PushFilmBean specifyFilmSchedule;
    private PushCinemaBean specifyCinemaDetail;
    /**
     * specifyCinemaTab is typed PushCityBean, not PushCinemaBean like specifyCinemaDetail.
     */
    private PushCityBean specifyCinemaTab;

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public PushLinkBean getLink() {
        return link;
    }

    public void setLink(PushLinkBean link) {
        this.link = link;
    }

    public PushFilmBean getCurrentFilmDetail() {
        return currentFilmDetail;
    }

    public void setCurrentFilmDetail(PushFilmBean currentFilmDetail) {
        this.currentFilmDetail = currentFilmDetail;
    }

    public PushFilmBean getCurrentFilmSchedule() {
        return currentFilmSchedule;
    }

    public void setCurrentFilmSchedule(PushFilmBean currentFilmSchedule) {
        this.currentFilmSchedule = currentFilmSchedule;
    }

    public PushFilmBean getSpecifyFilmDetail() {
        return specifyFilmDetail;
    }

    public void setSpecifyFilmDetail(PushFilmBean specifyFilmDetail) {
        this.specifyFilmDetail = specifyFilmDetail;
    }

    public PushFilmBean getSpecifyFilmSchedule() {
        return specifyFilmSchedule;
    }

    public void setSpecifyFilmSchedule(PushFilmBean specifyFilmSchedule) {
        this.specifyFilmSchedule = specifyFilmSchedule;
    }

    public PushCinemaBean getSpecifyCinemaDetail() {
        return specifyCinemaDetail;
    }

    public void setSpecifyCinemaDetail(PushCinemaBean specifyCinemaDetail) {
        this.specifyCinemaDetail = specifyCinemaDetail;
    }

    public PushCityBean getSpecifyCinemaTab() {
        return specifyCinemaTab;
    }

    public void setSpecifyCinemaTab(PushCityBean specifyCinemaTab) {
        this.specifyCinemaTab = specifyCinemaTab;
    }

}
