/*
 * Builds the data for the regional report screen from network calls, each put on the schedulers
 * from RxSchedulers.applySchedulers. generateInfo chains the three private step functions with
 * flatMap. Each step stores its result in one shared TrendDetail and returns the next request:
 * average head, then seven-day trend, then area ranking. fetchTableData turns the shop ranking
 * into a five-column list of table cells.
 */
package com.selravia.outman.activity.view_model

import com.selravia.outman.models.AverageHead
import com.selravia.outman.models.RrShopRankList
import com.selravia.outman.models.SevenDayTrendsModel
import com.selravia.outman.net.RxSchedulers
import com.selravia.outman.view.easytable.TableCell
import io.reactivex.Observable
import io.reactivex.functions.Function
import me.gujun.android.span.span

/**
 * First step. It turns the average head into the header and returns the trend request, which
 * starts only once the head has emitted.
 */
private class ReportHeadStep(
    private val detail: TrendDetail,
    private val next: Observable<SevenDayTrendsModel>,
) : Function<AverageHead, Observable<SevenDayTrendsModel>> {

    override fun apply(t: AverageHead): Observable<SevenDayTrendsModel> = mapHead(t)

    fun mapHead(o: AverageHead): Observable<SevenDayTrendsModel> {
        detail.header = o.asRegionalReportHeaderModel()
        return next
    }

}

/**
 * Second step. It keeps the trend and returns the area-ranking request.
 */
private class ReportTrendStep(
    private val detail: TrendDetail,
    private val next: Observable<SevenDayTrendsModel>,
) : Function<SevenDayTrendsModel, Observable<SevenDayTrendsModel>> {

    override fun apply(t: SevenDayTrendsModel): Observable<SevenDayTrendsModel> = mapTrend(t)

    fun mapTrend(o: SevenDayTrendsModel): Observable<SevenDayTrendsModel> {
        detail.trends = o
        return next
    }

}

/**
 * This receives the area ranking in both branches of generateInfo, stores it as extraTrends and
 * emits the filled TrendDetail.
 */
private class ReportResultStep(
    private val detail: TrendDetail,
) : Function<SevenDayTrendsModel, Observable<TrendDetail>> {

    override fun apply(t: SevenDayTrendsModel): Observable<TrendDetail> = mapModel(t)

    fun mapModel(o: SevenDayTrendsModel): Observable<TrendDetail> {
        detail.extraTrends = o
        return Observable.just(detail)
    }

}

class RegionalReportInfoRepository : TrendRepository() {

    /**
     * The five header cells match the five cells added per shop below, which keeps rows aligned.
     */
    private val headers = arrayListOf<TableCell>(TableCell(headerDrawable, span("门店") { textColor = -1 }),
            TableCell(cellDrawable, span("店长") { textColor = -1 }),
            TableCell(cellDrawable, span("行为力") { textColor = -1 }),
            TableCell(cellDrawable, span("区域排名") { textColor = -1 }),
            TableCell(rowDrawable, span("总排名") { textColor = -1 }))

    override fun fetchTableData(request: SevenDayTrendsModel.SubmitModel): Observable<ArrayList<TableCell>> {
        // A fresh list is made per call: the header row, then one row per shop. A null
        // shopRankList leaves only the header row.
        val cells = arrayListOf<TableCell>()
        return apiService.shopRank(request)
                .compose(RxSchedulers.applySchedulers())
                .flatMap { shopList: RrShopRankList ->
                    cells.addAll(headers)

                    shopList.shopRankList?.forEach {
                        cells.add(TableCell(headerAltDrawable, it.shopName))
                        cells.add(TableCell(cellAltDrawable, it.shopLeaderName))
                        // toInt drops any fraction, so an average of 87.9 is shown as 87.
                        cells.add(TableCell(cellAltDrawable, it.average.toInt().toString()))
                        cells.add(TableCell(cellAltDrawable, it.areaRank.toString()))
                        cells.add(TableCell(rowAltDrawable, it.totalRank.toString()))
                    }
                    Observable.just(cells)
                }
    }

    /**
     * Unlike the area-detail repository, this sends the request unchanged and ignores pageIndex.
     */
    override fun generateTrendData(request: SevenDayTrendsModel.SubmitModel, pageIndex: Int) = apiService.sevenDayTrend(request).compose(RxSchedulers.applySchedulers())

    override fun generateInfo(request: SevenDayTrendsModel.SubmitModel, requestType: Int): Observable<TrendDetail> {
        val model = TrendDetail(requestType)
        // The head call takes no request, so the header does not depend on the request's filters.
        val head = apiService.averageHead()
                .compose(RxSchedulers.applySchedulers())

        val trend = apiService.sevenDayTrend(request)
                .compose(RxSchedulers.applySchedulers())

        val table = apiService.areaRank(request)
                .compose(RxSchedulers.applySchedulers())


        // Request type 0 loads the header and the trend before the area ranking
        val ret: Observable<SevenDayTrendsModel> = if (requestType == 0) {
            head.flatMap(ReportHeadStep(model, trend)).flatMap(ReportTrendStep(model, table))
        } else {
            // Non-zero request types fetch only the area ranking. Header and trends keep their
            // constructed values.
            table
        }

        return ret.flatMap(ReportResultStep(model))
    }
}
