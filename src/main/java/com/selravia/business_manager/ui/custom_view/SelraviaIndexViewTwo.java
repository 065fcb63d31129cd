/*
 * Draws a gauge. A panel image is scaled to keep its aspect ratio and centred in the view. In
 * percentage mode a coloured arc is drawn, a dot bitmap rides the arc at the current angle, and a
 * centred number, percentage or custom text is shown. A value maps onto a 273-degree sweep that
 * starts at canvas angle 133. onMeasure computes the draw size and offsets, and updatePaints then
 * derives the arc bounds, radius and text sizes from them. onDraw reads that state and, when
 * animating, steps curAngle toward targetAngle by invalidating itself.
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
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.selravia.business_manager.utils.DisplayUtils;
import com.selravia.business_manager.utils.LogUtils;
import com.selravia.outman.saas.R;

/**
 * 表盘控件
 */
public class SelraviaIndexViewTwo extends View {
    private static final String TAG = SelraviaIndexViewTwo.class.getSimpleName();
    //控件的显示模式
    public enum Mode {
        /**
         * Number mode shows the value on a 0 to 1000 scale over the index panel; percentage mode
         * shows 0 to 100 with a "%" sign, the rate panel and the coloured arc.
         */
        number, percentage
    }

    /**
     * 仪表盘的画笔
     */
    private Paint arcPaint;
    /**
     * 指针竖线
     */
    private Paint guidePaint = null;

    private Paint textPaint = null;

    private Paint percentPaint = null;

    private Paint centerTextPaint = null;
    /**
     * 仪表盘的背景
     */
    private Bitmap panelBitmap;
    /**
     * 指针的dot
     */
    private Bitmap dotBitmap = null;
    /**
     * 最小的字体
     */
    private float minTextSize=34f;
    /**
     * 仪表盘的颜色
     */
    private int arcColor;
    /**
     * 指针的起始的角度
     */
    private int startAngle = 133;
    /**
     * Offsets that centre the scaled panel when the measured space is wider or taller than it;
     * they are added to every drawing coordinate.
     */
    private int offsetX;
    private int offsetY;
    /**
     * Base stroke width; onMeasure sets it to one fourteenth of drawSize, and updatePaints doubles
     * it in the layout editor.
     */
    private int strokeUnit = 10;
    private int strokeWidth = 0;
    /**
     * 设置仪表盘当钱的角度
     */
    private float curAngle = 0;

    /**
     * Horizontal centre of the draw square relative to offsetX; onDraw also uses it as the
     * vertical centre, because the arc rectangle is a square of side drawSize.
     */
    private int centerX;

    /**
     * Radius of the stroke's centre line, so the dot sits in the middle of the arc's thickness.
     */
    private int radius;

    double dotX;

    double dotY;

    private RectF arcRect;

    private Rect panelRect = null;

    private boolean animated = false;
    /**
     * Sweep in degrees, from 0 to 273, that curAngle moves toward; the text width is measured from
     * the value this angle represents.
     */
    private float targetAngle = 0;
    private Rect textBounds = new Rect();

    private Bitmap trendBitmap = null;

    private RectF trendRect = null;

    private String centerText = null;
    private boolean drawDot = true;

    private int percentageTextColor;

    private int numberColor;

    private SelraviaIndexViewTwo.Mode mode = SelraviaIndexViewTwo.Mode.percentage;
    private float pointerAngle;
    /**
     * Width of the panel after aspect-fitted scaling, with drawHeight as its height; both are set
     * only in onMeasure.
     */
    private int drawSize;
    private int drawHeight;

    /**
     * Derives every paint setting and all geometry from drawSize, the offsets and strokeUnit, so
     * it must run after those change; init calls it once with zero sizes and onMeasure calls it
     * again with the real ones.
     */
    private void updatePaints() {
        //初始化指针画笔
        if (isInEditMode()) {
            strokeWidth = strokeUnit * 2;
        } else {
            strokeWidth = strokeUnit;
        }
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setAntiAlias(true);
        arcPaint.setStrokeWidth(strokeWidth);
        arcPaint.setColor(arcColor);
        arcPaint.setStrokeJoin(Paint.Join.ROUND);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        CornerPathEffect effect = new CornerPathEffect(10);
        arcPaint.setPathEffect(effect);
        // Insetting by half the stroke keeps the whole stroke inside the square of side drawSize
        // that starts at the offsets.
        arcRect.left = offsetX + strokeWidth / 2;
        arcRect.top = offsetY + strokeWidth / 2;
        arcRect.right = offsetX + drawSize - strokeWidth / 2;
        arcRect.bottom = offsetY + drawSize - strokeWidth / 2;

        guidePaint.setColor(Color.GREEN);
        guidePaint.setStrokeWidth(dotRadius);

        // The number colour set here is overwritten by updatePanel below, which picks textPaint's
        // colour by mode.
        numberColor= Color.parseColor("#14b2da");
        textPaint.setColor(numberColor);
        textPaint.setAntiAlias(true);
        textPaint.setFakeBoldText(true);

        percentPaint.setColor(percentageColor);
        percentPaint.setAntiAlias(true);
        percentPaint.setFakeBoldText(true);

        centerTextPaint.setColor(Color.BLACK);

        updatePanel();

        int panelWidth = drawSize;
        int panelHeight = drawHeight;
        panelRect.left = offsetX;
        panelRect.top = offsetY;
        panelRect.right = offsetX + panelWidth;
        panelRect.bottom = offsetY + panelHeight;

        centerX = panelWidth / 2;
        radius = panelWidth / 2 - strokeWidth / 2;

        // The value text is one sixth of drawSize and the percent sign one twelfth, each raised to
        // minTextSize if smaller; for example, drawSize 300 gives 50 and 25, and 25 becomes 34.
        // The centre-text size has no minimum.
        textSize = drawSize * 1.0f / 6;
        if (textSize < minTextSize) {
            textSize = minTextSize;
        }
        textPaint.setTextSize(textSize);

        textSize = drawSize * 1.0f / 12;
        if (textSize < minTextSize) {
            textSize = minTextSize;
        }
        percentPaint.setTextSize(textSize);
        centerTextPaint.setTextSize(drawSize * 1.0f / 12);
    }

    /***
     * 获取表盘的图片
     */
    private void updatePanel() {
        // The colour from setTextIndexColorInPercentage only reaches textPaint when this method
        // runs again.
        if (mode == Mode.number) {
            panelBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.selravia_index_panel);
            textPaint.setColor(numberColor);
        } else if (mode == Mode.percentage) {
            panelBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.selravia_rate_panel);
            textPaint.setColor(percentageTextColor);
        }
    }

    public SelraviaIndexViewTwo(Context context) {
        this(context, null);
    }

    public SelraviaIndexViewTwo(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SelraviaIndexViewTwo(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        new Path();
        dotX = 0;
        dotY = 0;
        init();
    }

    /**
     * The full 273-degree sweep equals 100; for example, 136.5 degrees gives 50.
     */
    public float toPercentage(float angle) {
        return angle * 1.0f / 273.0f * 100;
    }

    /**
     * Ten times the percentage, so the full sweep reads 1000.
     */
    public float toNumber(float angle) {
        return toPercentage(angle) * 10;
    }

    private int percentageColor = Color.rgb(251, 92, 36);
    float textSize = 100f;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int a = MeasureSpec.getSize(widthMeasureSpec);
        int aMode = MeasureSpec.getMode(widthMeasureSpec);
        int b = MeasureSpec.getSize(heightMeasureSpec);
        int bMode = MeasureSpec.getMode(heightMeasureSpec);
        LogUtils.logError(TAG, "onMeasure: a:" + a + " b:" + b + "aMode: widthMeasureSpec toString:" + MeasureSpec.toString(
                widthMeasureSpec) + "   heightMeasureSpec toString:" + MeasureSpec.toString(heightMeasureSpec));
        int drawSize;
        int drawHeight;
        // If the view is relatively wider than the panel bitmap, the panel fills the height and
        // its width follows the bitmap ratio; otherwise it fills the width. For example, a 400×300
        // bitmap in an 800×300 view gives drawSize 400, drawHeight 300 and offsetX 200.
        if (a * 1f / b > panelBitmap.getWidth() * 1f / panelBitmap.getHeight()) {//宽度按原比例放大
            drawSize = Math.round(panelBitmap.getWidth() * 1f / panelBitmap.getHeight() * b);
            drawHeight = b;
        } else {//高度按原比例放大
            drawHeight = (int) (panelBitmap.getHeight() * 1f / panelBitmap.getWidth() * a);
            drawSize = a;
        }
        this.drawSize = drawSize;
        this.drawHeight = drawHeight;
        strokeUnit = drawSize / 14;

        offsetX = 0;
        offsetY = 0;
        if (a > drawSize) {
            offsetX = (a - drawSize)/2;
        }
        if (b > drawHeight) {
            offsetY = (b - drawHeight)/2;
        }
        // Rebuilds paints and geometry for the new size before the first draw.
        updatePaints();
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * The dot bitmap is decoded first because updatePaints uses dotRadius, which comes from its
     * height. guidePaint copies arcPaint before arcPaint is configured.
     */
    private void init() {
        arcColor = Color.rgb(252, 103, 39);
        percentageTextColor =Color.rgb(252, 103, 39);
        dotBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.selravia_points_dot);
        dotRadius = dotBitmap.getHeight() / 2;
        arcPaint = new Paint();
        guidePaint = new Paint(arcPaint);
        textPaint = new Paint();
        percentPaint = new Paint();
        centerTextPaint = new Paint(textPaint);
        panelRect = new Rect();
        arcRect = new RectF();
        trendRect = new RectF();
        updatePaints();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawBitmap(panelBitmap, null, panelRect, null);

        if (mode == Mode.percentage) {
            if (curAngle != 0) {
                canvas.drawArc(arcRect, startAngle, curAngle, false, arcPaint);
            }
        }
        LogUtils.logError(TAG, "onDraw: curAngle:"+curAngle );
        // Converts the canvas angle (0 at three o'clock, clockwise) into an angle measured from
        // straight down, so x = centerX − r·sin and y = centerX + r·cos. It runs from 43 when
        // empty to 316 when full.
        pointerAngle = startAngle + curAngle - 90;

        // 根据指针角度计算圆点在圆弧上的位置
        dotX = centerX - radius * Math.sin(Math.toRadians(pointerAngle));
        // Picks the sign of the root by quadrant: the cosine is positive up to 90 and above 270,
        // which puts the dot below centre, and negative between them, which puts it above. For
        // example, curAngle 137 gives pointerAngle 180, dotX = centerX and dotY = centerX −
        // radius, the top of the circle.
        if (pointerAngle > startAngle - 90 && pointerAngle <= 90) {
            dotY = centerX + Math.sqrt(radius * radius - (dotX - centerX) * (dotX - centerX));
        } else if (pointerAngle > 90 && pointerAngle <= 270) {
            dotY = centerX - Math.sqrt(radius * radius - (dotX - centerX) * (dotX - centerX));
        } else {
            dotY = centerX + Math.sqrt(radius * radius - (dotX - centerX) * (dotX - centerX));
        }

        if (drawDot) {
            // Subtracting dotRadius, half the bitmap height, centres the bitmap on the computed
            // point.
            canvas.drawBitmap(dotBitmap, (float) dotX + offsetX - dotRadius, (float) dotY + offsetY - dotRadius, null);
        }

        String textIndex = null;
        String targetTextIndex = null;
        if (TextUtils.isEmpty(centerText)) {
            if (mode == Mode.number) {
                int index = Math.round(toNumber(curAngle));
                int target = Math.round(toNumber(targetAngle));
                textIndex = index + "";
                targetTextIndex = target + "";
            } else if (mode == Mode.percentage) {
                // Truncates, while number mode rounds; an angle worth 99.6 percent shows 99 here
                // but 996 in number mode.
                int index = (int) (toPercentage(curAngle));
                int target = (int) (toPercentage(targetAngle));
                textIndex = index + "";
                targetTextIndex = target + "";
            }
        } else {
            textIndex = centerText;
            targetTextIndex = centerText;
        }
        if (!TextUtils.isEmpty(centerText)) {
            // Bounds come from the final value's string, so the text position stays fixed while
            // the animated digits change.
            centerTextPaint.getTextBounds(targetTextIndex, 0, targetTextIndex.length(), textBounds);
        } else {
            textPaint.getTextBounds(targetTextIndex, 0, targetTextIndex.length(), textBounds);
        }

        float unitWidth = textBounds.width() * 1.0f / targetTextIndex.length();
        // Centres a shorter in-progress string within the width of the final one. For example,
        // target "75" and current "8" give a unitWidth of half the bounds width and a shift of
        // half a character.
        float offset = (targetTextIndex.length() - textIndex.length()) * unitWidth / 2;
        float textX = (drawSize - textBounds.width()) / 2f + offsetX;
        LogUtils.logError(TAG, "onDraw: textx-->" + textX + "   getWidth:" + getWidth() + "   mtextindexbound" +
                ".width():" + textBounds.width());
        if (mode == Mode.percentage&&TextUtils.isEmpty(centerText)) {
            // Moves the value left by half a character to leave room for the percent sign after
            // it.
            textX -= unitWidth / 2f;
        }

        // The baseline sits below the vertical centre by half the text height plus the stroke
        // width; both halvings are integer divisions.
        float textY = getHeight() / 2 + textBounds.height() / 2 + strokeWidth;

        if (TextUtils.isEmpty(centerText)) {
            canvas.drawText(textIndex, textX + offset, textY, textPaint);
            if (mode == Mode.percentage) {
                // An exact match with minTextSize means the percent size was clamped, and that
                // case gets a 1 dp gap instead of 8 dp.
                if(percentPaint.getTextSize()==minTextSize){
                    canvas.drawText("%", textX + textBounds.width() + DisplayUtils.dpToPx(1f), textY, percentPaint);
                }else{
                    canvas.drawText("%", textX + textBounds.width() + DisplayUtils.dpToPx(8f), textY, percentPaint);
                }

            }
        } else {
            canvas.drawText(textIndex, textX + offset, textY, centerTextPaint);
        }

        // Each frame advances one degree, capped at targetAngle, and redraws until the target is
        // reached. The trend arrow appears only on the final frame. A non-animated set also lands
        // here, because curAngle already equals the target.
        if (curAngle < targetAngle) {
            curAngle = Math.min(curAngle + 1, targetAngle);
            invalidate();
        } else {
            if (trendBitmap != null) {
                // The arrow is three quarters of the text height, with its width keeping the
                // bitmap's ratio. It starts one arrow width after the end of the text, and its top
                // is raised above the baseline by the text height plus half the arrow height.
                float trendHeight = textBounds.height() * 0.75f;
                float textTopY = textY - trendHeight / 2 - textBounds.height();
                float trendWidth = trendHeight * 1f / trendBitmap.getHeight() * trendBitmap.getWidth();
                float trendLeft = textX + trendWidth + textBounds.width();
                trendRect.set(trendLeft, textTopY, trendLeft + trendWidth, textTopY + trendHeight);
                canvas.drawBitmap(trendBitmap, null, trendRect, null);
            }
        }

    }

    public void setPercentage(float percentage) {
        setPercentage(percentage, false);
    }

    /**
     * Maps a fraction from 0 to 1 onto the 273-degree sweep, so 0.5 becomes 136.5 degrees; values
     * outside that range throw. An animated call restarts from 0, while a plain call jumps
     * straight to the target.
     */
    public void setPercentage(float percentage, boolean anim) {
        if (percentage < 0 || percentage > 1) {
            throw new RuntimeException("percentage must between 0 and 1");
        }

        LogUtils.logError(TAG, "setPercentage: -------->>>" + percentage);
        this.animated = anim;
        float targetAngle = percentage * 273f;
        if (anim) {
            this.curAngle = 0;
            this.targetAngle = targetAngle;
        } else {
            this.targetAngle = targetAngle;
            this.curAngle = targetAngle;
        }
        invalidate();


    }

    /**
     * Only updatePaints reads this, so a new colour appears after the next measure.
     */
    public void setPercentageColor(int percentageColor) {
        this.percentageColor = percentageColor;
    }

    //设置表盘文字的颜色
    public void setTextIndexColorInPercentage(int color) {
        this.percentageTextColor = color;
    }

    /**
     * 0 selects the green down arrow, 1 the red up arrow, and any other value removes it. No
     * redraw is requested, so the change shows at the next draw.
     */
    public void setTrendStatus(int status) {
        if (status == 0) {
            trendBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_down_arrow_green);
        } else if (status == 1) {
            trendBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_upper_arrow_red);
        } else {
            trendBitmap = null;
        }
    }

    public void setCenterText(String text) {
        this.centerText = text;
    }

    public void setDrawDot(boolean drawDot) {
        this.drawDot = drawDot;
    }

    /**
     * Clears any custom text so the mode's own value shows, and swaps the panel bitmap and text
     * colour; it requests neither a redraw nor a new measure.
     */
    public void setMode(SelraviaIndexViewTwo.Mode mode) {
        setCenterText(null);
        this.mode = mode;
        updatePanel();
    }

    private int dotRadius;
}
