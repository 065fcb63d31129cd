/*
 * Holds repair-task filter criteria and converts them to and from six filter rows. getList builds
 * the rows in a fixed order: brand, executors, shop, status, report date, repair date. toModel
 * reads the KeyValueLayout views by the same positions, so the two orders must stay in step. After
 * reading the rows, toModel opens RepairTaskFilterActivity with this model passed as a
 * Serializable extra.
 */
package com.selravia.business_manager.ui.filter

import android.content.Context
import android.content.Intent

import androidx.annotation.Keep

import com.selravia.business_manager.models.UserModel
import com.selravia.business_manager.ui.personal_center.RepairWorkStatus
import com.selravia.business_manager.ui.custom_view.KeyValueLayout
import com.selravia.business_manager.ui.task_weixiu.RepairTaskFilterActivity
import com.selravia.business_manager.ui.task_weixiu.filter.FilterActivity

import java.io.Serializable
import java.util.ArrayList

@Keep
class RepairTaskFilterModel(
    var mExecutors: ArrayList<UserModel> = ArrayList(),
    var shopName: String? = null,
    var shopId: ArrayList<Long>? = null,
    var shopStatus: Int? = null,
    var reportDate: Long? = null,
    var repairDate: Long? = null,
    var brandId: Long? = null
) : FilterModel, Serializable {
    /**
     * The brand row always starts empty. The executors, shop name, status and dates rows are
     * filled from the stored fields.
     */
    override fun getList(): ArrayList<BaseFilterItem> {

        val listData = ArrayList<BaseFilterItem>()
        listData.add(BaseFilterItem("品牌", FilterType.ChoseBrandFilterType, ""))
        listData.add(
            BaseFilterItem(
                "维修专员", FilterType.ChoseMultManType,
                "", needScan = false, extra = this.mExecutors
            )
        )
        listData.add(
            BaseFilterItem(
                "店铺", FilterType.ChoseMultShopType, result = shopName
                    ?: "", needScan = true
            )
        )
        // Looks up the stored code among RepairWorkStatus entries to show its title. A null or
        // unmatched code leaves the status row empty.
        var repairStatus = ""
        if (this.shopStatus != null) {
            for (status in RepairWorkStatus.values()) {
                if (shopStatus != null && shopStatus == status.getCode()) {
                    repairStatus = status.getTitle()
                    break
                }
            }
        }
        listData.add(BaseFilterItem("状态", FilterType.ChoseRepairType, repairStatus))
        listData.add(
            BaseFilterItem(
                "报修时间", FilterType.ChoseDateType,
                formatDate(reportDate)
            )
        )
        listData.add(
            BaseFilterItem(
                "维修时间 (含预期)", FilterType.ChoseDateType,
                formatDate(repairDate)
            )
        )
        return listData
    }

    /**
     * A row whose data is null leaves its field unchanged, so earlier values persist. mExecutors,
     * by contrast, is always replaced by the second row's list.
     */
    override fun toModel(context: Context, list: ArrayList<KeyValueLayout>) {
        //品牌
        list[0].data?.let {
            // The cast throws ClassCastException if the brand row holds anything other than a
            // Long.
            this.brandId = it as Long
        }
        //维修专员
        this.mExecutors = list[1].mExecutors

        list[2].data?.let {
            // The shop row must hold a list of ids. The element type is unchecked at run time, so
            // a wrong element type only fails later when the ids are read.
            this.shopId = it as ArrayList<Long>
        }

        // This reverses getList's lookup: the row text is compared with each title, and the first
        // match supplies the code. Without a match nothing is assigned.
        list[3].apply {
            if (mResult != null) {
                for (status in RepairWorkStatus.values()) {
                    if (mResult == status.getTitle()) {
                        shopStatus = status.getCode()
                        break
                    }
                }
            }
        }

        list[4].data?.let {
            this.reportDate = it as Long
        }
        list[5].data?.let {
            this.repairDate = it as Long
        }

        // Each toModel call opens a new screen. The model travels under
        // FilterActivity.filterModelKey.
        val intent = Intent(context, RepairTaskFilterActivity::class.java)
        intent.putExtra(FilterActivity.filterModelKey, this)
        context.startActivity(intent)
    }
}
