package com.tordatec.gg;

import android.content.Context;

import com.qq.e.ads.nativ.NativeExpressADView;

/**
 * The app's shared ads: the one shown in the exit dialog.
 */
public class GlobalAd {

    public static final GlobalAd sInstance = new GlobalAd();

    public NativeExpressADView mExitAdView;

    public static GlobalAd getInstance() {
        return sInstance;
    }

    public NativeExpressADView getExitAdView(Context context) {
        if (mExitAdView == null) {
            mExitAdView = new NativeExpressADView(context.getApplicationContext());
            mExitAdView.render();
        }
        return mExitAdView;
    }

    /**
     * The exit ad has been seen: the next exit dialog gets a fresh one.
     */
    public void reloadExitAd() {
        if (mExitAdView != null) {
            mExitAdView.destroy();
            mExitAdView = null;
        }
    }
}
