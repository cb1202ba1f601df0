/*
 * SQLite store of weight readings in weight.db. insert appends a timestamped row, queryLast reads
 * the newest weight, and queryAll returns every weight oldest first, with both ordered by id.
 */
package com.prilania.weight.dao;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class WeightDao extends SQLiteOpenHelper {
    WeightDao(Context context) {
        super(context, "weight.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // id INTEGER PRIMARY KEY aliases the rowid, so SQLite assigns rising ids and id order is
        // insertion order. time holds epoch milliseconds.
        db.execSQL("CREATE TABLE weight (id INTEGER PRIMARY KEY, time INTEGER, weight REAL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void insert(long time, float weight) {
        getWritableDatabase().execSQL("INSERT INTO weight (time, weight) VALUES (?, ?)", new Object[]{time, weight});
    }

    public float queryLast() {
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT weight FROM weight ORDER BY id DESC LIMIT 1", null)) {
            // An empty table gives 0 rather than null.
            return cursor.moveToFirst() ? cursor.getFloat(0) : 0;
        }
    }

    public List<Float> queryAll() {
        List<Float> weights = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT weight FROM weight ORDER BY id", null)) {
            while (cursor.moveToNext()) weights.add(cursor.getFloat(0));
        }
        return weights;
    }
}
