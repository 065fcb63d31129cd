/*
 * Holds one option of a table cell's output returned by the backend.
 */
package com.selravia.outman.models

// 后台返回table某个单元格的output
data class DataOptionInItem(
    var id: Long = 0L,
    /**
     * 选项名称
     */
    var optionTitle: String = "",
    /**
     * 是否默认
     */
    var isDefault: Boolean? = null,
    /**
     * 组件是否选中
     */
    var selected: Boolean? = null) {


  // 本地数据专用
  var mId = 0L

  /**
   * Body properties such as sn are left out of equals and copy.
   */
  var sn: String = "A"
  @DataType
  var type: Int = 1


}
