/*
 * Checks that FlexibleViewPager with scrolling turned off ignores a swipe. The pager holds three
 * plain pages and is sized to 1000x500. A down at x 900, a move to x 100 and an up are fed
 * straight to the intercept and touch handlers. The pager must neither intercept nor consume the
 * move, and it must stay on page 0 with no scroll offset.
 */
package com.tordatec.haotq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.tordatec.haotq.widget.FlexibleViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FlexibleViewPagerTest {

    @Test
    public void withScrollingOffASwipeDoesNotPage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FlexibleViewPager pager = new FlexibleViewPager(activity);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 3;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the page view itself, so an identity check is enough
                // here.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = new View(activity);
                // The page is added to the container before it is returned, as ViewPager expects
                // of instantiateItem.
                container.addView(page);
                return page;
            }
        });
        // Without a measure and layout pass the pager would have no width, and a swipe could not
        // move it a page.
        pager.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 1000, 500);

        // Scrolling is turned off before any event is sent.
        pager.setCanScroll(false);
        long t = SystemClock.uptimeMillis();
        assertFalse(pager.onInterceptTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 900, 250, 0)));
        // The move goes 800 px to the left, far past the touch slop, and is still not consumed.
        assertFalse(pager.onTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, 250, 0)));
        pager.onTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 100, 250, 0));
        assertEquals(0, pager.getCurrentItem());
        assertEquals(0, pager.getScrollX());
    }
}
