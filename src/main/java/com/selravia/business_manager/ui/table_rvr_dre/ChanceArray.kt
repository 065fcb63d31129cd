/*
 * Wraps a list of ReportWorkVo so it can be sent through Parcel as one object. It writes the item
 * count followed by each item, and reads them back in the same order.
 */
package com.selravia.business_manager.ui.table_rvr_dre

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class ChanceArray(
    /**
     * 门店工单数组
     */
    var workArr: List<ReportWorkVo> = emptyList()
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(workArr.size)
        workArr.forEach { it.writeToParcel(dest, 0) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChanceArray> =
            object : Parcelable.Creator<ChanceArray> {
                override fun createFromParcel(source: Parcel): ChanceArray {
                    val workArr = mutableListOf<ReportWorkVo>()
                    // The count is read once, when the range is built, and then that many
                    // ReportWorkVo records are read in sequence. An empty list writes only a zero
                    // count and reads back as empty.
                    for (index in 0 until source.readInt()) {
                        workArr.add(index, ReportWorkVo.CREATOR.createFromParcel(source))
                    }
                    return ChanceArray(workArr)
                }

                override fun newArray(size: Int): Array<ChanceArray?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
