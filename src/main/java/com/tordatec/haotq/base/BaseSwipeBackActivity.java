/*
 * Activity base that creates a swipe-back layout in onCreate with a fully transparent window
 * background, then attaches it in onPostCreate after creation has finished.
 */
package com.tordatec.haotq.base;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import com.tordatec.haotq.widget.SwipeBackLayout;

public abstract class BaseSwipeBackActivity extends BaseActivity {
    public SwipeBackLayout mSwipeBackLayout;

    public SwipeBackLayout getSwipeBackLayout() {
        return mSwipeBackLayout;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // transparent window background
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        mSwipeBackLayout = new SwipeBackLayout(this);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        mSwipeBackLayout.attachToActivity(this, 1);
        // Edge size is half the screen width; on a 1080-pixel-wide display it is 540 pixels.
        mSwipeBackLayout.setEdgeSize(getResources().getDisplayMetrics().widthPixels / 2);
    }

}
