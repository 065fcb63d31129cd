/*
 * Draws a progress ring: a full background circle, a clockwise progress arc from the top, and an
 * inner circle filled with a bitmap or a solid colour. Attributes come from
 * R.styleable.PlayerButton, and each constructor applies them through initPaints before creating
 * the reusable paints, rect and clip path. onDraw rebuilds all geometry from the view size on each
 * pass. setProgress and setState redraw after updating their field while holding the view's
 * monitor; setMax only stores the bound.
 */
package com.selravia.outman.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.selravia.business_manager.R;

/**
 * 圆圈进度条（不带中间暂停图标）
 */
public class RingCWProgress extends View {


    //圆圈的线宽
    int ringWidth = 15;
    //圆的背景色
    int backgroundColor = Color.GRAY;
    //图片
    Drawable imageDrawable = null;

    /**
     * These three fields are recomputed in onDraw from getWidth and getHeight before they are
     * used.
     */
    int centerX = 100;
    int centerY = 100;
    int radius = 50;
    int padding = 5;

    /**
     * Holds 0 or 1 as set by setState, and getCurrentState returns it.
     */
    int state = 0;

    int progressColor = Color.BLUE;
    Paint ringPaint = null;

    Paint fillPaint = null;

    //做进度
    int progress = 0;
    /**
     * Progress equal to this value gives a full 360 degree sweep.
     */
    int maxProgress = 100;

    RectF progressRect = null;

    private Path clipPath;

    public RingCWProgress(Context context) {
        super(context);
        initPaints(context, null);
    }

    public RingCWProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints(context, attrs);
    }

    public RingCWProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints(context, attrs);
    }

    private void initPaints(Context context, AttributeSet attrs) {
        // Without attributes the field defaults are kept; the paints, rect and clip path are still created.
        if (attrs != null) {
            parseAttributes(context, attrs);
        }
        ringPaint = new Paint();
        ringPaint.setStyle(Paint.Style.FILL);
        ringPaint.setAntiAlias(true);
        fillPaint = new Paint();
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setAntiAlias(true);

        progressRect = new RectF();
        clipPath = new Path();
        state = 0;
    }

    private void parseAttributes(Context context, AttributeSet attrs) {
        // Shares the PlayerButton styleable, so the case numbers below are positions in that
        // array.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.PlayerButton);

        int n = array.getIndexCount();

        // Attributes absent from XML are never visited, so their fields keep their declared
        // defaults.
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
                    array.getColor(attr, Color.BLUE);
                    break;
                case 1:
                    array.getDimensionPixelSize(attr, 10);
                    break;
                case 3:
                    maxProgress = array.getInteger(attr, 10000);
                    break;
            }
        }

        array.recycle();
    }

    public int getCurrentState() {
        return state;
    }

    @Override
    protected void onDraw(Canvas canvas) {

        int w = getWidth();
        int h = getHeight();

        centerX = w / 2;
        centerY = h / 2;
        // The radius comes from the width alone. In a 200x200 view with padding 5 and ringWidth 15
        // it is 95, and the inner fill radius is 80.
        radius = centerX - padding;

        // The stroke is centred on this rectangle's outline, so the ring spreads ringWidth/2 on
        // each side of it.
        progressRect.set(padding + ringWidth, padding + ringWidth, w - padding - ringWidth, h - padding - ringWidth);

        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setColor(backgroundColor);
        ringPaint.setStrokeWidth(ringWidth);
        canvas.drawArc(progressRect, -90, 360, false, ringPaint);

        //绘制进度
        ringPaint.setColor(progressColor);
        // Progress 50 of 100 sweeps 180 degrees, from the top clockwise to the bottom.
        canvas.drawArc(progressRect, -90, progress * 360f / maxProgress, false, ringPaint);


        ringPaint.setStyle(Paint.Style.FILL);
        //绘制内部填充
        clipPath.reset();
        clipPath.addCircle(centerX, centerY, radius - ringWidth, Path.Direction.CCW);
        // The inner fill that follows is limited to the circle inside the ring.
        canvas.clipPath(clipPath);

        if (imageDrawable instanceof BitmapDrawable) {
            //绘制图片背景
            Bitmap bitmap = ((BitmapDrawable) imageDrawable).getBitmap();
            int height = bitmap.getHeight();
            int width = bitmap.getWidth();
            Matrix matrix = new Matrix();
            // Takes the larger scale so the bitmap covers the view in both directions. A 100x100
            // bitmap in a 200x200 view scales by 1.95.
            float scaleRatio = Math.max((1.0f * w - padding) / width, (1.0f * h - padding) / height);
            matrix.setScale(scaleRatio, scaleRatio);
            // The bitmap is anchored at the canvas origin, and the clip trims it to the circle.
            canvas.drawBitmap(bitmap, matrix, ringPaint);
        } else if (imageDrawable instanceof ColorDrawable) {
            //绘制颜色填充
            ringPaint.setColor(((ColorDrawable) imageDrawable).getColor());
            canvas.drawCircle(centerX, centerY, radius - ringWidth, ringPaint);
        }
    }

    /**
     * Only stores the bound, and no redraw is requested.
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
     * Any nonzero value is stored as 1 before the redraw.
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
