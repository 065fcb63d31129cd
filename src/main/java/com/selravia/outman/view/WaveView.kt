/*
 * A view that redraws itself every 50 ms: each frame draws two filled wave shapes a quarter period
 * apart, then advances a shared phase so the shapes move.
 */
package com.selravia.outman.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import kotlin.math.PI
import kotlin.math.sin

/** Decorative background: two translucent white sine waves filling the lower half, drifting slowly. */
class WaveView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.argb(60, 255, 255, 255) }
    private val path = Path()
    private var phase = 0f

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        for (i in 0..1) {
            path.reset()
            path.moveTo(0f, height.toFloat())
            for (x in 0..width step 8) {
                // Waves sit between 0.5 and 0.7 of the height: with a height of 200, y runs from
                // 100 to 140, and one period spans the full width.
                val y = height * (0.6f + 0.1f * sin(2 * PI * x / width + phase + i * PI / 2).toFloat())
                path.lineTo(x.toFloat(), y)
            }
            path.lineTo(width.toFloat(), height.toFloat())
            path.close()
            canvas.drawPath(path, paint)
        }
        phase += 0.05f
        // Each frame schedules the next one, so the animation runs for as long as the view draws.
        // At 0.05 rad per frame, one cycle takes about 126 frames, or roughly 6.3 s.
        postInvalidateDelayed(50)
    }
}
