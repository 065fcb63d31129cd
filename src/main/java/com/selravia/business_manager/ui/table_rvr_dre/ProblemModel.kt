/*
 * Holds one scored question, with its options, sub-questions and images, as read from JSON through
 * Gson field names and passed between Android components as a Parcelable. asSelectModel copies the
 * common fields into a SelectItem view model and then branches on problemType. The table, normal
 * and map branches each pick a renderer rule and build the option list, which always ends in an
 * N/A entry; the table and map branches also add sub-items. Every SelectItem created takes its
 * position from the shared counter SubProblemSettings.currentLevel, so the order of conversion
 * decides the positions. writeToParcel and ParcelCreator must keep the same field order.
 */
package com.selravia.business_manager.ui.table_rvr_dre

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.selravia.business_manager.ui.table_xuanxiang.ItemChanceModel
import com.selravia.business_manager.ui.table_xuanxiang.SelectItem
import com.selravia.business_manager.ui.table_xuanxiang.model.OptionModel
import com.selravia.business_manager.ui.table_xuanxiang.model.SubProblemSettings
import com.selravia.business_manager.ui.task_changgui.ExecuteImg
import com.selravia.business_manager.utils.chanceMapRule
import com.selravia.business_manager.utils.chancePointRule
import com.selravia.business_manager.utils.tableRule
import com.google.gson.annotations.SerializedName

@Keep
data class ProblemModel(
    @SerializedName("problemID") var problemID: Long = 0,
    @SerializedName("problemName") var problemName: String = "",
    @SerializedName("problemTotal") var problemTotal: Int = 0,
    @SerializedName("problemScore") var problemScore: Int = 0,
    @SerializedName("isScore") var isScore: Boolean = false,
    @SerializedName("isNA") var isNA: Boolean = false,
    @SerializedName("isImportant") var isImportant: Boolean = false,
    @SerializedName("problemDescription") var problemDescription: String = "",
    @SerializedName("problemType") var problemType: Int = 0,
    @SerializedName("chanceArray") var chanceArray: List<ChanceModel> = listOf(),
    @SerializedName("otherChanceArray") var otherChanceArray: MutableList<ChanceModel> = mutableListOf(),
    @SerializedName("subProblemUnitArray") var subProblemUnitArray: List<SubProblemUnit> = listOf(),
    @SerializedName("subProblemArray") var subProblemArray: List<SubProblemModel> = listOf(),
    @SerializedName("descImgArr") var descImgArr: MutableList<ExecuteImg> = mutableListOf(),
    @SerializedName("explainImgArr") var explainImgArr: MutableList<ExecuteImg> = mutableListOf(),
    //针对新 map 类型的数据结构  options  不知道和上面冲突不
    @SerializedName("optionArray") var options: MutableList<OptionModel> = mutableListOf(),
    @SerializedName("isSubProblem") var hasSubProblem: Boolean = false,
    @SerializedName("mustTakePhoto") var mustTakePhoto: Boolean = false,
    @SerializedName("explain") var explain: String = ""
) : Comparable<ProblemModel>, Parcelable {


    // UI expand state, declared outside the constructor, so it is left out of data-class equality
    // and copy. It is not written to the parcel, so a restored instance starts as false.
    var isOpen: Boolean = false

    // Builds a new SelectItem on each call, and each call advances SubProblemSettings.currentLevel
    // once per item it creates. Converting the same problem twice therefore gives different
    // positions.
    fun asSelectModel(): SelectItem {
        // The post-increment gives this item the counter's current value, then advances it. If the
        // counter is 5, the parent gets 5 and the first sub-item gets 6.
        val selectItem =
            SelectItem(
                itemId = problemID,
                title = problemName,
                score = problemScore,
                totalScore = problemTotal,
                isDone = isScore,
                isImportant = isImportant,
                subTitle = explain
            ).apply { position = SubProblemSettings.currentLevel++ }
        // Options and other options are copied for every show type, before the branch below adds
        // the type-specific lists.
        selectItem.chances.addAll(chanceArray.map { it.asItemChanceModel() })
        selectItem.othersChances.addAll(otherChanceArray.map { it.asItemChanceModel() })
        // problemType goes through SHOW_TYPE.fromCode and back to a code, so the branches below
        // compare against SHOW_TYPE codes and not against the raw field.
        selectItem.showType = SelectItem.SHOW_TYPE.fromCode(problemType).code
        selectItem.imageItems.addAll(descImgArr.map { it.asImageItem() })
        selectItem.hasSubItem = hasSubProblem
        selectItem.notes = problemDescription

        selectItem.explainImageItem.addAll(explainImgArr.map { it.asImageItem() })
        selectItem.mustTakePhoto = mustTakePhoto

        // Table type: each sub-problem becomes a child row, and tableRule renders the grid built
        // by getTableData().
        if (selectItem.showType == SelectItem.SHOW_TYPE.table.code) {
            selectItem.tableData = getTableData()

            // Child rows reuse the parent's problemID as itemId and are told apart by subItemId.
            subProblemArray.forEach {
                val subItem = SelectItem(
                    itemId = problemID,
                    subItemId = it.subProblemID,
                    title = it.subProblemName,
                    totalScore = it.subProblemTotal,
                    score = it.subProblemScore,
                ).apply { position = SubProblemSettings.currentLevel++ }
                // A row's selectable entries come from the sub-problem's options. The N/A entry
                // below is appended to this list after it is built.
                subItem.showItem = it.options.map { item ->
                    item.asItemChanceModel()
                }.toMutableList()

                subItem.imageItems = it.subProblemDescImgArr.map { item ->
                    item.asImageItem()
                }.toMutableList()
                subItem.notes = it.problemDescription
                subItem.explainImageItem.addAll(it.explainImgArr.map { it.asImageItem() })

                // The synthetic N/A entry uses chanceID Long.MIN_VALUE and chanceValue 0. Only
                // isPick differs between the two arms: it mirrors the sub-problem's isNA, so a
                // sub-problem saved as N/A comes back with that entry preselected.
                if (it.isNA) {
                    subItem.showItem.add(
                        ItemChanceModel(
                            chanceID = Long.MIN_VALUE,
                            chanceName = "N/A",
                            isPick = true,
                            chanceType = OptionModel.OptionType.NA.code,
                            chanceValue = 0
                        )
                    )
                } else {
                    subItem.showItem.add(
                        ItemChanceModel(
                            chanceID = Long.MIN_VALUE,
                            chanceName = "N/A",
                            isPick = false,
                            chanceType = OptionModel.OptionType.NA.code,
                            chanceValue = 0
                        )
                    )
                }

                // Replaces the row's chances list outright with the sub-problem's own chance
                // array. This branch sets no othersChances and no renderer on rows.
                subItem.chances =
                    it.subProblemChanceArray.map { it.asItemChanceModel() }.toMutableList()
                selectItem.subItems.add(subItem)
            }
            // Overrides the subTitle set from explain at construction. Sub-problems named "Floor"
            // and "Wall" give "Floor\nWall"; with no sub-problems the result is an empty string.
            selectItem.subTitle = subProblemArray.joinToString(separator = "\n") { it.subProblemName }

            selectItem.renderer = tableRule

        } else if (selectItem.showType == SelectItem.SHOW_TYPE.normal.code) {

            // Normal type: the point-style rule renders a flat list of choices with no sub-items.
            selectItem.renderer = chancePointRule

            // chanceArray feeds both chances, filled earlier, and showItem. These are two
            // separately mapped lists, so adding an entry to one does not add it to the other.
            selectItem.showItem.addAll(chanceArray.map { it.asItemChanceModel() })
            // N/A is appended last and preselected when the problem itself is marked isNA.
            if (isNA) {
                selectItem.showItem.add(
                    ItemChanceModel(
                        chanceID = Long.MIN_VALUE,
                        chanceName = "N/A",
                        isPick = true,
                        chanceType = OptionModel.OptionType.NA.code,
                        chanceValue = 0
                    )
                )
            } else {
                selectItem.showItem.add(
                    ItemChanceModel(
                        chanceID = Long.MIN_VALUE,
                        chanceName = "N/A",
                        isPick = false,
                        chanceType = OptionModel.OptionType.NA.code,
                        chanceValue = 0
                    )
                )
            }


        } else if (selectItem.showType == SelectItem.SHOW_TYPE.map.code) {

            // Map type: choices come from options rather than chanceArray.
            selectItem.renderer = chanceMapRule

            selectItem.showItem.addAll(options.map { it.asItemChanceModel() })

            // Same trailing N/A entry as the other branches, driven by the problem-level isNA.
            if (isNA) {
                selectItem.showItem.add(
                    ItemChanceModel(
                        chanceID = Long.MIN_VALUE,
                        chanceName = "N/A",
                        isPick = true,
                        chanceType = OptionModel.OptionType.NA.code,
                        chanceValue = 0
                    )
                )
            } else {
                selectItem.showItem.add(
                    ItemChanceModel(
                        chanceID = Long.MIN_VALUE,
                        chanceName = "N/A",
                        isPick = false,
                        chanceType = OptionModel.OptionType.NA.code,
                        chanceValue = 0
                    )
                )
            }

            // Sub-items are built only when hasSubProblem was true. Otherwise subProblemArray is
            // ignored for this type.
            if (selectItem.hasSubItem) {
                subProblemArray.forEach {
                    val subSelectItem = SelectItem(
                        itemId = problemID,
                        subItemId = it.subProblemID,
                        title = it.subProblemName,
                        totalScore = it.subProblemTotal,
                        score = it.subProblemScore,
                    ).apply { position = SubProblemSettings.currentLevel++ }

                    // Unlike table rows, each map sub-item carries its own renderer.
                    subSelectItem.renderer = chanceMapRule

                    subSelectItem.explainImageItem.addAll(it.explainImgArr.map { it.asImageItem() })
                    subSelectItem.showItem =
                        it.options.map { it.asItemChanceModel() }.toMutableList()

                    subSelectItem.imageItems =
                        it.subProblemDescImgArr.map { it.asImageItem() }.toMutableList()

                    subSelectItem.notes = it.problemDescription

                    // The sub-problem's own isNA decides whether its N/A entry starts picked.
                    if (it.isNA) {
                        subSelectItem.showItem.add(
                            ItemChanceModel(
                                chanceID = Long.MIN_VALUE,
                                chanceName = "N/A",
                                isPick = true,
                                chanceType = OptionModel.OptionType.NA.code,
                                chanceValue = 0
                            )
                        )
                    } else {
                        subSelectItem.showItem.add(
                            ItemChanceModel(
                                chanceID = Long.MIN_VALUE,
                                chanceName = "N/A",
                                isPick = false,
                                chanceType = OptionModel.OptionType.NA.code,
                                chanceValue = 0
                            )
                        )
                    }

                    // Map sub-items get both chances and othersChances from the sub-problem's
                    // arrays.
                    subSelectItem.chances = it.subProblemChanceArray
                        .map { it.asItemChanceModel() }
                        .toMutableList()
                    subSelectItem.othersChances = it.subOtherChanceArray
                        .map { it.asItemChanceModel() }
                        .toMutableList()

                    selectItem.subItems.add(subSelectItem)
                }
            }
        }
        // If the type matches none of the three branches, no renderer is set and showItem stays
        // empty.
        return selectItem
    }

    // Orders field by field: the first field that differs decides the result. Booleans order false
    // before true, so a problem with isScore false sorts first when all earlier fields match.
    // Image lists, options, hasSubProblem, mustTakePhoto and explain are not compared, so a result
    // of 0 does not mean equals() is true.
    override fun compareTo(other: ProblemModel): Int {
        // 1
        var compareResult = problemID.compareTo(other.problemID)
        if (compareResult != 0) return compareResult
        // 2
        compareResult = problemName.compareTo(other.problemName)
        if (compareResult != 0) return compareResult
        // 3
        compareResult = problemTotal.compareTo(other.problemTotal)
        if (compareResult != 0) return compareResult
        // 4
        compareResult = problemScore.compareTo(other.problemScore)
        if (compareResult != 0) return compareResult
        // 5
        compareResult = isScore.compareTo(other.isScore)
        if (compareResult != 0) return compareResult
        // 6
        compareResult = isNA.compareTo(other.isNA)
        if (compareResult != 0) return compareResult
        // 7
        compareResult = isImportant.compareTo(other.isImportant)
        if (compareResult != 0) return compareResult
        // 8
        compareResult = problemDescription.compareTo(other.problemDescription)
        if (compareResult != 0) return compareResult
        // 9
        compareResult = problemType.compareTo(other.problemType)
        if (compareResult != 0) return compareResult
        // 10
        compareResult = chanceArray.size.compareTo(other.chanceArray.size)
        if (compareResult != 0) return compareResult
        // Elements are compared pairwise in list order, using ChanceModel's own ordering.
        for (index in chanceArray.indices) {
            compareResult = chanceArray[index].compareTo(other.chanceArray[index])
            if (compareResult != 0) return compareResult
        }
        // 11
        compareResult = otherChanceArray.size.compareTo(other.otherChanceArray.size)
        if (compareResult != 0) return compareResult
        for (index in otherChanceArray.indices) {
            compareResult = otherChanceArray[index].compareTo(other.otherChanceArray[index])
            if (compareResult != 0) return compareResult
        }
        // 12
        compareResult = subProblemUnitArray.size.compareTo(other.subProblemUnitArray.size)
        if (compareResult != 0) return compareResult
        for (index in subProblemUnitArray.indices) {
            compareResult = subProblemUnitArray[index].compareTo(other.subProblemUnitArray[index])
            if (compareResult != 0) return compareResult
        }
        // 13
        compareResult = subProblemArray.size.compareTo(other.subProblemArray.size)
        if (compareResult != 0) return compareResult
        for (index in subProblemArray.indices) {
            compareResult = subProblemArray[index].compareTo(other.subProblemArray[index])
            if (compareResult != 0) return compareResult
        }
        // result
        return 0
    }

    // 0 means the parcel holds no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // The write order here is the read order in ParcelCreator. Adding, removing or moving a field
    // in only one of them shifts every later read.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(problemID)
        parcel.writeString(problemName)
        parcel.writeInt(problemTotal)
        parcel.writeInt(problemScore)
        // Booleans are stored as ints 1 and 0 and read back as nonzero meaning true.
        parcel.writeInt(if (isScore) 1 else 0)
        parcel.writeInt(if (isNA) 1 else 0)
        parcel.writeInt(if (isImportant) 1 else 0)
        parcel.writeString(problemDescription)
        parcel.writeInt(problemType)
        // Each list is written as its size followed by its elements, so the reader knows how many
        // nested objects to create.
        parcel.writeInt(chanceArray.size)
        // Nested objects write straight into the same parcel with flags 0, inline rather than as
        // separate parcelables.
        for (chance in chanceArray) chance.writeToParcel(parcel, 0)
        parcel.writeInt(otherChanceArray.size)
        for (otherChance in otherChanceArray) otherChance.writeToParcel(parcel, 0)
        parcel.writeInt(subProblemUnitArray.size)
        for (subUnit in subProblemUnitArray) subUnit.writeToParcel(parcel, 0)
        parcel.writeInt(subProblemArray.size)
        for (sub in subProblemArray) sub.writeToParcel(parcel, 0)
        parcel.writeInt(descImgArr.size)
        for (img in descImgArr) img.writeToParcel(parcel, 0)
        parcel.writeInt(explainImgArr.size)
        for (img in explainImgArr) img.writeToParcel(parcel, 0)
        parcel.writeInt(options.size)
        for (item in options) item.writeToParcel(parcel, 0)
        parcel.writeInt(if (hasSubProblem) 1 else 0)
        parcel.writeInt(if (mustTakePhoto) 1 else 0)
        parcel.writeString(explain)
    }

    // Rebuilds a ProblemModel by reading fields in exactly the order writeToParcel wrote them.
    class ParcelCreator : Parcelable.Creator<ProblemModel> {
        override fun createFromParcel(source: Parcel): ProblemModel {
            val problemID = source.readLong()
            val problemName = source.readString()
            val problemTotal = source.readInt()
            val problemScore = source.readInt()
            val isScore = source.readInt() != 0
            val isNA = source.readInt() != 0
            val isImportant = source.readInt() != 0
            val problemDescription = source.readString()
            val problemType = source.readInt()
            // List(size) runs the initializer once per index in order, so elements are consumed
            // from the parcel sequentially.
            val chanceArray = List(source.readInt()) {
                ChanceModel.CREATOR.createFromParcel(source)
            }
            val otherChanceArray = List(source.readInt()) {
                ChanceModel.CREATOR.createFromParcel(source)
            }
            val subProblemUnitArray = List(source.readInt()) {
                SubProblemUnit.CREATOR.createFromParcel(source)
            }
            val subProblemArray = List(source.readInt()) {
                SubProblemModel.CREATOR.createFromParcel(source)
            }
            val descImgArr = List(source.readInt()) {
                ExecuteImg.CREATOR.createFromParcel(source)
            }
            val explainImgArr = List(source.readInt()) {
                ExecuteImg.CREATOR.createFromParcel(source)
            }
            // options was written after both image lists, so it must be read after them here.
            val options = List(source.readInt()){
                OptionModel.CREATOR.createFromParcel(source)

            }
            // The trailing booleans and explain follow all the lists, as in writeToParcel.
            val hasSubProblem = source.readInt() != 0
            val mustTakePhoto = source.readInt() != 0
            val explain = source.readString()

            // Fields declared as MutableList are converted with toMutableList(). isOpen is not
            // passed and keeps its default false.
            return ProblemModel(
                problemID,
                problemName,
                problemTotal,
                problemScore,
                isScore,
                isNA,
                isImportant,
                problemDescription,
                problemType,
                chanceArray,
                otherChanceArray.toMutableList(),
                subProblemUnitArray,
                subProblemArray,
                descImgArr.toMutableList(),
                explainImgArr.toMutableList(),
                options.toMutableList(),
                hasSubProblem,
                mustTakePhoto,
                explain
            )
        }

        /**
         * The framework uses this array for typed array unparceling, so its slots start as null.
         */
        override fun newArray(size: Int): Array<ProblemModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProblemModel> = ParcelCreator()
    }
}
