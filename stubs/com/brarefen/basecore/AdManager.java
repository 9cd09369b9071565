// Stand-in for the ad SDK (not rebuilt): no ad is shown, every callback runs at once.
package com.brarefen.basecore;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

public class AdManager {
    private static final String PREFS = "ad_settings";
    private static final String KEY_PERSONALIZED = "personalized_ad";
    private static final AdManager INSTANCE = new AdManager();

    public interface InitCallback {
        void onInitComplete();
    }

    public interface AdCallback {
        void onAdFinish();
    }

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String channel, InitCallback callback) {
        callback.onInitComplete();
    }

    public void showSplashAd(Activity activity, ViewGroup container, AdCallback callback) {
        callback.onAdFinish();
    }

    public boolean isSplashAdShowing() {
        return false;
    }

    public void onMainActivityCreated(Activity activity) {
    }

    public void showBannerAd(Activity activity, ViewGroup container) {
    }

    public void showInterstitialAd(Activity activity, AdCallback callback) {
        callback.onAdFinish();
    }

    public void onPageResume(Activity activity, AdPage page) {
    }

    public boolean isPersonalizedAdEnabled(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_PERSONALIZED, true);
    }

    public void setPersonalizedAdEnabled(Context context, boolean enabled) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_PERSONALIZED, enabled).apply();
    }
}
