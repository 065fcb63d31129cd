/*
 * Shows the consult thread for one date as a list in which each message follows its own title row,
 * and lets the user post new messages. RxRefreshLoadMore emits page numbers. Each one triggers a
 * consultList request, and ConsultListCallback reverses that page's items, puts a title before
 * each, and prepends them to messageList. A successful send through saveConsult appends the
 * returned message and its title at the end. The RecyclerView and the refresh layout are both
 * flipped vertically, so the footer gesture and ContentLoadChecker's boundary check serve the
 * opposite edge. onLazyInitView sets up messageList, adapter and refreshHelper, which these paths
 * share, before any request starts.
 */
package com.selravia.outman.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selravia.business_manager.R
import com.selravia.business_manager.base_classes.BaseActivity
import com.selravia.business_manager.base_classes.BaseFragment
import com.selravia.business_manager.observers.RequestObserver
import com.selravia.business_manager.ui.personl_center_new.RxRefreshLoadMore
import com.selravia.outman.models.IssueStraightTitle
import com.selravia.outman.models.UserConsultOutList
import com.selravia.outman.models.UserConsultOutListItem
import com.selravia.outman.net.RetrofitClient
import com.selravia.outman.net.RxSchedulers
import com.selravia.outman.utils.SoftKeyboardWatcher
import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.Type
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.impl.ScrollBoundaryDeciderAdapter
import com.scwang.smartrefresh.layout.internal.InternalClassics

class IssueStraightFragment : BaseFragment() {

    private lateinit var adapter:LastAdapter

    private lateinit var refreshHelper:RxRefreshLoadMore

    /**
     * Backing list of the adapter, holding the two types mapped in onLazyInitView. Each
     * IssueStraightTitle sits right before its UserConsultOutListItem.
     */
    private lateinit var messageList: ArrayList<Any>

    /**
     * Date shown in tv_issue_date, copied into every sent consult and used to build the page
     * request model. newInstance sets it before the view exists.
     */
    var consultDate:String = ""

    companion object{
        fun newInstance(consultDate:String): IssueStraightFragment {
            return IssueStraightFragment().apply {
                this.consultDate=consultDate
            }
        }

    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        // Created first because loadConsultList, called at the end of this method, subscribes to
        // its page stream.
        refreshHelper = RxRefreshLoadMore(
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        )
        // Must exist before the adapter below is built on it.
        messageList = ArrayList<Any>().apply {
        }
        // The footer arrow gets its own flip so that it shows upright once the whole layout is
        // mirrored below.
        val arrow = requireView().findViewById<ClassicsFooter>(R.id.footer).findViewById<View>(InternalClassics.ID_IMAGE_ARROW)
        arrow.scaleY=-1f
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).also {
            // Only the footer gesture is active. Pulling it requests the next page, even when the
            // loaded rows do not fill the screen, and it never starts on its own.
            it.setEnableRefresh(false)
            it.setEnableLoadMore(true)
            it.setEnableAutoLoadMore(false)
            it.setEnableLoadMoreWhenContentNotFull(true)
            it.layout.scaleY=-1f
            it.setScrollBoundaryDecider(ContentLoadChecker())
        }
        requireView().findViewById<TextView>(R.id.tv_issue_date).text = consultDate
        val linearLayoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.rlv_work_list).also {
            it.layoutManager = linearLayoutManager
        }
        // The adapter reads messageList directly, so every change to the list must be followed by
        // a matching notify call.
        adapter = LastAdapter(messageList, 8).apply { into(requireView().findViewById<RecyclerView>(R.id.rlv_work_list)) }
        requireView().findViewById<RecyclerView>(R.id.rlv_work_list).scaleY = -1f
        val issueStraightTitleDelegate = Type<ViewDataBinding>(com.selravia.outman.saas.R.layout.issue_straight_title_item)
        val issueStraightContentItem = Type<ViewDataBinding>(com.selravia.outman.saas.R.layout.issue_straight_content_item)
        adapter.apply {
            map(IssueStraightTitle::class.java, issueStraightTitleDelegate)
            map(UserConsultOutListItem::class.java, issueStraightContentItem)
        }
        SoftKeyboardWatcher.attach(baseActivity, object : SoftKeyboardWatcher.OnSoftKeyBoardChangeListener {

            // Jumps to the last index, where sent messages are appended, so the newest entry stays
            // in view while the keyboard takes space.
            override fun onKeyboardShown(keyboardHeight: Int) {
                requireView().findViewById<RecyclerView>(R.id.rlv_work_list).apply {
                    scrollToPosition(messageList.size - 1)
                }
            }

            override fun onKeyboardHidden(keyboardHeight: Int) {
            }
        })
        // One request object is reused for every send; each click overwrites its date and content.
        val consult = ConsultContent()

        requireView().findViewById<TextView>(R.id.send).setOnClickListener {
            consult.consultDate = consultDate
            consult.content = requireView().findViewById<EditText>(R.id.input).text.toString()
            // Blank input shows a toast and sends nothing.
            if (TextUtils.isEmpty(consult.content)) {
                Toast.makeText(requireActivity(),"内容不能为空！",Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            RetrofitClient.getApiService().saveConsult(consult).compose(RxSchedulers.applySchedulers())
                .subscribe(object : RequestObserver<UserConsultOutListItem>(baseActivity!!) {
                    override fun onNext(data: UserConsultOutListItem) {
                        super.onNext(data)
                        // The input is cleared only after the server returns the saved message, so
                        // a failed send keeps the typed text.
                        requireView().findViewById<EditText>(R.id.input).setText("")
                        // Appends the pair (title, message) to the end of messageList.
                        // notifyInsertedAt(size) with size 2 then signals the last two positions,
                        // e.g. 10 and 11 when the list grows from 10 to 12.
                        ArrayList<Any>().apply {
                            with(data) {
                                add(toTitleItem(this))
                                add(this)
                            }
                            messageList.addAll(this)
                            adapter.notifyInsertedAt(size)
                            requireView().findViewById<RecyclerView>(R.id.rlv_work_list)
                                .scrollToPosition(messageList.size - 1)
                        }


                    }
                })
        }
        loadConsultList()
    }

    /**
     * Builds the label row for a message. Type 1 gets a fixed self label, and any other type gets
     * the sender's username with a reply suffix. The type is copied onto the title as well.
     */
    fun toTitleItem(item: UserConsultOutListItem) =
        IssueStraightTitle(if(item.type==1) "我：" else  "${item.username}回复：",item.type)


    /**
     * Signals the last postion items of the list as inserted, as they were just appended.
     */
    fun LastAdapter.notifyInsertedAt(postion:Int)=run{
        // Must run after the items are added, because the start comes from the current itemCount:
        // itemCount 12 and postion 2 give a range starting at 10.
        notifyItemRangeInserted(itemCount-postion,postion)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(com.selravia.outman.saas.R.layout.fragment_issue_straight, container, false)
    }

    // The list is drawn flipped, so one boundary check is answered with the other.
    class ContentLoadChecker: ScrollBoundaryDeciderAdapter(){
        override fun canLoadMore(content: View): Boolean {
            return super.canRefresh(content)
        }
    }



    /**
     * Handles one page of consultList results for the fragment. submitModel is the same object
     * that loadConsultList mutates, so its pageNumber is the page last requested.
     */
    class ConsultListCallback(
        private val activity:BaseActivity,
        observerActivity: BaseActivity,
        private val fragment: IssueStraightFragment,
        private val submitModel: ES2SubmitModel
        ) : RequestObserver<UserConsultOutList>(observerActivity) {
        override fun onNext(data: UserConsultOutList) {
            super.onNext(data)
            ArrayList<Any>().apply {
                // For server items [a, b] the loop yields [title b, b, title a, a], since each
                // item goes to the front and its title then goes in front of it.
                data.userConsultOutList?.run items@{
                    forEach {
                        add(0,it)
                        add(0, fragment.run {
                           toTitleItem(it)
                        })
                    }
                    fragment.run {
                        // Older pages are inserted at the start of messageList, which the flipped
                        // list shows at the visual top.
                        messageList.addAll(0, this@apply)
                        // The whole inserted range at the start is signalled.
                        fragment.adapter.notifyItemRangeInserted(0, this@apply.size)
                        // Only the first page moves the list to its last index; later pages leave
                        // the scroll position alone.
                        if (submitModel.pageNumber == 1) {
                            fragment.requireView().findViewById<RecyclerView>(R.id.rlv_work_list)
                                .scrollToPosition(messageList.size - 1)
                        }
                        // Reports the server's item count, not the number of rows added, which is
                        // twice as large because of the titles.
                        refreshHelper.onPageLoaded(this@items.size)
                    }
                }
            }
            // A null or empty page reports zero items to the helper.
            if (data.userConsultOutList.isNullOrEmpty()) {
                fragment.refreshHelper.onPageLoaded(0)
            }

        }

        override fun onError(e: Throwable) {
            super.onError(e)
            // Ends the loading state so the footer can be pulled again after a failed request.
            fragment.refreshHelper.stopLoading()
        }
    }

    /**
     * Clears the data and tells the adapter before reloading.
     */
    fun clearAndReload() {
        messageList.clear()
        adapter.notifyDataSetChanged()
        loadConsultList()
    }

    private fun loadConsultList() {
        // A fresh request model per call. Every page emitted afterwards reuses it and only changes
        // pageNumber.
        val submitModel = ES2SubmitModel(consultDate)
        // Nothing is subscribed while the fragment has no base activity.
        baseActivity?.also {
            refreshHelper.pageObservable()
                .subscribe { pageNumber ->
                    submitModel.pageNumber = pageNumber
                    // Each page has its own observer, so a failed page keeps paging open for the
                    // next pull.
                    RetrofitClient.getApiService().consultList(submitModel).compose(RxSchedulers.applySchedulers())
                .subscribe(
                    ConsultListCallback(it,it, this, submitModel)
                )
                }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
