package com.selravia.outman.activity.view_model

import com.selravia.outman.models.AverageHead
import com.selravia.outman.models.RrShopRankList
import com.selravia.outman.models.SevenDayTrendsModel
import com.selravia.outman.net.RxSchedulers
import com.selravia.outman.view.easytable.TableCell
import io.reactivex.e_2
import io.reactivex.functions.Function
import me.gujun.android.span.span

/**
 * Stores the average header into the shared TrendDetail and hands back the trend source given at
 * construction.
 */
private class ReportHeadStep(
    private val detail: TrendDetail,
    private val next: e_2<SevenDayTrendsModel>,
) : Function<AverageHead, e_2<SevenDayTrendsModel>> {

    override fun apply(t: AverageHead): e_2<SevenDayTrendsModel> = mapHead(t)

    fun mapHead(o: AverageHead): e_2<SevenDayTrendsModel> {
        detail.header = o.asRegionalReportHeaderModel()
        return next
    }

}

/**
 * Stores the seven-day trend and hands back the area-ranking source, so trends are written before
 * extraTrends.
 */
private class ReportTrendStep(
    private val detail: TrendDetail,
    private val next: e_2<SevenDayTrendsModel>,
) : Function<SevenDayTrendsModel, e_2<SevenDayTrendsModel>> {

    override fun apply(t: SevenDayTrendsModel): e_2<SevenDayTrendsModel> = mapTrend(t)

    fun mapTrend(o: SevenDayTrendsModel): e_2<SevenDayTrendsModel> {
        detail.trends = o
        return next
    }

}

/**
 * Stores the area ranking as extraTrends and emits the shared TrendDetail filled by the earlier
 * steps.
 */
private class ReportResultStep(
    private val detail: TrendDetail,
) : Function<SevenDayTrendsModel, e_2<TrendDetail>> {

    override fun apply(t: SevenDayTrendsModel): e_2<TrendDetail> = mapModel(t)

    fun mapModel(o: SevenDayTrendsModel): e_2<TrendDetail> {
        detail.extraTrends = o
        return e_2.u(detail)
    }

}

class RegionalReportInfoRepository : TrendRepository() {

    /**
     * Five columns; each row in fetchTableData adds exactly five cells in this order to stay
     * aligned.
     */
    private val headers = arrayListOf<TableCell>(TableCell(topStart, span("门店") { l(-1) }),
            TableCell(top, span("店长") { l(-1) }),
            TableCell(top, span("行为力") { l(-1) }),
            TableCell(top, span("区域排名") { l(-1) }),
            TableCell(topEnd, span("总排名") { l(-1) }))

    override fun fetchTableData(request: SevenDayTrendsModel.SubmitModel): e_2<ArrayList<TableCell>> {
        val cells = arrayListOf<TableCell>()
        return apiService.shopRank(request)
                .f(RxSchedulers.applySchedulers())
                .m { shopList: RrShopRankList ->
                    cells.addAll(headers)

                    // A null shopRankList gives the headers only. With three shops the result
                    // holds 5 + 3 × 5 = 20 cells.
                    shopList.shopRankList?.forEach {
                        cells.add(TableCell(midStart, it.shopName))
                        cells.add(TableCell(mid, it.shopLeaderName))
                        // toInt drops the fraction, so an average of 87.9 shows as "87".
                        cells.add(TableCell(mid, it.average.toInt().toString()))
                        cells.add(TableCell(mid, it.areaRank.toString()))
                        cells.add(TableCell(midEnd, it.totalRank.toString()))
                    }
                    e_2.u(cells)
                }
    }

    override fun generateTrendData(request: SevenDayTrendsModel.SubmitModel, pageIndex: Int) = apiService.sevenDayTrend(request).f(RxSchedulers.applySchedulers())

    override fun generateInfo(request: SevenDayTrendsModel.SubmitModel, requestType: Int): e_2<TrendDetail> {
        // For any type other than 0 only extraTrends is filled, and header and trends keep their
        // initial values.
        val model = TrendDetail(requestType)
        // Takes no request, so the header does not depend on the filters passed in.
        val head = apiService.averageHead()
                .f(RxSchedulers.applySchedulers())

        val trend = apiService.sevenDayTrend(request)
                .f(RxSchedulers.applySchedulers())

        val table = apiService.areaRank(request)
                .f(RxSchedulers.applySchedulers())


        // Request type 0 loads the header and the trend before the area ranking
        val ret: e_2<SevenDayTrendsModel> = if (requestType == 0) {
            head.m(ReportHeadStep(model, trend)).m(ReportTrendStep(model, table))
        } else {
            table
        }

        return ret.m(ReportResultStep(model))
    }
}
