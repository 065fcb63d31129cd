/*
 * Lets the user choose up to seven menu items for a quick workbench and save the choice. Groups
 * arrive as a sticky EventBus MenulistData and fill a list of group rows; each row has its own
 * grid of child items. The items already chosen fill a top grid. The grouped list and the top grid
 * hold the same MenuItem objects, so a tap changes `checked` on the shared item. syncCheckedItem
 * then copies that state to equal entries, and both adapters are refreshed. The confirm button
 * sends the chosen list to the server, posts it on EventBus and closes the screen.
 */
package com.selravia.outman.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.selravia.business_manager.base_classes.BaseActivity
import com.selravia.business_manager.databinding.AppUserMenuBinding
import com.selravia.business_manager.databinding.BaseMenuItemBinding
import com.selravia.business_manager.databinding.ToolbarListBinding
import com.selravia.business_manager.observers.RequestObserver
import com.selravia.business_manager.utils.AvatarHelper
import com.selravia.business_manager.utils.DividerItemDecoration
import com.selravia.business_manager.utils.LogUtils
import com.selravia.outman.models.AppUserTotalMenuOutItem
import com.selravia.outman.models.MenuItem
import com.selravia.outman.models.MenulistData
import com.selravia.outman.net.RetrofitClient
import com.selravia.outman.net.RxSchedulers
import com.selravia.outman.saas.R
import com.github.nitrico.lastadapter.LastAdapter
import com.squareup.picasso.Picasso
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/selravia/edit_work_bench")
class EditWorkBenchActivity : BaseActivity() {
    /**
     * The binding's toolbar, top grid, group list and title view are all reached through this
     * field.
     */
    private lateinit var binding: ToolbarListBinding
    private lateinit var mLastAdapter: LastAdapter
    private lateinit var mCellLastAdapter: LastAdapter
    /**
     * Holds AppUserTotalMenuOutItem groups; it is typed Any because LastAdapter takes a mixed
     * list.
     */
    private lateinit var mList: ArrayList<Any>
    /**
     * The chosen items, kept in tap order; at most seven can be added through the group grids.
     */
    private lateinit var mCellList: ArrayList<MenuItem>
    /**
     * Kept only so onDestroy can reset showDeleteIcon on the received fast-menu items.
     */
    private var menuListData: MenulistData? = null

    // Copies the checked state to the matching entries of the grouped list
    private fun syncCheckedItem(item: MenuItem) {
        // Entries that are not AppUserTotalMenuOutItem, or that have no children, are skipped;
        // every child equal to item takes its checked value.
        for (dataItem in mList) {
            (dataItem as? AppUserTotalMenuOutItem)?.children?.let { children ->
                for (cellItem in children) {
                    if (cellItem == item) {
                        cellItem.checked = item.checked
                    }
                }
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_workbench)
        AvatarHelper.setStatusBarDefaultColor(this)
        mList = arrayListOf()
        mCellList = arrayListOf()
        initView()
        // Registration comes after initView because the sticky event can be delivered at once and
        // touches both adapters.
        EventBus.getDefault().register(this)
    }

    private fun initView() {
        binding.toolBar.setTitle("快捷工作台编辑")
        binding.toolBar.setLeftText("取消")
        binding.toolBar.setRightText("完成")
        binding.toolBar.setLeftOnClickListener { finish() }
        binding.toolBar.setRightOnClickListener {
            // Sends the current mCellList as the fast menu; the screen stays open if the request
            // fails.
            RetrofitClient.getApiService().setFast(MenulistData(appFastMenuOut = mCellList))
                    .compose(RxSchedulers.applySchedulers<String>())
                    .subscribe(object : RequestObserver<String>(this) {
                        override fun onNext(t: String) {
                            super.onNext(t)
                            // The same list instance is posted to subscribers.
                            EventBus.getDefault().post(mCellList)
                            finish()
                        }
                    })
        }

        binding.rlvGrid.layoutManager = GridLayoutManager(this, 4)

        mCellLastAdapter = LastAdapter(mCellList, 3, false)
                .map<MenuItem, BaseMenuItemBinding>(R.layout.item_work_bench_cell) {
                    onBind { holder ->
                        val menuItem = holder.binding.menuItem
                        menuItem?.let { cItem ->
                            holder.binding.cbJiaJian.isSelected = true
                            val menuIcon = cItem.menuIcon
                            if (!TextUtils.isEmpty(menuIcon)) {
                                Picasso.with(this@EditWorkBenchActivity).load(menuIcon)
                                        .into(holder.binding.ivMenuIcon)
                            }
                            holder.binding.clickArea.setOnClickListener {
                                // The item is removed first; it was checked, so the toggle below
                                // sets it to false before the change is copied to the group grids.
                                mCellList.remove(cItem);
                                cItem.checked = !cItem.checked
                                syncCheckedItem(cItem)
                                mCellLastAdapter.notifyDataSetChanged()
                                mLastAdapter.notifyDataSetChanged()
                            }
                        }
                    }
                }
                .into(binding.rlvGrid)

        binding.rlvList.layoutManager = LinearLayoutManager(this)
        val dividerItemDecoration =
                DividerItemDecoration.newBuilder()
                        .withColor(resources.getColor(R.color.divier_color)).build()
        binding.rlvList.addItemDecoration(dividerItemDecoration)

        mLastAdapter = LastAdapter(mList, 8, false)
                .map<AppUserTotalMenuOutItem, AppUserMenuBinding>(R.layout.item_work_bench) {
                    onBind { holder ->
                        val tag = holder.binding.root.tag
                        // A group grid is built only when the row's tag holds no LastAdapter.
                        var cellAdapter = tag as? LastAdapter
                        if (cellAdapter == null) {
                            // Builds the grid of child menu items for the bound group
                            val layoutManager = GridLayoutManager(this@EditWorkBenchActivity, 4)
                            // A new list is filled with the group's children; the MenuItem objects
                            // stay shared with mList and mCellList.
                            val cellList = arrayListOf<MenuItem>()
                            holder.binding.menuItem?.children?.let { list ->
                                cellList.addAll(list)
                            }
                            holder.binding.rlvGrid.layoutManager = layoutManager
                            holder.binding.root.tag = layoutManager
                            holder.binding.root.tag = cellAdapter
                            cellAdapter = LastAdapter(cellList, 3, false)
                                    .map<MenuItem, BaseMenuItemBinding>(R.layout.item_work_bench_cell) {
                                        onBind { cellHolder ->
                                            val menuItem = cellHolder.binding.menuItem
                                            menuItem?.let { childrenItem ->
                                                cellHolder.binding.cbJiaJian.isSelected = childrenItem.checked
                                                val menuIcon = childrenItem.menuIcon
                                                if (!TextUtils.isEmpty(menuIcon)) {
                                                    Picasso.with(this@EditWorkBenchActivity).load(menuIcon)
                                                            .into(cellHolder.binding.ivMenuIcon)
                                                }

                                                // Tapping a checked item removes it. Tapping an
                                                // unchecked one adds it unless seven are already
                                                // chosen: with seven in mCellList a tap only shows
                                                // the toast and nothing changes. Either way both
                                                // grids are redrawn.
                                                val function: (View) -> Unit = {
                                                    if (childrenItem.checked) {
                                                        mCellList.remove(childrenItem);
                                                        childrenItem.checked = false
                                                    } else if (mCellList.size >= 7) {
                                                        Toast.makeText(this@EditWorkBenchActivity, "快捷工作台最多只能添加七项！", Toast.LENGTH_SHORT).show()
                                                    } else {
                                                        mCellList.add(childrenItem);
                                                        childrenItem.checked = true
                                                    }
                                                    syncCheckedItem(childrenItem)
                                                    mCellLastAdapter.notifyDataSetChanged()
                                                    mLastAdapter.notifyDataSetChanged()
                                                }

                                                // The marker and the cell area share one handler, so
                                                // a tap on either toggles the item once.
                                                cellHolder.binding.cbJiaJian.setOnClickListener(function)
                                                cellHolder.binding.clickArea.setOnClickListener(function)
                                            }
                                        }
                                    }
                                    .into(holder.binding.rlvGrid)
                        }
                        // Redraws the group grid so marker states set from the top grid appear.
                        cellAdapter.notifyDataSetChanged()
                    }
                }
                .into(binding.rlvList)
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun receiveMenuListData(menulistData: MenulistData) {
        LogUtils.logError("ddd", menulistData.toString())
        menuListData = menulistData
        // Every child in every group gets the delete icon shown.
        menulistData.appUserTotalMenuOut?.forEach { dataItem ->
            dataItem.children?.forEach { cellItem ->
                cellItem.showDeleteIcon = true
            }
        }
        menulistData.appUserTotalMenuOut?.let {
            // The groups must be in mList before the fast items below are synced, or
            // syncCheckedItem finds nothing to mark.
            mList.addAll(it)
        }
        binding.tvItmeTitle.text = "快捷工作台"

        // Marks each received fast item as chosen and copies that state to the equal child in the
        // groups. For example, an item that appears in both lists shows as selected in its group
        // grid.
        menulistData.appFastMenuOut?.forEach {
            it.showDeleteIcon = true
            it.checked = true
            syncCheckedItem(it)
        }

        menulistData.appFastMenuOut?.let {
            mCellList.addAll(it)
            mCellLastAdapter.notifyDataSetChanged()
        }

        mLastAdapter.notifyDataSetChanged()
    }

    /**
     * Clears showDeleteIcon on the received fast items, which are the same objects placed in
     * mCellList.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)

        menuListData?.apply {
            appFastMenuOut?.forEach {
                it.showDeleteIcon = false
            }
        }
    }
}
