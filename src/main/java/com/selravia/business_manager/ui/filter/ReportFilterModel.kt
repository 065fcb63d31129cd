/*
 * Holds report filter criteria and maps them to six rows: brand, department, sheet, shop, and a
 * start and end date. Unlike the repair models, toModel only copies row data back into the fields
 * and starts no screen.
 */
package com.selravia.business_manager.ui.filter

import android.content.Context

import androidx.annotation.Keep

import com.selravia.business_manager.ui.custom_view.KeyValueLayout

import java.io.Serializable
import java.util.ArrayList

@Keep
class ReportFilterModel(
    var deptName: String? = null,
    var deptId: Long? = null,
    var sheetName: String? = null,
    var sheetId: Long? = null,
    var shopName: String? = null,
    var shopId: ArrayList<Long>? = null,
    var startDate: Long? = null,
    var endDate: Long? = null,
    var brandId: Long? = null
) : Serializable, FilterModel {


    /**
     * The brand, department, sheet and shop rows always start empty, even when a name such as
     * shopName is stored. Only the two date rows show saved values.
     */
    override fun getList(): ArrayList<BaseFilterItem> {
        val listData = ArrayList<BaseFilterItem>()
        listData.add(BaseFilterItem("品牌", FilterType.ChoseBrandFilterType, ""))
        listData.add(BaseFilterItem("评估部门", FilterType.ChoseDeptFilterType, ""))
        listData.add(BaseFilterItem("表单", FilterType.ChoseSheetFilterType, ""))
        listData.add(BaseFilterItem("店铺", FilterType.ChoseMultShopType, ""))
        listData.add(
            BaseFilterItem(
                "评估时间 (起)", FilterType.ChoseDateType,
                formatDate(startDate)
            )
        )
        listData.add(
            BaseFilterItem(
                "评估时间 (止)", FilterType.ChoseDateType,
                formatDate(endDate)
            )
        )
        return listData
    }

    /**
     * Reads rows by the positions getList uses. A null row value keeps the previous field, and a
     * value of the wrong type makes the cast throw.
     */
    override fun toModel(context: Context, list: ArrayList<KeyValueLayout>) {
        //品牌
        list[0].data?.let {
            this.brandId = it as Long
        }
        //部门
        list[1].data?.let {
            this.deptId = it as Long
        }
        //考核表单
        list[2].data?.let {
            this.sheetId = it as Long
        }
        //店铺
        list[3].data?.let {
            // The unchecked list cast lets a list of another element type through until its ids
            // are used.
            this.shopId = it as ArrayList<Long>
        }
        list[4].data?.let {
            this.startDate = it as Long
        }
        list[5].data?.let {
            this.endDate = it as Long
        }
    }

}
