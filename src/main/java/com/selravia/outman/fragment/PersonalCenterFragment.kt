/*
 * Fills the personal center screen from three requests: user detail, ability trend and role rank.
 * Observable.zip waits for one result of each, then binds the detail model and the rank text. It
 * hands the trend to renderAbilityTrend, which draws the line chart, adds one bottom tab per day
 * and shows the work table for the chosen day. The swipe-refresh spinner stops when the combined
 * result arrives or fails, and a pull reruns all three requests. The binding made in onCreateView
 * must exist before onLazyInitView starts loading.
 */
package com.selravia.outman.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TableLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.selravia.business_manager.R
import com.selravia.business_manager.base_classes.BaseFragment
import com.selravia.business_manager.base_classes.SelraviaToolBar
import com.selravia.business_manager.databinding.MineInfoDetailBaseBinding
import com.selravia.business_manager.observers.RequestObserver
import com.selravia.business_manager.ui.custom_view.TableContainerController
import com.selravia.business_manager.ui.personal_center.SettingActivity
import com.selravia.business_manager.utils.AvatarHelper
import com.selravia.business_manager.utils.DateUtils
import com.selravia.business_manager.utils.MPChartHelper
import com.selravia.outman.models.MineInfoDetailModel
import com.selravia.outman.models.UserAbilityDailyItem
import com.selravia.outman.models.UserAbilityDailyModel
import com.selravia.outman.models.UserRoleRankModel
import com.selravia.outman.net.RetrofitClient
import com.selravia.outman.net.RxSchedulers
import com.selravia.outman.view.BarTab
import com.selravia.outman.view.BottomBar
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.LineDataSet
import io.reactivex.Observable
import io.reactivex.functions.Function3
import org.jetbrains.anko.support.v4.startActivity

class PersonalCenterFragment : BaseFragment() {
    /**
     * Set in onCreateView; loadUserData writes model and sequence into it.
     */
    private lateinit var binding: MineInfoDetailBaseBinding

    companion object {
        fun newInstance(): PersonalCenterFragment {
            return PersonalCenterFragment().apply {
                // Gives the fragment an empty arguments bundle.
                arguments = Bundle()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            com.selravia.outman.saas.R.layout.activity_personal_center,
            container,
            false
        )
        return binding.root
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        setupListeners()
        loadUserData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun renderAbilityTrend(userAbilityDailyModel: UserAbilityDailyModel) {
        requireView().findViewById<TextView>(R.id.tv_user_job).setSelected(true)
        // Labels and values share indexes, one pair per daily entry; a null daily list leaves both
        // empty.
        val labelList = ArrayList<Pair<String, String>>()
        val valueList = ArrayList<Float>()
        userAbilityDailyModel.userAbilityDaily?.forEach {
            labelList.add(DateUtils.formatDateAndWeekday(it.date))
            valueList.add(it.abilityNumber)
        }
        requireView().findViewById<LineChart>(R.id.lc_cubic).apply {
            MPChartHelper.setupInteractiveChart(this, 40f)
            MPChartHelper.setSingleLineData(this, LineDataSet.Mode.CUBIC_BEZIER, valueList)
            visibility = View.VISIBLE
        }
        // One tab per label, so a tab's index is the same index into userAbilityDaily that
        // onTabSelected reads.
        labelList.forEach {
            requireView().findViewById<BottomBar>(R.id.bottomBar).addTab(
                BarTab(
                    baseActivity, android.util.Pair(
                        it.first,
                        it.second
                    )
                )
            )
        }
        // Raises the bar in its parent's drawing order so it draws over overlapping siblings such
        // as the chart.
        requireView().findViewById<BottomBar>(R.id.bottomBar).bringToFront()
        // The first day's table is shown before any tab is chosen. A null daily list passes null,
        // which builds a table with no data rows.
        val first = userAbilityDailyModel.userAbilityDaily?.get(0)
        renderWorkTable(first)
        requireView().findViewById<BottomBar>(R.id.bottomBar).setOnTabSelectedListener(object :
            BottomBar.OnTabSelectedListener {
            override fun onTabReselected(position: Int) {
            }

            override fun onTabUnselected(position: Int) {
            }

            // Re-renders the table from the day at the chosen tab index.
            override fun onTabSelected(current: Int, last: Int) {
                val item = userAbilityDailyModel.userAbilityDaily?.get(current)
                renderWorkTable(item)
            }

        })
    }

    private fun loadUserData() {
        val service = RetrofitClient.getApiService()
        val mineInfo = service.userDetail().compose(RxSchedulers.applySchedulers())
        val abilityInfo =
            service.userAbilityTrend().compose(RxSchedulers.applySchedulers())
        val rankInfo = service.userRoleRank().compose(RxSchedulers.applySchedulers())
        // zip emits only after all three sources have emitted. If one request fails, the error
        // path runs and nothing is rendered.
        Observable.zip(
            mineInfo,
            abilityInfo,
            rankInfo,
            Function3<MineInfoDetailModel, UserAbilityDailyModel, UserRoleRankModel, Boolean> { t1, t2, t3 ->
                requireView().findViewById<BottomBar>(R.id.bottomBar).clear()
                // The bottom bar was cleared just above, so a refresh does not append a second set
                // of day tabs to the first.
                binding.model = t1
                // A missing rank shows a dash in place of the number.
                binding.sequence = AvatarHelper.createColoredText("昨日同岗 第" + "${t3.rank ?: " - "}", Color.RED, 5)
                renderAbilityTrend(t2)
                true
            }).subscribe(object : RequestObserver<Boolean>(baseActivity!!) {
            override fun onNext(data: Boolean) {
                super.onNext(data)
                // Stops the spinner started by a pull once everything is rendered.
                requireView().findViewById<SwipeRefreshLayout>(R.id.swiperefresh).isRefreshing =
                    false
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                // Also stopped on failure, so the spinner does not keep running after an error.
                requireView().findViewById<SwipeRefreshLayout>(R.id.swiperefresh).isRefreshing =
                    false
            }
        })
    }

    private fun setupListeners() {
        requireView().findViewById<SelraviaToolBar>(R.id.personal_toolbar)
            .setRightOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    startActivity<SettingActivity>()
                }
            })
        requireView().findViewById<SelraviaToolBar>(R.id.personal_toolbar).setLeftInVisible()
        requireView().findViewById<SwipeRefreshLayout>(R.id.swiperefresh)
            .setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
                override fun onRefresh() {
                    // A pull reruns all three requests together through the same zip.
                    loadUserData()
                }
            })
    }

    private fun renderWorkTable(item: UserAbilityDailyItem?) {
        // Keys are (row, column). Data rows start at 1, and columns 1 to 4 hold total, finished,
        // rate and weight, matching the four headers after the first. The category names go into
        // rowDesc.
        val cellHashMap: MutableMap<Pair<Int, Int>, CharSequence> = LinkedHashMap()
        val categories: ArrayList<String> = ArrayList<String>()
        item?.userDailyWorkList?.also {
            it.forEachIndexed { index, userDailyWorkListItem ->
                categories.add(userDailyWorkListItem.workCategoryName)
                cellHashMap[Pair(index + 1, 1)] = "${userDailyWorkListItem.totalNum}"
                cellHashMap[Pair(index + 1, 2)] = "${userDailyWorkListItem.finishNum}"
                cellHashMap[Pair(index + 1, 4)] = "${userDailyWorkListItem.weight}"
                // Rate is a fraction shown as a truncated percent, e.g. 0.756 becomes 75.6 and
                // then 75%; a null rate leaves the cell empty.
                cellHashMap[Pair(index + 1, 3)] = userDailyWorkListItem.rate?.let { rate ->
                    "${(rate * 100).toInt()}%"
                } ?: ""
            }
        }
        val tb = TableContainerController.TableData(
            id = 0L,
            rowDesc = categories,
            headers = mutableListOf("事项", "收到", "完成", "完成比", "权重"),
            StringData = cellHashMap
        )
        TableContainerController.bindTable(
            tb,
            requireView().findViewById<TableLayout>(R.id.table)
        )
    }

}
