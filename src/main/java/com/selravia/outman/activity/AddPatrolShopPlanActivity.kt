/*
 * Builds a store-patrol plan and submits it, either as a new plan or as an update to an existing
 * one. Every choice on the screen is written into one AddFrontPlanSubmit: the store and the check
 * forms come back from ShopListAndFormPickerActivity, the reminder from KVSelectActivity, and the
 * date and time from pickers. Update mode begins when a sticky PSPDetailData event is delivered
 * while onCreate registers with EventBus; that event prefills the plan and switches the submit
 * call to updateFrontPlan. The toolbar's right button validates the plan, asks for confirmation,
 * calls the API, posts RefreshEvent on success and closes the screen.
 */
package com.selravia.outman.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.selravia.business_manager.base_classes.BaseActivity
import com.selravia.business_manager.databinding.FormSummaryItemBinding
import com.selravia.business_manager.databinding.PspDetailBinding2
import com.selravia.business_manager.observers.RequestObserver
import com.selravia.business_manager.ui.comment.AlertDialogs
import com.selravia.business_manager.ui.custom_view.KVSelectActivity
import com.selravia.business_manager.ui.custom_view.KeyValueData
import com.selravia.business_manager.utils.AvatarHelper
import com.selravia.outman.models.AddFrontPlanSubmit
import com.selravia.outman.models.FormListItemSubmit
import com.selravia.outman.models.FormSummaryItem
import com.selravia.outman.models.PSPDetailData
import com.selravia.outman.models.RemindArr
import com.selravia.outman.models.RemindItem
import com.selravia.outman.models.ShopItem
import com.selravia.outman.net.RetrofitClient
import com.selravia.outman.net.RxSchedulers
import com.selravia.outman.saas.R
import com.selravia.outman.utils.DatePickerHelper
import com.google.gson.Gson
import kotlinx.android.synthetic.main.activity_add_patrol_shop_plan.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.startActivityForResult
import java.util.Date
import com.selravia.business_manager.utils.random.SeededRandom

class AddPatrolShopPlanActivity:BaseActivity(),View.OnClickListener{
    private lateinit var binding:PspDetailBinding2
    /**
     * Department passed to both pickers; it comes from the dptId extra for a new plan or from
     * relateDptId in update mode.
     */
    private var dptId:Long?=null
    /**
     * Request code for the reminder pick, drawn again on each open; it stays -1 until then, so no
     * result can match it earlier.
     */
    private var remindRequestCode= -1
    /**
     * Set only by receiveMenuListData; it chooses the confirm text and whether updateFrontPlan or
     * saveFrontPlan is called.
     */
    private var isUpdate=false
    /**
     * The single request body that every pick writes into and that the submit button validates and
     * sends.
     */
    private var planSubmit:AddFrontPlanSubmit=AddFrontPlanSubmit()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
       // The content view and binding must exist before EventBus registration, because a sticky
       // PSPDetailData delivered during register writes to binding and the toolbar.
       binding=DataBindingUtil.setContentView(this,R.layout.activity_add_patrol_shop_plan)
        AvatarHelper.setStatusBarDefaultColor(this)
        // Registering delivers any pending sticky PSPDetailData at once, so isUpdate may already
        // be true on the lines below.
        EventBus.getDefault().register(this)
        val extraDptId=intent.getLongExtra("dptId",-1)
        // In update mode the prefilled relateDptId and form list are kept. A missing extra reads
        // as -1 and leaves dptId null.
        if (extraDptId != -1L && !isUpdate) {
            dptId=extraDptId
            dptId?.let {
                planSubmit.relateDptId=it
                planSubmit.formList= arrayListOf()
            }
        }
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Balances the register call in onCreate, so the finished activity receives no more
        // events.
        EventBus.getDefault().unregister(this)
    }


    private fun initView(){
        toolbar.setLeftOnClickListener(object :View.OnClickListener{
            override fun onClick(p0: View?) {
                finish()
            }
        })
        stv_shop.setOnClickListener(this)
        stv_date.setOnClickListener(this)
        stv_time.setOnClickListener(this)
        stv_notice.setOnClickListener(this)
        iv_add_table.setOnClickListener(this)
        toolbar.setRightOnClickListener(object :View.OnClickListener{
            override fun onClick(p0: View?) {
              // A missing store id falls back to 0 and fails the check, like any other
              // non-positive id.
              val relid=  planSubmit.targetDptId?:0L
                // Checks run in the order store, date, time, forms; the first missing value shows
                // its toast and stops the submit.
                if (relid<=0){
                   Toast.makeText(this@AddPatrolShopPlanActivity,"请选择门店",Toast.LENGTH_SHORT).show()
                    return
                }
                if (TextUtils.isEmpty(planSubmit.planDate)){
                    Toast.makeText(this@AddPatrolShopPlanActivity,"请选择执行日期",Toast.LENGTH_SHORT).show()
                    return
                }

                if (TextUtils.isEmpty(planSubmit.planDateTime)){
                    Toast.makeText(this@AddPatrolShopPlanActivity,"请选择执行时间",Toast.LENGTH_SHORT).show()
                    return
                }
                val listSelected=planSubmit.formList
                // Counts every entry in formList, including those whose isDel was set by removing
                // their row.
                if (listSelected == null || listSelected.isEmpty()) {
                    Toast.makeText(this@AddPatrolShopPlanActivity,"请选择检查表",Toast.LENGTH_SHORT).show()
                    return
                }
               val b= AlertDialogs(this@AddPatrolShopPlanActivity).apply {
                    setTitleText("提示！")
                    setContentText("是否${if (isUpdate) "更新" else "新增"}巡店安排？")
                    setLeftText("否")
                    setRightText("是")
                }

                b.setRightOnClickListener(object :View.OnClickListener{
                    override fun onClick(p0: View?) {
                        if (isUpdate){
                        // In both branches the request runs asynchronously; the toast,
                        // RefreshEvent and finish happen only in onNext, after a successful
                        // response.
                        RetrofitClient.getApiService().updateFrontPlan(planSubmit).compose(RxSchedulers.applySchedulers()).subscribe(object :RequestObserver<String>(this@AddPatrolShopPlanActivity){
                            override fun onNext(json: String) {
                                super.onNext(json)
                                Toast.makeText(this@AddPatrolShopPlanActivity,"更新成功！",Toast.LENGTH_SHORT).show()
                                // Other screens receive RefreshEvent so they can reload before
                                // this one closes.
                                EventBus.getDefault().post(RefreshEvent())
                               finish()
                            }
                        })
                        }else{
                            RetrofitClient.getApiService().saveFrontPlan(planSubmit).compose(RxSchedulers.applySchedulers()).subscribe(object :RequestObserver<String>(this@AddPatrolShopPlanActivity){
                                override fun onNext(json: String) {
                                    super.onNext(json)
                                    Toast.makeText(this@AddPatrolShopPlanActivity,"新增成功！",Toast.LENGTH_SHORT).show()
                                    EventBus.getDefault().post(RefreshEvent())
                                    finish()
                                }
                            })
                        }
                        // Runs as soon as the request has been started, not when it completes.
                        b.dismiss()
                    }
                })
                b.show()
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results without data are ignored, and resultCode is not checked, so any returned Intent
        // is handled.
        if (data != null){
            // Picked forms are appended as new rows; existing rows and formList entries are kept.
            if (requestCode==1001){
               addFormItems(data.getSerializableExtra("selected_list") as? List<FormSummaryItem>)
            }else if(requestCode==remindRequestCode){
                // Matches only the code drawn in the latest stv_notice click.
                val item= data.getParcelableExtra<RemindItem>(KVSelectActivity.RETURN_KEY)
                stv_notice.setRightString(item.remindName)
                planSubmit.remindType=item.remindType
            }else if (requestCode==1000){
                // Only the first picked store is used. A null list clears targetDptId, which the
                // submit check then rejects.
                val selected =data.getSerializableExtra("selected_list") as? List<ShopItem>
                val value= selected?.first()
                stv_shop.setRightString(value?.dptName)
                planSubmit.targetDptId=value?.shopId
            }
        }
    }

    override fun onClick(view: View?) {
        when(view?.id){
            R.id.stv_shop->{
                // Stores are requested with activity_type 1 and forms with 0; their results are
                // told apart by request codes 1000 and 1001.
                startActivityForResult<ShopListAndFormPickerActivity>(1000, "activity_type" to 1,"dptId" to dptId)
            }

            R.id.stv_date->{
                val picker=DatePickerHelper.showTimePicker(null,"yyyy-MM-dd", booleanArrayOf(true,true,true,false,false,false),stv_date,object :DatePickerHelper.OnDateSelectListener{
                    override fun onDateSelect(date: Date) {
                        // planDate takes the text now shown in stv_date, the view handed to the
                        // helper, rather than formatting the Date argument.
                        planSubmit.planDate=stv_date.getRightString()
                    }
                })
                picker.show()
            }

            R.id.stv_time->{
                val picker=DatePickerHelper.showTimePicker(null,"HH:mm", booleanArrayOf(false,false,false,true,true,false),stv_time,object :DatePickerHelper.OnDateSelectListener{
                    override fun onDateSelect(date: Date) {
                        // Stores stv_time's text, the same way planDate is stored above.
                        planSubmit.planDateTime=stv_time.getRightString()
                    }
                })
                picker.show()
            }

            R.id.stv_notice-> {
                // reminder options offered in the selection screen
                val item=Gson().fromJson("""{
        "remindArr": [
            {
                "remindType": 1,
                "remindName": "日程开始时"
            },
            {
                "remindType": 2,
                "remindName": "提前15分钟"
            },
            {
                "remindType": 3,
                "remindName": "提前30分钟"
            },
            {
                "remindType": 4,
                "remindName": "提前1小时"
            },
            {
                "remindType": 5,
                "remindName": "提前2小时"
            },
            {
                "remindType": 6,
                "remindName": "提前1天"
            },
            {
                "remindType": 7,
                "remindName": "无"
            }
        ]
    }""", RemindArr::class.java)
                // KVSelectActivity receives the options through a sticky KeyValueData event rather
                // than through the Intent, with valueProperty set to remindName.
                val intent= Intent(this, KVSelectActivity::class.java)
                val data= KeyValueData<RemindItem>()
                data.data = (item.remindArr)
                data.valueProperty = (RemindItem::remindName)
                EventBus.getDefault().postSticky(data)
                // Masking with 0xFF keeps the code in 0..255, so it can never equal 1000 or 1001.
                // For example, a nextInt result of 1000 (0x3E8) becomes 232 (0xE8).
                remindRequestCode = SeededRandom.nextInt(Int.MAX_VALUE) and 0xFF
                startActivityForResult(intent, remindRequestCode)
            }

            R.id.iv_add_table->{
                // Passes the current formList so the picker receives the forms already chosen.
                startActivityForResult<ShopListAndFormPickerActivity>(1001, "activity_type" to 0,"dptId" to dptId,"selected_form_list" to planSubmit.formList)
            }
        }
    }

    /**
     * Sticky, so a PSPDetailData posted before this activity exists is still delivered on
     * register. It runs on the main thread because it touches views.
     */
    @Subscribe(threadMode= ThreadMode.MAIN,sticky = true)
    fun receiveMenuListData(item:PSPDetailData){
        toolbar.setTitle("更新巡店")
        isUpdate=true
        // Fills the displayed fields through data binding. planSubmit is copied field by field
        // because it, not the binding, is what gets sent.
        binding.pspDetail=item
        this.dptId=item.relateDptId
        planSubmit.id=item.id
        planSubmit.exeId=item.exeId
        planSubmit.targetDptId=item.shopId
        planSubmit.relateDptId=item.relateDptId
        planSubmit.planDate=item.planDateFormat
        planSubmit.planDateTime=item.planDateTime
        planSubmit.remindType=item.remindType
        // Resets formList so that addFormItems rebuilds it from this plan's own forms only.
        planSubmit.formList=arrayListOf()
        addFormItems(item.asFormSummaryItemList())
        // Removing the sticky event keeps it from prefilling the next opening of this screen.
        EventBus.getDefault().removeStickyEvent(item)
    }

    /**
     * Adds one row per selected form to ll_container and appends a matching submit item to
     * formList; a null selection adds nothing.
     */
    private fun addFormItems(selected: List<FormSummaryItem>?) {
        val finalList= mutableListOf<FormListItemSubmit>()
    selected?.forEach{s->
        val c=FormListItemSubmit(s.id, isDel = false)
        val binding: FormSummaryItemBinding = DataBindingUtil.inflate(LayoutInflater.from(this), com.selravia.outman.saas.R.layout.item_form, ll_container, false)
        binding.item =s
        ll_container.addView(binding.root)
        // The icon removes the row and sets isDel on c, the same object that goes into formList,
        // so the item stays in the list flagged as deleted.
        binding.icon.setOnClickListener(object :View.OnClickListener{
            override fun onClick(p0: View?) {
                ll_container.removeView(binding.root)
                c.isDel=true
            }
        })
     if (!c.isDel){
         finalList.add(c)
     }
    }
    // Nothing is added when formList is null, which happens when neither a dptId extra nor update
    // data has set it.
    planSubmit.formList?.addAll(finalList)
    }

}
