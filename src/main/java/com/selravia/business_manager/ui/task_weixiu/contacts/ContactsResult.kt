/*
 * Holds a contact lookup result: a type code plus optional lists of departments, areas, shops and
 * users. Each item is Selectable, so a picker can mark it. The whole result is Java-serializable.
 * Each item class also writes itself to a Parcel, and its nested Creator reads the fields back in
 * exactly the order writeToParcel wrote them. ShopItem and UserItem convert into each other, so a
 * shop's manager can be handled as a user and back.
 */
package com.selravia.business_manager.ui.task_weixiu.contacts

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.selravia.business_manager.utils.Selectable

import java.io.Serializable

@Keep
class ContactsResult : Serializable {
    /**
     * type starts at 0 and can only be set inside this class; elsewhere it is read-only.
     */
    var type: Int = 0
        private set
    /**
     * All four lists start null, so readers must handle null as well as empty.
     */
    var depts: List<DeptItem>? = null
    var areas: List<AreaItem>? = null
    var shops: List<ShopItem>? = null
    var users: List<UserItem>? = null

    @Keep
    class AreaItem(
            val areaId: Long = 0L,
            val brandId: Long = 0L,
            val areaName: String = "",
            val brandName: String = "",
            val title: String = ""
    ) : Selectable(), Serializable, Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<AreaItem> = AreaItemCreator()
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes two longs, then three strings; AreaItemCreator reads them in this same order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeLong(areaId)
            dest.writeLong(brandId)
            dest.writeString(areaName)
            dest.writeString(brandName)
            dest.writeString(title)
        }

        class AreaItemCreator : Parcelable.Creator<AreaItem> {
            override fun createFromParcel(parcel: Parcel): AreaItem {
                // The !! reads rely on writeToParcel having written the three strings from
                // non-null properties. A parcel whose string slot holds null throws
                // NullPointerException here.
                return AreaItem(
                        areaId = parcel.readLong(),
                        brandId = parcel.readLong(),
                        areaName = parcel.readString()!!,
                        brandName = parcel.readString()!!,
                        title = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<AreaItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    @Keep
    class DeptItem(
            val id: Long = 0L,
            val name: String = ""
    ) : Selectable(), Serializable, Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<DeptItem> = DeptItemCreator()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeLong(id)
            dest.writeString(name)
        }

        class DeptItemCreator : Parcelable.Creator<DeptItem> {
            override fun createFromParcel(parcel: Parcel): DeptItem {
                // The arguments are positional: the first long becomes id and the string becomes
                // name, matching the order writeToParcel used.
                return DeptItem(
                        parcel.readLong(),
                        parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<DeptItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    @Keep
    class ShopItem(
            val shopId: Long = 0L,
            val shopName: String = "",
            val managerId: Long = 0L,
            val managerName: String = "",
            val managerImgUrl: String = ""
    ) : Selectable(), Serializable, Parcelable {
        /**
         * Maps the manager fields onto a UserItem's id, name and imgUrl; the shop's own id and
         * name are dropped.
         */
        fun asUserItem(): UserItem {
            return UserItem(
                    id = managerId,
                    name = managerName ?: "",
                    imgUrl = managerImgUrl
            )
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ShopItem> = ShopItemCreator()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeLong(shopId)
            dest.writeString(shopName)
            dest.writeLong(managerId)
            dest.writeString(managerName)
            dest.writeString(managerImgUrl)
        }

        class ShopItemCreator : Parcelable.Creator<ShopItem> {
            override fun createFromParcel(parcel: Parcel): ShopItem {
                return ShopItem(
                        shopId = parcel.readLong(),
                        shopName = parcel.readString()!!,
                        managerId = parcel.readLong(),
                        managerName = parcel.readString()!!,
                        managerImgUrl = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<ShopItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    @Keep
    class UserItem(
            val id: Long = 0L,
            val name: String = "",
            val imgUrl: String? = null
    ) : Selectable(), Serializable, Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<UserItem> = UserItemCreator()
        }

        /**
         * Covers only the manager side: shopId becomes 0, shopName becomes empty, and a null
         * imgUrl becomes an empty string. So a round trip UserItem(7, "A", null) to ShopItem and
         * back to UserItem gives imgUrl "" rather than null.
         */
        fun asShopItem(): ShopItem {
            return ShopItem(
                    shopId = 0,
                    shopName = "",
                    managerId = id,
                    managerName = name,
                    managerImgUrl = imgUrl ?: ""
            )
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * imgUrl may be null. writeString accepts null, and UserItemCreator reads it back without
         * !!, unlike name.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeLong(id)
            dest.writeString(name)
            dest.writeString(imgUrl)
        }

        class UserItemCreator : Parcelable.Creator<UserItem> {
            override fun createFromParcel(parcel: Parcel): UserItem {
                return UserItem(
                        id = parcel.readLong(),
                        name = parcel.readString()!!,
                        imgUrl = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<UserItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
