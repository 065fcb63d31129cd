/*
 * Holds repair filter criteria and converts them to and from six rows in the order brand,
 * executors, shop, status, report date, repair date. It mirrors RepairTaskFilterModel with two
 * differences: the shop row is a plain StringType showing shopName, and the executor row has
 * needScan set. toModel reads the rows by those positions, copies non-null values into the fields,
 * and then opens ShopRepairFilterActivity with this model as a Serializable extra.
 */
package com.selravia.business_manager.ui.filter

import android.content.Context
import android.content.Intent

import androidx.annotation.Keep

import com.selravia.business_manager.models.UserModel
import com.selravia.business_manager.ui.personal_center.RepairWorkStatus
import com.selravia.business_manager.ui.custom_view.KeyValueLayout
import com.selravia.business_manager.ui.task_weixiu.ShopRepairFilterActivity
import com.selravia.business_manager.ui.task_weixiu.filter.FilterActivity

import java.io.Serializable
import java.util.ArrayList

@Keep
class ShopRepairFilterModel(
    var mExecutors: ArrayList<UserModel> = ArrayList(),
    var shopName: String? = null,
    var shopId: ArrayList<Long>? = null,
    var shopStatus: Int? = null,
    var reportDate: Long? = null,
    var repairDate: Long? = null,
    var brandId: Long? = null
) : FilterModel, Serializable {
    /**
     * The brand row always starts empty. The other rows are filled from the stored fields, with
     * empty text for null values.
     */
    override fun getList(): ArrayList<BaseFilterItem> {

        val listData = ArrayList<BaseFilterItem>()
        listData.add(BaseFilterItem("品牌", FilterType.ChoseBrandFilterType, ""))
        listData.add(
            BaseFilterItem(
                "维修专员", FilterType.ChoseMultManType,
                "", needScan = true, extra = this.mExecutors
            )
        )
        // This row is text only, yet toModel still casts its data, when non-null, to
        // ArrayList<Long> for shopId.
        listData.add(
            BaseFilterItem(
                "店铺", FilterType.StringType, result = shopName
                    ?: "", needScan = false
            )
        )
        // Shows the title of the RepairWorkStatus whose code equals shopStatus. A null or
        // unmatched code gives an empty status row.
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
     * Positions must match getList. Null row data keeps the old field value, while executors are
     * always overwritten.
     */
    override fun toModel(context: Context, list: ArrayList<KeyValueLayout>) {
        //品牌
        list[0].apply {
            data?.let {
                // The labelled this is required because a bare this inside apply would refer to
                // the KeyValueLayout.
                this@ShopRepairFilterModel.brandId = it as Long
            }
        }

        //维修专员
        this.mExecutors = list[1].mExecutors

        list[2].data?.let {
            this.shopId = it as ArrayList<Long>
        }

        // Compares the row text with each status title, and the first match supplies the code.
        // Unmatched text leaves the status unset by this step.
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

        // The model is passed under FilterActivity.filterModelKey, so the receiving screen reads
        // it with that key.
        val intent = Intent(context, ShopRepairFilterActivity::class.java)
        intent.putExtra(FilterActivity.filterModelKey, this)
        context.startActivity(intent)
    }
}
