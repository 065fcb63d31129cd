/*
 * Toggles a problem list row between two states on each click. The ivExp selected flag and the
 * llIssue visibility always move in opposite directions: a selected icon means the issue section
 * is gone, and an unselected one means it is visible.
 */
package com.selravia.outman.activity

import android.view.View
import com.selravia.business_manager.databinding.ProblemListItemBinding
import com.github.nitrico.lastadapter.Holder

internal class ExpandToggleListener(private val holder: Holder<*>) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The binding is cast on every access, so a holder with another binding type throws
        // ClassCastException.
        if ((holder.binding as ProblemListItemBinding).ivExp.isSelected) {
            (holder.binding as ProblemListItemBinding).ivExp.isSelected = false
            (holder.binding as ProblemListItemBinding).llIssue.visibility = View.VISIBLE
        } else {
            (holder.binding as ProblemListItemBinding).ivExp.isSelected = true
            (holder.binding as ProblemListItemBinding).llIssue.visibility = View.GONE
        }
    }
}
