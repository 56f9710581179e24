/*
 * Draws one column of a two-line high/low temperature chart inside a list row. Before drawing, the
 * caller sets the shared min/max range, the current day's high and low, the neighbours' values,
 * the index and whether each side line is wanted. onMeasure fixes both points at the horizontal
 * centre. onDraw maps temperatures to Y, then draws the lines, the labels and the circles in that
 * order, so the circles sit on top. Each side line ends at the view edge at the midpoint
 * temperature of the two days, so the lines of adjacent columns join.
 */
package com.tordatec.haotq.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.util.AttributeSet;
import android.view.View;

import com.tordatec.haotq.util.Util;

public class TemperatureView extends View {
    public static final String TAG = "TemperatureView";
    public int viewHeight;//view的总高度
    public int viewWidth;//view的总宽度
    public int currentValueH;//当前天最高温
    public int currentValueL;//当前天最低温
    public int maxValue;//所有天内最大温
    public int minValue;//所有天内最低温
    public Paint mPaint;//画笔
    /**
     * Field initializers run after the View super constructor, so getContext is already set; the
     * curve uses the band from 40dp to 200dp of the 220dp desired height.
     */
    public int pointTopY = (int) (Util.getDensity(getContext()) * 40.0F);//温度顶部所占高度
    public int pointBottomY = (int) (Util.getDensity(getContext()) * 200.0F);//温度底部所占高度
    public int mMiddleValueY;//中线高度
    public int pointYH;//最高温对应的Y坐标
    public int pointXH;//最高温对应的X坐标
    public int pointYL;//最低温对应的Y坐标
    public int pointXL;//最低温对应的X坐标
    public int mIndex;//当前是第几天
    public int lastValueH;  //左点的最高温
    public int lastValueL;  //左点的最低温
    public int nextValueH;  //右点的最高温
    public int nextValueL;  //右点的最低温
    public boolean isDrawLeftLine;  //左边线是否需要绘制
    public boolean isDrawRightLine;  //右边线是否需要绘制

    public void setCurrentValue(int h, int l) {
        this.currentValueH = h;
        this.currentValueL = l;
    }

    public void setLastValue(int h, int l) {
        this.lastValueH = h;
        this.lastValueL = l;
    }

    public void setNextValue(int h, int l) {
        this.nextValueH = h;
        this.nextValueL = l;
    }

    public void setIndex(int index) {
        mIndex = index;
    }

    public void setDrawLeftLine(boolean drawLeftLine) {
        this.isDrawLeftLine = drawLeftLine;
    }

    public void setDrawRightLine(boolean drawRightLine) {
        this.isDrawRightLine = drawRightLine;
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int desiredWidth = 200;
        // Width asks for 200 raw pixels while height is scaled by density; resolveSize lets the
        // parent's spec override both.
        int desiredHeight = (int) (Util.getDensity(this.getContext()) * 220.0F);
        setMeasuredDimension(resolveSize(desiredWidth, widthMeasureSpec),
                resolveSize(desiredHeight, heightMeasureSpec));
        viewHeight = getMeasuredHeight();
        viewWidth = getMeasuredWidth();
        //设置点的x坐标
        pointXH = viewWidth / 2;
        pointXL = viewWidth / 2;
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }

    public void setMinValue(int minValue) {
        this.minValue = minValue;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Y = middle + scale × (midTemp − value), so higher temperatures sit higher on screen.
        // With density 1, max 33 and min 18, the middle is 120, the scale is 160/15 ≈ 10.67 and
        // midTemp is (33+18)/2 = 25 in integer division. A value of 33 gives 120 − 85 = 35, and a
        // value of 18 gives 120 + 74 = 194.
        mMiddleValueY = (pointTopY + pointBottomY)/2;  //设置中轴Y坐标
        //设置当前点对应的Y坐标
        pointYH = mMiddleValueY + (int) ((pointBottomY - pointTopY) * 1.0F / (maxValue - minValue) * 
                ((maxValue + minValue) / 2 - currentValueH));
        pointYL = mMiddleValueY + (int) ((pointBottomY - pointTopY) * 1.0F / (maxValue - minValue) * 
                ((maxValue + minValue) / 2 - currentValueL));
        // A new Paint on each draw, so the style, colour and path effect from the previous frame
        // don't carry over.
        mPaint = new Paint();
        drawGraph(canvas);
        drawValue(canvas);
        drawPoint(canvas);
    }

    /**
     * 绘制点
     *
     * @param canvas
     */
    public void drawPoint(Canvas canvas) {
        // A 13px orange or blue stroked ring, then a 6px white fill inside it, gives each point a
        // hollow look.
        mPaint.setStrokeWidth(6);
        mPaint.setStyle(Paint.Style.STROKE);
        //橙色空心
        mPaint.setColor(0xffff8000);
        canvas.drawCircle(pointXH, pointYH, 13, mPaint);
        //蓝色空心
        mPaint.setColor(0xff24c3f1);
        canvas.drawCircle(pointXL, pointYL, 13, mPaint);


        mPaint.setColor(Color.WHITE);
        mPaint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(pointXH, pointYH, 6, mPaint);
        canvas.drawCircle(pointXL, pointYL, 6, mPaint);

    }

    /**
     * 绘制折线 根据左右两点是否为空 绘制前后两条直线
     *
     * @param canvas
     */
    public void drawGraph(Canvas canvas) {
        //set color and styles
        mPaint.setStyle(Paint.Style.FILL);
        // FILL style still strokes lines with drawLine; the 8px width sets the line thickness.
        mPaint.setStrokeWidth(8);
        mPaint.setAntiAlias(true);
        //绘制左线两条
        if (isDrawLeftLine) {
            //下列操作在左点存在的情况下进行
            //如果是第一天则绘制虚线，否则绘制实线
            if (mIndex == 1) {
                // The left line of index 1 and the right line of index 0 form the link between the
                // first two columns, and both are dashed. The right branch resets the effect to
                // null, so index 1's dashed left setting doesn't leak into its right line.
                PathEffect pathEffect = new DashPathEffect(new float[]{20, 20}, 0);
                mPaint.setPathEffect(pathEffect);
            } else {
                mPaint.setPathEffect(null);
            }
            //绘制 橙色折线 //如果前点则需要绘制 //高温左点的绘制Y坐标为当前点减去该区间yd的一半
            int pointBeforeTopY = mMiddleValueY + (int)((pointBottomY-pointTopY)*1.0F/(maxValue-minValue)
                    *((maxValue+minValue)/2 - (currentValueH - (currentValueH - lastValueH) / 2.0F)));
            mPaint.setColor(0xffff8000);
            // The line runs from the left edge (x = 0) to the current point.
            canvas.drawLine(0, pointBeforeTopY, pointXH, pointYH, mPaint);

            //低温左点Y坐标
            int pointBeforeBottomY = mMiddleValueY + (int)((pointBottomY-pointTopY)*1.0F/(maxValue-minValue)
                    *((maxValue+minValue)/2 - (currentValueL - (currentValueL - lastValueL) / 2.0F)));
            //绘制 蓝色折线
            mPaint.setColor(0xff24c3f1);
            canvas.drawLine(0, pointBeforeBottomY, pointXL, pointYL, mPaint);
        }
        //绘制右线两条
        if (isDrawRightLine) {
            //如果是第0天则绘制虚线，否则绘制实线
            if (mIndex == 0) {
                PathEffect pathEffect = new DashPathEffect(new float[]{20, 20}, 0);
                mPaint.setPathEffect(pathEffect);
            } else {
                mPaint.setPathEffect(null);
            }
            //绘制 橙色折线
            int pointAfterTopY = mMiddleValueY + (int)((pointBottomY-pointTopY)*1.0F/(maxValue-minValue)
                    *((maxValue+minValue)/2 - (currentValueH - (currentValueH - nextValueH) / 2.0F)));
            mPaint.setColor(0xffff8000);
            // The line runs from the current point to the right edge at viewWidth.
            canvas.drawLine(pointXH, pointYH, viewWidth, pointAfterTopY, mPaint);

            //低温右点Y坐标
            int pointAfterBottomY = mMiddleValueY + (int)((pointBottomY-pointTopY)*1.0F/(maxValue-minValue)
                    *((maxValue+minValue)/2 - (currentValueL - (currentValueL - nextValueL) / 2.0F)));
            //绘制 蓝色折线
            mPaint.setColor(0xff24c3f1);
            canvas.drawLine(pointXL, pointYL, viewWidth, pointAfterBottomY, mPaint);
        }
    }

    /**
     * 绘制文字
     *
     * @param canvas
     */
    private void drawValue(Canvas canvas) {
        // Centre alignment and a baseline 20px above the point put each label directly over its
        // circle.
        mPaint.setTextSize(40);
        mPaint.setStrokeWidth(0);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextAlign(Paint.Align.CENTER);
        // The text colour depends on the temperature value, not on whether the label is the high
        // or the low.
        setTextColor(currentValueH);
        canvas.drawText(currentValueH + "°", pointXH, pointYH - 20, mPaint);
        setTextColor(currentValueL);
        canvas.drawText(currentValueL + "°", pointXL, pointYL - 20, mPaint);
    }

    /**
     * 根据温度的高低设置不用的颜色
     * <=0 白色  <=20 蓝色  <=30绿色   <=36橙色   >36红色
     *
     * @param value
     */
    public void setTextColor(int value) {
        // The branches cover every int, so a colour is always set before the text is drawn; for
        // example, 25 gives green and 37 gives red.
        if (value <= 0) {
            mPaint.setColor(Color.WHITE);
        } else if (value <= 20 && value > 0) {
            mPaint.setColor(0xff24c3f1);
        } else if (value <= 30 && value > 20) {
            mPaint.setColor(Color.GREEN);
        } else if (value <= 36 && value > 30) {
            mPaint.setColor(0xffff8000);
        } else if (value > 36) {
            mPaint.setColor(Color.RED);
        }
    }

    /**
     * All three constructors go through the field initializers, so pointTopY and pointBottomY are
     * always density-scaled.
     */
    public TemperatureView(Context context) {
        super(context);
    }

    public TemperatureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TemperatureView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

}
