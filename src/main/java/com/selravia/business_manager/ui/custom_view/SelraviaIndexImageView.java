/*
 * Draws an animated arc along the upper half of a circle spanning the view's width, with a dot
 * bitmap at the moving tip, over the normal image. setPercentage stores a target fraction and
 * restarts drawnProgress at 0. Each onDraw adds one step to the path and calls invalidate until
 * the next step would pass the target, so the arc grows frame by frame. onLayout must run first to
 * set the radius and center. The path is kept between frames and is cleared only when
 * drawnProgress is 0.
 */
package com.selravia.business_manager.ui.custom_view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.selravia.business_manager.utils.DisplayUtils;
import com.selravia.outman.saas.R;

public class SelraviaIndexImageView extends AppCompatImageView {

    public SelraviaIndexImageView(Context context) {
        this(context, null);
    }

    private Bitmap dotBitmap = null;
    private float viewWidth = 0;
    /**
     * Target fraction from 0 to 1, where 1 spans the whole left-to-right half circle; a negative
     * or NaN value makes onDraw skip the arc and dot.
     */
    private double percentage = 0;
    private float dotRadius = 0;
    private float arcRadius = 0;
    private float centerX = 0;
    private float centerY = 0;
    private float dotPadding = DisplayUtils.dpToPx(3);
    private Paint shadowPaint;
    private Paint linePaint;
    private Path   arcPath;
    /**
     * Fraction already drawn; it grows by progressStep per frame, so reaching 1 takes about 100
     * frames.
     */
    private float  drawnProgress = 0;
    private float progressStep = 0.01f;

    private void init() {
        dotBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.selravia_points_dot);
        // Integer division halves the bitmap height (25 px gives 12), and this value is both the
        // dot radius and the line stroke width.
        dotRadius = dotBitmap.getHeight() / 2;
        shadowPaint = new Paint();
        shadowPaint.setAntiAlias(true);
        shadowPaint.setColor(Color.parseColor("#88000000"));
        shadowPaint.setStyle(Paint.Style.FILL);
        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setColor(Color.parseColor("#FB4829"));
        linePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        linePaint.setStrokeWidth(dotRadius);
        linePaint.setStrokeJoin(Paint.Join.ROUND);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        CornerPathEffect corEffect = new CornerPathEffect(10);
        linePaint.setPathEffect(corEffect);
        arcPath = new Path();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!(percentage >= 0)) {
            return;
        }
        // x moves linearly across the diameter from the left inset: with viewWidth 200, dotRadius
        // 10 and dotPadding 6, arcRadius is 84, so progress 0.5 gives x = 16 + 84 = 100, the
        // center; y comes from the circle equation, taking the upper root.
        float currentX = dotRadius + dotPadding + arcRadius * 2 * this.drawnProgress;
        double currentY = centerY - Math.sqrt(arcRadius * arcRadius - (currentX - centerX) * (currentX - centerX));
        //drawArc.
        if (this.drawnProgress == 0) {
            arcPath.reset();
            arcPath.moveTo(currentX, (float) currentY);
        } else {
            arcPath.lineTo(currentX, (float) currentY);
            arcPath.moveTo(currentX, (float) currentY);
        }
        canvas.drawPath(arcPath, linePaint);
        //drawDot.
        canvas.drawBitmap(dotBitmap, currentX - dotRadius, (float) (currentY - dotRadius), shadowPaint);
        this.drawnProgress += progressStep;
        // Frames are requested again only while the new progress stays within the target;
        // otherwise the step is undone so drawnProgress stays on the last drawn point.
        if (this.drawnProgress <= this.percentage){
            invalidate();
        } else {
            this.drawnProgress -= progressStep;
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        this.viewWidth = right - left;
        // The radius leaves room for the dot and padding on both ends, and centerY is taken from
        // the width as well, so the circle's size depends on the width alone.
        arcRadius = viewWidth * 0.5f - dotRadius - dotPadding;
        centerX = viewWidth / 2;
        centerY = viewWidth / 2;
    }

    public SelraviaIndexImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SelraviaIndexImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void setPercentage(float percentage) {
        this.percentage = percentage;
        // Setting this to 0 makes the next onDraw clear the path and replay the animation from the
        // left.
        this.drawnProgress = 0;
        invalidate();
    }

}
