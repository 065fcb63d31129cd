/*
 * Binds ReportVO rows from the load-more list into layout_dudaobiao views. Tapping a row resolves
 * its formType through FormType and opens that report by id.
 */
package com.selravia.business_manager.ui.task_weixiu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selravia.outman.saas.R
import com.selravia.business_manager.models.FormType
import com.selravia.business_manager.ui.custom_view.LoadMoreAdapter
import com.selravia.business_manager.ui.personal_center.ReportVO
import com.selravia.business_manager.utils.DateUtils2
import kotlinx.android.synthetic.main.layout_dudaobiao.view.*
import org.jetbrains.anko.sdk25.coroutines.onClick

class MonitorAdapter : LoadMoreAdapter<ReportVO>() {
    override fun bindContentViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            // Only content holders of this adapter's ViewHolder type are bound; other holders are
            // left untouched.
            holder.bindData(items[position])
        }
    }

    override fun createContentViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        return ViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_dudaobiao, parent, false))
    }

    inner class ViewHolder(val mView: View) : RecyclerView.ViewHolder(mView) {
        fun bindData(model: ReportVO) {
            mView.onClick {
                var formType = model.formType
                // The numeric form type picks the FormType whose openReport handles the tap; the
                // report id goes in as a string.
                val type = FormType.fromCode(formType)
                type.openReport(mView.context, model.reportId.toString())
            }
            // Shop name and report name are joined with no separator.
            mView.mReportName.text = "${model.shopName}${model.reportName}"
            // checkFormTime is multiplied by 1000 because formatDate takes milliseconds, so 1
            // becomes 1000.
            mView.mDate.text = "打表时间：" + DateUtils2.formatDate(model.checkFormTime * 1000, "yyyy-MM-dd  HH:mm")
            mView.mShopName.text = model.shopName
            mView.mReporterName.text = model.reporterName
        }
    }
}
