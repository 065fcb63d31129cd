package com.selravia.outman.activity.view_model

import com.selravia.outman.models.AreaDetailHead
import com.selravia.outman.models.AreaDetailInstanceComplete
import com.selravia.outman.models.SevenDayTrendsModel
import com.selravia.outman.net.RxSchedulers
import com.selravia.outman.view.easytable.TableCell
import io.reactivex.e_2
import io.reactivex.functions.Function
import me.gujun.android.span.span

/**
 * Stores the header into the shared TrendDetail, then hands back the trend source given at
 * construction so the chain continues with it.
 */
private class DetailHeadStep(
    private val detail: TrendDetail,
    private val next: e_2<SevenDayTrendsModel>,
) : Function<AreaDetailHead, e_2<SevenDayTrendsModel>> {

    override fun apply(t: AreaDetailHead): e_2<SevenDayTrendsModel> = mapHead(t)

    fun mapHead(o: AreaDetailHead): e_2<SevenDayTrendsModel> {
        detail.header = o.asRegionalReportHeaderModel()
        return next
    }

}

/**
 * Stores the seven-day trend into the shared TrendDetail and hands back the shop-ranking source,
 * so the trend is written before the ranking step runs.
 */
private class DetailTrendStep(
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
 * Last step of both paths: stores the shop ranking as extraTrends and emits the same TrendDetail
 * that the earlier steps filled in.
 */
private class DetailResultStep(
    private val detail: TrendDetail,
) : Function<SevenDayTrendsModel, e_2<TrendDetail>> {

    override fun apply(t: SevenDayTrendsModel): e_2<TrendDetail> = mapModel(t)

    fun mapModel(o: SevenDayTrendsModel): e_2<TrendDetail> {
        detail.extraTrends = o
        return e_2.u(detail)
    }

}

class RegionalDetailInfoRepository(private val areaId: Long) : TrendRepository() {

    /**
     * Four columns; every row in fetchTableData must add exactly four cells in this order or the
     * grid shifts.
     */
    private val headers = arrayListOf(
            TableCell(topStart, span("事项类别") { l(-1) }),
            TableCell(top, span("收到") { l(-1) }),
            TableCell(top, span("完成") { l(-1) }),
            TableCell(topEnd, span("完成占比") { l(-1) })
    )

    override fun fetchTableData(request: SevenDayTrendsModel.SubmitModel): e_2<ArrayList<TableCell>> {
        val cells = arrayListOf<TableCell>()
        // A null instanceCompletes list yields the header cells only. With two instances the
        // result holds 4 + 2 × 4 = 12 cells.
        return apiService.areaDetailInstanceComplete(request)
                .f(RxSchedulers.applySchedulers())
                .m { shopList: AreaDetailInstanceComplete ->
                    cells.addAll(headers)

                    shopList.instanceCompletes?.forEach { instance ->
                        val title = instance.configName
                        cells.add(TableCell(midStart, title))
                        cells.add(TableCell(mid, instance.receive.toString()))
                        cells.add(TableCell(mid, instance.complete.toString()))
                        cells.add(TableCell(midEnd, instance.completeRate))
                    }
                    e_2.u(cells)
                }
    }

    /**
     * Writes areaId into the caller's request object itself, so the caller's request carries this
     * area afterwards.
     */
    override fun generateTrendData(request: SevenDayTrendsModel.SubmitModel, pageIndex: Int) = apiService.areaDetailSevenDayTrend(request.also {
        it.areaId = areaId
    })
            .f(RxSchedulers.applySchedulers())


    override fun generateInfo(request: SevenDayTrendsModel.SubmitModel, requestType: Int): e_2<TrendDetail> {
        // Set before the three calls below are built so that header, trend and ranking all use
        // this area.
        request.areaId = areaId
        // Filled in step by step. For any type other than 0 only extraTrends is set, and header
        // and trends keep their initial values.
        val model = TrendDetail(requestType)
        val head = apiService.areaDetailHead(request)
                .f(RxSchedulers.applySchedulers())

        val trend = apiService.areaDetailSevenDayTrend(request)
                .f(RxSchedulers.applySchedulers())

        val table = apiService.areaDetailShopRank(request)
                .f(RxSchedulers.applySchedulers())


        // Request type 0 loads the header and the trend before the shop ranking
        val ret: e_2<SevenDayTrendsModel> = if (requestType == 0) {
            head.m(DetailHeadStep(model, trend)).m(DetailTrendStep(model, table))
        } else {
            table
        }

        return ret.m(DetailResultStep(model))
    }
}
