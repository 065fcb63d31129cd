/*
 * Holds the summary form data to be committed: ids, display strings and a flag to show the
 * configured result. It also keeps a list of result options and a list of relation forms attached
 * under the parent form.
 */
package com.selravia.business_manager.ui.table_hui_zong.model

import androidx.annotation.Keep

import com.selravia.business_manager.ui.table_xuanxiang.model.OptionModel

/**
 * Each list starts as its own empty ArrayList, so items can be added right away without a null
 * check. hasResultTip defaults to true here, unlike SummaryForm, where it starts false.
 */
@Keep
class CommitSummaryForm {
    /**
     * 门店巡检任务安排ID
     */
    var patrolShopArrangeID: String = ""

    /**
     *  门店id
     */
    var shopID: String = ""

    /**
     * 检查表ID
     */
    var checklistID: String = ""

    /**
     * 父表ID
     */
    var parentFormID: String = ""

    /**
     * 检查表名称
     */
    var formName: String = ""

    /**
     * 门店名称
     */
    var shopName: String = ""

    /**
     * 检查日期
     */
    var gradeDate: String = ""

    /**
     * 品牌名称
     */
    var brandName: String = ""

    /**
     * 配置结果
     */
    var resultTip: String = ""

    /**
     * 是否显示配置结果
     */
    var hasResultTip: Boolean = true

    /**
     * result文字反馈
     */
    var configureResult: String = ""

    /**
     * 配置结果
     */
    var resultOptionArray: MutableList<OptionModel> = ArrayList()

    /**
     * 挂父表下的检查表
     */
    var relationFormArray: MutableList<RelationForm> = ArrayList()
}
