package com.tortatix.movies.http.bean;

import java.io.Serializable;

/**
 * One seat of an order in the order list: row and seat number.
 */
public class SelectSeatInfoBean implements Serializable {
    private String rowId; //排
    private String columnId; //座

    public String getRowId() {
        return rowId;
    }

    public String getColumnId() {
        return columnId;
    }
}
