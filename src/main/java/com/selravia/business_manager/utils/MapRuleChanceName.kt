/*
 * Maps an option model to its chanceName, for use wherever a mapping function is expected.
 */
package com.selravia.business_manager.utils

import com.selravia.business_manager.ui.table_xuanxiang.ItemChanceModel

object MapRuleChanceName : (ItemChanceModel) -> String {
  override fun invoke(chanceModel: ItemChanceModel) : String {
    return chanceModel.chanceName
  }
}
