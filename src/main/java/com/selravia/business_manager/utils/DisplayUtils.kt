package com.selravia.business_manager.utils

import com.selravia.App

object DisplayUtils {
    @JvmStatic
    fun dpToPx(dp: Float): Int = (dp * App.getInstance().resources.displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun spToPx(sp: Float): Int = (sp * App.getInstance().resources.displayMetrics.scaledDensity + 0.5f).toInt()

    @JvmStatic
    fun getScreenWidth(): Int = App.getInstance().resources.displayMetrics.widthPixels
}
