/*
 * Shows a grid of TableCell items. The view inflates its own layout holding a RecyclerView.
 * initTable sets up a grid with the given column count and attaches a LastAdapter backed by the
 * view's own cell list. setData refills that list and notifies the adapter, which does nothing
 * until initTable has created one.
 */
package com.selravia.outman.view.easytable

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import com.selravia.outman.saas.R
import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.Type
import kotlinx.android.synthetic.main.easy_table_view.view.*

class EasyTableView : LinearLayout {

    private lateinit var context: Context
    private var adapter: LastAdapter? = null

    // The adapter holds this exact list, so it is cleared and refilled in place and never
    // reassigned.
    private val cells = ArrayList<Any>()

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        // A null context throws here, even though this constructor accepts a nullable one.
        this.context = context!!
        inflate(context, R.layout.easy_table_view, this)
    }


    fun initTable(columnCount: Int) {
        // If the RecyclerView already has a LastAdapter, it is reused and the grid is left as it
        // is, so a later call with a different columnCount changes nothing.
        this.adapter = rlv_table.adapter as? LastAdapter
        if (adapter == null) {
            val gridLayoutManager = GridLayoutManager(context, columnCount)
            rlv_table.layoutManager = gridLayoutManager
            rlv_table.itemAnimator = DefaultItemAnimator()
            this.adapter = this?.let {
                // 8 is the data-binding variable id the cells are bound to
                adapter = LastAdapter(this.cells, 8)
                adapter?.map(TableCell::class.java, Type<ViewDataBinding>(R.layout.easy_table_cell))
                adapter
            }
            adapter?.into(rlv_table)

        }
    }


    /**
     * Set the table's data.
     * @param cells the cell data.
     */
    fun setData(cells: List<TableCell>) {
        this.cells.clear()
        this.cells.addAll(cells)
        adapter?.notifyDataSetChanged()
    }


}
