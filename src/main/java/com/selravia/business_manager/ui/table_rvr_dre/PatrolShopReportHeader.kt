/*
 * Holds the header of a patrol shop report, filled by Gson from the JSON keys given in the
 * annotations, plus a click listener that opens the shop owner's or inspector's contact details by
 * ID.
 */
package com.selravia.business_manager.ui.table_rvr_dre

import android.view.View
import androidx.annotation.Keep
import com.selravia.business_manager.base_classes.BaseActivity
import com.selravia.outman.login.ContactDetail
import com.selravia.outman.saas.R
import com.google.gson.annotations.SerializedName

/**
 * Stops shrinking from removing or renaming the fields Gson sets by reflection.
 */
@Keep
data class PatrolShopReportHeader(
    @SerializedName("检查门店：")
    val shopName: String = "",
    @SerializedName("店型：")
    val shopType: String = "",
    @SerializedName("打表时间：")
    val checkDate: String = "",
    @SerializedName("shopownerID")
    var shopownerID: Long = 0,
    @SerializedName("inspectorID")
    var inspectorID: Long = 0,
    @SerializedName("打表人：")
    var inspectorName: CharSequence = "",
    @SerializedName("店长：")
    var shopownerName: CharSequence = ""
) {
    // Opens the contact details of the shop owner or the inspector, depending on the clicked view
    var listener = View.OnClickListener {
        // Clicks on any other view id do nothing; the IDs are read at click time, so later writes
        // to them take effect.
        when (it.id) {
            R.id.tv_exer -> {
                // The view must sit in a BaseActivity, since its context is cast to one.
                ContactDetail.requestUserDetail(shopownerID, it.context as BaseActivity)
            }
            R.id.tv_inper -> {
                ContactDetail.requestUserDetail(inspectorID, it.context as BaseActivity)
            }
        }
    }
}
