/*
 * Lets the user browse contacts across tabbed ContactsListFragment pages and, optionally, pick
 * some of them. Routing injects the pre-selected list, the checkbox flag and the select pattern.
 * initView turns these into selectedContacts, the tab titles and one fragment per tab, and it
 * forwards search text as an EventBus SearchKeyEvent. When checkboxes are shown, the toolbar's
 * right button displays the selection count. It returns selectedContacts with result code 6666
 * only if the list is non-empty and, for patterns 3 and 4, has at most 20 entries.
 */
package com.selravia.outman.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.androidkun.xtablayout.XTabLayout
import com.selravia.business_manager.base_classes.BaseActivity
import com.selravia.business_manager.utils.AvatarHelper
import com.selravia.business_manager.utils.LogUtils
import com.selravia.outman.adapter.FragmentTitleAdapter
import com.selravia.outman.fragment.ContactsListFragment
import com.selravia.outman.fragment.SearchKeyEvent
import com.selravia.outman.models.UserDetailOutsItem
import com.selravia.outman.saas.R
import java.io.Serializable
import android.text.Editable
import android.text.TextWatcher
import kotlinx.android.synthetic.main.activity_contacts.*
import org.greenrobot.eventbus.EventBus

@Route(path = "/selravia/contacts_list_activity")
class ContactsListActivity : BaseActivity() {

    @Autowired(name = "select_list")
    @JvmField
    var selectList: Serializable? = null

    /**
     * initView sets this from the injected list, so it is non-null afterwards; both the toolbar
     * count and the returned result read it.
     */
    var selectedContacts: ArrayList<UserDetailOutsItem>? = null

    /**
     * When true, the right toolbar button is hidden and nothing can be confirmed from here; the
     * flag is also passed to each fragment.
     */
    @Autowired(name = "is_hide_cb")
    @JvmField
    var isHideCheckbox: Boolean = true

    /**
     * 选择模式；3、4 时多一个“我管的店”页，且最多选 20 人
     */
    @Autowired(name = "selectPattern")
    @JvmField
    var selectPattern: Int = 1

    /**
     * initView fills this once, in the same order as the tab titles, so the page and title at each
     * index match.
     */
    private val fragments = mutableListOf<Fragment>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_contacts)
        AvatarHelper.setStatusBarDefaultColor(this)
        ARouter.getInstance().inject(this)
        initView()
    }

    /**
     * 搜索框里的监听事件
     */
    class SearchTextWatcher : TextWatcher {

        /**
         * Posts on every text change, and the event carries the whole current text rather than
         * just the changed part.
         */
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            EventBus.getDefault().post(SearchKeyEvent(s.toString()))
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
        }
    }

    private fun initView() {
        // A select_list that is null or not an ArrayList falls back to an empty list; the element
        // type is not checked by this cast.
        @Suppress("UNCHECKED_CAST")
        val list = (selectList as? ArrayList<UserDetailOutsItem>) ?: arrayListOf()
        selectedContacts = list
        updateSelectedCount(list.size)
        et_search.addTextChangedListener(SearchTextWatcher())
        iv_delete.setOnClickListener {
            ///清空内容
            et_search.setText("")
        }

        val tabTitles = mutableListOf<String>()
        // For example, selectPattern 3 gives the titles 我的部门, 我管的店, 分区/门店 and fragments of kinds
        // 1, 3, 2. Any other pattern gives 职能部门, 分区/门店 with kinds 1, 2.
        when (selectPattern) {
            in 3..4 -> {
                tabTitles.add("我的部门")
                tabTitles.add("我管的店")
            }
            else -> {
                tabTitles.add("职能部门")
            }
        }
        tabTitles.add("分区/门店")
        fragments.add(ContactsListFragment.create(1, selectPattern, isHideCheckbox))
        if (selectPattern == 3 || selectPattern == 4) {
            fragments.add(ContactsListFragment.create(3, selectPattern, isHideCheckbox))
        }
        fragments.add(ContactsListFragment.create(2, selectPattern, isHideCheckbox))

        val adapter = FragmentTitleAdapter(supportFragmentManager, fragments, tabTitles)
        val viewPager = findViewById<View>(R.id.viewPager) as ViewPager
        viewPager.adapter = adapter
        // There are at most three pages, so a limit of 4 keeps every page's fragment alive while
        // the user switches tabs.
        viewPager.offscreenPageLimit = 4
        val xTablayout = findViewById<View>(R.id.xTablayout) as XTabLayout
        xTablayout.setxTabDisplayNum(tabTitles.size)
        xTablayout.setupWithViewPager(viewPager)

        xTablayout.setupWithViewPager(viewPager)
        xTablayout.addOnTabSelectedListener(object : XTabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: XTabLayout.Tab?) {
                // Refreshes the count label on each tab change; initView has already made
                // selectedContacts non-null.
                if (!isHideCheckbox) {
                    updateSelectedCount(selectedContacts!!.size)
                }
            }

            override fun onTabUnselected(tab: XTabLayout.Tab?) {
            }

            override fun onTabReselected(tab: XTabLayout.Tab?) {
            }
        })
        if (isHideCheckbox) {
            toolbar.setRightInVisible()
        } else {
            toolbar.setRightOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    LogUtils.logError("ddd", selectedContacts?.size.toString())
                    // isNullOrEmpty rejects both a null selection and an empty one.
                    if (selectedContacts.isNullOrEmpty()) {
                        val toast = Toast.makeText(this@ContactsListActivity, "联系人未选择！", Toast.LENGTH_SHORT)
                        toast.show()
                        return
                    }
                    // The 20-person cap applies only to patterns 3 and 4; other patterns accept
                    // any non-empty size.
                    if ((selectPattern == 3 || selectPattern == 4) && selectedContacts!!.size > 20) {
                        val toast = Toast.makeText(this@ContactsListActivity, "执行人数最大不能超过20人！", Toast.LENGTH_SHORT)
                        toast.show()
                        return
                    }
                    val intent = Intent()
                    intent.putExtra("selected_list", selectedContacts)
                    // The caller reads the list from the "selected_list" extra under result code
                    // 6666.
                    setResult(6666, intent)
                    finish()
                }
            })
        }
    }

    /**
     * The label is the count followed by 完成, so 2 selected shows "2 完成". Nothing changes while
     * checkboxes are hidden.
     */
    fun updateSelectedCount(count: Int) {
        if (!isHideCheckbox) {
            toolbar.setRightText("$count ${"完成"}")
        }
    }
}
