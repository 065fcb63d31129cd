/*
 * Models one filled-in check form: kinds hold problems, and each problem keeps description images
 * either directly or through sub-problems. getAllUnUploadImages collects local paths of images not
 * yet uploaded. setUnUploadImage then takes one such path with its URL and marks the matching
 * images done, walking the same tree by the same sub-problem rule.
 */
package com.selravia.business_manager.ui.table_xuanxiang.model

import androidx.annotation.Keep
import com.selravia.business_manager.ui.task_changgui.ExecuteImg
import com.selravia.business_manager.ui.task_changgui.UploadStatus
import com.google.gson.annotations.SerializedName

@Keep
data class SelectModel(
    @SerializedName("formName")
    val formName: String = "",

    @SerializedName("shopName")
    val shopName: String = "",

    @SerializedName("gradeDate")
    val gradeDate: String = "",

    @SerializedName("brandName")
    val brandName: String = "",

    @SerializedName("kindArray")
    val kindArray: List<KindArray> = emptyList(),

    var patrolShopArrangeID: String = "",

    var shopID: String = "",

    var checklistID: String = "",

    var parentFormID: String = "",

    ) {

    /**
     * Delegates to each KindArray in list order and returns nothing.
     */
    fun countNa() {
        for (ka in kindArray) {
            ka.countNa()
        }
    }

    /**
     * 获取未上传完成的本地图片的路径
     */
    fun getAllUnUploadImages(): List<String> {
        val images = mutableListOf<String>()
        for (ka in kindArray) {
            for (problem in ka.problems) {

                // A problem with sub-problems contributes only its sub-problems' images. Its own
                // descImgArr is skipped.
                if (problem.hasSubProblem) {
                    for (sub in problem.subProblem) {
                        if (sub.descImgArr.size > 0) {
                            for (ei: ExecuteImg in sub.descImgArr) {
                                // Paths are not deduplicated, so two images sharing a localPath
                                // both appear. For example, one kind with a problem whose two
                                // sub-problems each hold one pending image yields two paths.
                                if (ei.notUpload()) {
                                    images.add(ei.localPath)
                                }
                            }
                        }
                    }
                } else {
                    if (problem.descImgArr.size > 0) {
                        for (ei: ExecuteImg in problem.descImgArr) {
                            if (ei.notUpload()) {
                                images.add(ei.localPath)
                            }
                        }
                    }
                }
            }
        }
        // Returns an empty list when kindArray is empty or nothing is pending.
        return images
    }

    /**
     * 替换 未上传的图片的数据
     */
    fun setUnUploadImage(localPath: String, url: String) {
        for (ka in kindArray) {
            for (problem in ka.problems) {

                if (problem.hasSubProblem) {
                    for (sub in problem.subProblem) {
                        if (sub.descImgArr.size > 0) {
                            for (ei: ExecuteImg in sub.descImgArr) {
                                // Matching is by localPath alone, not by status, so every image
                                // with that path is updated, including ones already marked
                                // SUCCESS.
                                if (ei.localPath == localPath) {
                                    ei.imgUrl = url
                                    // Setting SUCCESS means notUpload() is expected to drop this
                                    // image from later getAllUnUploadImages results.
                                    ei.uploadStatus = UploadStatus.SUCCESS.status
                                }
                            }
                        }
                    }
                } else {
                    if (problem.descImgArr.size > 0) {
                        for (ei: ExecuteImg in problem.descImgArr) {
                            if (ei.localPath == localPath) {
                                ei.imgUrl = url
                                ei.uploadStatus = UploadStatus.SUCCESS.status
                            }
                        }
                    }
                }
            }
        }
    }
}
