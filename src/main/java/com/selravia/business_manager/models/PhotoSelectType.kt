/*
 * Lists the two photo sources, each carrying an integer type code.
 */
package com.selravia.business_manager.models

enum class PhotoSelectType (val type: Int, private val desc: String){
    SELECT(2,"选择"),
    CAMERA(3,"相机")
}
