/*
 * Holds one problem record parsed from JSON by Gson and turns it into image items, a ProblemSchema
 * and display text. The text helpers read the nullable score, option, chance and rectify fields,
 * and getRectifyStr relies on countFinishWork to build a finished/total progress figure.
 */
package com.selravia.outman.models

import com.selravia.business_manager.ui.task_changgui.UploadStatus
import com.selravia.outman.enmu.WorkStatusEnum
import com.google.gson.annotations.SerializedName
import com.lzy.imagepicker.bean.ImageItem

import java.io.Serializable
import com.selravia.business_manager.utils.AvatarHelper

data class ProblemListItem(
    @SerializedName("handleType")
    val handleType: Int = 0,
    @SerializedName("chanceArray")
    val chanceArray: List<ChanceArrayItem>?,
    @SerializedName("subProblemArray")
    val subProblemArray: List<SubProblemItem>?,
    //问题描述
    @SerializedName("problemDescription")
    val problemDescription: String = "",
    @SerializedName("problemOption")
    val problemOption: String?,
    @SerializedName("kindName")
    val kindName: String = "",//问题类型标题名
    @SerializedName("problemName")
    val problemName: String = "",//问题题目
    @SerializedName("problemScore")
    val problemScore: Int?,
    @SerializedName("optionType")
    val optionType: Int?,//问题的类型

    @SerializedName("rectifyType")
    val rectifyType: Int?,//整改类型（1：立即整改）
    @SerializedName("problemID")
    val problemID: Long = 0,
    @SerializedName("kindID")
    val kindID: Long = 0,
    @SerializedName("descImgArr")
    val descImgArr: List<DescImgArrItem>?,
    @SerializedName("rectifyWorkArray")
    val rectifyWorkArray: List<RectifyWorkItem>?
): Serializable {

    /**
     * 已经完成的进度数
     */
    private fun countFinishWork(): Int? {
        var i = 0

        // A missing list gives null rather than zero, so the progress text then shows "null".
        val rectifyWorkArray = rectifyWorkArray ?: return null

        rectifyWorkArray.forEach {
            // An item counts when its workStatus is not the undo status, or equals the sub-timeout
            // status.
            if (it.workStatus != WorkStatusEnum.WorkStatusUndo.status
                || it.workStatus == WorkStatusEnum.WorkStatusSubTimeout.status
            ) {
                i += 1
            }
        }
        return i
    }

  // descImgArr 转图片列表模型

    fun asImageItemList(): MutableList<ImageItem> {
        val data = mutableListOf<ImageItem>()
        descImgArr?.forEach {
            val t = ImageItem()
            t.path = it.imgUrl
            // Each image is marked with the SUCCESS upload status; a null descImgArr yields an
            // empty list.
            t.uploadStatus = UploadStatus.SUCCESS.status
            data.add(t)
        }
        return data
    }

    /**
     * 转换为现场问题
     */
    fun asOnSceneProblem():ProblemSchema{
        return ProblemSchema(
            problemID, kindName, problemName
        )
    }

    //问题点文字，以逗号分隔，句号结尾
    fun getChancePointStr(): String {
        if (chanceArray.isNullOrEmpty()) {
            return ""
        }
        val stringBuilder = StringBuilder()
        chanceArray.forEach {
            stringBuilder.append(it.chanceName).append(",")
        }
        // The trailing comma is swapped for a full stop, so chance names A and B give "问题点：A,B。".
        return "问题点：${stringBuilder.replace(stringBuilder.length - 1, stringBuilder.length, "。")}"
    }

    //得分结果
    fun getProblemScoreStr(): String {
        // Only an option gives the option text, only a score of 5 gives "5分", and both or neither
        // give "否".
        return if (problemScore == null && problemOption != null) {
            problemOption
        } else if (problemScore != null && problemOption == null) {
            "${problemScore}分"
        } else {
            "否"
        }
    }
    //整改
    fun getRectifyStr():CharSequence {
        // Type 1 gives green text, type 2 gives progress such as "2/3" when 2 of 3 works count as
        // finished, and any other value gives an empty string.
        return when(rectifyType){
            1-> AvatarHelper.createColoredText("当场立即整改", 0xff0aa70b.toInt())
            2-> {
                "${ countFinishWork()}/${rectifyWorkArray?.size}"
            }
            else -> ""
        }

    }

}
