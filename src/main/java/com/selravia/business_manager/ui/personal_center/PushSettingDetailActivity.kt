/*
 * Shows one group of push settings as a column of switch rows and saves each toggle to the server
 * immediately. The caller passes the settings object, a group number and a title through start.
 * onCreate reads them, and bindModel picks that group's list and builds one row per item. Flipping
 * a switch snapshots the list, sets the item's status in place and sends the whole settings object
 * through requestSubmit. If the save fails, the snapshot is copied back and bindModel re-syncs the
 * existing rows instead of building new ones.
 */
package com.selravia.business_manager.ui.personal_center

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import com.selravia.outman.saas.R
import com.selravia.business_manager.base_classes.BaseActivity
import com.selravia.business_manager.observers.RequestObserver
import com.selravia.business_manager.ui.custom_view.KeyValueLayout
import com.selravia.business_manager.utils.AvatarHelper
import com.selravia.business_manager.utils.ErrorLogger
import com.selravia.outman.net.ApiService
import com.selravia.outman.net.RetrofitClient
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_push_setting_detail.*
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

class PushSettingDetailActivity : BaseActivity() {
    /**
     * Group number from the intent: 1 to 5 each pick a list in getItemsForType, and any other
     * value, including the default 0, gives an empty list and no rows.
     */
    private var type = 0
    /**
     * The list the rows are bound to. requestSubmit's error path refills this same list in place
     * from originalItems.
     */
    private var currentItems: ArrayList<MsgPushSettingVoItem>? = null
    /**
     * Serialized copy of currentItems taken just before each toggle, used only to roll back after
     * a failed save.
     */
    val originalItems = arrayListOf<MsgPushSettingVoItem>()
    lateinit var model: MsgPushSettingVo
    /**
     * Rows kept in the same order as currentItems, so later bindModel calls can match them to
     * items by index.
     */
    private val keyValueLayouts = arrayListOf<KeyValueLayout>()
    private fun getItemsForType() = when (type) {
        1 -> model.workItem
        2 -> model.reviewShop
        3 -> model.shopReport
        4 -> model.formReporting
        5 -> model.repair
        else -> arrayListOf()
    }

    private fun createItemLayout(context: Context, item: MsgPushSettingVoItem): KeyValueLayout {
        val b = KeyValueLayout(context)
        b.fullLine = true
        b.setDest(item.nodeTypeName)
        b.rightSwitch = true
        b.data = item
        // The initial state is set before the listener is attached, so building a row does not
        // send a save.
        b.switchButton.setCheckedImmediatelyNoEvent(item.status)
        b.switchButton.setOnCheckedChangeListener { _, isChecked ->
            originalItems.clear()
            // The copy is taken before the status changes on the next line, so it holds the
            // pre-toggle state. If currentItems is null, deepCopy returns null and originalItems
            // stays empty.
            deepCopy(currentItems)?.let { originalItems.addAll(it) }
            (b.data as MsgPushSettingVoItem).status = (isChecked)
            requestSubmit()
        }
        return b
    }

    private fun bindModel(model: MsgPushSettingVo) {
        this.model = model
        currentItems = getItemsForType()
        currentItems?.let { list ->
            if (keyValueLayouts.isEmpty()) {
                list.forEach { item ->
                    val b = createItemLayout(this, item)
                    keyValueLayouts.add(b)
                    mContainer.addView(b)
                }
            } else {
                for (i in 0 until keyValueLayouts.size) {
                    keyValueLayouts[i].data = list[i]
                    keyValueLayouts[i].switchButton.setCheckedImmediatelyNoEvent(list[i].status)
                }

            }
        }
    }

    companion object {
        private var modelExtraKey = "data_model"
        private var typeExtraKey = "data_type"
        private var titleExtraKey = "data_title"

        fun getModelExtraKey(): String {
            return modelExtraKey
        }

        fun getTypeExtraKey(): String {
            return typeExtraKey
        }

        fun getTitleExtraKey(): String {
            return titleExtraKey
        }

        fun start(context: Context, model: MsgPushSettingVo, type: Int, title: String) {
            val intent = Intent(context, PushSettingDetailActivity::class.java)
            intent.putExtra(getModelExtraKey(), model)
            intent.putExtra(getTypeExtraKey(), type)
            intent.putExtra(getTitleExtraKey(), title)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_push_setting_detail)
        AvatarHelper.setStatusBarDefaultColor(this)


        type = intent.getIntExtra(typeExtraKey, 0)
        val title = intent.getStringExtra(titleExtraKey)
        title?.let { mToolbar.setTitle(title) }

        // Without a model extra nothing is bound, and the screen shows only the toolbar.
        val model = intent.getSerializableExtra(modelExtraKey)
        if (model != null) {
            bindModel(model as MsgPushSettingVo)
        }
    }


    /**
     * Sends the whole model rather than just the changed item. Results are handled on the main
     * thread.
     */
    private fun requestSubmit() {
        RetrofitClient.getApiService()
                .msgSetPushSettings(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : RequestObserver<String>(this) {
                    override fun onNext(t: String) {
                        super.onNext(t)
                        Toast.makeText(this@PushSettingDetailActivity, "设置成功！", Toast.LENGTH_SHORT).show()
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        //还原
                        currentItems?.clear()
                        currentItems?.addAll(originalItems)
                        bindModel(model)
                        e.printStackTrace()
                        ErrorLogger.logError(e.message.toString())
                    }

                })
    }

    // Deep copy through Java serialization
    fun <T> deepCopy(o: T): T {
        // Every object reached from o must be Serializable, or writeObject throws. The result is
        // rebuilt from bytes, so it shares no objects with the input.
        val baos = ByteArrayOutputStream()
        val oos = ObjectOutputStream(baos)
        oos.writeObject(o)

        val bais = ByteArrayInputStream(baos.toByteArray())
        val ois = ObjectInputStream(bais)
        return ois.readObject() as T
    }
}
