package com.prilania.weight.dao;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

public class WeightDao extends SQLiteOpenHelper {
    WeightDao(Context context) {
        super(context, "weight.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE weight (id INTEGER PRIMARY KEY AUTOINCREMENT, time TEXT, weight REAL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void insert(String time, float weight) {
        getWritableDatabase().execSQL("INSERT INTO weight (time, weight) VALUES (?, ?)", new Object[]{time, weight});
    }

    public float queryLast() {
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT weight FROM weight ORDER BY id DESC LIMIT 1", null)) {
            return cursor.moveToFirst() ? cursor.getFloat(0) : 0;
        }
    }

    public List<Pair<String, Float>> queryAll() {
        List<Pair<String, Float>> records = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT time, weight FROM weight ORDER BY id", null)) {
            while (cursor.moveToNext()) records.add(new Pair<>(cursor.getString(0), cursor.getFloat(1)));
        }
        return records;
    }
}
