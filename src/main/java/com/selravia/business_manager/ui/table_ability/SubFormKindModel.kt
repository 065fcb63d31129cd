/*
 * Holds one kind within a sub form, read and written by Gson and passed between Android components
 * as a Parcelable, with a done/pass verdict and a list of ProblemModel entries; both image methods
 * delegate to each problem in turn.
 */
package com.selravia.business_manager.ui.table_ability

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class SubFormKindModel(
    @SerializedName("kindName")
    val kindName: String = "",
    @SerializedName("kindID")
    val kindID: Long = 0L,
    @SerializedName("isDone")
    var isDone: Boolean = false,
    @SerializedName("isPass")
    var isPass: Boolean = false,
    @SerializedName("problemArray")
    val problemArray: ArrayList<ProblemModel> = ArrayList(),
    var isChangeByHumanBeing: Boolean = false
) : Parcelable {

    /**
     * Either call marks the kind as done; only isPass tells a yes from a no.
     */
    fun setYes() {
        isDone = true
        isPass = true
    }

    fun setNo() {
        isDone = true
        isPass = false
    }

    fun done() = isDone
    fun pass() = isPass

    /**
     * 拿到所有的未上传图片
     */
    fun getAllUnUploadedImage(): List<String> {
        // Collects in problem order; an empty problemArray gives an empty list.
        val allUnUploadedImageArray = mutableListOf<String>()
        for (problem in problemArray) {
            allUnUploadedImageArray.addAll(problem.getAllUnUploadedImage())
        }

        return allUnUploadedImageArray
    }

    fun setUnUploadImage(localUrl: String, url: String) {
        // Every problem receives the same pair, so matching localUrl is left to each ProblemModel.
        for (problem in problemArray) {
            problem.setUnUploadImage(localUrl, url)
        }
    }

}
