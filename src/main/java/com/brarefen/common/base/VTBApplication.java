package com.brarefen.common.base;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

public class VTBApplication extends Application {
    private static VTBApplication instance;
    /** The user's answer to the privacy dialog in this run; null = not asked yet. */
    private Boolean privacyAgreed;

    public static VTBApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Utils.init(this);
    }

    public void onPrivacyAgreed() {
        privacyAgreed = true;
    }

    public void onPrivacyRefused() {
        privacyAgreed = false;
    }

    public Boolean isPrivacyAgreed() {
        return privacyAgreed;
    }
}
