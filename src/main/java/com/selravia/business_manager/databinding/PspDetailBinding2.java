/*
 * Abstract binding base for a PSP detail screen, holding a toolbar, an icon, a container layout
 * and four SuperTextView rows, plus the PSPDetailData being shown. Subclasses implement
 * setPspDetail, and getPspDetail returns the stored field.
 */
package com.selravia.business_manager.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.allen.library.SuperTextView;
import com.selravia.business_manager.base_classes.SelraviaToolBar;
import com.selravia.outman.models.PSPDetailData;

public abstract class PspDetailBinding2 extends ViewDataBinding {

      public final ImageView iconImage;

      public final LinearLayout llContainer;

      public final SuperTextView itemOne;

      public final SuperTextView itemTwo;

      public final SuperTextView itemThree;

      public final SuperTextView itemFour;

      public final SelraviaToolBar toolBar;

    protected PSPDetailData pspDetail;

    protected PspDetailBinding2(Object bindingComponent, View rootElement, int varCount
        , ImageView iconImage
        , LinearLayout llContainer
        , SuperTextView itemOne
        , SuperTextView itemTwo
        , SuperTextView itemThree
        , SuperTextView itemFour
        , SelraviaToolBar toolBar
        ) {
        super(bindingComponent, rootElement, varCount);
        this.iconImage = iconImage;
        this.llContainer = llContainer;
        this.itemOne = itemOne;
        this.itemTwo = itemTwo;
        this.itemThree = itemThree;
        this.itemFour = itemFour;
        this.toolBar = toolBar;
    }

      public PSPDetailData getPspDetail() {
          return pspDetail;
      }

      /**
       * getPspDetail reads pspDetail directly, so an implementation that does not assign it leaves
       * the getter returning null.
       */
      public abstract void setPspDetail(PSPDetailData pspDetail);

}
