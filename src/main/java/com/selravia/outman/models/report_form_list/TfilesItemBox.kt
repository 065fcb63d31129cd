/*
 * Stores a file record in ObjectBox and rebuilds a TfilesItem from it with asTfiles, the inverse
 * of TfilesItem.asTfilesBox. The entity's own key sits in id, while the record's id field is kept
 * as _id so the two never collide.
 */
package com.selravia.outman.models.report_form_list

import io.objectbox.BoxStore
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.relation.ToOne

@Entity
data class TfilesItemBox(
    var isUse: Boolean? = false,
    var createUserId: Long? = 0,
    var modifyTime: String? = "",
    var createTime: String? = "",
    var name: String? = "",
    var modifyUserId: Long? = 0,
    var fileUrl: String? = "",
    var _id: Long? = 0,
    var source: Int? = 0,
    var type: Int? = 0,
    var isDel: Boolean? = false,
    var orgId: Long? = 0

) {
    /**
     * Zero marks an unsaved entity; ObjectBox assigns the key on first put.
     */
    @Id
    var id: Long = 0

    /**
     * Links the file to one ReportFormDetailItemBox.
     */
    var formitemData: ToOne<ReportFormDetailItemBox> = ToOne(this, TfilesItemBox_.formitemData)

    @JvmField
    @Transient
    var __boxStore: BoxStore? = null


    fun asTfiles(): TfilesItem {
        val tfilesItem =
            TfilesItem(
                isUse = isUse,
                createUserId = createUserId,
                modifyTime = modifyTime,
                createTime = createTime,
                name = name,
                modifyUserId = modifyUserId,
                fileUrl = fileUrl,
                id = _id,
                source = source,
                type = type,
                isDel = isDel,
                orgId = orgId

            )
        tfilesItem.mId = this.id
        return tfilesItem
    }
}
