/*
 * Base for trend data sources, where subclasses supply table cells, detail info and trend models
 * as Observables. The shared fields give every subclass header, row and cell backgrounds in two
 * grey shades, plus one API service. Each drawable is built once per instance from an 8dp radius
 * converted to pixels.
 */
package com.selravia.outman.activity.view_model

import android.graphics.Color
import android.graphics.drawable.GradientDrawable

import com.selravia.business_manager.utils.DisplayUtils
import com.selravia.outman.models.SevenDayTrendsModel
import com.selravia.outman.net.ApiService
import com.selravia.outman.net.RetrofitClient
import com.selravia.outman.view.drawable.ShapeBuilder
import com.selravia.outman.view.easytable.TableCell

import io.reactivex.Observable

abstract class TrendRepository {
    /**
     * Converted to pixels once and reused as the corner radius for the header and row shapes.
     */
    private val padding = DisplayUtils.dpToPx(8F).toFloat()

    val headerDrawable: GradientDrawable = ShapeBuilder.create().apply {
        // Header and row shapes pass the radius at opposite argument positions, while cell shapes
        // set no radius at all.
        setCornerRadiiSwapped(padding, 0F, padding, 0F)
        setColor(Color.parseColor("#B0B0B0"))
    }.drawable
    val rowDrawable: GradientDrawable = ShapeBuilder.create().apply {
        setCornerRadiiSwapped(0F, padding, 0F, padding)
        setColor(Color.parseColor("#B0B0B0"))
    }.drawable
    val cellDrawable: GradientDrawable = ShapeBuilder.create().apply {
        setColor(Color.parseColor("#B0B0B0"))
    }.drawable
    /**
     * The Alt set repeats the same three shapes in the lighter colour.
     */
    val headerAltDrawable: GradientDrawable = ShapeBuilder.create().apply {
        setCornerRadiiSwapped(padding, 0F, padding, 0F)
        setColor(Color.parseColor("#F1F1F1"))
    }.drawable
    val rowAltDrawable: GradientDrawable = ShapeBuilder.create().apply {
        setCornerRadiiSwapped(0F, padding, 0F, padding)
        setColor(Color.parseColor("#F1F1F1"))
    }.drawable
    val cellAltDrawable: GradientDrawable = ShapeBuilder.create().apply {
        setColor(Color.parseColor("#F1F1F1"))
    }.drawable
    val apiService: ApiService = RetrofitClient.getApiService()


    abstract fun fetchTableData(submitModel: SevenDayTrendsModel.SubmitModel): Observable<ArrayList<TableCell>>

    abstract fun generateInfo(submitModel: SevenDayTrendsModel.SubmitModel, type: Int): Observable<TrendDetail>

    /**
     * type defaults to 0, which TrendViewModel.loadTrends relies on by omitting it.
     */
    abstract fun generateTrendData(submitModel: SevenDayTrendsModel.SubmitModel, type: Int = 0): Observable<SevenDayTrendsModel>
}
