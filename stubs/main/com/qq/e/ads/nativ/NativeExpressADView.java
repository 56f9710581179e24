package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for the GDT ad SDK's native express ad view (the ad service is not rebuilt): a blank
 * frame that render() gives a height and destroy() empties.
 */
public class NativeExpressADView extends FrameLayout {

    public boolean rendered;
    public boolean destroyed;

    public NativeExpressADView(Context context) {
        super(context);
    }

    public void render() {
        rendered = true;
        setMinimumHeight((int) (48 * getResources().getDisplayMetrics().density));
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
    }
}
