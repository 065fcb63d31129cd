/*
 * Base binding that keeps the layout's grid RecyclerView in a final field and holds an
 * AcciRepImage item, which subclasses set and getItem reads back.
 */
package com.selravia.business_manager.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selravia.outman.models.acci_rep.AcciRepImage;

public abstract class AcciRepImageBinding extends ViewDataBinding {
  protected AcciRepImage repImage;

  public final RecyclerView rvGrid;

  protected AcciRepImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvGrid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvGrid = rvGrid;
  }

  /**
   * Returns null until a subclass assigns repImage.
   */
  public AcciRepImage getItem() {
    return repImage;
  }
}
