/*
 * Plain file record whose nullable fields default to false, zero or empty, converted into the
 * ObjectBox entity TfilesItemBox by asTfilesBox.
 */
package com.selravia.outman.models.report_form_list

data class TfilesItem(
    val isUse: Boolean? = false,
    val createUserId: Long? = 0,
    val modifyTime: String? = "",
    val createTime: String? = "",
    val name: String? = "",
    val modifyUserId: Long? = 0,
    val fileUrl: String? = "",
    val id: Long? = 0,
    val source: Int? = 0,
    val type: Int? = 0,
    val isDel: Boolean? = false,
    val orgId: Long? = 0
) {
    /**
     * Local database key, declared outside the constructor, so it is left out of equals, hashCode
     * and copy.
     */
    var mId: Long = 0

    fun asTfilesBox(): TfilesItemBox {
        val tfilesBox =
            TfilesItemBox(
                isUse = isUse,
                createUserId = createUserId,
                modifyTime = modifyTime,
                createTime = createTime,
                name = name,
                modifyUserId = modifyUserId,
                fileUrl = fileUrl,
                _id = id,
                source = source,
                type = type,
                isDel = isDel,
                orgId = orgId
            )
        // The record's id travels as _id while mId becomes the entity's key, so both survive a
        // round trip.
        tfilesBox.id = this.mId
        return tfilesBox

    }

}
