/*
 * Holds one task image (its remote URL, capture date, location and local file) together with its
 * upload state, and converts it to the picker's ImageItem. Only the four constructor strings cross
 * a Parcel, so id, progress, name, keyQN and uploadStatus come back as their defaults on the other
 * side. Equality is loose, matching by path or by name, and hashCode is a constant so it stays
 * consistent with that.
 */
package com.selravia.business_manager.ui.task_changgui

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.lzy.imagepicker.bean.ImageItem

@Keep
data class ExecuteImg(
    @Expose @SerializedName("imgUrl") var imgUrl: String = "",
    @Expose @SerializedName("date") var date: String = "",
    @Expose @SerializedName("location") var location: String = "",
    @Expose @SerializedName("localPath") var localPath: String = "",
) : Parcelable {
    @Expose
    var id = 0L
    @Expose
    var progress: Int = 0
    var name : String = ""
    var keyQN: String = ""

    /**
     * Assigning NOT_UPLOAD clears imgUrl, so a reset image keeps no old URL; the initial default
     * value does not run this setter.
     */
    var uploadStatus: Int = UploadStatus.NOT_UPLOAD.status
        set(value) {
            field = value
            if (value == UploadStatus.NOT_UPLOAD.status)
                imgUrl = ""
        }

    fun asImageItem(): ImageItem = ImageItem().also {
        it.id = id
        it.path = localPath
        it.location = location
        it.date = date
        it.url = imgUrl
        it.uploadStatus = uploadStatus
        it.progress = progress
        it.name = name
        it.keyQN = keyQN
    }

    /**
     * Same mapping as asImageItem, except that the status is forced to SUCCESS whatever this image
     * holds.
     */
    fun asUploadedImageItem(): ImageItem = ImageItem().also {
        it.id = id
        it.path = localPath
        it.location = location
        it.date = date
        it.url = imgUrl
        it.uploadStatus = UploadStatus.SUCCESS.status
        it.progress = progress
        it.name = name
        it.keyQN = keyQN
    }

    override fun equals(other: Any?): Boolean {
        return if (other is ExecuteImg) {
            // The match ignores case, and a match on either localPath or name is enough, so
            // "/A.jpg" equals "/a.jpg" even when the names differ.
            localPath.equals(other.localPath, true) || name.equals(other.name, true)
        } else super.equals(other)
    }

    override fun hashCode(): Int {
        // equals matches on path or name, so no single field can feed the hash without
        // giving equal images different hash codes.
        return 0
    }

    /**
     * True for any status other than SUCCESS as long as a local path is set; a blank path always
     * gives false.
     */
    fun notUpload(): Boolean {
        return uploadStatus != UploadStatus.SUCCESS.status && !localPath.isBlank()
    }
    fun setImageUrl(url: String) {
        this.imgUrl = url
    }
    override fun toString(): String {
        return "ExecuteImg(imgUrl='$imgUrl', date='$date', location='$location', localPath='$localPath', id=$id,  uploadStatus=$uploadStatus, progress=$progress)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExecuteImg> = object : Parcelable.Creator<ExecuteImg> {
            override fun createFromParcel(source: Parcel): ExecuteImg {
                // Reads the strings in the order writeToParcel wrote them; the !! holds because
                // all four were written from non-null properties.
                return ExecuteImg(
                    source.readString()!!, source.readString()!!,
                    source.readString()!!, source.readString()!!
                )
            }

            override fun newArray(size: Int): Array<ExecuteImg?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(imgUrl)
            writeString(date)
            writeString(location)
            writeString(localPath)
        }
    }

}
