/*
 * Holds a consultation's date text and content, both empty by default, and is kept from code
 * shrinking.
 */
package com.selravia.outman.fragment

import androidx.annotation.Keep

@Keep
data class ConsultContent(
    var consultDate:String ="",
    var content:String =""
)
