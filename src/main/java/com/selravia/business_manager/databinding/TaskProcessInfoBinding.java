/*
 * Abstract binding base for task process info, holding four text views, stored in the order a
 * concrete binding passes them, and a protected TaskProcessInfoData slot. No accessor or setter is
 * declared for the data, so only subclasses can reach processInfo.
 */
package com.selravia.business_manager.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selravia.outman.models.TaskProcessInfoData;

public abstract class TaskProcessInfoBinding extends ViewDataBinding {

      public final TextView firstText;

      public final TextView secondText;

      public final TextView thirdText;

      public final TextView fourthText;

    protected TaskProcessInfoData processInfo;

    protected TaskProcessInfoBinding(Object bindingComponent, View rootElement, int varCount
        , TextView firstText
        , TextView secondText
        , TextView thirdText
        , TextView fourthText
        ) {
        super(bindingComponent, rootElement, varCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

}
