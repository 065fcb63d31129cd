/*
 * Supplies the data for a shop report screen by overriding three TrendRepository fetches: a
 * work-list table, a seven-day trend and a combined header, trend and rank detail. The trend and
 * detail fetches first overwrite the request's shopId with this repository's shopId. Every API
 * call passes through RxSchedulers.applySchedulers(). The table is a flat list of cells, four per
 * row, with the header row first.
 */
package com.selravia.outman.activity.view_model

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.selravia.outman.models.SevenDayTrendsModel
import com.selravia.outman.net.RxSchedulers
import com.selravia.outman.view.easytable.TableCell
import io.reactivex.Observable
import me.gujun.android.span.span

class DepartmentReportInfoRepository(
    var shopId: Long? = null, val reportType: Int
) :
    TrendRepository() {

    /**
     * Four header cells, one for each cell that fetchTableData appends per item; the last uses
     * rowDrawable. A textColor of -1 is the ARGB int 0xFFFFFFFF, opaque white.
     */
    private val headerCells = arrayListOf(
        TableCell(
            headerDrawable,
            span("工作清单") {
                textColor = -1
            }
        ),
        TableCell(
            cellDrawable,
            span("类型") {
                textColor = -1
            }
        ),
        TableCell(
            cellDrawable,
            span("完成") {
                textColor = -1
            }
        ),
        TableCell(
            rowDrawable,
            span("合格") {
                textColor = -1
            }
        )
    )

    /**
     * Unlike the other two fetches, this one sends the request without setting shopId.
     */
    override fun fetchTableData(request: SevenDayTrendsModel.SubmitModel): Observable<ArrayList<TableCell>> {
        val cells = arrayListOf<TableCell>()
        return apiService.shopUserInstanceList(request).compose(RxSchedulers.applySchedulers())
            .flatMap { shopList ->
                cells.addAll(headerCells)

                // A null detail list gives a table that holds only the header row.
                shopList.userInstanceDetailList?.forEach { item ->
                    cells.add(TableCell(headerAltDrawable, span(item.workName) {
                        textColor = 0xFF3C8FF1.toInt()
                    }, true).apply {
                        // item.exeId is read only when the work-name cell is clicked, and it then
                        // opens the task-process route.
                        textClickListener = (View.OnClickListener {
                            val postcard = ARouter.getInstance().build("/selravia/task_process_activity")
                            postcard.withLong("work_task_item_id", item.exeId!!)
                                .navigation()
                        })
                    })
                    cells.add(TableCell(cellAltDrawable, item.workTypeStr))

                    cells.add(TableCell(cellAltDrawable, item.cStr))
                    cells.add(TableCell(rowAltDrawable, item.qStr))
                }
                Observable.just(cells)
            }
    }

    override fun generateTrendData(
        request: SevenDayTrendsModel.SubmitModel,
        mode: Int
    ): Observable<SevenDayTrendsModel> {
        request.shopId = shopId
        return apiService.shopUserSevenTrend(request).compose(RxSchedulers.applySchedulers())
    }


    override fun generateInfo(
        request: SevenDayTrendsModel.SubmitModel,
        requestType: Int
    ): Observable<TrendDetail> {
        request.shopId = shopId
        val model = TrendDetail(requestType)
        val shopHeadObservable =
            apiService.shopHead(request).compose(RxSchedulers.applySchedulers())
        val shopTrendObservable =
            apiService.shopUserSevenTrend(request).compose(RxSchedulers.applySchedulers())
        val shopRankObservable =
            apiService.shopUserRank(request).compose(RxSchedulers.applySchedulers())

        // A requestType of 1 fetches only the rank and leaves header and trends unset. Otherwise
        // flatMap chains the header, trend and rank calls in order, each filling one field of
        // model.
        return (if (requestType == 1) {
            shopRankObservable
        } else {
            shopHeadObservable.flatMap {
                // The flag passed is true unless reportType is 2.
                model.header = it.asRegionalReportHeaderModel(reportType != 2)
                shopTrendObservable
            }.flatMap {
                model.trends = it
                shopRankObservable
            }
        }).flatMap {
            model.extraTrends = it
            Observable.just(model)
        }
    }
}
