/*
 * Plain holder for one kind's id, name, done and pass flags and its list of problem models.
 */
package com.selravia.business_manager.ui.table_ability

import androidx.annotation.Keep

@Keep
class AbilitySubFormKind {

    var kindID: Long? = null;
    var kindName: String? = null;
    var isDone: Boolean? = null;
    var isPass: Boolean? = null;
    var problemArray: List<ProblemModel>? = null;

}
