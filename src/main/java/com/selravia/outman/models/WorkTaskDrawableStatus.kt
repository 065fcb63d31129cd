/*
 * Maps a three-character status code to an icon drawable, and fetches it from the application's
 * resources each time drawableEnd is read. Codes are matched as whole strings in groups. Four
 * groups, plus any code not listed, get an icon that tintDrawable wraps and tints with one fixed
 * colour. The other groups return the resource drawable as it is, untinted.
 */
package com.selravia.outman.models

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable

import androidx.core.graphics.drawable.DrawableCompat

import com.selravia.App
import com.selravia.business_manager.utils.LogUtils
import com.selravia.outman.saas.R

class WorkTaskDrawableStatus(val status: String) {
    /**
     * Nothing is cached, so each read looks the resource up again through App.getInstance(), which
     * must already be available.
     */
    val drawableEnd: Drawable
        get() {
            val application = App.getInstance()
            val resources = application.resources
            // Logs every status read at error level under the tag "ddd".
            LogUtils.logError("ddd", status)
            // Matching is by exact string, so "130" matches but " 130" or "0130" falls through to
            // the else branch.
            val sta: Drawable = when (status) {
                "130", "230", "330" -> resources.getDrawable(R.mipmap.tijiaochaoshi)
                "141" -> resources.getDrawable(R.mipmap.ic_task_hege)
                "142" -> resources.getDrawable(R.mipmap.task_buhege)
                "150", "151", "152" -> resources.getDrawable(R.mipmap.shenhechaoshi)
                "240", "241", "242" -> resources.getDrawable(R.mipmap.yichayue)
                "250", "251", "252" -> resources.getDrawable(R.mipmap.chayuechaoshi)
                "320", "321", "322" -> resources.getDrawable(R.mipmap.yiwancheng)
                "110", "210", "310" ->
                {
                    val drawable = resources.getDrawable(R.mipmap.daitijiao)
                    val list = ColorStateList.valueOf(0xffE61614.toInt())
                    tintDrawable(drawable, list) }
                "220", "221", "222" -> {
                    val drawable = resources.getDrawable(R.mipmap.daichayue)
                    val list = ColorStateList.valueOf(0xffE61614.toInt())
                    tintDrawable(drawable, list) }
                "120", "121", "122" ->
                {
                    val drawable = resources.getDrawable(R.mipmap.daishenhe)
                    val list = ColorStateList.valueOf(0xffE61614.toInt())
                    tintDrawable(drawable, list) }
                else ->{
                    val drawable = resources.getDrawable(R.mipmap.daitijiao)
                    val list = ColorStateList.valueOf(0xffE61614.toInt())
                    tintDrawable(drawable, list) }
            }
            return sta

        }

    /**
     * Callers must use the returned drawable, because DrawableCompat.wrap may return a different
     * object from the one passed in, and the tint is set on that object.
     */
    fun tintDrawable(drawable: Drawable, colors: ColorStateList): Drawable {
        val wrappedDrawable = DrawableCompat.wrap(drawable)
        DrawableCompat.setTintList(wrappedDrawable, colors) //设置颜色
        return wrappedDrawable
    }

}
