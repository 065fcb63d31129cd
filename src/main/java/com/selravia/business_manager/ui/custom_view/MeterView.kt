/*
 * Draws a dial gauge: a dial bitmap stretched to fill the view, a pointer bitmap rotated by the
 * shown value, and that value as text below the center. Both bitmaps are rasterized once during
 * construction, from styled attributes or default drawables. Assigning mValue restarts a
 * one-second ValueAnimation whose steps write currentValue and invalidate, so onDraw renders the
 * interpolated value, not mValue itself.
 */
package com.selravia.business_manager.ui.custom_view

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation
import com.selravia.outman.saas.R
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.min
import com.selravia.business_manager.R as BusinessR

class MeterView : View {
    /**
     * Every assignment, even of the same number, clears the running animation and starts it again,
     * so the pointer sweeps up from zero.
     */
    var mValue = 0f
        set(value) {
            field = value
            if (animation != null) clearAnimation()
            startAnimation(animation)
        }
    private var dialBitmap: Bitmap? = null
    private var pointerBitmap: Bitmap? = null
    /**
     * Written only by ValueAnimation and read by onDraw.
     */
    private var currentValue = 0f
    private var textPaint: Paint? = null
    private var bitmapPaint: Paint? = null
    private var pointerMatrix: Matrix? = null
    private var animation: ValueAnimation? = null
    /**
     * Degrees per four units of value, with 50 upright: 0 gives 9.6 × (−50/4) = −120°, 100 gives
     * +120°, so 0 to 100 spans 240°.
     */
    private val rotationScale = 9.6f

    constructor(context: Context) : super(context) {
        initAttributes(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initAttributes(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initAttributes(attrs, defStyle)
    }

    // Animates the displayed value from 0 up to mValue, rounded to two decimals.
    inner class ValueAnimation : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            super.applyTransformation(interpolatedTime, t)
            // interpolatedTime runs from 0 to 1, so with mValue 75 the halfway step gives 37.5;
            // building the BigDecimal from the float's string form rounds that decimal text rather
            // than the float's exact binary value.
            currentValue =
                BigDecimal(interpolatedTime.times(mValue).toString()).setScale(
                    2,
                    RoundingMode.HALF_UP
                ).toFloat()
            invalidate()
        }
    }

    private fun initAttributes(attrs: AttributeSet?, defStyle: Int) {
        animation = ValueAnimation()
        animation!!.duration = 1000
        val a =
            context.obtainStyledAttributes(attrs, BusinessR.styleable.MeterView, defStyle, 0)
        a.getString(0)
        // Styleable entries are read by position; a missing drawable falls back to the default
        // dial or pointer resource.
        val dialDrawable = a.getDrawable(1)
        if (dialDrawable == null) {
            val d = resources.getDrawable(R.drawable.dial_back)
            dialBitmap = drawableToBitmap(d)
        } else {
            dialBitmap = drawableToBitmap(dialDrawable)
        }
        val pointerDrawable = a.getDrawable(3)
        if (pointerDrawable == null) {
            val d = resources.getDrawable(R.drawable.dial_pointer)
            pointerBitmap = drawableToBitmap(d)
        } else {
            pointerBitmap = drawableToBitmap(pointerDrawable)
        }
        // Recycling must come after every read above.
        a.recycle()
        initPaints()
    }

    private fun initPaints() {
        textPaint = Paint()
        textPaint!!.color = context.resources.getColor(R.color.text_dark_main)
        // onDraw replaces this STROKE style with FILL before drawing text.
        textPaint!!.style = Paint.Style.STROKE
        textPaint!!.isAntiAlias = true
        textPaint!!.strokeWidth = dipToPx(1)
        bitmapPaint = Paint()
        bitmapPaint!!.isAntiAlias = true
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        val dialMatrix = Matrix()
        // The dial is stretched with separate x and y factors; the pointer size, its offsets and
        // the text size reuse them.
        val dialScaleX = width.toFloat() / dialBitmap!!.width
        val dialScaleY = height.toFloat() / dialBitmap!!.height
        dialMatrix.postScale(dialScaleX, dialScaleY)
        canvas?.drawBitmap(dialBitmap!!, dialMatrix, bitmapPaint)
        canvas?.save()
        canvas?.restore()
        val pointerWidth = pointerBitmap!!.width * dialScaleX
        val pointerHeight = pointerBitmap!!.height * dialScaleY
        pointerMatrix = Matrix()
        pointerMatrix?.postScale(dialScaleX, dialScaleY)
        val mPointerCenterPixel: Float = dipToPx(13) * dialScaleX
        // Centers the pointer horizontally with its bottom edge 13 dp, scaled, below the view's
        // vertical center.
        pointerMatrix!!.postTranslate(
            ((width - pointerWidth) / 2),
            (height / 2 - pointerHeight + mPointerCenterPixel)
        )
        // The pivot is the horizontal center, 5 × dialScaleX below the vertical center.
        pointerMatrix!!.postRotate(
            (rotationScale * ((currentValue - 50) / 4)),
            width / 2f,
            height / 2f + 5 * dialScaleX
        )
        canvas?.drawBitmap(pointerBitmap!!, pointerMatrix!!, bitmapPaint)
        canvas?.save()
        canvas?.restore()
        // Moves the origin to the pointer's unrotated top-left, so the label lands at x = width/2
        // with its baseline at height/2 + 2 × mPointerCenterPixel and does not turn with the
        // pointer.
        canvas?.translate(
            (width - pointerWidth) / 2,
            height / 2 - pointerHeight + mPointerCenterPixel
        )
        textPaint!!.textAlign = Paint.Align.CENTER
        textPaint!!.textSize = spToPx(12) * dialScaleX
        textPaint!!.style = Paint.Style.FILL
        val intVal = currentValue.toInt()
        // Whole values print without decimals: 42f shows as "42", 37.5f as "37.5".
        val currentString: String =
            if (intVal.toFloat() == currentValue) intVal.toString() else currentValue.toString()
        canvas?.drawText(
            currentString,
            pointerWidth / 2,
            pointerHeight + mPointerCenterPixel,
            textPaint!!
        )
    }

    /**
     * Rasterizes at the intrinsic size; opaque drawables get RGB_565, which has no alpha, others
     * ARGB_8888.
     */
    private fun drawableToBitmap(drawable: Drawable): Bitmap {
        val width = drawable.intrinsicWidth
        val height = drawable.intrinsicHeight
        val bitmap = Bitmap.createBitmap(
            width,
            height,
            if (drawable.opacity != PixelFormat.OPAQUE) Bitmap.Config.ARGB_8888
            else Bitmap.Config.RGB_565
        )
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, width, height)
        drawable.draw(canvas)
        return bitmap
    }

    /**
     * Both converters use the system display metrics, not the view's own resources.
     */
    private fun spToPx(sp: Int): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            sp.toFloat(),
            Resources.getSystem().displayMetrics
        )
    }

    private fun dipToPx(dip: Int): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dip.toFloat(),
            Resources.getSystem().displayMetrics
        )
    }

    /**
     * EXACTLY returns the spec size; otherwise the dial's width is used, capped under AT_MOST,
     * e.g. AT_MOST 300 with a 400-pixel dial gives 300.
     */
    private fun measureSize(measureSpec: Int): Int {
        var result: Int
        val specMode = View.MeasureSpec.getMode(measureSpec)
        val specSize = View.MeasureSpec.getSize(measureSpec)
        if (specMode == View.MeasureSpec.EXACTLY) {
            result = specSize
        } else {
            result = dialBitmap?.width ?: throw  NullPointerException()
            if (specMode == View.MeasureSpec.AT_MOST) {
                result = min(result, specSize)
            }
        }
        return result
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Both axes go through measureSize, so the height also falls back to the dial's width.
        val perfectWidth = measureSize(widthMeasureSpec)
        val perfectHeight = measureSize(heightMeasureSpec)
        setMeasuredDimension(perfectWidth, perfectHeight)
    }

    override fun onSizeChanged(w: Int, h: Int, oldW: Int, oldH: Int) {
        super.onSizeChanged(w, h, oldW, oldH)
    }
}
