package com.prilania.weight.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseManager extends SQLiteOpenHelper {
    private static DatabaseManager instance;
    private final WeightDao weightDao = new WeightDao(this);

    private DatabaseManager(Context context) {
        super(context, "weight.db", null, 1);
    }

    public static synchronized DatabaseManager getInstance(Context context) {
        if (instance == null) instance = new DatabaseManager(context.getApplicationContext());
        return instance;
    }

    public WeightDao getWeightDao() {
        return weightDao;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE weight (id INTEGER PRIMARY KEY AUTOINCREMENT, time TEXT, weight REAL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
