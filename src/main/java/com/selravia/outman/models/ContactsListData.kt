/*
 * Top-level contacts response whose nullable data list holds the department entries.
 */
package com.selravia.outman.models

import com.google.gson.annotations.SerializedName

data class ContactsListData(

	@field:SerializedName("data")
	val data: List<ContactsDataItem>?
)
