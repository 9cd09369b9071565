package com.brarefen.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

/** Whether the user has accepted the privacy policy and the user agreement. */
public class AgreementPreferences {
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("agreement", Context.MODE_PRIVATE);
    }

    public static boolean isAgreed(Context context) {
        return prefs(context).getBoolean("agreed", false);
    }

    public static void setAgreed(Context context, boolean agreed) {
        prefs(context).edit().putBoolean("agreed", agreed).apply();
    }
}
