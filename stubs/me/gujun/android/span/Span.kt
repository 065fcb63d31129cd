// Stub of gujun span 1.7 (me.gujun.android.span): not served by Maven Central; only the members this app calls.
package me.gujun.android.span

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View

/** A styled run of text; nested spans are appended to their parent as they are built. */
class Span(val parent: Span? = null) : SpannableStringBuilder() {
    var textColor: Int? = null
    var onClick: ((View) -> Unit)? = null

    fun span(text: CharSequence = "", init: Span.() -> Unit = {}): Span =
        Span(this).apply { append(text); init(); build() }.also { append(it) }

    operator fun CharSequence.unaryPlus(): CharSequence = apply {
        if ((this as? Span)?.parent !== this@Span) this@Span.append(this)
    }

    fun build() {
        textColor?.let { setSpan(ForegroundColorSpan(it), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
        onClick?.let { click ->
            setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) = click(widget)
                override fun updateDrawState(ds: TextPaint) {
                    textColor?.let { ds.color = it }
                }
            }, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}

fun span(init: Span.() -> Unit): Span = Span().apply { init(); build() }

fun span(text: CharSequence, init: Span.() -> Unit = {}): Span = Span().apply { append(text); init(); build() }
