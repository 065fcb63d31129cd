/*
 * Binds a ReportEvalModel to an evaluation form's comment box, rating bar and score text; the grid
 * list, bottom bar and another text are only looked up by ID. setModel stores the model and marks
 * it dirty, and executeBindings later reads it once and pushes its values to the views. The inRlV
 * flag switches the form to read-only: a gray background, no focus on the comment, and the rating
 * bar shown as an indicator.
 */
package com.selravia.business_manager.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.selravia.outman.models.report_form_list.ReportEvalModel;
import com.selravia.outman.saas.R;
import com.selravia.outman.view.BottomBar;

public class ReportEvalBinding3 extends ReportEvalBinding2{

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views have IDs but no binding expressions; the number is their slot in the array
     * mapBindings fills, so bindings[4..6] are the grid, bottom bar and text.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rv_grid, 4);
        sViewsWithIds.put(R.id.bottomBar, 5);
        sViewsWithIds.put(butterknife.R.id.text, 6);
    }

    /**
     * Bit 0x1 marks a new model and 0x2 a full invalidation; starting at -1 keeps
     * hasPendingBindings true until the constructor's invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout rootLayout;

    public ReportEvalBinding3(DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 to 3 come from binding tags in the layout and 4 to 6 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ReportEvalBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (BottomBar) bindings[5]
            , (EditText) bindings[1]
            , (RatingBar) bindings[2]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            );
        // Removes the binding tag that mapBindings used to find each bound view.
        this.commentEdit.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ratingBar.setTag(null);
        this.submitText.setTag(null);

        setRootTag(root);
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
        // Only variable id 8 is accepted; any other id returns false so the caller knows this
        // layout has no such variable.
        if (8 == variableId) {
            setModel((ReportEvalModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(ReportEvalModel model) {
        this.model = model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so field changes never
        // trigger a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags inside the lock means a setModel arriving mid-bind
            // sets fresh bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // model
        ReportEvalModel model = this.model;
        // ViewDataBinding.safeUnbox(model.getScore())
        float ratingBarFloat = 0;
        Drawable commentEditAndroidDrawableDrawable = null;
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model.getEvaluationContent()
        String modelEvaluationContent = null;
        // model.getInRlV()
        boolean modelInRlV = false;
        // model.getScore() + submitText.getResources().getString(R.string.mark)
        String submitTextJavaLangObjectJavaLangObjectScoreTextResourcesGetStringMarkScore = null;
        // model.getScore()
        Float modelScore = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model the content stays null, inRlV false and score null, so the form
            // shows as editable with an empty comment and a zero rating.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                modelEvaluationContent = model.getEvaluationContent();
                modelInRlV = model.getInRlV();
                modelScore = model.getScore();
            }
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= modelInRlV ? 0x8L : 0x4L;
            }
            commentEditAndroidDrawableDrawable = AppCompatResources.getDrawable(commentEdit.getContext(), modelInRlV ? R.drawable.rect_gray : R.drawable.rect_solid_gray_round);
            // For a score of 4.5 the text is "4.5" followed by the R.string.mark text.
            submitTextJavaLangObjectJavaLangObjectScoreTextResourcesGetStringMarkScore = (modelScore) + (submitText.getResources().getString(R.string.mark));
            // safeUnbox turns a null score into 0f for the rating bar.
            ratingBarFloat = ViewDataBinding.safeUnbox(modelScore);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.setBackground(this.commentEdit, commentEditAndroidDrawableDrawable);
            this.commentEdit.setFocusable(!modelInRlV);
            TextViewBindingAdapter.setText(this.commentEdit, modelEvaluationContent);
            this.ratingBar.setIsIndicator(modelInRlV);
            RatingBarBindingAdapter.setRating(this.ratingBar, (float) ratingBarFloat);
            TextViewBindingAdapter.setText(this.submitText, submitTextJavaLangObjectJavaLangObjectScoreTextResourcesGetStringMarkScore);
        }
    }
}
