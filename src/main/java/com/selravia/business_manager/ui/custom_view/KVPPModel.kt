/*
 * A selectable row model with an id, a head-picture string, a flag saying whether that picture
 * exists, and title and subtitle text. It can be passed as a Serializable or through a Parcel.
 * writeToParcel and createFromParcel must read and write in the same order: the long, the string,
 * the int flag, then the two CharSequences.
 */
package com.selravia.business_manager.ui.custom_view

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import androidx.annotation.Keep
import com.selravia.business_manager.utils.Selectable
import java.io.Serializable

@Keep
data class KVPPModel(
    var id: Long,
    var kvHeadPic: String,

    var hasHeadPic: Boolean,

    var kvTitle: CharSequence,
    var kvSubTitle: CharSequence
) : Selectable(), Serializable, Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(kvHeadPic)
        parcel.writeInt(if (hasHeadPic) 1 else 0)
        // TextUtils writes the CharSequence together with any parcelable spans, so styled text can
        // be read back by CHAR_SEQUENCE_CREATOR.
        TextUtils.writeToParcel(kvTitle, parcel, 0)
        TextUtils.writeToParcel(kvSubTitle, parcel, 0)
    }

    companion object {
        @JvmField
        val CREATOR = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<KVPPModel> {
        override fun createFromParcel(parcel: Parcel): KVPPModel {
            // kvHeadPic is non-null, so a string is expected back, and the !! asserts this;
            // hasHeadPic is rebuilt from the 1/0 int.
            return KVPPModel(
                id = parcel.readLong(),
                kvHeadPic = parcel.readString()!!,
                hasHeadPic = parcel.readInt() != 0,
                kvTitle = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                kvSubTitle = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<KVPPModel?> {
            return arrayOfNulls(size)
        }
    }
}
