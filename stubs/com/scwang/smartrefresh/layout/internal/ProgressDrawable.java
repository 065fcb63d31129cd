// Stub of SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): not served by Maven Central; only the members this app calls.
package com.scwang.smartrefresh.layout.internal;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;

/** Twelve spokes turning in 30 degree steps while running. */
public class ProgressDrawable extends PaintDrawable implements Animatable, ValueAnimator.AnimatorUpdateListener {
    protected int mProgressDegree = 0;
    protected ValueAnimator mValueAnimator = ValueAnimator.ofInt(30, 3600);

    public ProgressDrawable() {
        mValueAnimator.setDuration(10000);
        mValueAnimator.setInterpolator(null);
        mValueAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mValueAnimator.addUpdateListener(this);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        mProgressDegree = 30 * ((Integer) animation.getAnimatedValue() / 30);
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        float r = Math.min(b.width(), b.height()) / 2f, cx = b.exactCenterX(), cy = b.exactCenterY();
        int alpha = mPaint.getAlpha();
        mPaint.setStrokeWidth(r / 5);
        canvas.save();
        canvas.rotate(mProgressDegree, cx, cy);
        for (int i = 0; i < 12; i++) {
            canvas.rotate(30, cx, cy);
            // Spokes here are round-capped lines faded by the paint's own alpha: at 255, spoke i
            // gets 255*(i+5)/17, from 75 up to 240; the library fills rounded-bar paths instead.
            mPaint.setAlpha(alpha * (i + 5) / 17);
            canvas.drawLine(cx, cy - r / 2, cx, cy - r + r / 5, mPaint);
        }
        canvas.restore();
        mPaint.setAlpha(alpha);
    }

    @Override
    public void start() {
        if (!mValueAnimator.isRunning()) mValueAnimator.start();
    }

    @Override
    public void stop() {
        mValueAnimator.cancel();
    }

    @Override
    public boolean isRunning() {
        return mValueAnimator.isRunning();
    }
}
