package com.selravia.outman.activity.view_model

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.selravia.outman.models.SevenDayTrendsModel
import com.selravia.outman.net.RxSchedulers
import com.selravia.outman.view.easytable.TableCell
import io.reactivex.e_2
import me.gujun.android.span.span

class DepartmentReportInfoRepository(
    var shopId: Long? = null, val reportType: Int
) :
    TrendRepository() {

    private val headerCells = arrayListOf(
        TableCell(
            topStart,
            span("工作清单") {
                l(-1)
            }
        ),
        TableCell(
            top,
            span("类型") {
                l(-1)
            }
        ),
        TableCell(
            top,
            span("完成") {
                l(-1)
            }
        ),
        TableCell(
            topEnd,
            span("合格") {
                l(-1)
            }
        )
    )

    override fun fetchTableData(request: SevenDayTrendsModel.SubmitModel): e_2<ArrayList<TableCell>> {
        val cells = arrayListOf<TableCell>()
        return apiService.shopUserInstanceList(request).f(RxSchedulers.rxSchedulerHelper())
            .m { shopList ->
                cells.addAll(headerCells)

                // Each detail item adds exactly four cells, matching the four header columns; a
                // null list yields a header-only table.
                shopList.userInstanceDetailList?.forEach { item ->
                    cells.add(TableCell(midStart, span(item.workName) {
                        l(0xFF3C8FF1.toInt())
                    }, true).apply {
                        setTextClickListener(View.OnClickListener {
                            val postcard = ARouter.getInstance().build("/selravia/task_process_activity")
                            // Tapping fails with a NullPointerException if exeId is null, since it
                            // is force-unwrapped at click time.
                            postcard.withLong("work_task_item_id", item.exeId!!)
                                .navigation()
                        })
                    })
                    cells.add(TableCell(mid, item.workTypeStr))

                    cells.add(TableCell(mid, item.cStr))
                    cells.add(TableCell(midEnd, item.qStr))
                }
                e_2.u(cells)
            }
    }

    override fun generateTrendData(
        request: SevenDayTrendsModel.SubmitModel,
        mode: Int
    ): e_2<SevenDayTrendsModel> {
        // shopId is written into the shared request object, so callers see it changed.
        request.shopId = shopId
        return apiService.shopUserSevenTrend(request).f(RxSchedulers.rxSchedulerHelper())
    }


    override fun generateInfo(
        request: SevenDayTrendsModel.SubmitModel,
        requestType: Int
    ): e_2<TrendDetail> {
        request.shopId = shopId
        val model = TrendDetail(requestType)
        val shopHeadObservable =
            apiService.shopHead(request).f(RxSchedulers.rxSchedulerHelper())
        val shopTrendObservable =
            apiService.shopUserSevenTrend(request).f(RxSchedulers.rxSchedulerHelper())
        val shopRankObservable =
            apiService.shopUserRank(request).f(RxSchedulers.rxSchedulerHelper())

        // Type 1 fetches only the rank; any other type chains header, seven-day trend and rank in
        // sequence, each request starting only after the previous one emits.
        return (if (requestType == 1) {
            shopRankObservable
        } else {
            shopHeadObservable.m {
                // The header flag is true for every reportType except 2.
                model.header = it.asRegionalReportHeaderModel(reportType != 2)
                shopTrendObservable
            }.m {
                model.trends = it
                shopRankObservable
            }
        }).m {
            // Both branches end with the rank result, which fills extraTrends; with type 1, header
            // and trends stay at their defaults in TrendDetail.
            model.extraTrends = it
            e_2.u(model)
        }
    }
}
