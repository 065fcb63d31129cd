/*
 * Keeps one checklist entry, with its option lists, images, table data, nested sub-items and
 * scores, and lets the picks in showItem be snapshotted and rolled back. saveLastState records
 * isDone and the chanceIDs picked in showItem. restoreLastState then puts isDone back and rewrites
 * the isPick flags in showItem from that snapshot. Both methods share the private snapshot fields,
 * so a save should come before a restore.
 */
package com.selravia.business_manager.ui.table_xuanxiang

import android.view.ViewGroup
import android.widget.EditText
import android.widget.TableLayout
import android.widget.TextView
import com.selravia.business_manager.base_classes.BaseActivity
import com.selravia.business_manager.ui.custom_view.TableContainerController
import com.selravia.business_manager.utils.LogUtils
import com.lzy.imagepicker.bean.ImageItem

data class SelectItem(
    var itemId: Long = 0,
    var selectType: Int = SELECT_TYPE.single_select.code,
    var hasSubItem: Boolean = false,
    var showType: Int = 0,
    var showItem: MutableList<ItemChanceModel> = mutableListOf(),
    var subItemId: Long = 0,
    var title: String = "",
    var subTitle: String = "",
    var chances: MutableList<ItemChanceModel> = mutableListOf(),
    var othersChances: MutableList<ItemChanceModel> = mutableListOf(),
    var imageItems: MutableList<ImageItem> = mutableListOf(),

    var explainImageItem: MutableList<ImageItem> = mutableListOf(),
    var tableData: TableContainerController.TableData? = null,
    var tableRow: String = "",
    var tableColumn: String = "",
    var isImportant: Boolean = false,
    var subItems: MutableList<SelectItem> = mutableListOf(),
    var hasOtherChances: Boolean = false,
    var isDone: Boolean = false,
    var notes: String = "",
    var score: Int = 0,
    var totalScore: Int = 0,/*总分*/
    var mustTakePhoto: Boolean = true
) {
    var position: Int? = null
    var renderer: ((BaseActivity, SelectItem, TableLayout, ViewGroup, ViewPool<TextView>, ViewGroup, ViewGroup, EditText, TextView, TextView, TextView, () -> Unit) -> Unit)? = null

    private val tag = "SelectItem"
    private val savedItemIds = mutableListOf<Long>()
    /**
     * Starts from the constructor's isDone, so a restore with no earlier save leaves isDone
     * unchanged.
     */
    private var savedIsDone: Boolean = isDone


    enum class SHOW_TYPE(val code: Int) {
        normal(1),
        table(2),
        map(3);

        companion object {
            fun fromCode(code: Int): SHOW_TYPE {
                // Any code other than 1 to 3 throws, including the default showType of 0.
                return values().firstOrNull { it.code == code } ?: throw IllegalStateException("code not found")
            }
        }
    }

    enum class SELECT_TYPE(val code: Int) {
        table(1),
        single_select(2),
        multi_select(3)
    }


    fun restoreLastState() {
        LogUtils.logError(tag, "restoreLastState")
        // The count covers only chances and othersChances, while the branches below rewrite
        // showItem.
        var selectedCount = chances.filter { it.isPick }.size
        val selectedOtherChanceCount = othersChances.filter { it.isPick }.size
        selectedCount += selectedOtherChanceCount

        isDone = savedIsDone
        if (selectedCount == 0) {//当前没有选中项
            if (savedItemIds.size == 0) {//之前也没有选中项
                // isDone is cleared inside the loop, so with an empty showItem it keeps
                // savedIsDone.
                showItem.forEach {
                    it.isPick = false
                    isDone = false
                }
            } else {//之前有选中项
                val currentItemIds = showItem.filter { it.isPick }.map { it.chanceID }
                // The match is by position, so the same IDs in a different order count as
                // different; when the sizes differ, only isDone is restored.
                if (currentItemIds.size == savedItemIds.size) {
                    var isSame = true
                    for (index in currentItemIds.indices) {
                        if (currentItemIds[index] != savedItemIds[index]) {
                            isSame = false
                            break
                        }
                    }
                    if (!isSame && savedItemIds.size != 0) {
                        for (item in showItem) {
                            // Example: saved [5, 7] and current [7, 5] differ, so the items with
                            // IDs 5 and 7 are picked and every other item is unpicked.
                            item.isPick = (item.chanceID in savedItemIds)
                        }
                        return
                    }
                    // Reached when the current picks equal the snapshot; every pick is then
                    // cleared.
                    showItem.forEach {
                        it.isPick = false
                        isDone = false
                    }
                    return
                }

            }
        } else {//当前有选中项
            // Saved picks replace whatever is picked now; with an empty snapshot the current picks
            // stay.
            if (savedItemIds.size > 0) {
                for (item in showItem) {
                    item.isPick = (item.chanceID in savedItemIds)
                }
            }

        }
    }

    fun saveLastState() {
        LogUtils.logError(tag, "saveLastState")
        savedIsDone = isDone
        savedItemIds.clear()
        // IDs are kept in showItem order, which the positional match in restoreLastState relies
        // on.
        savedItemIds.addAll(showItem.filter { it.isPick }.map { it.chanceID })

        LogUtils.logError("SelectItem", "saveLastState-> ${savedItemIds.joinToString { it.toString() }}")
    }

}
