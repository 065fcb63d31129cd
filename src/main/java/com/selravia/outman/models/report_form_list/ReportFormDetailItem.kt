/*
 * Holds one form component or option as Gson parses it from JSON, and converts it into the
 * ObjectBox entity ReportFormDetailItemBox so it can be stored. asReportFormDetailItemBox copies
 * the scalar fields, then turns each TfilesItem and each entry of options into children of the
 * box. Options go through asOptionItemBox, which copies scalars only, so the conversion reaches
 * one level of nesting. mId carries the stored row id across the conversion.
 */
package com.selravia.outman.models.report_form_list

import com.google.gson.annotations.SerializedName

data class ReportFormDetailItem(

    @SerializedName("isValidate")
    var isValidate: Boolean? = false,

    @SerializedName("formMainId")
    var formMainId: Long? = 0,

    @SerializedName("componentType")
    var componentType: Int? = 0,

    @SerializedName("componentValue")
    var componentValue: String? = "",

    @SerializedName("optionTitle")
    var optionTitle: String? = "",

    @SerializedName("isDefault")
    var isDefault: Boolean? = null,

    @SerializedName("selected")
    var selected: Boolean? = null,

    @SerializedName("componentId")
    var componentId: Long? = 0,

    @SerializedName("formName")
    var formName: String? = "",

    @SerializedName("defaultValue")
    var defaultValue: String? = "",

    @SerializedName("tfiles")
    var tfiles: ArrayList<TfilesItem>?,

    @SerializedName("options")
    var options: ArrayList<ReportFormDetailItem>?,

    @SerializedName("optionId")
    var optionId: Long? = 0,

    @SerializedName("title")
    var title: String? = "",

    val imgUseAlbumEnable : Boolean = false,

    @SerializedName("prompt")
    var prompt: String? = ""

) {


    /**
     * mId is not a constructor parameter, so instances built by Gson or copied start at 0.
     * ReportFormDetailItemBox.asReportFormDetailItem sets it from the stored id, so converting the
     * item back targets the same row.
     */
    var mId: Long = 0

    /**
     * Copies the scalar fields only and drops this item's tfiles and options. That fits entries
     * that sit inside another item's options.
     */
    fun asOptionItemBox(): ReportFormDetailItemBox {
        val box = ReportFormDetailItemBox(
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
            optionId,
            title,
            imgUseAlbumEnable,
            prompt
        )
        box.id = mId
        return box
    }


    fun asReportFormDetailItemBox(): ReportFormDetailItemBox {
        val box = ReportFormDetailItemBox(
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
            optionId,
            title,
            imgUseAlbumEnable,
            prompt
        )

        // tfilesBox and optionsBox are created non-null in the box, so every child is added. A
        // null tfiles or options list adds nothing.
        tfiles?.forEach {
            box.tfilesBox?.add(
                it.asTfilesBox()
            )
        }
        // Each option is converted without its own tfiles or options, so an option nested under
        // another option is not carried over.
        options?.forEach {
            box.optionsBox?.add(
                it.asOptionItemBox()
            )
        }

        // With mId at 0, ObjectBox assigns a new id on put. A nonzero value targets the existing
        // row.
        box.id = mId

        return box
    }


}
