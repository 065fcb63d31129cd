/*
 * Renders one shop card from a ShopCardModel: a name and description, a row of statistic views,
 * and finished and unfinished arrangement lists. The constructor inflates the card layout into
 * this view and caches its child views. setContainers then supplies the two ViewPool instances,
 * and mShopCardModel may be assigned only after that. Each assignment hands every current child of
 * the three lists back to its pool, then obtains and fills one pooled view per model entry, so
 * repeated binds reuse views.
 */
package com.selravia.business_manager.ui.custom_view.shop_card_view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.selravia.business_manager.ui.table_xuanxiang.ViewPool
import com.selravia.business_manager.utils.DisplayUtils
import com.selravia.outman.saas.R

class ShopCardView : LinearLayout {
    lateinit var mTvHeadName: TextView
    lateinit var mLLHeadStatisticsContainer: LinearLayout
    lateinit var mLLFinishContainer: LinearLayout
    lateinit var mLLUnFinishContainer: LinearLayout
    lateinit var mTvStatus: TextView
    lateinit var mLLArrangeContainer: LinearLayout
    lateinit var mViewArrangeLine: View
    /**
     * Supplies and takes back StatisitcsView rows. It is set only through setContainers, and
     * because it is lateinit, reading it before then throws.
     */
    lateinit var mStatisticsViewContainer: ViewPool<StatisitcsView>
    /**
     * A single pool serves both the finished and the unfinished lists, since both hold ResultView
     * rows.
     */
    lateinit var mResultViewContainer: ViewPool<ResultView>

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Kotlin runs property initializers before a secondary constructor body, so mMathParent,
        // declared at the bottom, already exists here. The 5 dp top margin is set on that one
        // object, which every statistic and result row later takes as its layoutParams.
        mMathParent.topMargin = DisplayUtils.dpToPx(5F)
        // Inflating with attachToRoot true puts the layout's views under this LinearLayout, and
        // the returned layoutView is this view itself.
        val layoutView = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.shop_card, this, true)
        mTvHeadName = layoutView.findViewById(R.id.tv_head_name)
        mLLHeadStatisticsContainer =
            layoutView.findViewById(R.id.ll_head_statistics_container)
        mLLFinishContainer = layoutView.findViewById(R.id.ll_finish_container)
        mLLUnFinishContainer = layoutView.findViewById(R.id.ll_unfinish_container)
        mLLArrangeContainer = layoutView.findViewById(R.id.ll_arrange_container)
        mTvStatus = layoutView.findViewById(R.id.tv_status)
        mViewArrangeLine = layoutView.findViewById(R.id.view_arrange_line)
    }

    /**
     * Must be called before the first assignment to mShopCardModel, because the setter reads both
     * pools.
     */
    fun setContainers(staticsContainer: ViewPool<StatisitcsView>, arrangeContainer: ViewPool<ResultView>) {
        mStatisticsViewContainer = staticsContainer
        mResultViewContainer = arrangeContainer
    }

    /**
     * Assigning null is ignored, so both the stored model and the displayed content stay as they
     * were.
     */
    var mShopCardModel: ShopCardModel? = null
        set(value) {
            value?.let {
                field = it
                this.mTvHeadName.text = it.shopName
                mTvStatus.text = it.desc
                // Each list's current rows go back to their pool before any new ones are obtained,
                // so this bind can reuse them.
                mStatisticsViewContainer.recycleChildren(mLLHeadStatisticsContainer)
                mResultViewContainer.recycleChildren(mLLFinishContainer)
                mResultViewContainer.recycleChildren(mLLUnFinishContainer)
                it.statisticsModels.forEach { statisticsModel ->
                    val statisticsView = mStatisticsViewContainer.obtain()
                    statisticsView.layoutParams = mMathParent
                    statisticsView.mTVStatisticsName.text = statisticsModel.name
                    statisticsView.mTvStatisticsOne.text = statisticsModel.first
                    statisticsView.mTvStatisticsTwo.text = statisticsModel.second
                    mLLHeadStatisticsContainer.addView(statisticsView)
                }
                //没有安排的时候需要隐藏
                if (it.finishedArranges.size == 0 && it.unFinishArranges.size == 0) {
                    // The arrangement block and its divider line are hidden or shown together. For
                    // example, one finished and zero unfinished entries take the else branch and
                    // show both.
                    mLLArrangeContainer.visibility = View.GONE
                    mViewArrangeLine.visibility = View.GONE
                } else {
                    mLLArrangeContainer.visibility = View.VISIBLE
                    mViewArrangeLine.visibility = View.VISIBLE
                    it.finishedArranges.forEach { finished ->
                        val resultView = mResultViewContainer.obtain()
                        resultView.layoutParams = mMathParent
                        resultView.mTvResultDate.text = finished.date
                        // The model's dateStatus and nameStatue values are passed straight to
                        // setTextColor as color ints.
                        resultView.mTvResultDate.setTextColor(finished.dateStatus)
                        resultView.mTvResultName.text = finished.name
                        resultView.mTvResultName.setTextColor(finished.nameStatue)
                        mLLFinishContainer.addView(resultView)
                    }

                    it.unFinishArranges.forEach { unFinish ->
                        val resultView = mResultViewContainer.obtain()
                        resultView.layoutParams = mMathParent
                        resultView.mTvResultDate.text = unFinish.date
                        resultView.mTvResultDate.setTextColor(unFinish.dateStatus)
                        resultView.mTvResultName.text = unFinish.name
                        resultView.mTvResultName.setTextColor(unFinish.nameStatue)
                        mLLUnFinishContainer.addView(resultView)
                    }
                }
                // A new layout pass is requested because the number of child rows may have
                // changed.
                requestLayout()
            }
        }

    val mMathParent = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
}
