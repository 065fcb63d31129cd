/*
 * Binds a ProblemSchema to a swipeable list row whose title shows the problem's kind name and name
 * joined by a space. The swipe layout and its delete button are found by id and handed to the
 * ProblemSwipeBinding base, while the root and title view are held here. setProblem stores the
 * problem in mProblem, marks bit 0x1 and requests a rebind. executeBindings builds the title
 * string and writes it.
 */
package com.selravia.business_manager.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selravia.business_manager.ui.custom_view.swipe_layout.SwipeLayout;
import com.selravia.outman.models.ProblemSchema;
import com.selravia.outman.saas.R;

public class ProblemSwipeItemBindingImpl extends ProblemSwipeBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // sil maps to index 2 and bt_sweep_del to index 3; the title at index 1 is not in this map.
    sViewsWithIds.put(R.id.sil, 2);
    sViewsWithIds.put(R.id.bt_sweep_del, 3);
  }
  // views
  private final RelativeLayout rootLayout;
  private final TextView titleText;

  // long field representing the state of bindings
  private long mDirtyFlags = -1L;

  public ProblemSwipeItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Four slots are used: root at 0, title at 1, swipe layout at 2 and button at 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ProblemSwipeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Button) bindings[3]
        , (SwipeLayout) bindings[2]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleText = (TextView) bindings[1];
    this.titleText.setTag(null);
    setRootTag(root);
    // invalidate
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (8 == variableId) {
      // Only id 8 is accepted, cast to ProblemSchema.
      setProblem((ProblemSchema) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setProblem(ProblemSchema Problem) {
    this.mProblem = Problem;
    synchronized(this) {
        // Bit 0x1 marks the problem as changed; invalidateAll uses bit 0x2, and the pass checks
        // both.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Flags are taken and cleared in one locked step so a change made during binding triggers
        // another pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
     // field problem
    ProblemSchema problem = this.mProblem;
    java.lang.String typeText = null;
    java.lang.String titleString = null;

    // Kind name "Fire" and problem name "Exit blocked" become "Fire " and then "Fire Exit
    // blocked".
    if ((dirtyFlags & 0x3L) != 0) {

        // String concatenation turns null into the text "null". A null problem, or null kind and
        // problem names, therefore gives the title "null null".
        if (problem != null) {
            // read problem.problemName
            titleString = problem.getProblemName();
            // read problem.kindName
            typeText = problem.getKindName();
        }
        // read (typeText) + (" ")
        typeText = typeText + " ";
        // read ((typeText) + (" ")) + (problem.problemName)
        titleString = typeText + titleString;
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // Only the title is bound; the swipe layout and delete button get no values from the
        // problem.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleString);
    }
  }
}
