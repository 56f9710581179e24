/*
 * A ViewPager whose swiping can be switched off: while the flag is false, both touch handlers
 * return false without calling the pager, so no drag starts and the touch passes back up
 * unconsumed.
 */
package com.tordatec.haotq.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class FlexibleViewPager extends ViewPager {


    /**
     * Read on every touch event, so changes take effect on the next gesture.
     */
    public boolean mIsCanScroll = true;

    public FlexibleViewPager(Context context) {
        super(context);
    }

    public FlexibleViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isCanScroll() {
        return mIsCanScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mIsCanScroll) {
            return super.onInterceptTouchEvent(ev);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mIsCanScroll) {
            return super.onTouchEvent(ev);
        }
        return false;
    }

    public void setCanScroll(boolean scroll) {
        mIsCanScroll = scroll;
    }
}
