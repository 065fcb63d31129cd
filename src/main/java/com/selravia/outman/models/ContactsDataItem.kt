/*
 * Describes one department in the contacts JSON: its id, its name and a nullable list of user
 * details, with id and name defaulting to 0 and empty.
 */
package com.selravia.outman.models

import com.google.gson.annotations.SerializedName

data class ContactsDataItem(

	@field:SerializedName("userDetailOuts")
	val userDetailOuts: ArrayList<UserDetailOutsItem>?,

	@field:SerializedName("dptId")
	val dptId: Long = 0,

	@field:SerializedName("dptName")
	val dptName: String = ""
)
