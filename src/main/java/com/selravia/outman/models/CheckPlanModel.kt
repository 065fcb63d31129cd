/*
 * Wraps the checkPlanArray JSON list, which is nullable, so callers must handle a missing array.
 */
package com.selravia.outman.models

import com.google.gson.annotations.SerializedName

data class CheckPlanModel (

	@field:SerializedName("checkPlanArray")
	val checkPlanArray: List<FormListItemData>?
)
