/*
 * Displays an AlertDialog built from a data-bound layout filled with the AcciRepTitle given at
 * construction; onCreate inflates the layout, assigns the model to the binding and makes the icon
 * image dismiss the dialog.
 */
package com.selravia.outman.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.selravia.business_manager.databinding.AccidentTitleBinding
import com.selravia.outman.models.acci_rep.AcciRepTitle
import com.selravia.outman.saas.R

class AcciRepIntroDialog(context: Context, private val data: AcciRepTitle) : AlertDialog(context) {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val layoutInflater = LayoutInflater.from(context)
        val binding: AccidentTitleBinding = DataBindingUtil.inflate(layoutInflater,
                R.layout.dialog_alert_issue_introduce, null, false)
        setContentView(binding.root)
        // The binding happens in onCreate, which runs when the dialog is first shown, so the model
        // is read then rather than at construction.
        binding.accidentTitle = data
        binding.iconImage.setOnClickListener { dismiss() }

    }

}
