package com.tortatix.movies.http.bean;

import java.io.Serializable;

/**
 * One facility or service of a cinema, shown as a tag.
 */
public class CinemaFacilityServiceBean implements Serializable {
    private String name; //名称
    private String desc; //说明

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }
}
