/*
 * Builds the display text for an index slogan entry. getDesc joins content1, the content of the
 * three IndexSlogan blocks and content5 into one SpannableStringBuilder. After each block is
 * appended, spbSetSpan colors that block's listed substrings. getDateStr formats the date with
 * DateUtils2 and appends a day suffix. getMethodMove supplies a scrolling movement method for the
 * view that shows the text.
 */
package com.selravia.outman.models

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.method.MovementMethod
import android.text.method.ScrollingMovementMethod
import android.text.style.ForegroundColorSpan
import com.selravia.business_manager.utils.DateUtils2

data class IndexSloganModel(
    val picUrl: String = "",
    val content1: String = "",
    val content2: IndexSlogan? = null,
    val content3: IndexSlogan? = null,
    val content4: IndexSlogan? = null,
    val content5: String = "",
    val name: String = "",
    val count: String = "0",
    val id: Long = 0,
    val date: Long = 0L,
    val hasProblem: Boolean = false,
    val slogan: String = "") {

    fun getDateStr(): CharSequence {
        return DateUtils2.formatDate(date, "yyyy-MM-dd") + "日"
    }

    /**
     * Appends a newline after the block only when the block is non-null, then colors each listed
     * item's text. Each search runs from the start of the whole builder, so a match in earlier
     * text wins over one in this block, and items that are not found are skipped.
     */
    private fun spbSetSpan(spb: SpannableStringBuilder, type: IndexSlogan?) {
        type?.let { spb.append("\n") }

        val contentList = type?.contentList
        contentList?.forEach {

            val indexOf = spb.indexOf(it.content)
            if (indexOf < 0) return@forEach

            // color the first occurrence of the item's text by its colorType
            spb.setSpan(ForegroundColorSpan(
                    when (it.colorType) {
                        // colorType 1 and 3 each pick their own color, and any other value falls
                        // back to the last one.
                        1 -> 0xFF0AA70B.toInt()

                        3 -> 0xFFE61614.toInt()
                        else -> 0xFFE6A554.toInt()
                    })
                    , indexOf, indexOf + it.content.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        }
    }

    fun getDesc(): CharSequence {
        val spb = SpannableStringBuilder()

        if (!TextUtils.isEmpty(content1)) {
            spb.append(content1).append("\n")
        }
        val content2String = content2?.content ?: ""
        spb.append(content2String)
        spbSetSpan(spb, content2)

        val content3String = content3?.content ?: ""
        spb.append(content3String)
        spbSetSpan(spb, content3)

        // content4 is colored in its own builder, so indexOf searches only content4's text and not
        // the blocks already in spb, before the result is appended.
        val builder4 = SpannableStringBuilder()
        val content4String = content4?.content ?: ""
        builder4.append(content4String)
        spbSetSpan(builder4, content4)
        spb.append(builder4)

        if (!TextUtils.isEmpty(content5)) {
            spb.append(content5)
        }

        return spb
    }


    fun getMethodMove(): MovementMethod {
        return ScrollingMovementMethod.getInstance()
    }
}
