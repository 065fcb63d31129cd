package com.selravia.business_manager.ui.personl_center_new.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RankingData(
    @SerializedName("dayLevelRank")
    val dayLevelRank: DayLevelRank,
    @SerializedName("monthLevelRank")
    val monthLevelRank: MonthLevelRank
) {

    @Keep
    data class MonthLevelRank(
        @SerializedName("abilityAmount")
        val abilityAmount: Double,
        @SerializedName("date")
        val date: String,
        @SerializedName("rank")
        val rank: Int,
        @SerializedName("total")
        val total: Int
    ) {
        /**
         * True when rank falls within the top 10% once total exceeds 9, e.g. rank 2 of 20 gives
         * 0.1 and returns true; with 9 or fewer entries it is true only for rank 1.
         */
        fun rankLevel(): Boolean {
            return if (total > 9) {
                rank * 10 <= total
            } else rank == 1
        }

    }

    @Keep
    data class DayLevelRank(
        @SerializedName("abilityAmount")
        val abilityAmount: Float,
        @SerializedName("date")
        val date: String,
        @SerializedName("rank")
        val rank: Int,
        @SerializedName("total")
        val total: Int
    ) {
        /**
         * Same rule as the monthly rank: rank 1 of 10 gives 0.1, so true; with total 5 only rank 1
         * returns true.
         */
        fun rankLevel(): Boolean {
            return if (total > 9) {
                rank * 10 <= total
            } else rank == 1
        }
    }

}
