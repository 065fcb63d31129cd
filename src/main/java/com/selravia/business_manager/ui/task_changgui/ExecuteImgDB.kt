/*
 * An ObjectBox entity that stores a task image with its upload state and links it to one
 * TaskSubmitDB through a ToOne relation. Equality and hashing compare the four constructor strings
 * exactly, unlike the path-or-name match in ExecuteImg.
 */
package com.selravia.business_manager.ui.task_changgui

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.objectbox.BoxStore
import io.objectbox.annotation.Convert
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.relation.ToOne

@Entity
@Keep
data class ExecuteImgDB(
    @Expose @SerializedName("imgUrl") var imgUrl: String = "",
    @Expose @SerializedName("date") var date: String = "",
    @Expose @SerializedName("location") var location: String = "",
    @Expose @SerializedName("localPath") var localPath: String = "",
) {
    @Expose
    @Id
    var id = 0L

    @Expose
    var progress: Int = 0

    /**
     * Kept out of Gson in both directions when only Expose fields are used.
     */
    @Expose(serialize = false, deserialize = false)
    @JvmField
    var task: ToOne<TaskSubmitDB> = ToOne(this, ExecuteImgDB_.task)

    /**
     * Transient keeps this field out of both ObjectBox storage and Gson output.
     */
    @JvmField
    @Transient
    var __boxStore: BoxStore? = null
    var name : String = ""
    /**
     * Stored as an Int column through UploadStatusConverter; setting NOT_UPLOAD clears imgUrl,
     * just as in ExecuteImg.
     */
    @Convert(converter = UploadStatusConverter::class, dbType = Int::class)
    var uploadStatus: UploadStatus = UploadStatus.NOT_UPLOAD
        set(value) {
            field = value
            if (value == UploadStatus.NOT_UPLOAD)
                this.imgUrl = ""
        }

    fun setImageUrl(url: String) {
        this.imgUrl = url
    }

    override fun toString(): String {
        return "ExecuteImg(imgUrl='$imgUrl', date='$date', location='$location', localPath='$localPath', id=$id, task=$task, uploadStatus=$uploadStatus, progress=$progress)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExecuteImgDB) return false
        return imgUrl == other.imgUrl
                && date == other.date
                && location == other.location
                && localPath == other.localPath
    }

    /**
     * Combines the same four fields as equals with the usual 31 multiplier, so id, progress, name
     * and the task link never affect either one.
     */
    override fun hashCode(): Int {
        var result = imgUrl.hashCode()
        result = 31 * result + date.hashCode()
        result = 31 * result + location.hashCode()
        result = 31 * result + localPath.hashCode()
        return result
    }

}
