package com.prilania.weight.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

public class WeightDao {
    private final SQLiteOpenHelper helper;

    WeightDao(SQLiteOpenHelper helper) {
        this.helper = helper;
    }

    public void insert(String time, float weight) {
        helper.getWritableDatabase().execSQL("INSERT INTO weight (time, weight) VALUES (?, ?)", new Object[]{time, weight});
    }

    public float queryLast() {
        try (Cursor cursor = helper.getReadableDatabase().rawQuery("SELECT weight FROM weight ORDER BY id DESC LIMIT 1", null)) {
            return cursor.moveToFirst() ? cursor.getFloat(0) : 0;
        }
    }

    /** Each record as (date, weight), oldest first. */
    public List<Pair<String, Float>> queryAll() {
        List<Pair<String, Float>> records = new ArrayList<>();
        try (Cursor cursor = helper.getReadableDatabase().rawQuery("SELECT time, weight FROM weight ORDER BY id", null)) {
            while (cursor.moveToNext()) records.add(new Pair<>(cursor.getString(0), cursor.getFloat(1)));
        }
        return records;
    }
}
