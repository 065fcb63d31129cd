/*
 * Single entry point a presenter exposes to start loading its data.
 */
package com.selravia.business_manager.ui.table_xuanxiang.d

interface Loader {
    fun load()
}
