/*
 * Builds the data for one area's detail screen from network calls, each put on the schedulers from
 * RxSchedulers.applySchedulers. generateInfo chains the three private step functions with flatMap.
 * Each step writes what it receives into one shared TrendDetail and returns the next request, so
 * the header, trend and ranking calls run one after another. fetchTableData separately flattens
 * completion figures into four-column table rows.
 */
package com.selravia.outman.activity.view_model

import com.selravia.outman.models.AreaDetailHead
import com.selravia.outman.models.AreaDetailInstanceComplete
import com.selravia.outman.models.SevenDayTrendsModel
import com.selravia.outman.net.RxSchedulers
import com.selravia.outman.view.easytable.TableCell
import io.reactivex.Observable
import io.reactivex.functions.Function
import me.gujun.android.span.span

/**
 * First step. It stores the head result as the header and returns the trend request, which flatMap
 * subscribes only after the head has emitted.
 */
private class DetailHeadStep(
    private val detail: TrendDetail,
    private val next: Observable<SevenDayTrendsModel>,
) : Function<AreaDetailHead, Observable<SevenDayTrendsModel>> {

    override fun apply(t: AreaDetailHead): Observable<SevenDayTrendsModel> = mapHead(t)

    fun mapHead(o: AreaDetailHead): Observable<SevenDayTrendsModel> {
        detail.header = o.asRegionalReportHeaderModel()
        return next
    }

}

/**
 * Second step. It keeps the trend result and hands over the ranking request, whose result the last
 * step stores.
 */
private class DetailTrendStep(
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
 * In both branches of generateInfo this receives the shop ranking, stores it as extraTrends and
 * emits the TrendDetail the earlier steps filled.
 */
private class DetailResultStep(
    private val detail: TrendDetail,
) : Function<SevenDayTrendsModel, Observable<TrendDetail>> {

    override fun apply(t: SevenDayTrendsModel): Observable<TrendDetail> = mapModel(t)

    fun mapModel(o: SevenDayTrendsModel): Observable<TrendDetail> {
        detail.extraTrends = o
        return Observable.just(detail)
    }

}

class RegionalDetailInfoRepository(private val areaId: Long) : TrendRepository() {

    /**
     * These four header cells match the four cells added per instance, so the flat list splits
     * evenly into rows.
     */
    private val headers = arrayListOf(
            TableCell(headerDrawable, span("事项类别") { textColor = -1 }),
            TableCell(cellDrawable, span("收到") { textColor = -1 }),
            TableCell(cellDrawable, span("完成") { textColor = -1 }),
            TableCell(rowDrawable, span("完成占比") { textColor = -1 })
    )

    override fun fetchTableData(request: SevenDayTrendsModel.SubmitModel): Observable<ArrayList<TableCell>> {
        // A new list is made per call: header cells first, then one row per instance. A null
        // instanceCompletes gives the header row alone.
        val cells = arrayListOf<TableCell>()
        return apiService.areaDetailInstanceComplete(request)
                .compose(RxSchedulers.applySchedulers())
                .flatMap { shopList: AreaDetailInstanceComplete ->
                    cells.addAll(headers)

                    shopList.instanceCompletes?.forEach { instance ->
                        val title = instance.configName
                        cells.add(TableCell(headerAltDrawable, title))
                        cells.add(TableCell(cellAltDrawable, instance.receive.toString()))
                        cells.add(TableCell(cellAltDrawable, instance.complete.toString()))
                        cells.add(TableCell(rowAltDrawable, instance.completeRate))
                    }
                    Observable.just(cells)
                }
    }

    /**
     * This writes areaId into the caller's own request object before sending it.
     */
    override fun generateTrendData(request: SevenDayTrendsModel.SubmitModel, pageIndex: Int) = apiService.areaDetailSevenDayTrend(request.also {
        it.areaId = areaId
    })
            .compose(RxSchedulers.applySchedulers())


    override fun generateInfo(request: SevenDayTrendsModel.SubmitModel, requestType: Int): Observable<TrendDetail> {
        // The id is set before the three requests are built, so every one of them carries it.
        request.areaId = areaId
        val model = TrendDetail(requestType)
        val head = apiService.areaDetailHead(request)
                .compose(RxSchedulers.applySchedulers())

        val trend = apiService.areaDetailSevenDayTrend(request)
                .compose(RxSchedulers.applySchedulers())

        val table = apiService.areaDetailShopRank(request)
                .compose(RxSchedulers.applySchedulers())


        // Request type 0 loads the header and the trend before the shop ranking
        val ret: Observable<SevenDayTrendsModel> = if (requestType == 0) {
            head.flatMap(DetailHeadStep(model, trend)).flatMap(DetailTrendStep(model, table))
        } else {
            // Other request types fetch only the ranking. Header and trends stay as TrendDetail
            // was constructed.
            table
        }

        return ret.flatMap(DetailResultStep(model))
    }
}
