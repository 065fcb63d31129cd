/*
 * Loads an evaluation record for two ids and shows it as an editable form, then submits the user's
 * evaluation. In onCreate, the layout is bound, ARouter injects the ids, and loadEvalData runs.
 * Its success callback stores the model, fills in a default score and only then calls
 * setupEvalViews, so every view listener is wired after the response arrives. setupEvalViews
 * builds one SaveEvalSubmitModel that the label tabs, the rating bar and the submit handler all
 * write into. A successful save posts an EmptyEvent on EventBus and closes the activity.
 */
package com.selravia.outman.activity

import android.os.Bundle
import android.view.View
import android.widget.RatingBar
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.selravia.business_manager.base_classes.BaseActivity
import com.selravia.business_manager.databinding.ReportEvalBinding
import com.selravia.business_manager.observers.RequestObserver
import com.selravia.business_manager.utils.AvatarHelper
import com.selravia.outman.adapter.SetImagePick
import com.selravia.outman.models.report_form_list.ReportEvalModel
import com.selravia.outman.models.report_form_list.SaveEvalSubmitModel
import com.selravia.outman.net.RetrofitClient
import com.selravia.outman.net.RxSchedulers
import com.selravia.outman.saas.R
import com.selravia.outman.utils.ImageUrlUtils
import com.selravia.outman.view.BarTextTab
import com.selravia.outman.view.BottomBar
import kotlinx.android.synthetic.main.activity_decl_eval.*
import org.greenrobot.eventbus.EventBus

@Route(path = "/selravia/dec_eval_act")
class DeclarationEvaluateActivity : BaseActivity() {

    @Autowired(name = "reporting_form_operate_id")
    @JvmField
    var reportingFormOperateId = 0L

    @Autowired(name = "reporting_form_result_id")
    @JvmField
    var reportingFormResultId = 0L

    private lateinit var binding: ReportEvalBinding

    /**
     * Null until queryEval succeeds, and it is never reset after that.
     */
    private var evalModel: ReportEvalModel? = null

    private fun setupEvalViews() {

        binding.toolBar.setTitle("满意度评价")

        val submitModel = SaveEvalSubmitModel(reportingFormResultId = reportingFormResultId)

        // This check also covers a null model or a null label list, because the safe call makes
        // the whole expression null.
        if (evalModel?.operateLabelList.isNullOrEmpty()) {
            bottomBar.visibility = View.GONE
        } else {
            // The first label is preselected, so a submit that never touches the tabs still sends
            // a label id.
            submitModel.selectedLableId = evalModel?.operateLabelList?.get(0)?.id

            for (item in evalModel?.operateLabelList ?: emptyList()) {
                bottomBar.addTextTab(BarTextTab(this, item.labelName))
            }

            bottomBar.setOnTabSelectedListener(object : BottomBar.OnTabSelectedListener {
                override fun onTabSelected(position: Int, prePosition: Int) {
                    // Tabs are added in list order, so tab position i maps to label i of the same
                    // list.
                    submitModel.selectedLableId = evalModel?.operateLabelList?.get(position)?.id
                }

                override fun onTabUnselected(position: Int) {
                }

                override fun onTabReselected(position: Int) {
                }

            })
        }

        binding.evalModel = evalModel

        // The picker is seeded with the record's existing image URLs, and its images list is read
        // again on each submit.
        val setImagePick = SetImagePick(123, rv_grid, this).apply {
            setImages(evalModel?.imgUrls)
        }

        rb3.onRatingBarChangeListener = object : RatingBar.OnRatingBarChangeListener {
            override fun onRatingChanged(ratingBar: RatingBar?, v: Float, b: Boolean) {
                // For example, a rating of 4.5 shows "4.5分" and stores 4.5f in the submit model.
                tv_score.text = "${v}分"
                submitModel.score = v
            }

        }

        binding.submitButton.setOnClickListener {
            submitModel.evaluationContent = et_eval_content.text.toString()
            submitModel.imgUrls = ImageUrlUtils.joinImageUrls(setImagePick.images)
            // Only a zero-length text is rejected, so whitespace-only content passes and is sent.
            if (submitModel.evaluationContent.isEmpty()) {
                val toast = Toast.makeText(this, "评价不能为空！", Toast.LENGTH_SHORT)
                toast.show()
                return@setOnClickListener
            }
            // a "null" entry among the joined URLs marks a photo that is still uploading
            if (submitModel.imgUrls.contains("null")) {
                val toast = Toast.makeText(this, "照片正在上传，请稍后！", Toast.LENGTH_SHORT)
                toast.show()
                return@setOnClickListener
            }
            // The request is sent only after both checks pass; each click that passes sends a new
            // request.
            RetrofitClient.getApiService().saveEval(submitModel)
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(object : RequestObserver<String>(this) {
                        override fun onNext(t: String) {
                            super.onNext(t)
                            val toast = Toast.makeText(this@DeclarationEvaluateActivity, "评价成功！", Toast.LENGTH_SHORT)
                            toast.show()
                            // The EventBus post happens before finish(), so subscribers hear about
                            // the save while this activity is still closing.
                            EventBus.getDefault().post(EmptyEvent())
                            finish()
                        }
                    })
        }
    }

    private fun loadEvalData() {
        // Both ids go into the query map as they are; an id missing from the launching intent
        // stays 0.
        val params = mapOf(Pair("reportingFormOperateId", reportingFormOperateId),
                Pair("reportingFormResultId", reportingFormResultId))

        RetrofitClient.getApiService().queryEval(params)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(object : RequestObserver<ReportEvalModel>(this) {
                    override fun onNext(t: ReportEvalModel) {
                        super.onNext(t)
                        evalModel = t
                        // A response without a score gets 5f, so the form opens with a score of 5
                        // instead of null.
                        evalModel?.score = t.score ?: 5f
                        setupEvalViews()
                    }
                })
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_decl_eval)

        AvatarHelper.setStatusBarDefaultColor(this)

        // Injection has to run before loadEvalData, because the query reads the two id fields.
        ARouter.getInstance().inject(this)
        loadEvalData()
    }
}
