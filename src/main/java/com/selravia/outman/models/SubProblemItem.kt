/*
 * One sub-problem with its chance points and description images, which it turns into picker items
 * and a single display line.
 */
package com.selravia.outman.models

import com.selravia.business_manager.ui.task_changgui.UploadStatus
import com.lzy.imagepicker.bean.ImageItem
import java.io.Serializable

data class SubProblemItem(

    val subProblemID: Long = 0L,
    val subProblemName: String = "",
    val problemDescription: String = "",

    val chanceArray: List<ChanceArrayItem>? ,
    val descImgArr: List<DescImgArrItem>? ,


    ) : Serializable {

    //将 描述图片 转换为 已上传的 ImageItem 列表
    fun asImageItemList(): List<ImageItem> {
        val listImage = mutableListOf<ImageItem>()
        descImgArr?.let {
            it.forEach {
                val myImageItem = ImageItem()
                myImageItem.path = it.imgUrl
                // Marked as already uploaded, so these remote URLs count as finished rather than
                // pending uploads.
                myImageItem.uploadStatus = UploadStatus.SUCCESS.status
                listImage.add(myImageItem)
            }
        }
        return listImage
    }


    //获取问题点列表，String字符串
    fun getChancePointStr(): String {
        val chanceCount = chanceArray

        // A null or empty list returns an empty string, which also keeps lastIndex from being -1
        // below.
        if (chanceCount.isNullOrEmpty()) {
            return ""
        }
        val sb = StringBuilder()
        chanceCount.forEach {
            sb.append("${it.chanceName},")
        }

        // Replaces the trailing comma with a full stop, so names A and B give "问题点：A,B。".
        return "问题点：" + sb.replace(sb.lastIndex, sb.length, "。")
    }

}
