/*
 * Names three title kinds by fixed Int codes, exposed through type.
 */
package com.selravia.outman.models

enum class IndexTitleType(val type:Int) {
    StatusDes(666),
    ExpandAndCollapse(777),
    SerialNumberOrId(999)
}
