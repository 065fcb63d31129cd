/*
 * Displays an AlertDialog whose data-bound layout is filled from the TaskProcessInTroduceData
 * given at construction; onCreate inflates the layout, sets it as content, binds the model and
 * lets the cancel icon dismiss the dialog.
 */
package com.selravia.outman.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.selravia.business_manager.databinding.TaskProcessIntroduceBinding
import com.selravia.outman.models.TaskProcessInTroduceData
import com.selravia.outman.saas.R

class TaskProcessIntroDialog(context: Context, private val data: TaskProcessInTroduceData) : AlertDialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val layoutInflater = LayoutInflater.from(context)
        // The layout is inflated with no parent, so the binding root becomes the dialog's entire
        // content.
        val binding: TaskProcessIntroduceBinding = DataBindingUtil.inflate(layoutInflater,
                R.layout.dialog_alert_rule_introduce, null, false)
        setContentView(binding.root)
        binding.taskProcess = data
        binding.cancelIcon.setOnClickListener { dismiss() }
    }
}
