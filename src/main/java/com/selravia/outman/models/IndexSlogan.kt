/*
 * Holds one text block and the substrings within it that get colored.
 */
package com.selravia.outman.models

data class IndexSlogan (
    val contentList:List<ContentListItem>?,
    val content:String = ""
)
