/*
 * A ProblemListItemBinding under another name. The constructor takes an edit field, an icon, four
 * layouts, a RecyclerView, five text views and two divider views, and adds no fields or logic of
 * its own.
 */
package com.selravia.business_manager.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RectifyIssueCardBinding extends ProblemListItemBinding {
    protected RectifyIssueCardBinding(Object bindingComponent, View root, int localFieldCount, EditText editText,
            ImageView ivExp, LinearLayout layoutOne, LinearLayout llIssue, LinearLayout layoutThree,
            LinearLayout layoutFour, RecyclerView rvGrid, TextView textOne, TextView textTwo, TextView textThree,
            TextView textFour, TextView textFive, View dividerOne, View dividerTwo) {
        // Arguments go up in the order received; the parent decides which field each one lands in.
        super(bindingComponent, root, localFieldCount, editText, ivExp, layoutOne, llIssue, layoutThree, layoutFour,
                rvGrid, textOne, textTwo, textThree, textFour, textFive, dividerOne, dividerTwo);
    }
}
