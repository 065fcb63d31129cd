/*
 * Data holder for one report's review, handling and handling-result stages. For each stage it
 * keeps an opinion, label name, label id, an image-id string, a typed image list and a label list.
 * It also holds an evaluation and operation fields.
 */
package com.selravia.outman.models.report_form_list

/**
 * The lists and reportEval have no default, so every constructor call must pass them, even if only
 * as null; the opinion, label-name and operateType fields stay writable after creation.
 */
data class HandleOption(
    var reviewOpinion: String? = "",//复核意见
    val reviewImgIds: String? = "",// 复核照片
    var handlingOpinion: String? = "",// 处置意见
    var handleResultLabelName: String? = "",// 处置结果标签名
    var reviewLabelName: String? = "",// 复核标签名
    var handlingLabelName: String? = "",//处置标签名
    var operateType: Int = 0,// 类型
    val handleResultImgId: List<HandleResultImgIdItem>?,
    val reviewImgId: List<ReviewImgIdItem>?,
    val handleResultImgIds: String? = "",// 处置结果照片
    val reportEval: ReportEvalModel?,
    val handlingImgIds: String? = "",// 处置照片
    val handlingImgId: List<HandlingImgIdItem>?,
    val id: Long = 0,
    val handleResultOpinion: String? = "", // 处置结果
    val operateTypeId: Long = 0, // 操作id
    val reviewLabelId: String? = null, // 复核标签
    val handlingLabelId: String? = null, // 处置标签
    val handleResultLabelId: String? = null, // 处置结果标签
    val handledLableList: List<HandledLableListItem>?,
    val handlingLableList: List<HandlingLableListItem>?,
    val reviewLableList: List<ReviewLableListItem>?
)
