/*
 * Copies an IndexSloganModel into a slogan card. The picture URL goes through ViewBindings.loadUrl
 * into the picture view, and the name, slogan, like count and description go into four text views.
 * The model's movement method is applied to both the slogan and the description. setModel() stores
 * the model and raises bit 0x1 under the lock, and invalidateAll() sets 0x2. executeBindings()
 * takes and clears the flags and, if either bit was set, reads all six getters once before
 * writing. The delete button and the issue and ranking texts are located by id and left to
 * callers.
 */
package com.selravia.business_manager.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selravia.binding.ViewBindings;
import com.selravia.outman.saas.R;

public class IndexSloganBindingImpl extends IndexSloganBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Three views carry no binding tag, so they are looked up by id: the delete button into
        // slot 6, the ranking text into 7 and the issue text into 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_note_del, 6);
        sViewsWithIds.put(R.id.tv_goto_ranking, 7);
        sViewsWithIds.put(R.id.tv_goto_issue, 8);
    }
    // views
    private final RelativeLayout rootLayout;
    /**
     * The name and slogan texts are written by the binding pass but are not exposed by the
     * superclass, so they are kept private here.
     */
    private final TextView nameText;
    private final TextView sloganText;
    private long dirtyFlags = -1L;

    public IndexSloganBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots: slot 0 is the root layout, slots 1 to 5 are the views the model fills, and
        // slots 6 to 8 are the three found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,9, sIncludes, sViewsWithIds));
    }

    private IndexSloganBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Tags are cleared on the root and the five filled views only. The three id-located views
        // are left as the layout made them.
        this.sloganPicture.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        this.sloganText = (android.widget.TextView) bindings[4];
        this.sloganText.setTag(null);
        this.tvLike.setTag(null);
        this.descText.setTag(null);
        setRootTag(root);
        // The first pass runs with a null model and hands null to every writer, including
        // ViewBindings.loadUrl.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 4 is the model; every other id is refused with false.
        if (4 == variableId) {
            setModel((com.selravia.outman.models.IndexSloganModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(com.selravia.outman.models.IndexSloganModel Model) {
        this.mModel = Model;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 4 changed. The view update itself waits
        // for the requested rebind.
        notifyPropertyChanged(4);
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String modelSlogan = null;
        java.lang.CharSequence modelDesc = null;
        java.lang.String modelPicUrl = null;
        android.text.method.MovementMethod modelMethodMove = null;
        com.selravia.outman.models.IndexSloganModel model = mModel;
        java.lang.String modelCount = null;
        java.lang.String modelName = null;

        // The setter bit and the full-rebind bit lead to the same reads, so changing the model
        // rewrites every view.
        if ((dirtyFlags & 0x3L) != 0) {


            // A null model leaves all six locals null, and the writers below receive them as they
            // are.
            if (model != null) {
                // read model.slogan
                modelSlogan = model.getSlogan();
                // read model.desc
                modelDesc = model.getDesc();
                // read model.picUrl
                modelPicUrl = model.getPicUrl();
                // read model.methodMove
                modelMethodMove = model.getMethodMove();
                // read model.count
                modelCount = model.getCount();
                // read model.name
                modelName = model.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The picture is set by URL through ViewBindings.loadUrl rather than through a stock
            // image adapter.
            ViewBindings.loadUrl(this.sloganPicture, modelPicUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, modelName);
            // The same MovementMethod instance from the model goes to both the slogan and the
            // description, each time before that view's text.
            this.sloganText.setMovementMethod(modelMethodMove);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sloganText, modelSlogan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLike, modelCount);
            this.descText.setMovementMethod(modelMethodMove);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descText, modelDesc);
        }
    }
}
