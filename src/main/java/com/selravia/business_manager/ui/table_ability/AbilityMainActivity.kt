/*
 * Loads a multi-section ability form, either from a local cache file named from the arrange, shop
 * and form ids or from the server, and shows its sections in a list. On each resume, onResume
 * picks the source, and both paths pass the model through updateSubFormStates, which recomputes
 * the done and pass flags and unlocks sections in order. Pressing the result button first uploads
 * any images not yet uploaded and writes their URLs back into the model and the cache. It then
 * posts the whole model. On success it opens the report, posts the finished form id on EventBus
 * and closes the screen.
 */
package com.selravia.business_manager.ui.table_ability

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.selravia.business_manager.base_classes.BaseActivity
import com.selravia.business_manager.models.FormType
import com.selravia.business_manager.models.QiNiuResponseBean
import com.selravia.business_manager.observers.RequestObserver
import com.selravia.business_manager.utils.AvatarHelper
import com.selravia.business_manager.utils.ImageUploader
import com.selravia.business_manager.utils.LogUtils
import com.selravia.outman.net.CodeException
import com.selravia.outman.net.RetrofitClient
import com.selravia.outman.saas.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_ability_main.*
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.sdk25.coroutines.onClick
import com.selravia.business_manager.utils.MultipleFilesUploadListener

class AbilityMainActivity: BaseActivity() {

    lateinit var mShopId: String
    lateinit var mFormId: String
    lateinit var mFormType: String
    lateinit var mArrangeId: String

    lateinit var adapter: AbilityMainAdapter

    val tag = "AbilityMainActivity"

    lateinit var abilityFileName:String
    lateinit var mFileHelper: AbilityFileHelper

    private var previousSubForm:SubFormModel? = null

    var model:AbilityModel? =null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ability_main)
        AvatarHelper.setStatusBarDefaultColor(this)

        mFormId = intent.getStringExtra("AbilityMainActivity_form_id")
        mFormType = intent.getStringExtra("AbilityMainActivity_formtype")
        mShopId = intent.getStringExtra("AbilityMainActivity_shop_id")
        mArrangeId = intent.getStringExtra("AbilityMainActivity_param_arrange_id")

        // The same file name is passed to both the file helper and the adapter, so it must be
        // built before either of them is created.
        abilityFileName = AvatarHelper.buildCacheKey(
            arrangeId = mArrangeId,
            shopId = mShopId,
            checkListId = mFormId
        )
        mFileHelper = AbilityFileHelper(abilityFileName)

        list.layoutManager = LinearLayoutManager(this)
        adapter = AbilityMainAdapter(this,abilityFileName)
        list.adapter = adapter

        bt_result.onClick {
            uploadImagesAndSubmit()
        }


    }

    override fun onResume() {
        super.onResume()
        // This check runs on every resume, not only once in onCreate, so each return to this
        // screen rebuilds the model and its section states from the cache file or from the server.
        if (!mFileHelper.fileExists()){          // file not exist, retrieve from server
            fetchAbilityForm()
        } else{
            displayLocalModel()
        }
    }

    /**
     * Check if image files need to be uploaded. After this finishes, call a method to actually
     * submit the form to the server.
     */
    private fun uploadImagesAndSubmit() {
        // If no model has been loaded yet, for example while the first fetch is still pending, the
        // button does nothing.
        val m = model?:return
        // The model itself is the request body, so the identifying ids are copied onto it just
        // before it is sent.
        m.patrolShopArrangeID = mArrangeId
        m.shopID = mShopId
        m.formID = mFormId
        m.formType = mFormType
        val imageArray = m.getAllUnUploadedImage()
        if (imageArray.isNotEmpty()) {
            // On this path the form is submitted only from uploadListener.onUploadSucceed. A
            // failed upload leads to no submission.
            val uploader = ImageUploader(*imageArray.toTypedArray())
            uploader.setListener(uploadListener)
            uploader.start()
        } else {
            submitForm()
        }

    }

    /**
     * 提交表单 到 服务器
     */
    private fun submitForm() {
        // The check is done inside flatMap, so the CodeException thrown for any section that is
        // usable but not done becomes an error for RequestObserver instead of leaving the stream.
        // The save request is then never made.
        Observable.just(model!!)
            .flatMap{
                val array = it.subFormArray
                array.forEach {
                    if (it.isUsable && !it.isDone){
                        throw CodeException(code = 500, respMsg = "请先完成所有题项")
                    }
                }
                RetrofitClient.getApiService().saveAbilityFormResult(model!!)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :RequestObserver<Map<String, String>>(this){
                override fun onNext(map: Map<String, String>) {
                    super.onNext(map)
                    val reportId = map["reportID"]
                    // The form type string is parsed as an integer code, which selects the report
                    // opener through FormType.fromCode.
                    FormType.fromCode(mFormType.toInt()).openReport(
                        this@AbilityMainActivity,
                        reportId!!
                    )
                    // Posts a Triple of event name, form id and report id on the default EventBus
                    // before the screen finishes.
                    EventBus.getDefault().post(
                        Triple("EVENT_BUS_NOTIFY_CHECKLIST_ID_FINISHED",
                            mFormId,
                            reportId.toString())
                    )
                    finish()
                }
            })

    }


    /**
     * 从 服务器 上取得表单
     */
    fun fetchAbilityForm() {
        RetrofitClient.getApiService().getAbilityForm(mapOf(
            "formID" to mFormId,
            "formType" to mFormType,
            "shopID" to mShopId
        ))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : RequestObserver<AbilityModel>(this){
                override fun onNext(it: AbilityModel) {
                    super.onNext(it)
                    // The model is stored and its states are recomputed before the cache is
                    // written, so the saved file holds the computed flags.
                    model = it
                    updateSubFormStates(it)
                    tv_shopname.text = it.shopName
                    tv_brand.text = it.brandName
                    tv_date.text = it.gradeDate

                    adapter.onDataRefreshed(it.subFormArray, false)
                    mFileHelper.save(it)
                }
            })
    }

    fun displayLocalModel(){
        // onResume calls this only when the cache file exists. A null result would throw at the
        // non-null assertion below.
        val m = mFileHelper.loadFromFile() as AbilityModel?
        model = m
        updateSubFormStates(m!!)
        tv_shopname.text = m.shopName
        tv_brand.text = m.brandName
        tv_date.text = m.gradeDate

        adapter.onDataRefreshed(m.subFormArray, false)
    }


    /**
     * Update states of sub-forms of the model
     */
    private fun updateSubFormStates(model:AbilityModel){
        // The predecessor is reset so that the first section of each pass is treated as having
        // none.
        previousSubForm = null
        model.subFormArray.forEach { subForm ->
            val subFormKindArray = subForm.subFormKindArray
            subFormKindArray.forEach { subFormKind ->
                val problemArray = subFormKind.problemArray
                // A kind is marked not done while any of its problems is undone. Otherwise, unless
                // a person changed it, it fails if any problem is not both passed and not N/A. For
                // example, problems [pass, pass+N/A] lead to setNo.
                if (problemArray.count { !it.isDone } > 0) {
                    subFormKind.isDone = (false)
                } else if (!subFormKind.isChangeByHumanBeing) {
                    if (problemArray.count { !(it.isPass && !it.isNa) } > 0){
                        subFormKind.setNo()
                    } else{
                        subFormKind.setYes()
                    }
                }
            }
            // A section follows the same rule over its kinds: not done if any kind is undone, no
            // if any kind fails, yes otherwise.
            if (subForm.subFormKindArray.count { !it.isDone } > 0) {
                subForm.isDone = (false)
            } else if (subForm.subFormKindArray.count { !it.isPass } > 0) {
                subForm.setNo()
            } else {
                subForm.setYes()
            }

            // the first sub-form is always usable, later ones only after the previous one passed
            val pre = previousSubForm
            // For sections A, B and C, A is always usable. B is usable only if A is done and
            // passed. If A fails, both B and C are locked, because C also needs B to be usable.
            subForm.isUsable = (
                pre == null || (pre.isUsable && pre.isDone && pre.isPass)
            )

            previousSubForm = subForm
        }
    }

    ///////////////////////////  Upload images //////////////////////////////////

    private val uploadListener = object : MultipleFilesUploadListener {
        override fun onStartGetToken() {

        }
        @SuppressLint("CheckResult")
        override fun onStartUpload() {

        }
        override fun onUploadProgress(
            percentage: Int,
            bytesInProgress: Long,
            totalBytes: Long
        ) {
            // Progress is only logged, at error level, and nothing is shown to the user.
            LogUtils.logError(
                tag, "onUploadProgress percentage:$percentage" +
                        "  bytesInProgress:$bytesInProgress" +
                        "  totalBytes:$totalBytes"
            )

        }
        override fun onUploadFailed() {
        }
        // Each response key is matched to an image in the model and given its URL. The model is
        // saved to the cache before submitting, so the recorded URLs are kept even if the
        // submission then fails.
        override fun onUploadSucceed(resp: MutableList<QiNiuResponseBean>) {
            val m = model?:return
            resp.forEach {
                m.setUnUploadImage(it.key, it.url)
            }
            mFileHelper.save(m)
            submitForm()
        }
    }

}
