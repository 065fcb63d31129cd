/*
 * Pairs display text with an integer type code; both are required.
 */
package com.selravia.outman.models.report_form_list

data class ItemTextView(val text:CharSequence,val type:Int)
