/*
 * Draws a fixed black arch, a cubic Bézier stroked 20 pixels wide, over a translucent tinted
 * background. The view always measures 500 by 500 pixels. setup builds the path and paint once,
 * and onDraw only replays them.
 */
package com.selravia.business_manager.ui.custom_view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class SelraviaViewOne extends View {
    private Paint paint;
    private Path path;
    private int strokeWidth;
    public SelraviaViewOne(Context context) {
        this(context,null);
    }

    public SelraviaViewOne(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public SelraviaViewOne(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        double v = Math.sqrt(2.0f);
        strokeWidth = 20;
        setup();
    }

    private void setup() {
        setLayerType(LAYER_TYPE_SOFTWARE,null);

        path = new Path();
        // The curve runs from (50,500) to (450,500), with control points at the two top corners,
        // so it forms an arch across the 500-pixel square; its coordinates are raw pixels.
        path.moveTo(50,500);
        path.cubicTo(0,0,500,0,450,500);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.parseColor("#33338822"));
        canvas.drawPath(path,paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Ignores the parent's constraints and always takes 500×500 pixels regardless of screen
        // density, which matches the path's pixel coordinates.
        setMeasuredDimension(500,500);
    }
}
