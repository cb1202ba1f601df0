/*
 * Lazily creates one WeightDao for the process and hands out that same instance.
 */
package com.prilania.weight.dao;

import android.content.Context;

public class DatabaseManager {
    private static DatabaseManager instance;
    private final WeightDao weightDao;

    private DatabaseManager(Context context) {
        weightDao = new WeightDao(context);
    }

    public static DatabaseManager getInstance(Context context) {
        // Only the application context is kept, so the first caller's activity is not held by the
        // singleton.
        if (instance == null) instance = new DatabaseManager(context.getApplicationContext());
        return instance;
    }

    public WeightDao getWeightDao() {
        return weightDao;
    }
}
