/*
 * Abstract binding base for a layout with one icon image and an accident-report title; subclasses
 * supply setAccidentTitle.
 */
package com.selravia.business_manager.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.selravia.outman.models.acci_rep.AcciRepTitle;

public abstract class AccidentTitleBinding extends ViewDataBinding {

      public final ImageView iconImage;

    protected AcciRepTitle accidentTitle;

    protected AccidentTitleBinding(Object bindingComponent, View rootElement, int varCount
        , ImageView iconImage
        ) {
        super(bindingComponent, rootElement, varCount);
        this.iconImage = iconImage;
    }

      public AcciRepTitle getAccidentTitle() {
          return accidentTitle;
      }

      /**
       * getAccidentTitle returns whatever the implementation has stored in accidentTitle, because
       * nothing in this class assigns it.
       */
      public abstract void setAccidentTitle(AcciRepTitle accidentTitle);

}
