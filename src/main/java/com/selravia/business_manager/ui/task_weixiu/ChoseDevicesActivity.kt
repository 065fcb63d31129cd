/*
 * Lets the user pick a device through up to four cascading levels and returns the choice as JSON.
 * Each level's items come from getTaskRepairDevice keyed by the parent's id, with 0 for the root,
 * and each level has its own grid and adapter. onCreate calls initView, which either restores a
 * previous pick from the JSON extra or fetches the root level. Clicking an item at level n records
 * it, clears deeper selections and fetches level n+1, whose arrival reveals rows through
 * updateLayoutVisibility. Confirming needs a level-2 selection and packs every level's items and
 * selections into a ChoseDevice.
 */
package com.selravia.business_manager.ui.task_weixiu

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import com.selravia.business_manager.base_classes.BaseActivity
import com.selravia.business_manager.utils.AvatarHelper
import com.selravia.business_manager.utils.ErrorLogger
import com.selravia.outman.saas.R
import com.google.gson.Gson
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_chose_devices.*
import org.jetbrains.anko.sdk25.coroutines.onClick
import com.selravia.outman.net.RetrofitClient

class ChoseDevicesActivity : BaseActivity() {




    /**
     * requestCode is sent back as the result code in setResult; extraDataKey names both the
     * incoming extra that restores a pick and the outgoing extra that carries the result.
     */
    companion object {
        val requestCode = 102
        val extraDataKey = "chose_data"

    }
    /**
     * Loads the children of the level-1 item into adapter2 and shows row 2 while hiding rows 3 and
     * 4; adapter3 and adapter4 keep their current items while hidden.
     */
    private fun fetchLevel2Devices(data: TDeviceType) {
        val devices = RetrofitClient.getApiService().getTaskRepairDevice(IdVo(data.id))
        devices.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<List<TDeviceType>> {
                override fun onSubscribe(d: Disposable) {
                    // Registers the request in subscriptions so it can be disposed along with the
                    // activity's other requests.
                    subscriptions.add(d)
                }

                override fun onComplete() {

                }

                override fun onNext(list: List<TDeviceType>) {
                   // adapter2 is assigned in initView before any click listener exists, so it is
                   // non-null by the time a response arrives.
                   adapter2!!.onDataRefreshed(list, false)
                    updateLayoutVisibility(2)
                }

                // Failures are only logged, so the rows and selections stay as they were before
                // the click.
                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    ErrorLogger.logError(e.message.toString())
                }
            })

    }

    /**
     * Same request pattern as level 2, filling adapter3 and showing rows 2 and 3.
     */
    private fun fetchLevel3Devices(data: TDeviceType) {
        val devices = RetrofitClient.getApiService().getTaskRepairDevice(IdVo(data.id))
        devices.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<List<TDeviceType>> {
                override fun onSubscribe(d: Disposable) {
                    subscriptions.add(d)
                }

                override fun onComplete() {

                }

                override fun onNext(list: List<TDeviceType>) {
                    adapter3!!.onDataRefreshed(list, false)
                    updateLayoutVisibility(3)
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    ErrorLogger.logError(e.message.toString())
                }
            })

    }

    /**
     * Same request pattern, filling adapter4 and making all four rows visible.
     */
    private fun fetchLevel4Devices(data: TDeviceType) {
        val devices = RetrofitClient.getApiService().getTaskRepairDevice(IdVo(data.id))
        devices.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<List<TDeviceType>> {
                override fun onSubscribe(d: Disposable) {
                    subscriptions.add(d)
                }

                override fun onComplete() {

                }

                override fun onNext(list: List<TDeviceType>) {
                   adapter4!!.onDataRefreshed(list, false)
                    updateLayoutVisibility(4)
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    ErrorLogger.logError(e.message.toString())
                }
            })

    }

    /**
     * One adapter per level, with index 1 as the root; all four are created in initView on both
     * branches.
     */
    var adapter1: ChoseDevicesAdapter? = null
    var adapter2: ChoseDevicesAdapter? = null
    var adapter3: ChoseDevicesAdapter? = null
    var adapter4: ChoseDevicesAdapter? = null
    /**
     * The current choice at each level; a click at one level nulls every deeper choice.
     */
    var selectedModel1: TDeviceType? = null
    var selectedModel2: TDeviceType? = null
    var selectedModel3: TDeviceType? = null
    var selectedModel4: TDeviceType? = null


    /**
     * Uses id 0 for the top level and does not call updateLayoutVisibility, so row 1 keeps
     * whatever visibility the layout gives it.
     */
    fun fetchRootDevices() {
        val devices = RetrofitClient.getApiService().getTaskRepairDevice(IdVo(0))
        devices.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<List<TDeviceType>> {
                override fun onSubscribe(d: Disposable) {
                    subscriptions.add(d)
                }

                override fun onComplete() {

                }

                override fun onNext(list: List<TDeviceType>) {
                    adapter1!!.onDataRefreshed(list, false)
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    ErrorLogger.logError(e.message.toString())
                }
            })

    }

    /**
     * Rows 2 and 3 are not hidden in the restore branch, so they show with the restored lists; row
     * 4 is shown only when a level-3 choice existed.
     */
    fun initView() {
        AvatarHelper.setStatusBarDefaultColor(this)
        val toEditContent = intent.getStringExtra(extraDataKey)
       var gson = Gson()
        // The null check lets toEditContent be used as non-null, and the blank check sends an
        // empty extra to a fresh load.
        if (toEditContent != null && !toEditContent.isNullOrBlank()) {
            // The parsed object must carry list1 and list2, because the !! calls throw if either
            // is missing; list3 and list4 are passed as they are.
            val parsed = gson.fromJson(toEditContent, ChoseDevice::class.java);
            mLayout4.visibility = View.GONE
            rv_grid4.visibility = View.GONE
            adapter1 = ChoseDevicesAdapter()
            rv_grid1.adapter = adapter1
            adapter2 = ChoseDevicesAdapter()
            rv_grid2.adapter = adapter2
            adapter3 = ChoseDevicesAdapter()
            rv_grid3.adapter = adapter3
            adapter4 = ChoseDevicesAdapter()
            rv_grid4.adapter = adapter4
            selectedModel1 = parsed.model1
            selectedModel2 = parsed.model2
            adapter1!!.onDataRefreshed(parsed.list1!!, false)
            adapter2!!.onDataRefreshed(parsed.list2!!, false)
            selectedModel3 = parsed.model3
            adapter3!!.onDataRefreshed(parsed.list3, false)
            // For example, a pick saved with model3 set brings back all four rows, while one with
            // model3 null leaves row 4 hidden.
            if (parsed.model3 != null) {
                selectedModel4 = parsed.model4
                adapter4!!.onDataRefreshed(parsed.list4, false)
                mLayout4.visibility = View.VISIBLE
                rv_grid4.visibility = View.VISIBLE
            }
        } else {
            //加载一级目录
            fetchRootDevices()
            // Only row 1 is usable until the first level-1 click.
            mLayout2.visibility = View.GONE
            mLayout3.visibility = View.GONE
            mLayout4.visibility = View.GONE
            rv_grid2.visibility = View.GONE
            rv_grid3.visibility = View.GONE
            rv_grid4.visibility = View.GONE
            adapter1 = ChoseDevicesAdapter()
            rv_grid1.adapter = adapter1
            adapter2 = ChoseDevicesAdapter()
            rv_grid2.adapter = adapter2
            adapter3 = ChoseDevicesAdapter()
            rv_grid3.adapter = adapter3
            adapter4 = ChoseDevicesAdapter()
            rv_grid4.adapter = adapter4
        }
        // Listeners are attached after both branches, so restored and fresh screens behave the
        // same once the user clicks.
        adapter1!!.setOnItemClickLitener(object : ChoseDevicesAdapter.OnItemClickListener {
            override fun onItemClick(view: View, model: TDeviceType, position: Int) {
                // Choosing a new root invalidates every deeper choice, so all three are cleared
                // before the level-2 request.
                selectedModel1 = model
                selectedModel2 = null
                selectedModel3 = null
                selectedModel4 = null
                fetchLevel2Devices(model)
            }

        })
        adapter2!!.setOnItemClickLitener(object : ChoseDevicesAdapter.OnItemClickListener {
            override fun onItemClick(view: View, model: TDeviceType, position: Int) {
                selectedModel2 = model
                selectedModel3 = null
                selectedModel4 = null
                fetchLevel3Devices(model)
            }

        })
        adapter3!!.setOnItemClickLitener(object : ChoseDevicesAdapter.OnItemClickListener {
            override fun onItemClick(view: View, model: TDeviceType, position: Int) {
                // Clearing selectedModel4 after starting the request has the same effect as
                // clearing it before, because onNext is posted to the main thread and runs after
                // this handler returns.
                selectedModel3 = model
                fetchLevel4Devices(model)
                selectedModel4 = null
            }

        })
        adapter4!!.setOnItemClickLitener(object : ChoseDevicesAdapter.OnItemClickListener {
            override fun onItemClick(view: View, model: TDeviceType, position: Int) {
                selectedModel4 = model
            }

        })
        mBtnOk.onClick {
            // Level 2 is the minimum depth for a valid pick, while levels 3 and 4 may stay null.
            if (selectedModel2 == null) {
                val toast =
                    Toast.makeText(this@ChoseDevicesActivity, "请选择一台设备设施", Toast.LENGTH_SHORT)
                toast.show()
            } else {
                val intent = Intent();
                //将对象转成json返回
                val dataToReturn: ChoseDevice = ChoseDevice(
                    adapter1?.items, adapter2?.items, adapter3?.items, adapter4?.items,
                    selectedModel1, selectedModel2, selectedModel3, selectedModel4
                )
                // The same ChoseDevice shape that initView parses, so passing this string back as
                // the extra restores the screen.
                val stringToReturn = gson.toJson(dataToReturn)
                Log.e("devtag", "返回数据为$stringToReturn")
                intent.putExtra(
                   extraDataKey,
                    stringToReturn
                )
                // The result code is 102 rather than RESULT_OK, so a caller must compare against
                // requestCode.
                this@ChoseDevicesActivity.setResult(
                    requestCode,
                    intent
                )
                finish()
            }
        }

    }


    /**
     * setContentView must run before initView, because initView reaches the grids and rows through
     * the synthetic view accessors.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chose_devices)
        initView()
    }

    /**
     * Level n shows rows 2 through n and hides deeper rows, so 3 shows rows 2 and 3 and hides row
     * 4. Level 1 only shows row 1 and touches no other row, and any value outside 1 to 4 changes
     * nothing.
     */
    fun updateLayoutVisibility(currentLevel: Int) {
        when (currentLevel) {
            1 -> {
                this.mLayout1.visibility = View.VISIBLE
            }
            2 -> {
                this.mLayout2.visibility = View.VISIBLE
                this.mLayout3.visibility = View.GONE
                this.mLayout4.visibility = View.GONE
                this.rv_grid2.visibility = View.VISIBLE
                this.rv_grid3.visibility = View.GONE
                this.rv_grid4.visibility = View.GONE
            }
            3 -> {
                this.mLayout2.visibility = View.VISIBLE
                this.mLayout3.visibility = View.VISIBLE
                this.mLayout4.visibility = View.GONE
                this.rv_grid2.visibility = View.VISIBLE
                this.rv_grid3.visibility = View.VISIBLE
                this.rv_grid4.visibility = View.GONE
            }
            4 -> {
                this.mLayout2.visibility = View.VISIBLE
                this.mLayout3.visibility = View.VISIBLE
                this.mLayout4.visibility = View.VISIBLE
                this.rv_grid2.visibility = View.VISIBLE
                this.rv_grid3.visibility = View.VISIBLE
                this.rv_grid4.visibility = View.VISIBLE
            }
        }
    }


}
