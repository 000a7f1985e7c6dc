package com.tortatix.movies.http.bean;

import java.io.Serializable;

/**
 * One seat of an order: row and seat number.
 */
public class SelectSeatDetailBean implements Serializable {
    private String rowId; //排
    private String columnId; //座

    public String getRowId() {
        return rowId;
    }

    public String getColumnId() {
        return columnId;
    }
}
