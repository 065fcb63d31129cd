/*
 * Shows a department-grouped contact list from the server and lets the user pick contacts, keeping
 * the picks in the host ContactsListActivity's selectedContacts. requestContacts fetches the list,
 * caches its JSON in keyword and hands it to bindContacts, which flattens each department into a
 * ContactsTitle followed by its members in items and records each title's members in groupedUsers.
 * The LastAdapter built in initView renders items, and its click handlers expand or collapse
 * groups, pick single contacts or whole groups, and keep each title's selectedNam count in step.
 * SearchKeyEvent posts rebuild items from the cached JSON, filtered by name.
 */
package com.selravia.outman.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.selravia.business_manager.base_classes.BaseActivity
import com.selravia.business_manager.base_classes.BaseFragment
import com.selravia.business_manager.databinding.ContactItemBinding
import com.selravia.business_manager.databinding.ContactTitleBinding
import com.selravia.business_manager.observers.RequestObserver
import com.selravia.business_manager.utils.LogUtils
import com.selravia.outman.activity.ContactsListActivity
import com.selravia.outman.models.ContactsDataItem
import com.selravia.outman.models.ContactsTitle
import com.selravia.outman.models.UserDetailOutsItem
import com.selravia.outman.net.RetrofitClient
import com.selravia.outman.net.RxSchedulers
import com.selravia.outman.saas.R
import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.Type
import com.google.gson.Gson
import kotlinx.android.synthetic.main.fragment_contacts_list.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ContactsListFragment : BaseFragment() {


    /**
     * When true, members and titles are flagged to hide their checkbox, and no click listener is
     * set on a member's checkbox.
     */
    var hideCheckBox: Boolean = false
    private lateinit var mLastAdapter: LastAdapter
    private lateinit var cActivity: ContactsListActivity
    /**
     * Sent to the server as the temp or isShop value; in bindContacts, 1 or 3 shows each member's
     * mobile on the right, any other value its department name.
     */
    var userType: Int = 1
    /**
     * Mode 2 or 3 also marks each title built in bindContacts, while refresh marks titles for any
     * mode other than 1.
     */
    var mode: Int = 1//1、4单选；3、4请求临时人员列表
    /**
     * Flat adapter list of ContactsTitle and UserDetailOutsItem objects; an expanded title is
     * directly followed by its members.
     */
    private val items = ArrayList<Any>()
    /**
     * Members of each department keyed by its title, read to expand, collapse and count
     * selections; a value is null when the response had no member list.
     */
    private val groupedUsers = HashMap<ContactsTitle, ArrayList<UserDetailOutsItem>?>()
    /**
     * JSON of the last server response, blank until one arrives; onSupportVisible and refresh
     * rebuild the list from it instead of asking the server again.
     */
    private var keyword = ""
    private val gson = Gson()
    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        // Paired with the unregister in onDestroy, so refresh receives SearchKeyEvent posts only
        // between these two calls.
        EventBus.getDefault().register(this)
        // The cast requires the host to be a ContactsListActivity; its selectedContacts is the
        // selection that the click handlers read and write.
        cActivity = getActivity() as ContactsListActivity

        // bindContacts uses the lateinit mLastAdapter, so initView must have run by the time the
        // response is bound.
        requestContacts()
        initView()
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // Rebuilds from the cached JSON when the fragment shows again after the first response, so
        // the titles' counts pick up selections made elsewhere.
        if (keyword.isNotBlank()) {
            items.clear()
            val list = gson.fromJson<ArrayList<ContactsDataItem>>(keyword, ContactsListTypeToken().type)
            bindContacts(list)
        }
    }

    private fun initView() {
        rlv_contacts.layoutManager = LinearLayoutManager(context)
        // 8: 列表项的数据绑定变量
        mLastAdapter = LastAdapter(items, 8, false)
                .map(ContactsTitle::class.java, Type<ContactTitleBinding>(R.layout.contact_title).onBind { itA ->
                        val bean = itA.binding.item!!
                        // In these modes, or when the title hides its checkbox, the select text is
                        // replaced by a space; the click listener below depends only on hideCB.
                        val isTemp = mode == 1 || mode == 4
                        if (bean.hideCB || isTemp) itA.binding.tvSellect.text = " "

                        // Collapsing removes the group's members from items, and expanding inserts
                        // them right after the title, e.g. a title at index 3 with two members
                        // puts them at 4 and 5.
                        itA.binding.ivIcon.setOnClickListener({ view ->

                            var position = items.indexOf(bean)
                            val group = groupedUsers[bean]
                            group?.let { it1 ->
                                if (bean.isOpened) {
                                    items.removeAll(it1)
                                } else {
                                    items.addAll(++position, it1)
                                }
                            }
                            bean.isOpened = !bean.isOpened

                            mLastAdapter.notifyDataSetChanged()
                        })

                        if (!bean.hideCB) {
                            // Selects every member when none are selected and otherwise clears
                            // them all, so a group of 3 with 1 picked goes to 0 on one click.
                            itA.binding.tvSellect.setOnClickListener({ view ->
                                if (bean.selectedNam == 0) {
                                    groupedUsers[bean]?.forEach {
                                        it.isChecked = true
                                    }
                                    groupedUsers[bean]?.let { cActivity.selectedContacts?.addAll(it) }
                                    bean.selectedNam = groupedUsers[bean]?.size ?: 0
                                } else {
                                    bean?.selectedNam = 0
                                    groupedUsers[bean]?.let { it1 -> cActivity.selectedContacts?.removeAll(it1) }
                                    groupedUsers[bean]?.forEach {
                                        it.isChecked = false

                                    }
                                }
                                cActivity.updateSelectedCount(cActivity.selectedContacts?.size ?: 0)
                                mLastAdapter.notifyDataSetChanged()
                            })
                        }
                })
                .map(UserDetailOutsItem::class.java, Type<ContactItemBinding>(R.layout.contact_item).onBind {
                        val bean = it.binding.item!!
                        // Checked state is taken from the host's selection on each bind, so that
                        // list, not the item flag, decides what is shown.
                        bean.isChecked = cActivity.selectedContacts?.contains(bean) ?: false
                        it.binding.cbContactsExt.isSelected = bean.isChecked
                        // In modes 1 and 4 a click unchecks every member in items and makes this
                        // contact the whole selection; otherwise it toggles this contact's
                        // membership.
                        if (!hideCheckBox) it.binding.cbContactsExt.setOnClickListener({ view ->

                            if (mode == 1 || mode == 4) {

                                items.filterIsInstance<UserDetailOutsItem>().forEach {
                                    it.isChecked = false
                                }
                                bean.isChecked = true
                                mLastAdapter.notifyDataSetChanged()
                                cActivity.selectedContacts?.clear()
                                cActivity.selectedContacts?.add(bean)

                            } else {

                                if (bean.isChecked) {
                                    cActivity.selectedContacts?.remove(bean)
                                } else {
                                    cActivity.selectedContacts?.add(bean)
                                }
                                bean.isChecked = !bean.isChecked
                                // Recounts every group's checked members, e.g. a department with 4
                                // members of which 2 are checked gets selectedNam 2.
                                groupedUsers.forEach {
                                    it.key.selectedNam = it.value?.filter { it.isChecked }?.size
                                            ?: 0
                                }

                                mLastAdapter.notifyDataSetChanged()
                            }
                            cActivity.updateSelectedCount(cActivity.selectedContacts?.size ?: 0)
                        })
                        it.binding.tvName.setOnClickListener(OpenContactDetailListener(bean))
                }).into(rlv_contacts)
    }

    /**
     * Appends to items without clearing it, so a caller that rebinds must clear items first. Each
     * title's selectedNam counts the members already in the host's selection.
     */
    private fun bindContacts(it: List<ContactsDataItem>) {
        it?.forEach {
            val title = ContactsTitle(it.dptId, 0, true, it.dptName, mode == 2 || mode == 3, hideCheckBox)
            items.add(title)
            var selectedNameCount = 0
            it.userDetailOuts?.let {

                for (item in it) {
                    if (hideCheckBox) {
                        item.isHideCheckBox = true
                    }
                    item.rightStr = when (userType) {
                        1, 3 -> item.mobile
                        else -> item.dptName
                    }
                    if (cActivity.selectedContacts?.contains(item) == true) {
                        selectedNameCount++
                    }
                }
                title.selectedNam = selectedNameCount
                items.addAll(it)
            }

            // Stored even when userDetailOuts is null, in which case expanding that title shows
            // nothing.
            groupedUsers.put(title, it.userDetailOuts)
        }
        if (items.isEmpty()) {
            iv_empty.visibility = View.VISIBLE
            iv_empty.text = "暂无联系人"
        } else {
            iv_empty.visibility = View.GONE
        }
        mLastAdapter.notifyDataSetChanged()
    }

    private fun requestContacts() {

        // userType goes under the temp key for userList and under the isShop key for deptUserList.
        val observable = if (mode == 3 || mode == 4) {
            RetrofitClient.getApiService().userList(mapOf("temp" to userType))
        } else {
            RetrofitClient.getApiService().deptUserList(mapOf("isShop" to userType))

        }
        observable.compose(RxSchedulers.applySchedulers())
                .subscribe(object : RequestObserver<List<ContactsDataItem>>(getActivity() as BaseActivity) {
                    override fun onNext(t: List<ContactsDataItem>) {
                        super.onNext(t)
                        keyword = gson.toJson(t)

                        bindContacts(t)
                    }
                })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_contacts_list, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun refresh(key: SearchKeyEvent) {
        LogUtils.logError("SearchKeyEvent", "${key.key}=------")
        items.clear()
        groupedUsers.clear()
        // Filters the cached response by real name or username, ignoring case; shows nothing if no
        // response has been cached yet.
        gson.fromJson<ArrayList<ContactsDataItem>>(keyword, SearchResultTypeToken().type)?.forEach { item ->
            // One title and group list per department, shared by all its matching users.
            val title = ContactsTitle(item.dptId, 0, true, item.dptName, mode != 1, hideCheckBox)
            val groupList = ArrayList<UserDetailOutsItem>()
            item.userDetailOuts?.forEach {
                if (hideCheckBox) {
                    it.isHideCheckBox = true
                }
                if (it.realName.toLowerCase().contains(key.key.toLowerCase()) || it.username.toLowerCase().contains(key.key.toLowerCase())) {
                    // A department's title is added once, on its first matching member, so
                    // departments with no match are left out.
                    if (!items.contains(title)) {
                        items.add(title)
                    }
                    if (!items.contains(it)) {
                        items.add(it)
                        groupList.add(it)
                    }
                    // Recounted over the group so far after each match, so the last match leaves
                    // the department's full count.
                    var selectedCount = 0
                    groupList.forEach {
                        if (cActivity.selectedContacts?.contains(it)!!) {
                            selectedCount++
                        }
                    }
                    title.selectedNam = selectedCount
                    groupedUsers.put(title, groupList)
                }

            }

        }
        if (items.isEmpty()) {
            iv_empty.visibility = View.VISIBLE
            iv_empty.text = "暂无联系人"
        } else {
            iv_empty.visibility = View.GONE
        }

        mLastAdapter.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        fun create(userType: Int, mode: Int, hideCheckBox: Boolean): ContactsListFragment {
            val fragment = ContactsListFragment()
            fragment.userType = userType;
            fragment.mode = mode
            fragment.hideCheckBox = hideCheckBox
            return fragment
        }
    }
}
