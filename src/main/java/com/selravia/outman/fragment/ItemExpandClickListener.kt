/*
 * Toggles a problem card's issue section: a selected ivExp means the card is collapsed, so each
 * click flips that state and shows or hides llIssue to match.
 */
package com.selravia.outman.fragment

import android.view.View
import com.selravia.business_manager.databinding.ProblemListItemBinding
import com.github.nitrico.lastadapter.Holder

class ItemExpandClickListener(
    private val holder: Holder<ProblemListItemBinding>
) :
    View.OnClickListener {


    override fun onClick(v: View?) {
        if (holder.binding.ivExp.isSelected) {
            holder.binding.ivExp.isSelected = false
            holder.binding.llIssue.visibility = View.VISIBLE
        } else {
            holder.binding.ivExp.isSelected = true
            holder.binding.llIssue.visibility = View.GONE
        }
    }
}
