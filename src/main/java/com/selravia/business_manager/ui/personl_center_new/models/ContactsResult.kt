/*
 * Holds a contacts lookup result as four optional lists: users, departments, areas and shops. Each
 * item type is Serializable and Parcelable and extends Selectable. Each item writes its fields to
 * a Parcel in a fixed order, and its nested Creator reads them back in that same order. ShopItem
 * and UserItem convert to each other through the manager's id, name and image URL.
 */
package com.selravia.business_manager.ui.personl_center_new.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.selravia.business_manager.utils.Selectable
import java.io.Serializable

@Keep
class ContactsResult : Serializable {

    /**
     * Can be read from outside but set only inside this class; it starts at 0.
     */
    var type = 0
        private set

    /**
     * The list itself can be null and can hold null entries, so callers must check both.
     */
    var users: List<UserItem?>? = null

    var depts: List<DeptItem?>? = null

    var areas: List<AreaItem?>? = null

    var shops: List<ShopItem?>? = null

    @Keep
    class ShopItem(
        val shopId: Long = 0L,
        val shopName: String = "",
        val managerId: Long = 0L,
        val managerName: String = "",
        val managerImgUrl: String = ""
    ) : Selectable(), Serializable, Parcelable {
        /**
         * Keeps only the manager fields. For example, asUserItem().asShopItem() on shop 5 "North"
         * gives shopId 0 and shopName "".
         */
        fun asUserItem(): UserItem {
            return UserItem(managerId, managerName, managerImgUrl)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * This order (long, string, long, string, string) is the parcel format, and
         * createFromParcel must read the same types in the same order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeLong(shopId)
            dest.writeString(shopName)
            dest.writeLong(managerId)
            dest.writeString(managerName)
            dest.writeString(managerImgUrl)
        }

        class ShopItemCreator : Parcelable.Creator<ShopItem> {
            /**
             * readString()!! throws if a null string was written, but writeToParcel only writes
             * the non-null String properties.
             */
            override fun createFromParcel(source: Parcel): ShopItem {
                return ShopItem(
                    source.readLong(),
                    source.readString()!!,
                    source.readLong(),
                    source.readString()!!,
                    source.readString()!!
                )
            }

            override fun newArray(size: Int): Array<ShopItem?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ShopItem> = ShopItemCreator()
        }
    }

    @Keep
    class AreaItem(
        val areaId: Long = 0L,
        val brandId: Long = 0L,
        val areaName: String = "",
        val brandName: String = "",
        val title: String = ""
    ) : Selectable(), Serializable, Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The format is two longs followed by three strings, and AreaItemCreator reads it back in
         * exactly that order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeLong(areaId)
            dest.writeLong(brandId)
            dest.writeString(areaName)
            dest.writeString(brandName)
            dest.writeString(title)
        }

        class AreaItemCreator : Parcelable.Creator<AreaItem> {
            override fun createFromParcel(source: Parcel): AreaItem {
                return AreaItem(
                    source.readLong(),
                    source.readLong(),
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!
                )
            }

            override fun newArray(size: Int): Array<AreaItem?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<AreaItem> = AreaItemCreator()
        }
    }

    @Keep
    class DeptItem(
        val id: Long = 0L,
        val name: String = ""
    ) : Selectable(), Serializable, Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes id and then name; DeptItemCreator reads them in the same order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeLong(id)
            dest.writeString(name)
        }

        class DeptItemCreator : Parcelable.Creator<DeptItem> {
            override fun createFromParcel(source: Parcel): DeptItem {
                return DeptItem(source.readLong(), source.readString()!!)
            }

            override fun newArray(size: Int): Array<DeptItem?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<DeptItem> = DeptItemCreator()
        }
    }

    @Keep
    class UserItem(
        val id: Long = 0L,
        val name: String = "",
        val imgUrl: String? = null
    ) : Selectable(), Serializable, Parcelable {

        /**
         * A null imgUrl becomes "" because managerImgUrl cannot be null, and the shop id and name
         * are filled with 0 and "".
         */
        fun asShopItem(): ShopItem {
            return ShopItem(0, "", id, name, imgUrl ?: "")
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeLong(id)
            dest.writeString(name)
            // imgUrl may be null, and writeString accepts null.
            dest.writeString(imgUrl)
        }

        class UserItemCreator : Parcelable.Creator<UserItem> {
            override fun createFromParcel(source: Parcel): UserItem {
                // Only name is read with !!, so a null imgUrl comes back as null after a round
                // trip.
                return UserItem(source.readLong(), source.readString()!!, source.readString())
            }

            override fun newArray(size: Int): Array<UserItem?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<UserItem> = UserItemCreator()
        }
    }
}
