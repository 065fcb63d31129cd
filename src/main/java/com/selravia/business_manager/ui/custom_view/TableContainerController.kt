/*
 * Draws a grid of header cells, row labels and content cells into a TableLayout from a TableData,
 * and lets the user toggle an "x" mark on content cells. bindTable is the entry point. It discards
 * pooled views from a different Context, then empties the table into three shared pools via
 * recycleViews, then rebuilds rows and cells in addRowsAndContent, reusing pooled views before
 * creating new ones. Cells carry their position, table and data as view tags, which the shared
 * click listener reads back to update TableData.selected, run the table's callback and post an
 * EventBus notification.
 */
package com.selravia.business_manager.ui.custom_view

import android.content.Context
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import com.selravia.business_manager.utils.DisplayUtils
import com.selravia.business_manager.utils.LogUtils
import com.selravia.outman.saas.R
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.imageResource

/**
 * A singleton, so the three pools and the click listener are shared by every table bound through
 * it.
 */
object TableContainerController {
    private val TAG: String = "TableContainerController"

    /**
     * Children are always taken from index 0 while being removed, so the remaining children shift
     * down and index 0 is always the next one.
     */
    private val FIRST_CHILD_INDEX = 0

    /**
     * Pools are used first-in first-out (removeAt(0)); title views serve both the header row and
     * the first column, content views serve every other cell.
     */
    private val rowPool = mutableListOf<TableRow>()
    private val titleViewPool = mutableListOf<View>()
    private val contentViewPool = mutableListOf<RelativeLayout>()

    // toggles the "x" mark of a content cell and notifies listeners
    private val onCellClickListener = View.OnClickListener { v ->
        LogUtils.logError(TAG, "onClick ${v.tag}")
        // Set in addRowsAndContent as Pair(row, column) in table coordinates, where row 0 is the
        // header row and column 0 the row labels.
        val tag = v.tag as Pair<Int, Int>
        val tableLayout = v.getTag(R.id.table_layout) as TableLayout
        val row = tableLayout.getChildAt(tag.first) as TableRow
        val iv =
            row.getChildAt(tag.second).findViewById(R.id.table_imageview) as ImageView
        val tableData =
            v.getTag(R.id.table_data) as TableData

        // Clicking toggles membership, so a second click on the same cell removes the mark.
        if (tableData.selected.contains(tag)) {
            iv.setImageResource(R.color.transparent)
            tableData.selected.remove(tag)
        } else {
            tableData.selected.add(tag)
            iv.setImageResource(R.drawable.icon_x)
        }

        // The callback runs after selected has been updated, so it sees the new state.
        if (tableLayout.tag != null) {
            LogUtils.logError(
                TAG,
                "onClick --> invoke tableLayout tag"
            )
            //the tableLayout tag holds a callback
            (tableLayout.tag as () -> Unit).invoke()
        } else {
            LogUtils.logError(
                TAG,
                "onClick --> tableLayout tag is null"
            )
        }

        // For example, id 7 with one selected cell (1, 2) gives "(id:7,row:1,column:2)".
        val resultStr = tableData.selected.joinToString {
            String.format("(id:%d,row:%d,column:%d)", tableData.id, it.first, it.second)
        }
        LogUtils.logError(TAG, "onClick selected --> $resultStr")

        // Subscribers receive a Pair of the event name and the table id, not the selection itself.
        EventBus.getDefault().post("EVENT_BUS_NOTIFY_TABLE_ITEM_RECYCLE_ADAPTER" to tableData.id)
    }

    /**
     * Applied only when a title view is first created; toInt() turns the Long literal into the
     * signed ARGB Int that setTextColor expects.
     */
    private var titleTextColor: Int = 0xff202235.toInt()

    /**
     * Moves every row and cell of the table into the pools and leaves the table empty.
     */
    fun recycleViews(tableLayout: TableLayout) {
        if (tableLayout.childCount == 0) {
            return
        }

        var theRow: TableRow
        var theCell: View
        // The count is captured once because childCount shrinks as each row is removed.
        var count = tableLayout.childCount
        repeat(count) { rowIndex ->
            theRow = tableLayout.getChildAt(FIRST_CHILD_INDEX) as TableRow
            rowPool.add(theRow)

            // A row is pooled and removed from the table whether or not it has cells.
            if (theRow.childCount != 0) {
                // Captured for the same reason; each pass removes the current first cell.
                var childCount = theRow.childCount
                repeat(childCount) { columnIndex ->
                    theCell = theRow.getChildAt(FIRST_CHILD_INDEX)
                    // rowIndex counts rows removed so far, so 0 is the header row, whose cells all
                    // go to the title pool.
                    if (rowIndex == 0) {
                        titleViewPool.add(theCell)
                    } else {
                        if (columnIndex == 0) {
                            titleViewPool.add(theCell)
                        } else {
                            // Image and text are cleared so a reused content cell does not show
                            // the previous table's mark or value.
                            theCell.findViewById<ImageView>(R.id.table_imageview).setImageBitmap(null)
                            theCell.findViewById<TextView>(R.id.table_textview).text = ""
                            contentViewPool.add(theCell as RelativeLayout)
                        }
                    }
                    // A view must be detached from its parent before it can be added to another
                    // row, otherwise addView throws.
                    theRow.removeView(theCell)
                }
            }
            tableLayout.removeView(theRow)
        }
    }

    /**
     * The order matters: foreign views are dropped first, then the current table's views are
     * pooled, then the rebuild draws from those pools.
     */
    fun bindTable(
        tableData: TableData,
        tableLayout: TableLayout
    ) {

        dropForeignViews(tableLayout.context)
        recycleViews(tableLayout)
        addRowsAndContent(tableLayout, tableData)
    }

    /**
     * Pooled views whose Context is not the same instance as this table's are discarded rather
     * than reused under another Context.
     */
    private fun dropForeignViews(context: Context) {
        rowPool.removeAll { it.context !== context }
        titleViewPool.removeAll { it.context !== context }
        contentViewPool.removeAll { it.context !== context }
    }

    private fun addRowsAndContent(
        tableLayout: TableLayout,
        tableData: TableData
    ) {


        // For example, headers of size 3 and rowDesc of size 2 give rowCount 3 and columnCount 3:
        // row 0 is headers, rows 1–2 start with a label, and cells (1,1), (1,2), (2,1) and (2,2)
        // are content.
        for (rowIndex in 0 until tableData.rowCount) {
            //row
            val row = if (rowPool.isEmpty()) createRow(tableLayout) else rowPool.removeAt(0)
            for (columns in 0 until tableData.columnCount) {
                //item

                val tableViewItem: View = if (rowIndex == 0) {
                    //first column title
                    val titleView = if (titleViewPool.isEmpty())
                        // The header row uses title views for every column.
                        createTitleView(tableLayout, tableData.columnCount) else titleViewPool.removeAt(
                        0
                    )
                    titleView.findViewById<TextView>(R.id.table_textview).text =
                        tableData.headers[columns]
                    // Backgrounds are only reassigned on API 23 and above; below that, a view
                    // keeps the background it was created with or last given.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        //row bg
                        if (columns == 0) {
                            titleView.backgroundResource = R.drawable.table_top_left
                        } else if (columns == tableData.columnCount - 1) {
                            titleView.backgroundResource = R.drawable.table_top_right
                        } else {
                            titleView.backgroundResource = R.drawable.table_top_middle
                        }
                    }
                    titleView
                } else {
                    // Column 0 of each non-header row holds the row label.
                    if (columns == 0) {
                        //first row title
                        val titleView = if (titleViewPool.isEmpty())
                            createTitleView(tableLayout, tableData.columnCount) else titleViewPool.removeAt(
                            0
                        )
                        titleView.findViewById<TextView>(R.id.table_textview).text =
                            tableData.rowDesc[rowIndex - 1]
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            //row bg
                            if (rowIndex == tableData.rowCount - 1) {
                                if (tableData.lastRowIsSum) {
                                    titleView.backgroundResource = R.drawable.table_bottom_left_gray
                                } else {
                                    titleView.backgroundResource = R.drawable.table_bottom_left
                                }
                            } else {
                                titleView.backgroundResource = R.drawable.table_mid_left
                            }
                        }
                        titleView
                    } else {
                        //content
                        val contentView = if (contentViewPool.isEmpty())
                            // Content cells get rounded right-edge or middle backgrounds depending
                            // on their position.
                            createContentView(tableLayout, tableData.columnCount) else contentViewPool.removeAt(
                            0
                        )
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            //row bg
                            if (columns == tableData.columnCount - 1) {
                                if (rowIndex == tableData.rowCount - 1) {
                                    if (tableData.lastRowIsSum) {
                                        contentView.backgroundResource = R.drawable.table_bottom_right_gray
                                    } else {
                                        contentView.backgroundResource = R.drawable.table_bottom_right
                                    }
                                } else {
                                    contentView.backgroundResource = R.drawable.table_mid_right
                                }
                            } else {
                                if (rowIndex == tableData.rowCount - 1) {
                                    if (tableData.lastRowIsSum) {
                                        contentView.backgroundResource = R.drawable.table_mid_mid_gray
                                    } else {
                                        contentView.backgroundResource = R.drawable.table_mid_mid
                                    }
                                } else {
                                    contentView.backgroundResource = R.drawable.table_mid_mid
                                }
                            }
                        }
                        val contentIv = contentView.findViewById<ImageView>(R.id.table_imageview)
                        val rowColumn = Pair(rowIndex, columns)
                        // Selection uses the same Pair(row, column) keys that the click listener
                        // adds.
                        if (tableData.selected.contains(rowColumn)) {
                            //set true x
                            contentIv.visibility = View.VISIBLE
                            contentIv.imageResource = R.drawable.icon_x
                        } else {
                            //clear icon
                            contentIv.imageResource = R.color.transparent
                        }
                        val contentText =
                            contentView.findViewById<TextView>(R.id.table_textview)
                        // Text is set only for keys present; recycled cells were already cleared,
                        // so missing keys show empty.
                        if (tableData.StringData.containsKey(Pair(rowIndex, columns))) {
                            // text
                            val text = tableData.StringData[Pair(rowIndex, columns)]
                            LogUtils.logError(TAG, "addTableRowsAndContent text: $text")
                            contentText.text = text
                        }
                        contentView

                    }
                }

                // These three tags are what onCellClickListener reads back.
                tableViewItem.tag = Pair(rowIndex, columns)
                tableViewItem.setTag(R.id.table_layout, tableLayout)
                tableViewItem.setTag(R.id.table_data, tableData)
                // Only content cells are clickable, and only when the table has no text data;
                // passing null removes a listener left on a pooled view.
                if (rowIndex > 0 && columns > 0) {
                    if (tableData.StringData.isEmpty()) {
                        tableViewItem.setOnClickListener(onCellClickListener)
                    } else {
                        tableViewItem.setOnClickListener(null)
                    }
                } else {
                    tableViewItem.setOnClickListener(null)
                }
                // Reused views get the current width share, e.g. a 900 px table with 3 columns
                // gives 300 px cells.
                tableViewItem.layoutParams.width = tableLayout.width / tableData.columnCount
                row.addView(tableViewItem)

            }
            //add row into tableLayout, as tablerow one time
            val param = TableLayout.LayoutParams(
                TableLayout.LayoutParams.MATCH_PARENT,
                DisplayUtils.dpToPx(35F)
            )
            // The row is added with MATCH_PARENT width and a fixed 35 dp height, replacing the
            // params set in createRow.
            tableLayout.addView(row, param)
        }
    }

    /**
     * Builds a content cell: a centered 20 dp image for the mark and a centered 12 sp text view,
     * found later by their ids.
     */
    private fun createContentView(group: ViewGroup, columnCount: Int): View {
        val context = group.context
        val layout = RelativeLayout(context)
        val params = TableRow.LayoutParams(
            TableRow.LayoutParams.WRAP_CONTENT,
            DisplayUtils.dpToPx(35F)
        )
        //layout params
        params.width = group.width / columnCount
        layout.layoutParams = params
        layout.setBackgroundResource(R.drawable.table_column_one_bg)

        val x = ImageView(context)
        x.id = R.id.table_imageview
        val pX =
            RelativeLayout.LayoutParams(
                DisplayUtils.dpToPx(
                    20F
                ),
                DisplayUtils.dpToPx(
                    20F
                )
            )
        pX.addRule(RelativeLayout.CENTER_IN_PARENT)
        x.scaleType = ImageView.ScaleType.FIT_CENTER
        layout.addView(x, pX)


        val textV = TextView(context).apply {
            setTextSize(12F)
            setTextColor(0xff202235.toInt())
            id = R.id.table_textview
        }
        val pTextV =
            RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
        pTextV.addRule(RelativeLayout.CENTER_IN_PARENT)
        layout.addView(textV, pTextV)

        return layout
    }

    /**
     * The width here is the table's current width; addRowsAndContent later replaces these params
     * when it adds the row.
     */
    private fun createRow(tableLayout: TableLayout): TableRow {
        val row = TableRow(tableLayout.context)
        row.layoutParams = TableRow.LayoutParams(
            tableLayout.width,
            TableRow.LayoutParams.WRAP_CONTENT
        )
        return row
    }

    /**
     * Builds a title cell with a single centered text view found later by table_textview.
     */
    private fun createTitleView(group: ViewGroup, columnCount: Int): View {
        LogUtils.logError(
            TAG,
            "createTitleView------------------width = ${group.width / columnCount}"
        )
        val context = group.context
        val layout = RelativeLayout(context)
        val params = TableRow.LayoutParams(
            TableRow.LayoutParams.WRAP_CONTENT,
            DisplayUtils.dpToPx(35F)
        )
        //layout params
        params.width = group.width / columnCount
        layout.layoutParams = params
        layout.setBackgroundResource(R.drawable.table_column_one_bg)

        val textV = TextView(context)
        val pTextV =
            RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
        pTextV.addRule(RelativeLayout.CENTER_IN_PARENT)

        textV.id = R.id.table_textview
        textV.setTextSize(12F)
        textV.setTextColor(titleTextColor)
        // Caps text width at the screen width split by columns, so long labels wrap within one
        // column.
        textV.maxWidth = DisplayUtils.getScreenWidth() / columnCount
        textV.maxHeight = DisplayUtils.dpToPx(35F)
        textV.gravity = Gravity.CENTER


        layout.addView(textV, pTextV)
        return layout
    }

    /**
     * selected and StringData are keyed by Pair(row, column) in table coordinates, with row 0 as
     * the header row and column 0 as the row labels.
     */
    data class TableData(
        val id: Long,
        val headers: MutableList<String>,
        val rowDesc: MutableList<String>,
        val selected: MutableList<Pair<Int, Int>> = mutableListOf(),
        val StringData: MutableMap<Pair<Int, Int>, CharSequence> = mutableMapOf(),
        var lastRowIsSum: Boolean = false,
        var points: HashMap<Pair<Int, Int>, Int> = hashMapOf()
    ) {

        /**
         * Each header defines a column, including the row-label column.
         */
        val columnCount: Int
            get() = headers.size

        // one extra row for the header titles
        val rowCount: Int
            get() = rowDesc.size + 1
    }

}
