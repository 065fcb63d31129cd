/*
 * Holds the icon and name views of an ability sub-form and the kind shown in them;
 * AbilitySubFormBindingImpl stores the kind here and fills both views from it.
 */
package com.selravia.business_manager.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selravia.business_manager.ui.table_ability.AbilitySubFormKind;

public abstract class AbilitySubFormBinding extends ViewDataBinding {
  public final ImageView kindIcon;

  public final TextView kindName;

  /**
   * Written by the subclass's setKind(). A null kind binds an empty name and the not-selected
   * icon.
   */
  protected AbilitySubFormKind mAbilityKind;

  protected AbilitySubFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView kindIcon, TextView kindName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.kindIcon = kindIcon;
    this.kindName = kindName;
  }
}
