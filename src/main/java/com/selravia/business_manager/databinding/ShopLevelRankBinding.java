/*
 * Colors four text views of a ranking row from one flag of a ShopLevelRank: when isShopUser() is
 * true all four use the white color resource, otherwise text_light_dark_main. setShopLevelRank
 * stores the rank and sets bit 0x1, then executeBindings snapshots and clears the flags, reads the
 * flag once, resolves one color per view and applies them. No texts are set here, and nothing
 * inside the rank is observed, so a changed flag shows only after the rank is set again or
 * invalidateAll runs.
 */
package com.selravia.business_manager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selravia.business_manager.ui.personl_center_new.models.ShopLevelRank;
import com.selravia.outman.saas.R;

public class ShopLevelRankBinding extends ItemRankingList2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Two views found by id take slots 5 and 6 of seven; they reach the parent with no bound
        // values.
        sViewsWithIds.put(R.id.tv_rank_num_d, 5);
        sViewsWithIds.put(R.id.iv_abilityNumber, 6);
    }

    /**
     * Bit 0x1 marks a new rank and 0x4 a full rebind, which replaces the all-ones start value when
     * the constructor calls invalidateAll; executeBindings reacts to either through mask 0x5.
     */
    private long dirtyFlags = -1L;
    public ShopLevelRankBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ShopLevelRankBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            );
        // Clears the tags mapBindings used to locate the bound views, so they are free again once
        // the binding is built.
        this.llRankItem.setTag(null);
        this.tvName.setTag(null);
        this.tvAbilityNumber.setTag(null);
        this.tvRankNum.setTag(null);
        this.tvRankChange.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;

        }
        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Id 8 takes a ShopLevelRank and id 11 a Long; both report true, other ids false, and
            // a value of the wrong type makes its cast throw.
            case 8 :
                setShopLevelRank((com.selravia.business_manager.ui.personl_center_new.models.ShopLevelRank) variable);
                break;
            case 11 :
                setRankId((java.lang.Long) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    public void setShopLevelRank(@Nullable ShopLevelRank ShopLevelRank) {
        this.mShopLevelRank = ShopLevelRank;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    public void setRankId(@Nullable Long RankId) {}

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Reading and clearing under the lock keeps a rank set during the pass from being
            // lost; it sets fresh bits and causes another pass.
            this.dirtyFlags = 0;
        }
        boolean shopLevelRankShopUser = false;
        com.selravia.business_manager.ui.personl_center_new.models.ShopLevelRank shopLevelRank = mShopLevelRank;
        int shopLevelRankShopUserColorWhiteColorText_light_dark_main = 0;
        int tvRankNumAndroidColorWhiteAndroidColorText_light_dark_main = 0;
        int tvLevelAndroidColorWhiteAndroidColorText_light_dark_main = 0;
        int tvNumberAndroidColorWhiteAndroidColorText_light_dark_main = 0;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null rank leaves the flag false, so every view gets text_light_dark_main.
                if (shopLevelRank != null) {
                    // read shopLevelRank.isShopUser()
                    shopLevelRankShopUser = shopLevelRank.isShopUser();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(shopLevelRankShopUser) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }


                // read (shopLevelRank.isShopUser()) ? @color/white : @color/text_light_dark_main
                shopLevelRankShopUserColorWhiteColorText_light_dark_main = ((shopLevelRankShopUser) ? (getColorFromResource(tvRankNum, R.color.white)) : (getColorFromResource(tvRankNum,R.color.text_light_dark_main)));
                // read (shopLevelRank.isShopUser()) ? @color/white : @color/text_light_dark_main
                tvRankNumAndroidColorWhiteAndroidColorText_light_dark_main = ((shopLevelRankShopUser) ? (getColorFromResource(tvRankChange, R.color.white)) : (getColorFromResource(tvRankChange,R.color.text_light_dark_main)));
                // read (shopLevelRank.isShopUser()) ? @color/white : @color/text_light_dark_main
                tvLevelAndroidColorWhiteAndroidColorText_light_dark_main = ((shopLevelRankShopUser) ? (getColorFromResource(tvAbilityNumber, R.color.white)) : (getColorFromResource(tvAbilityNumber,R.color.text_light_dark_main)));
                // read (shopLevelRank.isShopUser()) ? @color/white : @color/text_light_dark_main
                tvNumberAndroidColorWhiteAndroidColorText_light_dark_main = ((shopLevelRankShopUser) ? (getColorFromResource(tvName, R.color.white)) : (getColorFromResource(tvName,R.color.text_light_dark_main)));
        }
        // Each color was resolved through the view that receives it: tvName's from tvName,
        // tvAbilityNumber's from tvAbilityNumber, tvRankNum's from tvRankNum and tvRankChange's
        // from tvRankChange, whatever the local variable names suggest.
        if ((dirtyFlags & 0x5L) != 0) {

            this.tvName.setTextColor(tvNumberAndroidColorWhiteAndroidColorText_light_dark_main);
            this.tvAbilityNumber.setTextColor(tvLevelAndroidColorWhiteAndroidColorText_light_dark_main);
            this.tvRankNum.setTextColor(shopLevelRankShopUserColorWhiteColorText_light_dark_main);
            this.tvRankChange.setTextColor(tvRankNumAndroidColorWhiteAndroidColorText_light_dark_main);
        }
    }
}
