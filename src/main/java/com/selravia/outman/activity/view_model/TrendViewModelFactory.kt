/*
 * Lets ViewModelProvider build a TrendViewModel from the given repository and activity.
 */
package com.selravia.outman.activity.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.selravia.business_manager.base_classes.BaseActivity

class TrendViewModelFactory(private val repository: TrendRepository, private val activity: BaseActivity) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Rejects any requested class that TrendViewModel cannot be assigned to, which keeps the
        // unchecked cast below valid.
        if (!modelClass.isAssignableFrom(TrendViewModel::class.java)) {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
        return TrendViewModel(repository, activity) as T
    }

}
