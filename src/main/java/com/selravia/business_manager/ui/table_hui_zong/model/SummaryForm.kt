/*
 * Holds a checklist summary: form id, display strings, whether to show the configured result, the
 * result options and the forms attached under the parent.
 */
package com.selravia.business_manager.ui.table_hui_zong.model

import androidx.annotation.Keep

import com.selravia.business_manager.ui.table_xuanxiang.model.OptionModel

/**
 * Unlike CommitSummaryForm, formId here is a Long, and hasResultTip starts false until it is set.
 */
@Keep
class SummaryForm {
    /**
     * 检查表ID
     */
    var formId: Long = 0

    /**
     * 是否显示配置结果
     */
    var hasResultTip: Boolean = false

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
     * result文字反馈
     */
    var configureResult: String = ""

    /**
     * 配置好的结果
     */
    var resultOptionArray: MutableList<OptionModel> = mutableListOf()


    /**
     * 挂父表下的检查表
     */
    var relationFormArray: MutableList<RelationForm> = mutableListOf()
}
