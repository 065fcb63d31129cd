/*
 * Turns a SmartRefreshLayout's refresh and load-more gestures into an Observable of page numbers.
 * The caller requests each emitted page and reports the row count back through onPageLoaded, which
 * advances the shared page counter and opens or closes load-more. On failure, stopLoading ends the
 * indicators without advancing the counter.
 */
package com.selravia.business_manager.ui.personl_center_new

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import io.reactivex.Observable

class RxRefreshLoadMore(private val refreshLayout: SmartRefreshLayout) {
    private var pageNumber = START_PAGE

    fun stopLoading() {
        refreshLayout.resetNoMoreData()
        refreshLayout.finishRefresh()
        refreshLayout.finishLoadMore()
    }

    fun pageObservable(): Observable<Int> {
        pageNumber = START_PAGE
        refreshLayout.resetNoMoreData()
        return Observable.create<Int> { e ->
            e.onNext(pageNumber)
            refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    pageNumber = START_PAGE
                    refreshLayout.resetNoMoreData()
                    e.onNext(pageNumber)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // Emits the current counter, which onPageLoaded has already moved past the
                    // last loaded page. After a failure, it repeats the same page.
                    e.onNext(pageNumber)
                }
            })
        }
    }

    fun onPageLoaded(size: Int) {
        pageNumber += 1
        refreshLayout.finishRefresh()
        if (size == PAGE_SIZE) {
            // 还可以继续 load more
            refreshLayout.resetNoMoreData()
            refreshLayout.finishLoadMore()
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData()
        }
    }

    companion object {
        private const val START_PAGE = 1
        private const val PAGE_SIZE = 30
    }
}
