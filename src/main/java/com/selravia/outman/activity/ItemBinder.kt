/*
 * Binds one operation-item row of the task process list each time LastAdapter binds it. It first
 * finds or creates the OperatorDataSubmitItem with the row's item id in the shared
 * TaskProcessSubmitModel, so repeated binds of a row reuse one entry that the editors and
 * listeners write into. The item's callback type then decides which controls are filled: text
 * fields, an image grid, a linked form entry or an option list. Editing is allowed only while the
 * task is unsubmitted and isExeUser is true. Clicks are routed to ItemClickListener and
 * FormClickListener.
 */
package com.selravia.outman.activity

import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.selravia.business_manager.databinding.DataOptionItemBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.selravia.business_manager.databinding.ItemCheckItemBinding
import com.selravia.business_manager.databinding.ItemOperatorDataBinding
import com.selravia.business_manager.utils.DividerItemDecoration
import com.selravia.business_manager.utils.LogUtils
import com.selravia.outman.adapter.SetImageLoad
import com.selravia.outman.adapter.SetImagePickAdapter
import com.selravia.outman.models.DataOptionInItem
import com.selravia.outman.models.FormListItem
import com.selravia.outman.models.OperatorDataSubmitItem
import com.selravia.outman.models.TaskProcessSubmitModel
import com.selravia.outman.saas.R
import com.github.nitrico.lastadapter.Holder
import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.Type

class ItemBinder(
    val taskActivity: TaskProcessActivity,
    val taskProcessSubmitModel: TaskProcessSubmitModel,
    val activity: TaskProcessActivity,
    val isExeUser: Boolean
) : ((Holder<ItemOperatorDataBinding>) -> Unit) {

    override fun invoke(holder: Holder<ItemOperatorDataBinding>) {
        LogUtils.logError(
            "ddd",
            "onBind-----------" + holder.layoutPosition + "-"
        )
        // The row's binding must already hold its item, or the !! throws.
        val item = holder.binding.item!!

        // Reuse the submit entry for this item, or create and register a new one
        val submitItem =
            taskProcessSubmitModel.operatorDataList.firstOrNull {
                // Matching is by id only, so two list items sharing an id would share one submit
                // entry.
                it.id == item.id
            } ?: OperatorDataSubmitItem().also {
                it.mId = item.mId
                it.id = item.id
                it.taskId = taskActivity.taskDetail.id
                it.isRequired = item.isRequired
                it.operateitemName = item._operateName
                it.operateItemValue = item.operateItemValue
                // A null imagsDB leaves the new entry without images.
                it.image.addAll(item.imagsDB ?: mutableListOf())
                // Option i takes the i-th entry of AddOptionActivity.getOptionLabels() as its sn.
                // A null option list adds no options.
                item.dataOptionInList?.forEachIndexed { i, item1 ->
                    item1.sn = AddOptionActivity.getOptionLabels()[i]
                    // type is 2 for multiple-select items and 1 otherwise.
                    item1.type = if (item.isMultipleSelect) 2 else 1
                    // An unset selection falls back to isDefault, then to false. For example,
                    // selected null and isDefault true gives true.
                    item1.selected = item1.selected ?: item1.isDefault ?: false
                    it.dataOptionInList.add(item1)
                }
                // Registering the new entry lets later binds of this row find it instead of
                // creating another.
                taskProcessSubmitModel.operatorDataList.add(it)
            }
        // Required items show the asterisk drawable at the end of the title, and other items show
        // no drawable there.
        holder.binding.tvTitle.setCompoundDrawablesWithIntrinsicBounds(
            null, null, if (item.isRequired)
                taskActivity.resources.getDrawable(R.mipmap.asterisk) else null, null
        )
        val clickListener = ItemClickListener(this, item, holder, submitItem)
        // The item name becomes editable and the delete button is wired only when operateItemType
        // parses to 2. parseInt throws on a non-numeric value.
        if (Integer.parseInt(taskActivity.taskDetail.operateItemType) == 2) {
            holder.binding.etItemName.isFocusable = taskActivity.taskDetail.isUnTaskSubmitted() && isExeUser
            holder.binding.ivDelete.setOnClickListener(null)
            holder.binding.ivDelete.setOnClickListener(clickListener)
            taskActivity.attachFocusListener(item, holder.binding.etItemName, true, submitItem)
        }
        // These two fields are written on every bind, so a reused entry also tracks the item's
        // current callback and source type.
        submitItem.callback = item.callbackType
        submitItem.operateSourceType = item.operateSourceType

        // The callback type string selects the controls to fill. Any other value leaves the row as
        // laid out.
        when (item.callbackType) {
            "1" -> {
                holder.binding.etDocument.setText(item.operateItemValue)
                holder.binding.etDocument.isFocusable = taskActivity.taskDetail.isUnTaskSubmitted() && isExeUser
                taskActivity.attachFocusListener(
                    item, holder.binding.etDocument, false, submitItem
                )
            }
            "2" -> {
                holder.binding.etPoint.isFocusable = taskActivity.taskDetail.isUnTaskSubmitted() && isExeUser
                holder.binding.etPoint.setText(item.operateItemValue)
                taskActivity.attachFocusListener(
                    item, holder.binding.etPoint, false, submitItem
                )
            }
            "3" -> {
                // Without an example image, the sample icon is tinted and does not respond to
                // clicks. With one, it opens the sample dialog through ItemClickListener.
                if (TextUtils.isEmpty(item.exampleImgUrl)) {
                    holder.binding.ivSample.setOnClickListener(null)
                    holder.binding.ivSample.setColorFilter(
                        ContextCompat.getColor(
                            activity,
                            R.color.tab_unselect
                        )
                    )
                } else {
                    holder.binding.ivSample.clearColorFilter()
                    holder.binding.ivSample.setOnClickListener(null)
                    holder.binding.ivSample.setOnClickListener(clickListener)
                }
                holder.binding.viewEmpty.visibility = View.GONE
                if (taskActivity.taskDetail.isUnTaskSubmitted()) {

                    if (isExeUser) {
                        // The adapter is kept in the grid's tag so a rebound row reuses it. If the
                        // tag holds anything else, a new adapter is created and replaces it.
                        val setImagePickAdapter =
                            (holder.binding.rvGrid.tag as? SetImagePickAdapter) ?: SetImagePickAdapter(
                                holder.binding.rvGrid,
                                taskActivity,
                                taskActivity.mLastAdapterManager
                            ).also {
                                holder.binding.rvGrid.tag = it
                            }
                        setImagePickAdapter.maxCount = holder.layoutPosition
                        // Two columns when album use is enabled, three otherwise.
                        setImagePickAdapter.spanCount = if (item.imgUseAlbumEnable) 2 else 3
                        // The grid works on the submit entry's own image list, and
                        // ImagesChangedListener reports changes for this holder and entry.
                        setImagePickAdapter.setImages(
                            submitItem.image,
                            ImagesChangedListener(holder, submitItem)
                        )
                    } else {
                        // When isExeUser is false, the grid is hidden and the empty view is shown
                        // in its place.
                        holder.binding.rvGrid.visibility = View.GONE
                        holder.binding.viewEmpty.visibility = View.VISIBLE
                    }

                } else {
                    // After submission, images are only displayed from item.imgUrl. A SetImageLoad
                    // is cached in the same tag, replacing an earlier SetImagePickAdapter.
                    val setImagePickAdapter = (holder.binding.rvGrid.tag as? SetImageLoad) ?: SetImageLoad(
                        holder.layoutPosition,
                        holder.binding.rvGrid,
                        activity
                    ).also {
                        holder.binding.rvGrid.tag = it
                    }
                    setImagePickAdapter.setImagesFromPaths(item.imgUrl)
                }

            }
            "4" -> {
                submitItem.reportId = item.reportId
                submitItem.formId = item.formId
                submitItem.formName = item.formName
                // Views from an earlier bind are removed first, so a rebound row shows a single
                // form entry.
                holder.binding.llForm.removeAllViews()
                val adapterFormList = DataBindingUtil.inflate<ItemCheckItemBinding>(
                    LayoutInflater.from(activity),
                    R.layout.item_check_item, holder.binding.llForm, false
                )
                // status is 1 when a report exists (reportId above 0) and 0 otherwise.
                val formListItem = FormListItem(
                    formMainId = item.formId,
                    formName = item.formName,
                    status = if (item.reportId > 0) 1 else 0
                )
                adapterFormList.data = (formListItem)
                holder.binding.llForm.addView(adapterFormList.root)
                adapterFormList.root.setOnClickListener(FormClickListener(this, formListItem, item))
            }
            "5" -> {
                DividerItemDecoration.newBuilder()
                    .withColor(Color.parseColor("#d2d2d6")).withHeight(1).build().run {
                        holder.binding.rlvOption.addItemDecoration(this)
                    }
                holder.binding.rlvOption.layoutManager = LinearLayoutManager(taskActivity)
                val items = mutableListOf<DataOptionInItem>()
                // The adapter gets a new list that holds the same option objects as the submit
                // entry.
                items.addAll(submitItem.dataOptionInList)
                // A new adapter is built and attached on every bind, replacing the one the
                // RecyclerView held.
                val vertical = LastAdapter(items, 8)
                vertical.into(holder.binding.rlvOption)
                val optionType = Type<DataOptionItemBinding>(R.layout.item_option_task_oper)
                optionType.onBind(OptionBinder(taskActivity, item, submitItem, vertical))
                vertical.map(DataOptionInItem::class.java, optionType)
                LogUtils.logError(
                    "ddd",
                    "new LastAdapter----------"
                )
                vertical.notifyDataSetChanged()
            }
            else -> {

            }
        }
    }
}
