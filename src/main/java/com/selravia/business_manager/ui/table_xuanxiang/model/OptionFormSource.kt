/*
 * Abstraction for loading the option form as an Observable of SelectModel.
 */
package com.selravia.business_manager.ui.table_xuanxiang.model

import io.reactivex.Observable

interface OptionFormSource{
    fun getOptionForm(): Observable<SelectModel>
}
