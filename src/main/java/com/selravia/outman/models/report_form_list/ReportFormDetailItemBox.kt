/*
 * This ObjectBox entity mirrors ReportFormDetailItem: it stores the nested lists as ToMany
 * relations and holds ToOne links to a parent option and to a CommonFormDataBox.
 * asReportFormDetailItem rebuilds the Gson model from a stored row, filling tfiles from tfilesBox
 * and options from optionsBox through asOptionItem, which copies scalars only. Both directions
 * copy the id, so a row that is read, turned into an item and converted back keeps its identity.
 */
package com.selravia.outman.models.report_form_list

import io.objectbox.BoxStore
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.relation.ToMany
import io.objectbox.relation.ToOne

@Suppress("PropertyName")
@Entity
class ReportFormDetailItemBox(

    var isValidate: Boolean? = false,

    var formMainId: Long? = 0,

    var componentType: Int? = 0,

    var componentValue: String? = "",

    var optionTitle: String? = "",

    var isDefault: Boolean? = false,

    var selected: Boolean? = false,

    var componentId: Long? = 0,

    var formName: String? = "",

    var defaultValue: String? = "",


    var optionId: Long? = 0,

    var title: String? = "",

    val imgUseAlbumEnable: Boolean = false,

    var prompt: String? = ""

) {

    @JvmField
    @Transient
    var __boxStore: BoxStore? = null

    /**
     * Stays 0 until the entity is first put, when ObjectBox assigns the row id.
     */
    @Id
    var id: Long = 0

    /**
     * Built eagerly against this instance, so asOptionItemBox children can be added before the
     * entity is stored.
     */
    var optionsBox: ToMany<ReportFormDetailItemBox>? = ToMany(this, ReportFormDetailItemBox_.optionsBox)

    var tfilesBox: ToMany<TfilesItemBox>? = ToMany(this, ReportFormDetailItemBox_.tfilesBox)

    /**
     * Neither conversion sets this or formData, so both relations stay as they were built.
     */
    var optionsItem: ToOne<ReportFormDetailItemBox> = ToOne(this, ReportFormDetailItemBox_.optionsItem)

    var formData: ToOne<CommonFormDataBox> = ToOne(this, ReportFormDetailItemBox_.formData)

    /**
     * Returns an item whose tfiles and options lists are empty. It is used for entries read from
     * optionsBox.
     */
    fun asOptionItem(): ReportFormDetailItem {
        val item = ReportFormDetailItem(
            isValidate,
            formMainId,
            componentType,
            componentValue,
            optionTitle,
            isDefault,
            selected,
            componentId,
            formName,
            defaultValue,
            arrayListOf(),
            arrayListOf(),
            optionId,
            title,
            imgUseAlbumEnable,
            prompt

        )

        item.mId = this.id
        return item
    }

    fun asReportFormDetailItem(): ReportFormDetailItem {
        val item = ReportFormDetailItem(
            isValidate,
            formMainId,
            componentType,
            componentValue,
            optionTitle,
            isDefault,
            selected,
            componentId,
            formName,
            defaultValue,
            arrayListOf(),
            arrayListOf(),
            optionId,
            title,
            imgUseAlbumEnable,
            prompt
        )

        // The item keeps the row id in mId, so converting it back writes to this same row.
        item.mId = this.id

        // Reading a ToMany can load the related rows from the store, which relies on __boxStore
        // being attached.
        tfilesBox?.forEach {
            item.tfiles?.add(
                it.asTfiles()
            )
        }
        // Options come back without their own children, which matches what asOptionItemBox stored.
        optionsBox?.forEach {
            item.options?.add(
                it.asOptionItem()
            )
        }

        return item

    }

}
