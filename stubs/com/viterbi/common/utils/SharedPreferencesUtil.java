// Stand-in for the maker's base library.
package com.viterbi.common.utils;

import android.content.Context;

public class SharedPreferencesUtil {
    public static boolean getArgeePrivacy(Context context) {
        return context.getSharedPreferences("viterbi", 0).getBoolean("agree_privacy", false);
    }

    public static void setArgeePrivacy(Context context, boolean agree) {
        context.getSharedPreferences("viterbi", 0).edit().putBoolean("agree_privacy", agree).apply();
    }
}
