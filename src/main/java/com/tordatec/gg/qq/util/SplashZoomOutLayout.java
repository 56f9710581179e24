/*
 * A rounded, outline-clipped container that the user can drag inside its parent and that snaps
 * sideways to an edge on release. onAttachedToWindow posts a measurement of the parent so that
 * maxX and maxY bound the drag area once layout is done. onInterceptTouchEvent records the grab
 * offset on ACTION_DOWN, moves the view with the finger on ACTION_MOVE within
 * marginEdge..maxX/maxY, and snaps on ACTION_UP. The summed move distances are compared with the
 * system touch slop to tell a drag from a tap that should reach the children.
 */
package com.tordatec.gg.qq.util;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SplashZoomOutLayout extends FrameLayout {

    /**
     * System touch slop in pixels. If the total movement is at or below it on both axes, the
     * release counts as a tap.
     */
    public final int touchSlop;

    /**
     * Gap between the view's position and the finger's raw screen position at ACTION_DOWN, so the
     * grabbed point stays under the finger. For example, getX() 100 and rawX 150 give -50, and a
     * later rawX 200 puts the view at 150.
     */
    public float touchOffsetX;

    public float touchOffsetY;

    /**
     * Sum of absolute per-event steps, reset on ACTION_DOWN. It measures path length, not net
     * displacement, so back-and-forth motion still adds up.
     */
    public float moveDistanceX;

    public float moveDistanceY;

    /**
     * Upper clamp equal to parent size minus own size minus marginEdge. It stays 0 until the
     * posted measurement has run.
     */
    public int maxX;

    public int maxY;

    public int marginEdge;


    public SplashZoomOutLayout(Context context, int marginEdge) {
        super(context);
        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(10);
        setBackgroundDrawable(bg);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setClipToOutline(true);
        }
        this.marginEdge = marginEdge;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Posted so it runs after layout, when this view and the parent report real sizes. The
        // parent must be a View for the cast.
        post(new Runnable() {
            @Override
            public void run() {
                View parent = (View) getParent();
                if (null == parent) return;
                int parentWidth = parent.getWidth();
                int parentHeight = parent.getHeight();
                maxY = parentHeight - getHeight() - marginEdge;
                maxX = parentWidth - getWidth() - marginEdge;
            }
        });
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        int action = ev.getAction();

        switch (action) {
            case MotionEvent.ACTION_DOWN:

                touchOffsetX = getX() - ev.getRawX();
                touchOffsetY = getY() - ev.getRawY();

                moveDistanceX = 0;
                moveDistanceY = 0;

                break;
            case MotionEvent.ACTION_MOVE:

                float moveX = ev.getRawX() + touchOffsetX;
                float moveY = ev.getRawY() + touchOffsetY;


                // The step is measured from the current, already clamped position to the unclamped
                // target, so pushing against an edge still adds distance.
                float dx = Math.abs(moveX - getX());
                float dy = Math.abs(moveY - getY());

                moveDistanceX += dx;
                moveDistanceY += dy;

                // Clamps to [marginEdge, maxX]. With margin 20 and maxX 600, a target of 10
                // becomes 20 and 700 becomes 600.
                moveX = moveX < marginEdge ? marginEdge : (moveX > maxX ? maxX : moveX);
                moveY = moveY < marginEdge ? marginEdge : (moveY > maxY ? maxY : moveY);

                // A zero duration moves the view at once, keeping it in step with the finger.
                animate().x(moveX).y(moveY).setDuration(0).start();

                break;
            case MotionEvent.ACTION_UP:
                // snap to the nearer horizontal edge
                float finalX = (ev.getRawX() + touchOffsetX) * 2;
                // The doubled position is compared with maxX. With maxX 600, a release at x 350
                // gives 700 and snaps to 600, while x 200 gives 400 and snaps to marginEdge. Only
                // x changes; y stays where the drag left it.
                finalX = finalX > maxX ? maxX : marginEdge;

                animate().x(finalX).setDuration(0).start();

                // a drag beyond the touch slop consumes the gesture
                if (moveDistanceX <= touchSlop && moveDistanceY <= touchSlop)
                    break;
                // Returning true intercepts the release so the children do not see it as a click.
                // A tap falls through to the default handling.
                return true;
        }

        return super.onInterceptTouchEvent(ev);
    }

}
