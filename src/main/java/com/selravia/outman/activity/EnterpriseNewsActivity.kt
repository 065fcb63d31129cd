/*
 * Shows a paged list of enterprise news for one menu entry, chosen by a sticky MenuItem event
 * posted before the screen opens. onCreate builds the refresh control and the adapter, then
 * registers with EventBus. The sticky event then sets the news type and title and starts paging.
 * Each page number from RxRefreshLoadMore is written into the shared submit model and sent as a
 * query, and the replies accumulate in newsList, which feeds the adapter.
 */
package com.selravia.outman.activity

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.selravia.business_manager.base_classes.BaseActivity
import com.selravia.business_manager.databinding.ItemEnterpriseNewsBinding
import com.selravia.business_manager.observers.RequestObserver
import com.selravia.business_manager.ui.personl_center_new.RxRefreshLoadMore
import com.selravia.business_manager.utils.AvatarHelper
import com.selravia.outman.adapter.LastAdapterManager
import com.selravia.outman.fragment.EnterpriseFragment
import com.selravia.outman.models.MenuItem
import com.selravia.outman.models.NewsDataOutList
import com.selravia.outman.models.NewsDataOutListItem
import com.selravia.outman.net.RetrofitClient
import com.selravia.outman.net.RxSchedulers
import com.selravia.outman.saas.R
import com.github.nitrico.lastadapter.Type
import kotlinx.android.synthetic.main.activity_work_list.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/selravia/news_act")
class EnterpriseNewsActivity : BaseActivity() {
    /**
     * Created in initView. initData and the reply handlers use it, so it must exist before any
     * MenuItem event arrives.
     */
    private lateinit var rxRefreshLoadMore: RxRefreshLoadMore

    private var adapterManager: LastAdapterManager? = null

    /**
     * One request body is reused for every page: the menu handler fills newsTypeId, and each page
     * emission overwrites pageNumber.
     */
    private val submitModel = MyNewsSubmitModel()

    /**
     * Holds every item loaded so far across pages. It is cleared only when page 1 comes back, and
     * is handed whole to the adapter after each page.
     */
    private val newsList: ArrayList<Any> = arrayListOf()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_work_list)
        AvatarHelper.setStatusBarDefaultColor(this)
        ARouter.getInstance().inject(this)
        initView()
        // Registration comes after initView because a pending sticky MenuItem is delivered during
        // register, and onReceiveMenu needs rxRefreshLoadMore to be set already.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onReceiveMenu(menu: MenuItem) {
        submitModel.newsTypeId = menu.unionMenuId
        toolbar.setTitle(menu.menuName)
        initData()
        // Removing the sticky event keeps it from being delivered again to a later registration.
        EventBus.getDefault().removeStickyEvent(menu)
    }

    private fun initData() {
        // Each emitted page number starts its own request, and the reply handlers below read
        // pageNumber back from the shared model.
        rxRefreshLoadMore.pageObservable().subscribe {
            submitModel.pageNumber = it
            RetrofitClient.getApiService().queryData(submitModel).compose(RxSchedulers.applySchedulers())
        .subscribe(object : RequestObserver<NewsDataOutList>(this) {
            override fun onNext(t: NewsDataOutList) {
                super.onNext(t)
                // Page 1 replaces the list and later pages append to it. For example, 10 items on
                // page 1 and then 3 on page 2 leave 13 entries, and 3 is reported to onPageLoaded.
                if (submitModel.pageNumber == 1) {
                    newsList.clear()
                }
                val dataList = t.newsDataOutList
                // A null list leaves the list and the views as they were.
                if (dataList != null) {

                    newsList.addAll(dataList)
                    // The empty view shows only when nothing has been loaded at all. An empty
                    // later page keeps the list visible and reports 0.
                    if (newsList.isEmpty()) {
                        iv_empty.visibility = View.VISIBLE
                        iv_empty.text = "暂无资讯"
                        refreshLayout.visibility = View.GONE
                    } else {
                        iv_empty.visibility = View.GONE
                        refreshLayout.visibility = View.VISIBLE
                        adapterManager?.notifyDataChange(newsList)
                        rxRefreshLoadMore.onPageLoaded(dataList.size)
                    }
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                // Ends the refresh or load-more spinner after a failed request.
                rxRefreshLoadMore.stopLoading()
            }
        })
        }
    }

    private fun initView() {

        include.visibility = View.GONE
        rxRefreshLoadMore = RxRefreshLoadMore(refreshLayout)
        adapterManager = LastAdapterManager(rlv_work_list)
        adapterManager?.registerType(NewsDataOutListItem::class.java, Type<ItemEnterpriseNewsBinding>(R.layout.item_enterprise_news)
                .onBind {
                    val item = it.binding.item!!
                    it.binding.root.setOnClickListener(View.OnClickListener {
                        // The web page is opened with id set from unionId.
                        item.id = item.unionId
                        EnterpriseFragment.openWebPage(item, EnterpriseFragment.getTypeFour(), "look")
                    })

                })

    }
}
