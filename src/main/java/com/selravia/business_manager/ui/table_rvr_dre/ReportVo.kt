/*
 * Holds one patrol-shop report that Gson fills from JSON keys named by @SerializedName, passes it
 * between Android components as a Parcelable, and turns its header fields into a
 * PatrolShopReportHeader for display. writeToParcel writes the fields in a fixed order. Each list
 * is written as its size followed by its items. ReportVoCreator reads them back in exactly that
 * order and hands them to the constructor by position. To add or move a field, the writer, the
 * reader and the constructor call must all change at the same position, or every later value is
 * read into the wrong field.
 */
package com.selravia.business_manager.ui.table_rvr_dre

import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import androidx.annotation.Keep
import com.selravia.business_manager.ui.table_hui_zong.model.RelationForm
import com.selravia.business_manager.ui.table_xuanxiang.model.OptionModel
import com.selravia.business_manager.utils.AvatarHelper
import com.google.gson.annotations.SerializedName

/**
 * Marks the class so code-shrinking tools keep it, because Gson builds it by reflection and the
 * platform looks up CREATOR by name.
 */
@Keep
data class ReportVo(

    @SerializedName("reportID")
    val reportID: Long = 0,

    @SerializedName("shopID")
    var shopID: Long = 0,

    @SerializedName("resultId")
    var resultId: Long = 0L,

    @SerializedName("checklistID")
    var checklistID: Long = 0L,

    @SerializedName("patrolShopArrangeID")
    var patrolShopArrangeID: Long = 0L,

    @SerializedName("shopownerID")
    var shopownerID: Long = 0L,

    @SerializedName("inspectorID")
    var inspectorID: Long = 0L,

    @SerializedName("shopName")
    val shopName: String = "",

    @SerializedName("shopownerName")
    val shopownerName: String = "",

    /**
     * 巡店报表-Header数据
     * 巡店日期
     */
    @SerializedName("checkDate")
    val checkDate: String = "",

    @SerializedName("inspectorName")
    val inspectorName: String = "",

    @SerializedName("inspectorPosition")
    val inspectorPosition: String = "",

    @SerializedName("checkDepartmentName")
    val checkDepartmentName: String = "",

    //评语
    @SerializedName("summary")
    var summary: String = "",

    /**
     * 巡店报表-总分统计
     */
    @SerializedName("realScore")
    val realScore: Int = 0,

    @SerializedName("realTotal")
    val realTotal: Int = 0,

    @SerializedName("rulesArray")
    val rulesArray: List<RuleModel> = emptyList(),

    @SerializedName("scoreSummaryImg")
    val scoreSummaryImg: String = "",

    /**
     * 整改问题
     */
    //问题点
    @SerializedName("chancePointNum")
    val chancePointNum: String = "",

    @SerializedName("reportProblemNum")
    val reportProblemNum: Int = 0,

    @SerializedName("additionArray")
    val additionArray: List<RuleModel> = emptyList(),

    @SerializedName("chancePointArr")
    val chancePointArr: List<ChancePointModel> = emptyList(),

    @SerializedName("checklistKindScoreArr")
    val checklistKindScoreArr: ArrayList<ChecklistKindScoreModel> = arrayListOf(),

    //问题分布
    @SerializedName("kindOptionArray")
    val options: List<OptionModel> = emptyList(),

    @SerializedName("formReportRectifyList")
    val formReportRectifyList: List<FormReportRectifyitem> = emptyList(),

    var allGreenNum: Int = 0,

    var allNaNum: Int = 0,

    //门店类型 1-直营,2-加盟,3-合作
    var shopType: Int = 0,

    var allRedNum: Int = 0,

    var allYellowNum: Int = 1,

    //联查的表单id
    var parentFormID: String = "",

    //关联表单
    @SerializedName("relationFormArray")
    var relationForm: List<RelationForm> = listOf<RelationForm>(),

    var summaryOption: String = "",

    var resultTip: String = "",

    var hasResultTip:Boolean = false,

    var configureResult:String = ""
) : Parcelable {

    // Builds the header by filling it with the shop-type label and colored names, then using
    // reflection to prefix each text field with the label held in that field's own @SerializedName
    // value.
    fun asPatrolShopReportHeader(): PatrolShopReportHeader {
        // Only codes 1 to 3 get a named label; the default 0 or any other code falls to the last
        // branch.
        val typeText = when (shopType) {
            1 -> "直营"
            2 -> "加盟"
            3 -> "合作"
            else -> "其他"
        }
        // The hex literal exceeds Int.MAX_VALUE, so Kotlin types it as a Long; toInt() keeps the
        // low 32 bits, which form the ARGB color int that the text coloring expects.
        val color = 0xFF3C8FF1.toInt()
        // The inspector is shown with the department in parentheses, so "A" and "B" become "A(B)".
        // Both names are colored with the same color.
        val patrolShopReportHeader = PatrolShopReportHeader(
            shopName = shopName,
            shopType = typeText,
            checkDate = checkDate,
            shopownerID = shopownerID,
            inspectorID = inspectorID,
            inspectorName = AvatarHelper.createColoredText("$inspectorName($checkDepartmentName)", color),
            shopownerName = AvatarHelper.createColoredText(shopownerName, color)
        )

        // 每个文本字段前加上其注解中的标签
        val Fields = patrolShopReportHeader.javaClass.declaredFields
        // Each declared field is handled on its own, so the unspecified order of declaredFields
        // does not matter. Id fields hold Longs, so they match neither branch and keep their
        // values.
        for (field in Fields) {
            // The annotation value is used as the visible label, so a renamed JSON key also
            // changes the text shown on screen.
            val annotation = field.getAnnotation(SerializedName::class.java)
            // Kotlin properties compile to private backing fields, so reading or writing them
            // without this call throws IllegalAccessException.
            field.isAccessible = true
            val value = field.get(patrolShopReportHeader)
            // A plain string becomes the label followed by the value, so the label "L" and the
            // value "v" give "Lv".
            if (value is String) {
                field.set(patrolShopReportHeader, annotation.value + value)
            } else if (value is SpannableString) {
                val  spannableStringBuilder = SpannableStringBuilder()
                // Appending a Spanned value to the builder copies its spans, so the color stays on
                // the name and the label before it stays uncolored.
                spannableStringBuilder.append(annotation.value).append(value)
                field.set(patrolShopReportHeader, spannableStringBuilder)
            }
        }
        // The same object that was filled in is returned after its fields are changed in place.
        return patrolShopReportHeader
    }

    // Returns 0 because no file descriptors are written into the parcel.
    override fun describeContents(): Int {
        return 0
    }

    // The write order here is the read order in createFromParcel; both must stay in step field by
    // field.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(reportID)
        dest.writeLong(shopID)
        dest.writeLong(resultId)
        dest.writeLong(checklistID)
        dest.writeLong(patrolShopArrangeID)
        dest.writeLong(shopownerID)
        dest.writeLong(inspectorID)
        // The strings are non-null by type, but Gson may still leave null in them. The reader turns
        // a null string into "".
        dest.writeString(shopName)
        dest.writeString(shopownerName)
        dest.writeString(checkDate)
        dest.writeString(inspectorName)
        dest.writeString(inspectorPosition)
        dest.writeString(checkDepartmentName)
        dest.writeString(summary)
        dest.writeInt(realScore)
        dest.writeInt(realTotal)
        // The size goes first so the reader knows how many RuleModel items to read; an empty list
        // writes just 0.
        dest.writeInt(rulesArray.size)
        rulesArray
            .forEach {
                // Each child writes its own fields in line, with flags 0, so its own reader must
                // consume exactly what it writes.
                it.writeToParcel(dest, 0)
            }
        dest.writeString(scoreSummaryImg)
        dest.writeString(chancePointNum)
        dest.writeInt(reportProblemNum)
        dest.writeInt(additionArray.size)
        additionArray
            .forEach {
                it.writeToParcel(dest, 0)
            }

        // Every list from here on follows the same pattern of a size followed by its items.
        dest.writeInt(chancePointArr.size)
        chancePointArr
            .forEach {
                it.writeToParcel(dest, 0)
            }

        dest.writeInt(checklistKindScoreArr.size)
        checklistKindScoreArr
            .forEach {
                it.writeToParcel(dest, 0)
            }

        dest.writeInt(options.size)
        options
            .forEach {
                it.writeToParcel(dest, 0)
            }

        dest.writeInt(formReportRectifyList.size)
        formReportRectifyList
            .forEach {
                it.writeToParcel(dest, 0)
            }

        // These five ints are read back in the same green, NA, type, red, yellow order; swapping
        // two of them would silently exchange their values.
        dest.writeInt(allGreenNum)
        dest.writeInt(allNaNum)
        dest.writeInt(shopType)
        dest.writeInt(allRedNum)
        dest.writeInt(allYellowNum)

        dest.writeString(parentFormID)

        // The related forms follow the same size-then-items layout as the lists above.
        dest.writeInt(relationForm.size)
        relationForm
            .forEach {
                it.writeToParcel(dest, 0)
            }

        dest.writeString(summaryOption)
        dest.writeString(resultTip)
        // A Boolean is stored as the int 1 or 0; the reader treats any non-zero value as true.
        dest.writeInt(when(hasResultTip){true->1 else->0})
        dest.writeString(configureResult)
    }

    // @JvmField exposes CREATOR as a real static field, which the Parcelable lookup needs; a
    // companion property alone would only produce a getter.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReportVo> = ReportVoCreator()
    }

    // Rebuilds a ReportVo from a parcel written by writeToParcel, reading every value in the same
    // sequence.
    class ReportVoCreator : Parcelable.Creator<ReportVo> {
        override fun createFromParcel(source: Parcel): ReportVo {

            val reportID = source.readLong()
            val shopID = source.readLong()
            val resultId = source.readLong()
            val checklistID = source.readLong()
            val patrolShopArrangeID = source.readLong()
            val shopownerID = source.readLong()
            val inspectorID = source.readLong()
            // readString returns null when null was written, so each string falls back to "" to
            // fit the non-null constructor type.
            val shopName = source.readString() ?: ""
            val shopownerName = source.readString() ?: ""
            val checkDate = source.readString() ?: ""
            val inspectorName = source.readString() ?: ""
            val inspectorPosition = source.readString() ?: ""
            val checkDepartmentName = source.readString() ?: ""
            val summary = source.readString() ?: ""
            val realScore = source.readInt()
            val realTotal = source.readInt()
            val rulesArrayCount = source.readInt()
            // The list is sized to the count read just before it, then filled by reading that many
            // RuleModel records in a row.
            val rulesArray = ArrayList<RuleModel>(rulesArrayCount).apply {
                for (i in 0 until rulesArrayCount) {
                    add(RuleModel.CREATOR.createFromParcel(source))
                }
            }
            val scoreSummaryImg = source.readString() ?: ""
            val chancePointNum = source.readString() ?: ""
            val reportProblemNum = source.readInt()
            val additionArrayCount = source.readInt()
            val additionArray = ArrayList<RuleModel>(additionArrayCount).apply {
                for (i in 0 until additionArrayCount) {
                    add(RuleModel.CREATOR.createFromParcel(source))
                }
            }
            val chancePointArrCount = source.readInt()
            val chancePointArr = ArrayList<ChancePointModel>(chancePointArrCount).apply {
                for (i in 0 until chancePointArrCount) {
                    // ChancePointModel and the lists after it are read through their companion's
                    // createFromParcel. RuleModel and RelationForm are read through their CREATOR.
                    add(ChancePointModel.createFromParcel(source))
                }
            }
            val checklistKindScoreArrCount = source.readInt()
            val checklistKindScoreArr = ArrayList<ChecklistKindScoreModel>(checklistKindScoreArrCount).apply {
                for (i in 0 until checklistKindScoreArrCount) {
                    add(ChecklistKindScoreModel.createFromParcel(source))
                }
            }

            val optionsCount = source.readInt()
            val options = ArrayList<OptionModel>(optionsCount).apply {
                for (i in 0 until optionsCount) {
                    add(OptionModel.createFromParcel(source))
                }
            }

            val formReportRectifyListCount = source.readInt()
            val formReportRectifyList = ArrayList<FormReportRectifyitem>(formReportRectifyListCount).apply {
                for (i in 0 until formReportRectifyListCount) {
                    add(FormReportRectifyitem.createFromParcel(source))
                }
            }

            // These reads match the order of the five int writes for the counters and the shop
            // type.
            val allGreenNum = source.readInt()
            val allNaNum = source.readInt()
            val shopType = source.readInt()
            val allRedNum = source.readInt()
            val allYellowNum = source.readInt()

            val parentFormID = source.readString() ?: ""

            val relationFormCount = source.readInt()
            val relationForm = ArrayList<RelationForm>(relationFormCount).apply {
                for (i in 0 until relationFormCount) {
                    add(RelationForm.CREATOR.createFromParcel(source))
                }
            }

            val summaryOption = source.readString() ?: ""
            val resultTip = source.readString() ?: ""
            // Any non-zero int becomes true, matching the 1 or 0 written for hasResultTip.
            val hasResultTip = source.readInt() != 0
            val configureResult = source.readString() ?: ""

            // The arguments are passed by position in declaration order. Swapping two fields of
            // the same type in the constructor would still compile but mix up their values.
            return ReportVo(
                reportID,
                shopID,
                resultId,
                checklistID,
                patrolShopArrangeID,
                shopownerID,
                inspectorID,
                shopName,
                shopownerName,
                checkDate,
                inspectorName,
                inspectorPosition,
                checkDepartmentName,
                summary,
                realScore,
                realTotal,
                rulesArray,
                scoreSummaryImg,
                chancePointNum,
                reportProblemNum,
                additionArray,
                chancePointArr,
                checklistKindScoreArr,
                options,
                formReportRectifyList,
                allGreenNum,
                allNaNum,
                shopType,
                allRedNum,
                allYellowNum,
                parentFormID,
                relationForm,
                summaryOption,
                resultTip,
                hasResultTip,
                configureResult
            )
        }

        /**
         * Returns an array of nulls for the platform to fill when it reads arrays of ReportVo.
         */
        override fun newArray(size: Int): Array<ReportVo?> {
            return arrayOfNulls<ReportVo?>(size)
        }
    }
}
