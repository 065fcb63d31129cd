/*
 * Binds a MineInfoDetailModel and a separate sequence text to the profile detail layout. setModel
 * and setSequence, also reachable through setVariable ids 9 and 12, each store their value, set
 * their own dirty bit and request a rebind. executeBindings then updates only the views whose bits
 * are set. The model drives the avatar, the background image and the role, real name and mobile
 * texts, while the sequence drives one text view alone, so changing one leaves the other's views
 * untouched.
 */
package com.selravia.business_manager.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selravia.business_manager.base_classes.SelraviaToolBar;
import com.selravia.outman.models.MineInfoDetailModel;
import com.selravia.outman.saas.R;
import com.selravia.outman.view.BottomBar;
import com.github.mikephil.charting.charts.LineChart;

import de.hdodenhof.circleimageview.CircleImageView;

import kotlin.Pair;

public class MineInfoDetailBinding extends MineInfoDetailBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 7 to 16 come from these layout ids and are passed to the superclass with no bound
        // values. Slot 0 is the root, and slots 1 to 6 are the bound image and text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.personal_toolbar, 7);
        sViewsWithIds.put(R.id.swiperefresh, 8);
        sViewsWithIds.put(R.id.ll_user_info, 9);
        sViewsWithIds.put(R.id.ll_title, 10);
        sViewsWithIds.put(R.id.tv, 11);
        sViewsWithIds.put(R.id.tv_text, 12);
        sViewsWithIds.put(R.id.lc_cubic, 13);
        sViewsWithIds.put(R.id.bottomBar, 14);
        sViewsWithIds.put(R.id.view_line, 15);
        sViewsWithIds.put(R.id.table, 16);
    }

    /**
     * Bits: 0x1 means the model changed, 0x2 means the sequence changed and 0x4 means rebind
     * everything. The field starts as all ones, and the constructor's invalidateAll replaces that
     * with 0x4.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;

    public MineInfoDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private MineInfoDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the base constructor. For example, slot 2 becomes
        // avatarView and slot 1 becomes backgroundView, while slots 6, 4, 3 and 5 become
        // sequenceText, roleText, realNameText and mobileText.
        super(bindingComponent, root, 0
                , (BottomBar) bindings[14]
                , (CircleImageView) bindings[2]
                , (ImageView) bindings[1]
                , (LineChart) bindings[13]
                , (RelativeLayout) bindings[9]
                , (RelativeLayout) bindings[10]
                , (SelraviaToolBar) bindings[7]
                , (SwipeRefreshLayout) bindings[8]
                , (TableLayout) bindings[16]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (View) bindings[15]
        );
        this.avatarView.setTag(null);
        this.backgroundView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sequenceText.setTag(null);
        this.roleText.setTag(null);
        this.realNameText.setTag(null);
        this.mobileText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than ORing into them, since 0x4 alone already
                // matches both masks in executeBindings.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (9 == variableId) {
            setModel((MineInfoDetailModel) variable);
        }
        else if (12 == variableId) {
            setSequence((CharSequence) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable MineInfoDetailModel mineInfo) {
        this.mMineInfo = mineInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners for variable id 9 are notified before the rebind is scheduled; the views
        // themselves change only when executeBindings runs.
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setSequence(@Nullable CharSequence sequence) {
        this.mSequence = sequence;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selravia.outman.models.MineInfoDetailModel mineInfo = this.mMineInfo;
        java.lang.CharSequence sequence = this.mSequence;
        java.lang.String mineInfoRealName = null;
        android.graphics.drawable.Drawable mineInfoMineBacDrawable = null;
        java.lang.String mineInfoRoleStr = null;
        Pair<String, String> mineInfoPair = null;
        java.lang.String mineInfoMobile = null;
        android.graphics.drawable.Drawable mineInfoAvatarDrawable = null;

        // Mask 0x5 means the model changed or a full rebind is due. After only setSequence the
        // flags are 0x2, and 0x2 & 0x5 is 0, so the model views keep their content. Meanwhile 0x2
        // & 0x6 is 2, so only sequenceText updates.
        if ((dirtyFlags & 0x5L) != 0) {


            // With a null model every local stays null, so the texts and both drawables are
            // cleared and a null pair is passed to loadImage.
            if (mineInfo != null) {
                // read mineInfo.realName
                mineInfoRealName = mineInfo.getRealName();
                // read mineInfo.mineBacDrawable
                mineInfoMineBacDrawable = mineInfo.getMineBacDrawable();
                // read mineInfo.roleStr
                mineInfoRoleStr = mineInfo.getRoleStr();
                // read mineInfo.pair
                mineInfoPair = mineInfo.getPair();
                // read mineInfo.mobile
                mineInfoMobile = mineInfo.getMobile();
                // read mineInfo.avatarDrawable
                mineInfoAvatarDrawable = mineInfo.getAvatarDrawable();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The avatar drawable is applied first and the pair then goes to
            // ViewBindings.loadImage, so whatever that call puts on avatarView comes after the
            // plain drawable.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.avatarView, mineInfoAvatarDrawable);
            com.selravia.binding.ViewBindings.loadImage(this.avatarView, mineInfoPair);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.backgroundView, mineInfoMineBacDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roleText, mineInfoRoleStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.realNameText, mineInfoRealName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileText, mineInfoMobile);
        }
        // Mask 0x6 means the sequence changed or a full rebind is due; the CharSequence is passed
        // to the text view as is.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sequenceText, sequence);
        }
    }
}
