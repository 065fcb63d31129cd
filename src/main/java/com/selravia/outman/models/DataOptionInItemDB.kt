/*
 * Persists an option as an ObjectBox entity and converts it back to the plain model.
 */
package com.selravia.outman.models

import io.objectbox.BoxStore
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.relation.ToOne

@Entity()
class DataOptionInItemDB(
  var sn: String = "",
  var _id: Long = 0L,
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
  var selected: Boolean? = null
) {

  @Id
  var id = 0L

  var type: Int = 0

  /**
   * Relation to the owning submit item, bound through the generated DataOptionInItemDB_ property.
   */
  var operatorOp: ToOne<OperatorDataSubmitItemDB> = ToOne(this, DataOptionInItemDB_.operatorOp)

  @JvmField
  @Transient
  var __boxStore: BoxStore? = null

  /**
   * The server _id becomes id and the box id becomes mId; sn is not copied, so the model keeps its
   * default.
   */
  fun asDataOptionInItem() : DataOptionInItem {
    return DataOptionInItem(
        _id,
        optionTitle,
        isDefault,
        selected
    ).apply {
      mId = this@DataOptionInItemDB.id
      type = this@DataOptionInItemDB.type
    }
  }
}
