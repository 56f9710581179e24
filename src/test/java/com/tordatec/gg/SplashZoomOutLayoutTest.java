/*
 * Drags a SplashZoomOutLayout inside a 1080x1920 parent and checks where it lands. Touches go
 * straight to onInterceptTouchEvent, so the parent's dispatch is left out. The layout is clamped
 * to the parent less a 20 px margin and snaps to the left or right edge on release. A drag past
 * the touch slop is intercepted, while a tap is left to the child.
 */
package com.tordatec.gg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.tordatec.gg.qq.util.SplashZoomOutLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.Device;

@RunWith(RobolectricTestRunner.class)
public class SplashZoomOutLayoutTest {

    /**
     * Builds a single-pointer event whose down time and event time are both the current uptime,
     * with no meta state.
     */
    private static MotionEvent event(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, x, y, 0);
    }

    private SplashZoomOutLayout layoutIn(Activity activity) {
        FrameLayout parent = new FrameLayout(activity);
        // The 20 passed here is the edge margin. The 300x200 child and the 300x200 layout make the
        // free width 1080 - 300 - 20 = 760, which is the value maxX must hold.
        SplashZoomOutLayout layout = new SplashZoomOutLayout(activity, 20);
        layout.addView(new View(activity), new FrameLayout.LayoutParams(300, 200));
        parent.addView(layout, new FrameLayout.LayoutParams(300, 200));
        activity.setContentView(parent, new FrameLayout.LayoutParams(1080, 1920));
        parent.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, 1080, 1920);
        // The idle lets posted layout work run, so maxX is set before the test reads it.
        Device.idleFor(50);
        return layout;
    }

    @Test
    public void dragMovesWithinParentAndSnapsToNearerEdge() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SplashZoomOutLayout layout = layoutIn(activity);
        assertEquals(760, layout.maxX);

        assertFalse(layout.onInterceptTouchEvent(event(MotionEvent.ACTION_DOWN, 100, 100)));
        // A move of 300 px right and 4900 px down from the down point. x follows the finger to
        // 300, and y is clamped to 1920 - 200 - 20 = 1700.
        layout.onInterceptTouchEvent(event(MotionEvent.ACTION_MOVE, 400, 5000));
        assertEquals(1920 - 200 - 20, layout.getY(), 0.5f); // kept inside the parent
        assertEquals(300, layout.getX(), 0.5f);
        // released left of half the free width: back to the left edge; a drag past the slop takes the gesture
        assertTrue(layout.onInterceptTouchEvent(event(MotionEvent.ACTION_UP, 400, 5000)));
        // Released at x 300, it snaps to the left margin at 20.
        assertEquals(20, layout.getX(), 0.5f);

        layout.onInterceptTouchEvent(event(MotionEvent.ACTION_DOWN, 100, 100));
        // The drag starts from x 20 and moves 500 px to the right, so it is released at 520 and
        // snaps to the right edge at 760.
        layout.onInterceptTouchEvent(event(MotionEvent.ACTION_MOVE, 600, 100));
        layout.onInterceptTouchEvent(event(MotionEvent.ACTION_UP, 600, 100));
        assertEquals(760, layout.getX(), 0.5f);

        // a tap stays below the slop: the child keeps it
        layout.onInterceptTouchEvent(event(MotionEvent.ACTION_DOWN, 100, 100));
        assertFalse(layout.onInterceptTouchEvent(event(MotionEvent.ACTION_UP, 100, 100)));
    }
}
