/*
 * Chooses the layout and click behavior for each row class in the home list, and
 * IndexFirstFragment passes it to LastAdapter as the handler. Section titles and cards open list
 * or detail activities, with the card's ids passed as extras. Plan rows choose their table
 * background from rowType. The work bench row fills a four-column grid whose cells either route
 * through ARouter or show a notice.
 */
package com.selravia.outman.fragment

import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.selravia.business_manager.databinding.EnterpriseBannerBinding
import com.selravia.business_manager.databinding.IndexItemCardAuditBinding
import com.selravia.business_manager.databinding.IndexItemCardExeBinding
import com.selravia.business_manager.databinding.IndexItemCardLookBinding
import com.selravia.business_manager.databinding.IndexItemCardReportBinding
import com.selravia.business_manager.databinding.ItemIndexTitleBinding
import com.selravia.business_manager.databinding.ItemIndexWorkGoalBinding
import com.selravia.business_manager.databinding.ItemWorkBenchBinding
import com.selravia.business_manager.databinding.ItemWorkBenchCellBinding
import com.selravia.business_manager.utils.DisplayUtils
import com.selravia.business_manager.utils.LogUtils
import com.selravia.outman.activity.LookDetailedListActivity
import com.selravia.outman.activity.ReportReadDetailedListActivity
import com.selravia.outman.activity.ReportReadListActivity
import com.selravia.outman.activity.TaskCheckDetailedListActivity
import com.selravia.outman.activity.TaskCheckedListActivity
import com.selravia.outman.activity.WorkDetailedListActivity
import com.selravia.outman.activity.WorkingListActivity
import com.selravia.outman.models.AppUserTotalMenuOutItem
import com.selravia.outman.models.AuditListDataItem
import com.selravia.outman.models.ExeDataItem
import com.selravia.outman.models.IndexDividerItem
import com.selravia.outman.models.IndexTitle
import com.selravia.outman.models.LookCalculatorModel
import com.selravia.outman.models.MenuItem
import com.selravia.outman.models.PlanListItem
import com.selravia.outman.models.ReportDataItem
import com.selravia.outman.models.enterprise.BannerItem
import com.selravia.outman.saas.R
import com.selravia.outman.utils.GlideImageLoader
import com.github.nitrico.lastadapter.AbsType
import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.Type
import com.github.nitrico.lastadapter.TypeHandler
import com.squareup.picasso.Picasso
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.internals.AnkoInternals

/**
 * Each call checks the item's class and returns a new Type for it, or null for classes not listed.
 */
class IndexItemTypeSelector(private val fragment: IndexFirstFragment) : TypeHandler {

    override fun getItemType(item: Any, position: Int): AbsType<*>? {
        return when {
            // Titles 1 to 3 open their list screens. Type 4, the plan title 0 and any other value
            // do nothing when tapped.
            item is IndexTitle -> {
                Type<ItemIndexTitleBinding>(R.layout.item_index_title).onBind {
                    it.binding.root.setOnClickListener {
                        when ((item as IndexTitle).type) {
                            1 -> AnkoInternals.internalStartActivity(fragment.requireActivity(), WorkingListActivity::class.java, arrayOf())
                            2 -> AnkoInternals.internalStartActivity(fragment.requireActivity(), TaskCheckedListActivity::class.java, arrayOf())
                            3 -> AnkoInternals.internalStartActivity(fragment.requireActivity(), ReportReadListActivity::class.java, arrayOf())
                            else -> {
                            }
                        }
                    }
                }
            }
            item is PlanListItem -> {
                Type<ItemIndexWorkGoalBinding>(R.layout.item_index_work_goal).onBind {
                    // Padding is reset on each bind because a recycled view may still have the
                    // bottom padding of a rowType 2 row.
                    it.binding.tvStatus.setPadding(0, 0, 0, 0)
                    when (item.rowType) {
                        0 -> it.binding.rlItem.background = fragment.resources.getDrawable(R.drawable.index_table_top)
                        1 -> it.binding.rlItem.background = fragment.resources.getDrawable(R.drawable.index_table_middle)
                        2 -> {
                            it.binding.rlItem.background = fragment.resources.getDrawable(R.drawable.index_table_bottom)
                            it.binding.tvStatus.setPadding(0, 0, 0, DisplayUtils.dpToPx(5f))
                        }
                        3 -> {
                            it.binding.rlItem.background = fragment.resources.getDrawable(R.drawable.index_table_single)
                        }
                    }
                }
            }
            // Shows the menu item's children in a grid; the work bench title is hidden and the
            // empty view is shown.
            item is AppUserTotalMenuOutItem -> {
                Type<ItemWorkBenchBinding>(R.layout.item_work_bench).onBind {
                    it.binding.tvItmeTitle.visibility = View.GONE
                    it.binding.viewEmpty.visibility = View.VISIBLE
                    var adapter = it.binding.root.tag as? LastAdapter
                    it.binding.menuItem?.children?.let { cell ->
                        if (adapter == null) {
                            // Four menu cells per row.
                            val layoutManager = GridLayoutManager(fragment.activity, 4)
                            it.binding.rlvGrid.layoutManager = layoutManager
                            it.binding.root.tag = adapter
                            adapter = LastAdapter(cell, 3, false)
                                    .map(MenuItem::class.java, Type<ItemWorkBenchCellBinding>(R.layout.item_work_bench_cell).onBind { holder ->
                                        if (holder.binding.menuItem?.id==-999L){
                                            // For the edit entry (id -999), menuId holds a
                                            // drawable resource id, not a server id.
                                            holder.binding.ivMenuIcon.setImageDrawable(holder.binding.menuItem?.let { fragment.resources.getDrawable(it.menuId.toInt()) })
                                        }else{
                                            // Other cells load their icon URL with Picasso and
                                            // skip empty values.
                                            holder.binding.menuItem?.menuIcon?.let {
                                                if (!TextUtils.isEmpty(it)) {
                                                    Picasso.with(fragment.baseActivity).load(it).into(holder.binding.ivMenuIcon)
                                                }
                                            }
                                        }
                                        // A cell routes only when menuHref contains "Android:";
                                        // any other href, or none, shows the not-configured toast.
                                        holder.binding.itemLayout.setOnClickListener {
                                            holder.binding.menuItem?.let {
                                                if (it.menuHref?.contains("Android:") == true) {
                                                    // 8 is the length of "Android:". For example,
                                                    // "Android:/selravia/edit_work_bench" becomes
                                                    // "/selravia/edit_work_bench".
                                                    val url = it.menuHref?.substring(it.menuHref!!.indexOf("Android:") + 8)
                                                    url?.let {
                                                        LogUtils.logError("ddd",url)
                                                        // The text after "?" must be an integer, passed as
                                                        // list_type. "/selravia/x?2" opens /selravia/x with
                                                        // list_type 2.
                                                        if (url.contains("?")){
                                                            val split = url.split("?")
                                                            ARouter.getInstance().build(split[0] ).withInt("list_type",split[1].toInt()).navigation()
                                                        }else{
                                                            // The edit page gets the current menu response as a
                                                            // sticky event before it opens.
                                                            if (TextUtils.equals(url, "/selravia/edit_work_bench")) { // 用于编辑页面传值
                                                                EventBus.getDefault().postSticky(fragment.menuList)
                                                            }else if (holder.binding.menuItem?.menuType==2L||TextUtils.equals("/selravia/ar_list_activity",url)||TextUtils.equals("/selravia/suk_dc_activity",url)){
                                                                EventBus.getDefault().postSticky(holder.binding.menuItem) // 发送功能入口
                                                            }
                                                            ARouter.getInstance().build(url).navigation()
                                                        }
                                                    }
                                                    return@setOnClickListener
                                                }
                                            }
                                            // Reached when menuHref is null or has no "Android:"
                                            // part, because the routing branch returns before this
                                            // line.
                                            Toast.makeText(fragment.requireActivity(), "暂未配置！", Toast.LENGTH_SHORT).show()
                                        }
                                    })
                                    .into(it.binding.rlvGrid)
                        }
                        adapter?.notifyDataSetChanged()
                    }
                }
            }
            // Dividers have no bound handlers.
            item is IndexDividerItem -> {
                Type<ViewDataBinding>(R.layout.index_item_divider)
            }
            // Opens the work detail list with the card's unionCategoryId and name as title.
            item is ExeDataItem -> {
                Type<IndexItemCardExeBinding>(R.layout.index_item_card_exe).onBind {
                    it.binding.root.setOnClickListener {
                        AnkoInternals.internalStartActivity(fragment.requireActivity(), WorkDetailedListActivity::class.java, arrayOf(
                                Pair("unionCategoryId", (item as ExeDataItem).unionCategoryId),
                                Pair("title", item.name)))
                    }
                }
            }
            item is LookCalculatorModel -> {
                Type<IndexItemCardLookBinding>(R.layout.index_item_card_look).onBind {
                    it.binding.root.setOnClickListener {
                        AnkoInternals.internalStartActivity(fragment.requireActivity(), LookDetailedListActivity::class.java, arrayOf(
                                Pair("look_type", (item as LookCalculatorModel).type),
                                Pair("title", item.newsName)))
                    }
                }
            }
            // The report card passes its workConfigId under the unionCategoryId key, with workName
            // as title.
            item is ReportDataItem -> {
                Type<IndexItemCardReportBinding>(R.layout.index_item_card_report).onBind {
                    it.binding.root.setOnClickListener {
                        AnkoInternals.internalStartActivity(fragment.requireActivity(), ReportReadDetailedListActivity::class.java, arrayOf(
                                Pair("unionCategoryId", (item as ReportDataItem).workConfigId),
                                Pair("title", item.workName)))
                    }
                }
            }
            // The audit card passes workConfigId and workName as title.
            item is AuditListDataItem -> {
                Type<IndexItemCardAuditBinding>(R.layout.index_item_card_audit).onBind {
                    it.binding.root.setOnClickListener {
                        AnkoInternals.internalStartActivity(fragment.requireActivity(), TaskCheckDetailedListActivity::class.java, arrayOf(
                                Pair("workConfigId", item.workConfigId),
                                Pair("title", (item as AuditListDataItem).workName)))
                    }
                }
            }
            item is Banner -> {
                Type<EnterpriseBannerBinding>(R.layout.enterprise_banner).onBind {
                    it.binding.banner.apply {
                        // The banner images come from the bound fragment variable, not from the
                        // Banner row.
                        setImages(it.binding.fragment!!.banners)
                        setImageLoader(GlideImageLoader())
                        start()
                    }
                    // The tapped position indexes the fragment's banner list, and the item there
                    // must be a BannerItem.
                    it.binding.banner.setOnBannerListener { position ->
                        val item = it.binding.fragment!!.banners[position] as BannerItem
                        EnterpriseFragment.openWebPage(item, EnterpriseFragment.bannerType, "banner")
                    }
                }
            }
            else -> null
        }
    }

}
