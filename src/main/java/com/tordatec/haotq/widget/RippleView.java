/*
 * Draws one circle over the row's children for RIPPLE_DURATION milliseconds after each click,
 * centred where the last touch went down, then clears it and notifies the listener. onTouchEvent
 * records the point, performClick sets the radius and schedules the reset, and dispatchDraw paints
 * the circle after the children so it lies on top of them.
 */
package com.tordatec.haotq.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

/**
 * A row that answers a tap with a ripple from the touch point and, when the ripple has spread,
 * tells its listener.
 */
public class RippleView extends RelativeLayout {

    public interface OnRippleCompleteListener {
        void onComplete(RippleView rippleView);
    }

    /**
     * Milliseconds between a click and the completion callback; the circle stays drawn at full
     * size for this whole span.
     */
    public static final int RIPPLE_DURATION = 200;

    public OnRippleCompleteListener mOnRippleCompleteListener;
    public final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public float mX;
    public float mY;
    public float mRadius;

    public RippleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        // Clickable, so super.onTouchEvent turns a tap into performClick even when no click
        // listener is set.
        setClickable(true);
        mPaint.setColor(0x33000000);
    }

    public void setOnRippleCompleteListener(OnRippleCompleteListener listener) {
        mOnRippleCompleteListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mX = event.getX();
            mY = event.getY();
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        boolean handled = super.performClick();
        // The larger side of the view, so a 300 by 80 row gets radius 300.
        mRadius = Math.max(getWidth(), getHeight());
        invalidate();
        // Runs on the UI thread after the delay, so the listener fires after any click listener
        // that super.performClick has already called.
        postDelayed(() -> {
            mRadius = 0;
            invalidate();
            if (mOnRippleCompleteListener != null) {
                mOnRippleCompleteListener.onComplete(this);
            }
        }, RIPPLE_DURATION);
        return handled;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // A radius of 0 means no ripple is showing.
        if (mRadius > 0) {
            canvas.drawCircle(mX, mY, mRadius, mPaint);
        }
    }
}
