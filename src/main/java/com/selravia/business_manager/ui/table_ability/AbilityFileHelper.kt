/*
 * Replaces the kinds list of one sub-form, found by ID, inside the cached data, then writes the
 * whole cache back to the file as JSON. The search covers top-level sub-forms, sub-lists on
 * problems, and sub-lists on a problem's sub-problems.
 */
package com.selravia.business_manager.ui.table_ability

import com.selravia.business_manager.ui.table_common.AbstractFileHelper

class AbilityFileHelper(fileName: String) :
    AbstractFileHelper<AbilityModel, SubFormKindModel>(
        fileName, AbilityModel::class.java
    ) {

    fun updateSubFormKinds(subFormID: Long, subFormKindArray: List<SubFormKindModel>) {
        ensureLoaded()
        // Searches at most two levels below each top-level sub-form. `break@loop` leaves every
        // loop at the first matching ID, so only one sub-form is replaced even when IDs repeat. A
        // null cache is searched as an empty list.
        loop@ for (item in cachedValue?.subFormArray ?: mutableListOf()) {
            for (kind in item.subFormKindArray) {
                // This top-level ID test sits inside the kind loop, so it is only reached when the
                // item has at least one kind.
                if (item.subFormID == subFormID) {
                    item.subFormKindArray.clear()
                    item.subFormKindArray.addAll(subFormKindArray)
                    break@loop
                }
                for (problem in kind.problemArray) {
                    if (problem.isSubList) {
                        if (problem.subListObject.subFormID == subFormID) {
                            problem.subListObject.subFormKindArray.clear()
                            problem.subListObject.subFormKindArray.addAll(subFormKindArray)
                            break@loop
                        }
                    } else if (problem.isSubProblem) {
                        for (subProblem in problem.subProblemArray) {
                            if (subProblem.isSubList) {
                                if (subProblem.subListObject.subFormID == subFormID) {
                                    subProblem.subListObject.subFormKindArray.clear()
                                    subProblem.subListObject.subFormKindArray.addAll(subFormKindArray)
                                    break@loop
                                }
                            }
                        }
                    }
                }
            }
        }
        // The write runs even when no ID matched, so the file is rewritten with the unchanged
        // cache.
        val newContent = getGson().toJson(cachedValue)
        file?.writeText(newContent)
    }

}
