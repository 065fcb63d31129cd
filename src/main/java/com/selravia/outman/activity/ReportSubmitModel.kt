package com.selravia.outman.activity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.selravia.business_manager.models.SelraviaPageInfo

@Keep
data class ReportSubmitModel(val workConfigId: Long) : SelraviaPageInfo() {
    /**
     * Only workConfigId is parcelled. Page fields inherited from SelraviaPageInfo are not written,
     * so they are lost after unparcelling.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(workConfigId)
    }

    /**
     * The companion must be named CREATOR because Android looks up that static field to rebuild
     * Parcelable objects.
     */
    companion object CREATOR : Parcelable.Creator<ReportSubmitModel> {
        override fun createFromParcel(parcel: Parcel): ReportSubmitModel {
            val workConfigId = parcel.readLong()
            return ReportSubmitModel(workConfigId)
        }

        override fun newArray(size: Int): Array<ReportSubmitModel?> {
            return arrayOfNulls(size)
        }
    }
}
