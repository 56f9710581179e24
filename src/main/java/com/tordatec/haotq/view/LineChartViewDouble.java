/*
 * Draws day and night temperatures as two polylines on one shared vertical scale. onDraw splits
 * the width into equal columns. drawLine places a dot, a segment to the previous dot and a label
 * for each value, and yOf maps a temperature to a height using the range of both arrays.
 */
package com.tordatec.haotq.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Six days of temperatures as two lines: the highs above, the lows below, each point labelled.
 */
public class LineChartViewDouble extends View {

    /**
     * yOf reads both arrays with the same index, so the night array must be at least as long as
     * the day array.
     */
    public int[] mTempDay = new int[6];
    public int[] mTempNight = new int[6];
    public final Paint mDayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint mNightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChartViewDouble(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mDayPaint.setColor(0xFFFFA726);
        mDayPaint.setStrokeWidth(2 * density);
        mNightPaint.setColor(0xFF4FC3F7);
        mNightPaint.setStrokeWidth(2 * density);
        mTextPaint.setColor(0xFFFFFFFF);
        mTextPaint.setTextSize(12 * density);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Only stores the array reference; nothing redraws until the view is invalidated.
     */
    public void setTempDay(int[] tempDay) {
        mTempDay = tempDay;
    }

    public void setTempNight(int[] tempNight) {
        mTempNight = tempNight;
    }

    /** The y of a temperature: the warmest of both lines at the top margin, the coldest at the bottom one. */
    public float yOf(int temp) {
        int max = Integer.MIN_VALUE;
        int min = Integer.MAX_VALUE;
        for (int i = 0; i < mTempDay.length; i++) {
            max = Math.max(max, Math.max(mTempDay[i], mTempNight[i]));
            min = Math.min(min, Math.min(mTempDay[i], mTempNight[i]));
        }
        // Two text heights stay free at top and bottom, so labels above the highest point and
        // below the lowest stay inside the view.
        float margin = mTextPaint.getTextSize() * 2;
        // At least 1, so equal temperatures don't divide by zero; every point then sits on the top
        // margin.
        float span = Math.max(1, max - min);
        // Example: height 400 and text size 30 give margin 60. With a range of 10 to 20, the value
        // 15 lands at 60 + 5/10 * 280 = 200.
        return margin + (max - temp) / span * (getHeight() - 2 * margin);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float step = getWidth() / (float) mTempDay.length;
        // Text is drawn from its baseline, so day labels sit half a text height above the point
        // and night labels one and a half below it.
        drawLine(canvas, mTempDay, mDayPaint, step, -mTextPaint.getTextSize() / 2);
        drawLine(canvas, mTempNight, mNightPaint, step, mTextPaint.getTextSize() * 1.5f);
    }

    private void drawLine(Canvas canvas, int[] temps, Paint paint, float step, float labelOffset) {
        for (int i = 0; i < temps.length; i++) {
            // Each point is centred in its column: six values on a 600 px view give step 100 and x
            // at 50, 150, and so on up to 550.
            float x = step * i + step / 2;
            float y = yOf(temps[i]);
            if (i > 0) {
                // Joins the previous point to this one; yOf recomputes the range on every call.
                canvas.drawLine(x - step, yOf(temps[i - 1]), x, y, paint);
            }
            canvas.drawCircle(x, y, paint.getStrokeWidth() * 2, paint);
            canvas.drawText(temps[i] + "°", x, y + labelOffset, mTextPaint);
        }
    }
}
