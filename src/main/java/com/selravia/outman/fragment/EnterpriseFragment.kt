/*
 * Shows a news feed screen: a banner carousel, a notice marquee, a title row and a paged list of
 * opinion items, followed by a footer row that shows load-more status. initView registers one row
 * layout per item class with LastAdapterManager. loadData then fetches the banner, notice and
 * first opinion page together, rebuilds the shared items list and pushes it to the adapter. A
 * scroll listener installed by each loadData call fetches further opinion pages into the same
 * list, just above the footer, using the page info object created by that call. Tapping a banner
 * or opinion row goes through openWebPage, which builds a URL and routes to the web screen.
 */
package com.selravia.outman.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.selravia.business_manager.base_classes.BaseFragment
import com.selravia.business_manager.databinding.BannerFragmentBinding
import com.selravia.business_manager.databinding.MarqueeBinding
import com.selravia.business_manager.databinding.OpinionListItemBaseBinding
import com.selravia.business_manager.databinding.ProgressFragmentBinding
import com.selravia.business_manager.models.SelraviaPageInfo
import com.selravia.business_manager.observers.RequestObserver
import com.selravia.core.session.UserSession
import com.selravia.outman.adapter.LastAdapterManager
import com.selravia.outman.adapter.NoticeMarqueeAdapter
import com.selravia.outman.models.IndexTitle
import com.selravia.outman.models.enterprise.BannerItem
import com.selravia.outman.models.enterprise.NoticeItem
import com.selravia.outman.models.enterprise.OpinionListItem
import com.selravia.outman.models.enterprise.OpinionListModel
import com.selravia.outman.net.RetrofitClient
import com.selravia.outman.net.RxSchedulers
import com.selravia.outman.net.ServerIp
import com.selravia.outman.saas.R
import com.selravia.outman.utils.GlideImageLoader
import com.selravia.outman.utils.ImageUrlUtils
import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.Type
import io.reactivex.Observable
import kotlinx.android.synthetic.main.index_fragment_first.*

class EnterpriseFragment : BaseFragment() {

    // Rows in display order; loadData rebuilds it as banner, notice list, title, opinion items and
    // finally loadState, and the scroll listener inserts later pages just before that last footer
    // entry.
    val items = ArrayList<Any>()
    private lateinit var mLastAdapterManager: LastAdapterManager
    // One footer object is shared by every load; its state decides whether the footer row shows
    // and whether reaching it triggers another page request.
    private val loadState = FooterLoadState(FooterLoadState.typeNormal)
    // Listener added by the latest loadData, kept so the next call removes it before adding one
    // bound to a fresh page counter.
    private var loadMoreListener: RecyclerView.OnScrollListener? = null

    private fun initView() {
        toolbar.setTitle("资讯")
        toolbar.setLeftInVisible()
        //设置recyclerView 适配器
        mLastAdapterManager = LastAdapterManager(rlv_list)
        // Banner rows feed the carousel with the bound item's banners; a tap passes the banner at
        // the tapped position to openWebPage with the banner type.
        mLastAdapterManager.registerType(Banner::class.java, Type<BannerFragmentBinding>(R.layout.enterprise_banner).apply {
            onBind {
                it.binding.banner.setImages(it.binding.item!!.banners)
                it.binding.banner.setImageLoader(GlideImageLoader())
                it.binding.banner.start()
                it.binding.banner.setOnBannerListener { position ->
                    val item = it.binding.item!!.banners[position]
                    openWebPage(item, bannerType, "banner")
                }
            }
        })
        mLastAdapterManager.registerType(NoticeList::class.java, Type<MarqueeBinding>(R.layout.enterprise_notice).apply {
            onBind {
                val notices = it.binding.item!!.notice
                // The tag holds the notice list shown in the marquee, so a new adapter is set
                // only when a different notice list is bound to the view.
                if (it.binding.marquee3.tag !== notices) {
                    val styleAnimAdapter =
                        NoticeMarqueeAdapter(notices, baseActivity!!)
                    it.binding.marquee3.setAdapter(styleAnimAdapter)
                    it.binding.marquee3.tag = notices
                }
            }
        })

        // The click reads the binding's item at tap time rather than at bind time, so a recycled
        // row opens whatever item is bound to it then.
        mLastAdapterManager.registerType(OpinionListItem::class.java, Type<OpinionListItemBaseBinding>(R.layout.enterprise_public_opinion).apply {
            onBind { holder ->
                holder.binding.root.setOnClickListener(View.OnClickListener { v ->
                    val item = holder.binding.item!!
                    openWebPage(item, opinionType, "opinion")
                })
            }
        })
        mLastAdapterManager.registerType(IndexTitle::class.java, Type<ViewDataBinding>(R.layout.item_index_title))

        //load more
        mLastAdapterManager.registerType(FooterLoadState::class.java, Type<ProgressFragmentBinding>(R.layout.load_more_footview_layout).apply {
            // The footer follows loadState: normal and loading keep it visible with different
            // text, while no-more hides it; a null item matches no branch and leaves the view as
            // it was.
            onBind {
                when (it.binding.item?.state) {
                    FooterLoadState.typeNormal -> {
                        it.binding.loadLayout.visibility = View.VISIBLE
                        it.binding.tvLoadText.text = "上拉加载更多..."
                    }
                    FooterLoadState.typeLoading -> {
                        it.binding.loadLayout.visibility = View.VISIBLE
                        it.binding.tvLoadText.text = "正加载更多..."
                    }
                    FooterLoadState.typeNoMore -> {
                        it.binding.loadLayout.visibility = View.GONE
                    }
                }

            }
        })

        // Pull-to-refresh reruns the full load, which clears the list and starts again from a new
        // page counter.
        swiperefresh.setOnRefreshListener {
            loadData()
        }
    }

    companion object {


        private val BANNER_TYPE = "1"
        private val NOTICE_TYPE = "2"
        private val OPINION_TYPE = "3"
        private val TYPE_FOUR = "4"

        val bannerType: String
            get() = BANNER_TYPE

        fun getTypeFour(): String {
            return TYPE_FOUR
        }

        val noticeType: String
            get() = NOTICE_TYPE

        val opinionType: String
            get() = OPINION_TYPE

        /**
         * Derived from the last server URL: for the two listed servers it keeps the text before
         * "V1.1/" and appends "h5"; for any other it keeps the text before the last colon and
         * appends ":8091", replacing the port part.
         */
        private val baseUrl: String
            get() = if (TextUtils.equals(
                    RetrofitClient.lastServerUrl,
                    ServerIp.PRO.ip
                ) || TextUtils.equals(RetrofitClient.lastServerUrl, ServerIp.PRE.ip)
            ) {
                RetrofitClient.lastServerUrl.substring(
                    0,
                    RetrofitClient.lastServerUrl.indexOf("V1.1/")
                ) + "h5"
            } else {
                RetrofitClient.lastServerUrl.substring(
                    0,
                    RetrofitClient.lastServerUrl.lastIndexOf(":")
                ) + ":8091"
            }

        /**
         * Items with contentType 1 keep their own url; any other item gets a detail-page url built
         * from baseUrl, webTypeStr and its id, with the encoded user token appended, and that url
         * is written back into the item before routing. Opinion items also reach here, so they are
         * passed as BannerItem.
         */
        fun openWebPage(item: BannerItem, webType: String, webTypeStr: String) {
            if (item.contentType != 1) {
                val url = String.format(
                    "%s/#/emucoo-h5/detail?type=%s&id=%s",
                    baseUrl,
                    webTypeStr,
                    item.id
                )
                item.url = url + "&token=" + ImageUrlUtils.encodeUrl(
                    UserSession.currentUser.userToken
                )
            }
            // Routes to the web screen by path, passing the url, title, type and id as extras.
            ARouter.getInstance().build("/selravia/web_act")
                .withString("load_url", item.url)
                .withString("web_title", item.title)
                .withString("web_type", webType)
                .withLong("news_id", item.id)
                .navigation()
        }

        fun newInstance(): EnterpriseFragment {
            // The bundle is left empty; no arguments are put in it.
            val args = Bundle()
            val fragment = EnterpriseFragment()
            fragment.arguments = args
            return fragment
        }

    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val token = UserSession.currentUser.userToken
        // initView must run before loadData, since loadData's callbacks use mLastAdapterManager, a
        // lateinit field that initView assigns.
        initView()
        loadData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.index_fragment_first, container, false)
    }

    private fun loadData() {
        // Does nothing when baseActivity is null; otherwise one page info object is shared by the
        // first request and by every later page request from the scroll listener.
        baseActivity
            ?.let { baseActivity ->
                val bannerModel = RetrofitClient.getApiService().bannerList()
                val noticeModel = RetrofitClient.getApiService().noticeList()
                val info = SelraviaPageInfo()
                val opinionListModel = RetrofitClient.getApiService().opinionList(info)
                // zip emits once, only after all three requests succeed; if any fails, onError
                // runs and the list is left as it was.
                Observable.zip<List<BannerItem>, List<NoticeItem>, OpinionListModel, Boolean>(
                    bannerModel,
                    noticeModel,
                    opinionListModel,
                    io.reactivex.functions.Function3<List<BannerItem>, List<NoticeItem>, OpinionListModel, Boolean> { t1, t2, t3 ->
                        items.clear()
                        // banner
                        items.add(Banner(t1))
                        // notice
                        items.add(NoticeList(t2))
                        // title
                        items.add(IndexTitle("简讯", 0, showArrow = false))
                        //opinion
                        if (t3.list.isNullOrEmpty()) {
                            // An empty or missing opinion list hides the footer.
                            this@EnterpriseFragment.loadState.state = FooterLoadState.typeNoMore
                        }
                        t3.list?.let {
                            // A page of exactly 30 items keeps the footer normal so more can load;
                            // for example, 12 items marks no more. Here the page number advances
                            // only when a list came back.
                            this@EnterpriseFragment.loadState.state = if (it.size == 30) FooterLoadState.typeNormal else FooterLoadState.typeNoMore
                            items.addAll(it)
                            info.pageNumber += 1
                        }
                        return@Function3 true
                    })
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(object : RequestObserver<Boolean>(baseActivity) {
                        override fun onNext(b: Boolean) {
                            super.onNext(b)
                            // The footer is added after the zipped rows so it is always last;
                            // later pages rely on this when inserting at items.size - 1.
                            items.add(loadState)
                            mLastAdapterManager.notifyDataChange(items)
                            swiperefresh.isRefreshing = false
                        }

                        override fun onError(e: Throwable) {
                            super.onError(e)
                            swiperefresh.isRefreshing = false
                        }
                    })

                (rlv_list.adapter as LastAdapter)?.let { adapter ->
                    loadMoreListener?.let { rlv_list.removeOnScrollListener(it) }
                    // onScrolled records the last visible position, and onScrollStateChanged acts
                    // on it once scrolling stops.
                    rlv_list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                        private var lastVisiblePosition = 0

                        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                            super.onScrollStateChanged(recyclerView, newState)
                            // Fires when scrolling stops with the last row visible and the footer
                            // in normal state; for example, with 34 rows the last visible position
                            // must be 33. Setting loading first blocks repeat requests until this
                            // one answers.
                            if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisiblePosition + 1 == adapter.itemCount && this@EnterpriseFragment.loadState.state == FooterLoadState.typeNormal) {
                                this@EnterpriseFragment.loadState.state = FooterLoadState.typeLoading
                                mLastAdapterManager.refresh()
                                RetrofitClient.getApiService().opinionList(info)
                                    .compose(RxSchedulers.applySchedulers())
                                    .subscribe(object : RequestObserver<OpinionListModel>(baseActivity) {
                                        override fun onNext(t: OpinionListModel) {
                                            super.onNext(t)
                                            // The page counter advances even when the response
                                            // list is null.
                                            info.pageNumber += 1
                                            t.list?.let {
                                                this@EnterpriseFragment.loadState.state =
                                                    if (it.size == 30) FooterLoadState.typeNormal else FooterLoadState.typeNoMore
                                                // Inserts before the footer: with 34 rows the new
                                                // items start at index 33 and the footer moves to
                                                // the end.
                                                items.addAll(items.size - 1, it)
                                                mLastAdapterManager.notifyDataChange(items)
                                            }
                                        }

                                        override fun onError(e: Throwable) {
                                            super.onError(e)
                                            // A failed page marks no more, so further loads stop
                                            // until a successful reload sets loadState again.
                                            this@EnterpriseFragment.loadState.state = FooterLoadState.typeNoMore
                                            mLastAdapterManager.refresh()
                                        }
                                    })
                            }
                        }

                        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                            super.onScrolled(recyclerView, dx, dy)
                            // Assumes rlv_list uses a LinearLayoutManager; any other manager makes
                            // this cast throw.
                            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                            lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
                        }
                    }.also { loadMoreListener = it })
                }
            }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
