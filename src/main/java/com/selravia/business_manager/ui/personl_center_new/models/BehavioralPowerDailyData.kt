/*
 * Carries one day's task list with its total, finished and qualified counts, parsed by Gson. Each
 * item turns its numeric type and its three-state qualified flag into drawable resources for
 * display.
 */
package com.selravia.business_manager.ui.personl_center_new.models

import androidx.annotation.Keep
import com.selravia.outman.saas.R
import com.google.gson.annotations.SerializedName

@Keep
data class BehavioralPowerDailyData(
    @SerializedName("taskList")
    val taskList: List<BehavioralPowerDailyItem>,
    @SerializedName("totalFinishNum")
    val totalFinishNum: Int,
    @SerializedName("totalNum")
    val totalNum: Int,
    @SerializedName("totalQualifiedNum")
    val totalQualifiedNum: Int
) {
    @Keep
    data class BehavioralPowerDailyItem(
        @SerializedName("finished")
        val finished: Boolean,
        @SerializedName("qualified")
        var qualified: Boolean?,
        @SerializedName("taskName")
        val taskName: String,
        @SerializedName("type")
        val type: Int
    ) {

        /**
         * The getter runs on each read: types 1, 2 and 3 each pick an icon, and any other type
         * gives 0, which Android treats as no resource.
         */
        val taskIconRes: Int
            get() = when (type) {
                1 -> R.drawable.changgui
                2 -> R.drawable.zhipai
                3 -> R.drawable.gaishan
                else -> {
                    0
                }
            }

        // Always read back as the icon for the current qualified state
        var qualifiedType: Int = 0
            get() = when (qualified) {
                // Because qualified is nullable, true and false pick their icons and null falls to
                // the undetermined one; later changes to qualified show on the next read.
                false -> R.drawable.un_qualified_square
                true -> R.drawable.qualified_square
                else -> R.drawable.undetermined_square
            }

    }
}
