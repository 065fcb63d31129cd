/*
 * Pairs a text with an integer colorType, defaulting to empty and 0.
 */
package com.selravia.outman.models

data class ContentListItem(val content:String = "", val colorType:Int = 0)
