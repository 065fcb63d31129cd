package com.selravia.business_manager.ui.table_xuanxiang.model

import io.reactivex.e_2

/**
 * Supplies the data for the option form as a single stream.
 */
interface OptionFormSource{
    fun getOptionForm(): e_2<SelectModel>
}
