/*
 * Wraps one image URL string so it can be read from JSON and passed as a Parcelable.
 */
package com.selravia.business_manager.ui.personal_center

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ImageUrl(@SerializedName("imgUrl") val imgUrl: String = "") : Parcelable {


    companion object {

        /**
         * 接收器，用来从parcel中获取
         * 对象
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ImageUrl> = ParcelCreator()
    }

    override fun describeContents(): Int {
        // 内容接口描述，默认返回0就可以
        return 0
    }

    /**
     * Only imgUrl is written, so createFromParcel must read exactly one string back in the same
     * order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imgUrl)
    }


    class ParcelCreator : Parcelable.Creator<ImageUrl> {
        override fun createFromParcel(source: Parcel): ImageUrl {
            // readString is forced non-null, so a null string at this position throws.
            val mImgUrl = ImageUrl(source.readString()!!)
            return mImgUrl
        }

        override fun newArray(size: Int): Array<ImageUrl?> {
            // 创建数组
            return arrayOfNulls(size)
        }
    }

}
