/*
 * Binds a RegionalReportHeaderModel onto a report screen that also holds an app bar, toolbar, line
 * chart, list and bottom bar. setRegionalReportHeader, or setVariable with id 7, stores the model,
 * raises dirty bit 0x1 and requests a rebind. executeBindings then snapshots and clears the bits
 * under lock and writes two progress values and six texts in one pass. Only the header views are
 * driven by the model. The chart, list, toolbar and layouts are only located and handed to the
 * parent binding.
 */
package com.selravia.business_manager.databinding;

import android.view.View;

import com.selravia.outman.saas.R;

public class RegionalReportBinding extends RegionalReportHeaderBinding {
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Eight views without binding expressions are found by id into slots 9 to 16. The toolbar id
   * comes from a library module's R class rather than the app's.
   */
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.appbar_layout, 9);
    sViewsWithIds.put(com.luck.picture.lib.R.id.toolbar, 10);
    sViewsWithIds.put(R.id.ll_c, 11);
    sViewsWithIds.put(R.id.ll_d, 12);
    sViewsWithIds.put(R.id.tv_7, 13);
    sViewsWithIds.put(R.id.lc_cubic, 14);
    sViewsWithIds.put(R.id.bottomBar, 15);
    sViewsWithIds.put(R.id.rx_list, 16);
  }
  // views
  private final com.selravia.outman.view.RingCWProgress progressOne;
  private final com.selravia.outman.view.RingCWProgress progressTwo;

  public RegionalReportBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // There are 17 slots: the coordinator root at 0, the tagged views at 1 to 8, and the id-only
    // views at 9 to 16.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private RegionalReportBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observable fields. The root at slot 0 is passed in as the coordinator layout.
    super(bindingComponent, root,0
        , (com.google.android.material.appbar.AppBarLayout) bindings[9]
        , (com.selravia.outman.view.BottomBar) bindings[15]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (com.github.mikephil.charting.charts.LineChart) bindings[14]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[12]
        , (androidx.recyclerview.widget.RecyclerView) bindings[16]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (com.selravia.business_manager.base_classes.SelraviaToolBar) bindings[10]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[2]
        );
    this.coordinatorLayout.setTag(null);
    // The two rings at slots 4 and 7 are kept in this class and are driven through
    // ViewBindings.setProgress.
    this.progressOne = (com.selravia.outman.view.RingCWProgress) bindings[4];
    this.progressOne.setTag(null);
    this.progressTwo = (com.selravia.outman.view.RingCWProgress) bindings[7];
    this.progressTwo.setTag(null);
    this.summaryText.setTag(null);
    this.headerText.setTag(null);
    this.sumText.setTag(null);
    this.rateText.setTag(null);
    this.valueText.setTag(null);
    this.unitText.setTag(null);
    setRootTag(root);
    // This narrows the all-ones initial flags to 0x2 so the first pass binds every header view.
    invalidateAll();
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
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing observable is registered, so model changes show only after the setter runs again.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // This layout's variable id is 7, not 8; other ids return false.
    if (7 == variableId) {
      setRegionalReportHeader((com.selravia.outman.models.RegionalReportHeaderModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }
  /**
   * Storing the model also raises the dirty bit and requests a rebind, so the views follow on the
   * next pass.
   */
  @Override
  public void setRegionalReportHeader(com.selravia.outman.models.RegionalReportHeaderModel RegionalReportHeader) {
    this.regionalReportHeaderModel = RegionalReportHeader;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing the flags under the lock keeps a setter call made during the pass for
    // the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.selravia.outman.models.RegionalReportHeaderModel regionalReportHeader = this.regionalReportHeaderModel;
    int regionalReportHeaderBarProgressTwo = 0;
    java.lang.CharSequence regionalReportHeaderDes = null;
    java.lang.CharSequence regionalReportHeaderTitle = null;
    java.lang.CharSequence regionalReportHeaderTitleOne = null;
    int regionalReportHeaderBarProgressOne = 0;
    java.lang.CharSequence regionalReportHeaderTitleTwo = null;
    java.lang.CharSequence regionalReportHeaderDate = null;

    if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both rings get 0 and all six texts are cleared.
                if (regionalReportHeader != null) {
                    // read regionalReportHeader.barProgressTwo
                    regionalReportHeaderBarProgressTwo = regionalReportHeader.getBarProgressTwo();
                    // read regionalReportHeader.des
                    regionalReportHeaderDes = regionalReportHeader.getDes();
                    // read regionalReportHeader.title
                    regionalReportHeaderTitle = regionalReportHeader.getTitle();
                    // read regionalReportHeader.titleOne
                    regionalReportHeaderTitleOne = regionalReportHeader.getTitleOne();
                    // read regionalReportHeader.barProgressOne
                    regionalReportHeaderBarProgressOne = regionalReportHeader.getBarProgressOne();
                    // read regionalReportHeader.titleTwo
                    regionalReportHeaderTitleTwo = regionalReportHeader.getTitleTwo();
                    // read regionalReportHeader.date
                    regionalReportHeaderDate = regionalReportHeader.getDate();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // Example: barProgressOne 75 and barProgressTwo 30 reach the first and second rings as 75
        // and 30, because no scaling happens in this class.
        com.selravia.binding.ViewBindings.setProgress(this.progressOne, regionalReportHeaderBarProgressOne);
        com.selravia.binding.ViewBindings.setProgress(this.progressTwo, regionalReportHeaderBarProgressTwo);
        // des feeds both summaryText and valueText, so those two views always show the same text.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryText, regionalReportHeaderDes);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerText, regionalReportHeaderTitleOne);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sumText, regionalReportHeaderTitle);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rateText, regionalReportHeaderTitleTwo);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, regionalReportHeaderDes);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unitText, regionalReportHeaderDate);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): regionalReportHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
