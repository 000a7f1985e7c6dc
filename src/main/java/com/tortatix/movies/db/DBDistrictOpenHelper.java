package com.tortatix.movies.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.tortatix.movies.model.District;

import java.sql.SQLException;

/**
 * The region database: table db_district, filled on creation from DistrictDao.CREATE_SQL.
 */
public class DBDistrictOpenHelper extends OrmLiteSqliteOpenHelper {
    private static final String DATABASE_NAME = "district.db";
    private static final int DATABASE_VERSION = 1;

    public DBDistrictOpenHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        try {
            TableUtils.createTable(connectionSource, District.class);
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
        // execSQL runs one statement per call, so the seed string is split on ';'. All of
        // onCreate runs in one transaction.
        for (String insert : DistrictDao.CREATE_SQL.split(";")) {
            database.execSQL(insert);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
    }

    public Dao<District, Integer> getDistrictDao() throws SQLException {
        return getDao(District.class);
    }
}
