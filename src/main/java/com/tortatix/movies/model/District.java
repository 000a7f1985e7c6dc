package com.tortatix.movies.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * A row of the region table: a province (parentid 0) or one of its cities.
 */
@DatabaseTable(tableName = "db_district")
public class District {
    @DatabaseField(id = true)
    private int id;
    @DatabaseField
    private String name;
    @DatabaseField
    private int parentid;
    @DatabaseField
    private String code;
    @DatabaseField
    private int order1;

    /**
     * The id as the city lookup takes it.
     */
    public String getId() {
        return String.valueOf(id);
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    /**
     * The text the region picker shows.
     */
    @Override
    public String toString() {
        return name;
    }
}
