/*
 * Abstract binding base for a report list row that holds six text views and a divider as final
 * references, plus a nullable report item exposed through getReportItem.
 */
package com.selravia.business_manager.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selravia.outman.models.MyReportListItem;

public abstract class MyReportListItemBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final TextView fourthText;
    @NonNull
    public final TextView fifthText;
    @NonNull
    public final TextView sixthText;
    @NonNull
    public final View divider;

    /**
     * References are assigned once. The six TextView parameters share a type, so a subclass must
     * pass them in the declared order or the texts land on the wrong views.
     */
    protected MyReportListItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          TextView firstText, TextView secondText, TextView thirdText, TextView fourthText,
                                          TextView fifthText, TextView sixthText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.divider = divider;
    }

    @Nullable
    public MyReportListItem getReportItem() {
        return mReportItem;
    }

    /**
     * Nothing in this class assigns it, so getReportItem returns null until a subclass does.
     */
    @Nullable
    protected MyReportListItem mReportItem;
}
