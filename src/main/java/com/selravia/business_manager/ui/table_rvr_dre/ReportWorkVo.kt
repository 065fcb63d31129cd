package com.selravia.business_manager.ui.table_rvr_dre

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/** A work entry of a chance point; it is only carried along, no field of it is read. */
@Keep
class ReportWorkVo : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {}

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ReportWorkVo> {
        override fun createFromParcel(parcel: Parcel) = ReportWorkVo()

        override fun newArray(size: Int): Array<ReportWorkVo?> = arrayOfNulls(size)
    }
}
