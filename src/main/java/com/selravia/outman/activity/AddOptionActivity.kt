/*
 * Edits a list of lettered answer options, up to 20, shown in a RecyclerView. The items list holds
 * MatterOptionItem entries followed by one trailing ItemTextView hint. Options passed in under
 * "options_data" are set to type 0 and counted in onCreate before initView runs. Add inserts a new
 * option before the hint. Swipe-delete asks for confirmation, removes the option and re-letters
 * the rest. The toolbar's right button checks that every title is filled in, drops the hint and
 * returns the options with result code 887. optionCount is the index of the next label, so it must
 * always match the number of options in items.
 */
package com.selravia.outman.activity

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.selravia.business_manager.R.id
import com.selravia.business_manager.base_classes.BaseActivity
import com.selravia.business_manager.base_classes.SelraviaToolBar
import com.selravia.business_manager.databinding.MatterOptionBinding
import com.selravia.business_manager.utils.AvatarHelper
import com.selravia.outman.adapter.LastAdapterManager
import com.selravia.outman.models.MatterOptionItem
import com.selravia.outman.models.report_form_list.ItemTextView
import com.selravia.outman.saas.R
import com.github.nitrico.lastadapter.Type
import org.jetbrains.anko.alert

class AddOptionActivity : BaseActivity() {

    private lateinit var mLastAdapterManager: LastAdapterManager
    /**
     * Index of the next free label, which equals the current option count.
     */
    private var optionCount = 0
    private val items = arrayListOf<Any>()

    companion object {
        // Twenty labels, so this array also sets the 20-option cap.
        private val optionLabels = arrayOf("A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T")

        fun getOptionLabels(): Array<String> {
            return optionLabels
        }

    }

    private fun initView() {
        val rlArr = findViewById<RecyclerView>(id.rlv_list)
        mLastAdapterManager = LastAdapterManager(rlArr)

        findViewById<SelraviaToolBar>(id.toolbar).setLeftOnClickListener { finish() }

        findViewById<AppCompatButton>(id.bt_add).setOnClickListener {
            // At 20, optionCount would index past the end of the label array.
            if (optionCount < 20) {
                // Inserting at size-1 keeps the hint last. For example, [A, hint] has size 2, so
                // the new option goes in at 1, giving [A, B, hint].
                items.add(
                    items.size - 1,
                    MatterOptionItem(getOptionLabels()[optionCount], 0)
                )
                mLastAdapterManager.notifyDataChange(items)
                optionCount++
            } else {
                Toast.makeText(this@AddOptionActivity, "选项最多只允许添加20项！", Toast.LENGTH_SHORT)
                    .show()
            }
        }

        mLastAdapterManager.registerType(MatterOptionItem::class.java,
            Type<MatterOptionBinding>(R.layout.item_option).apply {
                onBind { holder ->
                    val item = holder.binding.matterOptionItem!!
                    // Type 1 options cannot be swiped. Type 0 options get the delete confirmation.
                    if (item.type == 1) {
                        holder.binding.swipeLayout.setUnableSwipe(true)
                    } else {
                        holder.binding.confirmButton.setOnClickListener {
                            this@AddOptionActivity.alert {
                                title = "提示"
                                message = "是否删除改自定义操作项？"
                                negativeButton("否") { it.dismiss() }
                                positiveButton("是") {
                                    it.dismiss()
                                    // layoutPosition is used directly as the index into items,
                                    // which the adapter shows in the same order.
                                    items.removeAt(holder.layoutPosition)
                                    holder.binding.swipeLayout.close()
                                    // Re-letter the remaining options in order
                                    optionCount = 0
                                    // Labels are reassigned in list order. For example, deleting B
                                    // from [A, B, C, hint] leaves [A, C, hint]; C is relabeled B
                                    // and optionCount becomes 2.
                                    for (item in items) {
                                        when (item) {
                                            is MatterOptionItem -> {
                                                item.sn = getOptionLabels()[optionCount]
                                                optionCount++
                                            }
                                        }
                                    }
                                    // When only the hint remains, it is removed before the adapter
                                    // is notified, then added back below.
                                    if (items.size == 1) {
                                        items.removeAt(0)
                                    }
                                    mLastAdapterManager.notifyDataChange(items)
                                    if (items.size <= 0) {
                                        items.add(ItemTextView("侧滑删除", 0))
                                    }
                                }
                            }.show()
                        }
                    }
                }
            }
        )
        
        mLastAdapterManager.registerType(ItemTextView::class.java, Type<ViewDataBinding>(R.layout.text_view_item))

        mLastAdapterManager.notifyDataChange(items)

        // The hint is appended after the first notify, and it is the element that add inserts
        // before.
        items.add(ItemTextView("侧滑删除", 0))

        findViewById<SelraviaToolBar>(id.toolbar).setRightOnClickListener {
            var flag = false

            // The loop stops at the first blank title, so only one toast is shown.
            for (item in items) {
                when (item) {
                    is MatterOptionItem -> {
                        if (item.optionTitle.get().isNullOrBlank()) {
                            flag = true
                            Toast.makeText(this@AddOptionActivity, "选项标题不能为空！", Toast.LENGTH_SHORT).show()
                            break
                        }
                    }
                }
            }

            if (flag) {
                return@setRightOnClickListener
            }

            // Drop the trailing hint item before returning the options
            items.removeAt(items.size - 1)

            val intent = Intent()
            // After the hint is dropped, only options remain, stored under the same key that
            // onCreate reads.
            intent.putExtra("options_data", items)
            // The caller tells this result apart by code 887.
            setResult(887, intent)
            finish()
        }

    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.activity_add_option)
        AvatarHelper.setStatusBarDefaultColor(this)
        // This is null when the extra is missing, in which case items starts empty apart from the
        // hint.
        val optionItems = intent.getSerializableExtra("options_data") as? ArrayList<MatterOptionItem>
        optionItems?.forEach {
            // Resetting to type 0 makes every restored option deletable.
            it.type = 0
            items.add(it)
            optionCount++
        }
        initView()
    }

}
