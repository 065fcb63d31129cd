/*
 * ObjectBox entity whose fields Gson fills from JSON, with @SerializedName pinning the keys it
 * uses. ObjectBox stores a row locally and links it to many ExecuteImgDB rows through
 * executeImgArr.
 */
package com.selravia.business_manager.ui.task_changgui

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import io.objectbox.BoxStore
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.relation.ToMany

//ObjectBox Entity, @Keep 防止混淆
@Entity
@Keep
class TaskSubmitDB {

    @Id
    var id: Long = 0
    var taskItemID: Long = 0
    /**
     * taskSubID is read from and written to the JSON key taskSubPerID, not its own name.
     */
    @SerializedName("taskSubPerID")
    var taskSubID: String = ""
    @SerializedName("taskSubPerHeadUrl")
    var taskSubPerHeadUrl: String = ""
    @SerializedName("taskSubTime")
    var taskSubTime: Long = 0
    @SerializedName("workText")
    var workText: String = ""
    var workType: Int = 0
    var workID: String = ""
    //有可能是空字段
    @SerializedName("digitalItemValue")
    var digitalItemValue: Float? = null
    var subID: String = ""

    /**
     * ObjectBox attaches its store here so the ToMany relation can load and save targets, and the
     * transient mark keeps it out of serialization.
     */
    @JvmField
    @Transient
    var __boxStore: BoxStore? = null
    /**
     * Loads the images whose task points at this entity.
     */
    @JvmField
    var executeImgArr: ToMany<ExecuteImgDB> = ToMany(this, TaskSubmitDB_.executeImg)

}
