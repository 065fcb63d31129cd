/*
 * Draws a circular play/pause control: a ring whose progress arc runs clockwise from the top, an
 * inner circle filled with a bitmap or a colour, and a triangle or rounded-square icon chosen by
 * state. Each constructor calls initPaints, which first copies XML attributes into the fields and
 * then creates the paints, rect and clip path that onDraw reuses. onDraw recomputes all geometry
 * from the current view size on every pass. toggleState, setState and setProgress change fields
 * while holding the view's monitor and then call invalidate to request a redraw; setMax only
 * stores the new bound.
 */
package com.selravia.outman.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.selravia.business_manager.R;

public class PlayerButton extends View {


    //圆圈的线宽
    int ringWidth = 15;
    //圆的背景色
    int backgroundColor = Color.GRAY;
    //图片
    Drawable imageDrawable = null;

    /**
     * centerX, centerY and radius are overwritten from the view size at the start of every onDraw,
     * so these initial values are never drawn.
     */
    int centerX = 100;
    int centerY = 100;
    int radius = 50;
    int iconStrokeWidth = 3; //播放暂停图标线宽

    int iconColor = Color.BLUE;

    /**
     * Inset in pixels from the view edge, used both for the arc rectangle and for the inner fill
     * radius.
     */
    int padding = 5;

    //暂停/播放
    //当前状态：0 绘制三角图标；1 绘制方块图标
    int state = 0;

    int progressColor = Color.BLUE;
    Paint fillPaint = null;

    Paint iconPaint = null;

    //做进度
    int progress = 0;
    /**
     * Divisor for the sweep angle, so a progress equal to maxProgress draws a full 360 degree arc.
     */
    int maxProgress = 100;

    RectF progressRect = null;

    private Path clipPath;

    public PlayerButton(Context context) {
        super(context);
        initPaints(context, null);
    }

    public PlayerButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints(context, attrs);
    }

    public PlayerButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints(context, attrs);
    }

    private void initPaints(Context context, AttributeSet attrs) {
        // Without attributes, the field defaults are kept; paints, rect and clip path are still created.
        if (attrs != null) {
            parseAttributes(context, attrs);
        }
        fillPaint = new Paint();
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setAntiAlias(true);
        iconPaint = new Paint();
        iconPaint.setStyle(Paint.Style.FILL);
        iconPaint.setAntiAlias(true);

        progressRect = new RectF();
        clipPath = new Path();
        state = 0;
    }

    private void parseAttributes(Context context, AttributeSet attrs) {
        // Reads attributes against R.styleable.PlayerButton, so each case number in the switch
        // below is a position in that styleable array.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.PlayerButton);

        int n = array.getIndexCount();

        // Only attributes actually set in XML are visited, so any field whose index does not
        // appear keeps its declared default.
        for (int i = 0; i < n; i++) {
            int attr = array.getIndex(i);
            switch (attr) {
                case 6:
                    ringWidth = array.getDimensionPixelSize(attr, 15);
                    break;
                case 5:
                    backgroundColor = array.getColor(attr, Color.GRAY);
                    break;
                case 2:
                    imageDrawable = array.getDrawable(attr);
                    break;
                case 4:
                    progressColor = array.getColor(attr, Color.BLUE);
                    break;
                case 0:
                    iconColor = array.getColor(attr, Color.BLUE);
                    break;
                case 1:
                    iconStrokeWidth = array.getDimensionPixelSize(attr, 10);
                    break;
                case 3:
                    maxProgress = array.getInteger(attr, 10000);
                    break;
            }
        }

        // The TypedArray goes back to the system here and must not be read after this call.
        array.recycle();
    }

    public void toggleState() {
        synchronized (this) {
            // Flips between 0 and 1; onDraw draws the triangle for 0 and the square for 1.
            if (state == 0) {
                state = 1;
            } else {
                state = 0;
            }
            Log.d("ddd", "切换状态:" + state);
            invalidate();
        }
    }

    public int getCurrentState() {
        return state;
    }

    @Override
    protected void onDraw(Canvas canvas) {

        int w = getWidth();
        int h = getHeight();

        // Example with a 200x200 view, padding 5 and ringWidth 15: centerX and centerY are 100,
        // radius is 95, progressRect is (20,20,180,180) and the inner circle has radius 80. The
        // radius comes from the width alone.
        centerX = w / 2;
        centerY = h / 2;
        radius = centerX - padding;

        progressRect.set(padding + ringWidth, padding + ringWidth, w - padding - ringWidth, h - padding - ringWidth);

        fillPaint.setStyle(Paint.Style.STROKE);
        fillPaint.setColor(backgroundColor);
        fillPaint.setStrokeWidth(ringWidth);
        // The full grey circle goes down first so that the progress arc is painted over it.
        canvas.drawArc(progressRect, -90, 360, false, fillPaint);

        //绘制进度
        fillPaint.setColor(progressColor);
        // The sweep starts at -90 degrees (the top) and runs clockwise. Progress 25 of 100 gives
        // 90 degrees, ending at the three o'clock position.
        canvas.drawArc(progressRect, -90, progress * 360f / maxProgress, false, fillPaint);


        fillPaint.setStyle(Paint.Style.FILL);
        //绘制内部填充
        clipPath.reset();
        clipPath.addCircle(centerX, centerY, radius - ringWidth, Path.Direction.CCW);
        // Every later draw in this pass, including the icon, is clipped to the inner circle.
        canvas.clipPath(clipPath);

        if (imageDrawable instanceof BitmapDrawable) {
            //绘制图片背景
            Bitmap bm = ((BitmapDrawable) imageDrawable).getBitmap();
            int height = bm.getHeight();
            int width = bm.getWidth();
            Matrix matrix = new Matrix();
            // Uses the larger of the two ratios so the bitmap covers the whole view. A 100x50
            // bitmap in a 200x200 view gives max(1.95, 3.9) = 3.9.
            float scaleRatio = Math.max((1.0f * w - padding) / width, (1.0f * h - padding) / height);
            matrix.setScale(scaleRatio, scaleRatio);
            // The bitmap is drawn from the canvas origin, and whatever lies outside the inner
            // circle is cut off by the clip.
            canvas.drawBitmap(bm, matrix, fillPaint);
        } else if (imageDrawable instanceof ColorDrawable) {
            //绘制颜色填充
            fillPaint.setColor(((ColorDrawable) imageDrawable).getColor());
            canvas.drawCircle(centerX, centerY, radius - ringWidth, fillPaint);
        }

        iconPaint.setColor(iconColor);
        iconPaint.setStrokeWidth(iconStrokeWidth);

        if (state == 0) {    //绘制三角

            Path trianglePath = new Path();
            // With w = 200 the points are (83.3, 71.4), (128.6, 100) and (83.3, 128.6). The
            // triangle is shifted right of centre so it looks centred.
            trianglePath.moveTo(centerX - w / 12f, centerY - w / 7f);
            trianglePath.lineTo(centerX + w / 7f, centerY);
            trianglePath.lineTo(centerX - w / 12f, centerY + w / 7f);
            trianglePath.close();
            CornerPathEffect corEffect = new CornerPathEffect(5);
            iconPaint.setPathEffect(corEffect);
            canvas.drawPath(trianglePath, iconPaint);
        } else {//绘制居中圆角正方形
            RectF rectF = new RectF();
            // The half side is w/8, so a 200-wide view gives a 50x50 square from 75 to 125 on each
            // axis.
            rectF.left = centerX - w / 8f;
            rectF.top = centerY - w / 8f;
            rectF.right = centerX + w / 8f;
            rectF.bottom = centerY + w / 8f;
            canvas.drawRoundRect(rectF, 5, 5, iconPaint);
        }
    }

    /**
     * Does not call invalidate, so the new bound shows only at the next redraw, for example after
     * setProgress.
     */
    public void setMax(int max) {
        synchronized (this) {
            maxProgress = max;
        }
    }

    public void setProgress(int progress) {
        synchronized (this) {
            this.progress = progress;
            invalidate();
        }
    }

    /**
     * Any nonzero argument is stored as 1.
     */
    public void setState(int state) {
        synchronized (this) {
            if (state == 0) {
                this.state = 0;
            } else {
                this.state = 1;
            }
            invalidate();
        }
    }
}
