/*
 * Lets a data model produce its KVPPModel form through asKVPPmodel.
 */
package com.selravia.business_manager.ui.custom_view

/**
 * 此接口定义了可以进行转化的数据模型，转为KVPPModel
 */
interface KvppConvertible {
    fun asKVPPmodel(): KVPPModel
}
