/*
 * Binds a NewsDataOutListItem to a news row: the cover image is loaded from the item's image URL,
 * and the title, description and creation time are shown as text. coverImage and titleText come
 * from the ItemEnterpriseNewsBinding base, while the root, description and date views are held
 * here. setNewsItem stores the item, marks bit 0x1 and requests a rebind. executeBindings reads
 * the four fields once per pass and writes all of them to the views.
 */
package com.selravia.business_manager.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selravia.outman.models.NewsDataOutListItem;

public class NewsItemBindingImpl extends ItemEnterpriseNewsBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  // views
  private final RelativeLayout rootLayout;
  private final TextView descriptionText;
  private final TextView dateText;

  // long field representing the state of bindings
  private long mDirtyFlags = -1L;

  public NewsItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Five views are mapped: root at 0, cover image at 1, title at 2, description at 3 and date at
    // 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private NewsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        );
    // coverImage and titleText were assigned by the base constructor, so their tags are cleared
    // here alongside those of the views this class holds.
    this.coverImage.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.descriptionText = (TextView) bindings[3];
    this.descriptionText.setTag(null);
    this.dateText = (TextView) bindings[4];
    this.dateText.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    // invalidate
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 forces every view to be rewritten on the next pass.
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
    // Only id 8 is accepted; the value must be a NewsDataOutListItem or the cast throws.
    if (8 == variableId) {
      setNewsItem((NewsDataOutListItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setNewsItem(NewsDataOutListItem newsItem) {
    this.newsItem = newsItem;
    synchronized(this) {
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
    // Copying and clearing the flags under the lock lets a new item set mid-pass schedule its own
    // rebind.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
     // field newsItem
    NewsDataOutListItem newsItem = this.newsItem;
    java.lang.String newsItemDescription = null;
    java.lang.String newsItemTitle = null;
    java.lang.String newsItemImgUrl = null;
    java.lang.String newsItemCreateTime = null;

    if ((dirtyFlags & 0x3L) != 0) {

        // A null item leaves all four strings null, so the texts are cleared and loadUrl receives
        // a null URL.
        if (newsItem != null) {
            // read newsItem.title
            newsItemTitle = newsItem.getTitle();
            // read newsItem.createTime
            newsItemCreateTime = newsItem.getCreateTime();
            // read newsItem.imgUrl
            newsItemImgUrl = newsItem.getImgUrl();
            // read newsItem.description
            newsItemDescription = newsItem.getDescription();
        }
    }
    // Every view is rewritten together, so a new item replaces all of the previous item's values
    // at once.
    if ((dirtyFlags & 0x3L) != 0) {
        com.selravia.binding.ViewBindings.loadUrl(this.coverImage, newsItemImgUrl);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, newsItemDescription);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, newsItemCreateTime);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, newsItemTitle);
    }
  }
}
