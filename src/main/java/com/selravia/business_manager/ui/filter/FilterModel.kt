/*
 * Contract for a filter: getList turns its fields into rows, and toModel reads edited rows back.
 */
package com.selravia.business_manager.ui.filter

import android.content.Context

import com.selravia.business_manager.ui.custom_view.KeyValueLayout

import java.util.ArrayList

interface FilterModel {
    fun getList(): ArrayList<BaseFilterItem>
    fun toModel(context: Context, list: ArrayList<KeyValueLayout>)
}
