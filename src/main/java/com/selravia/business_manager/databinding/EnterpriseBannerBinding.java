/*
 * Adds no fields or behavior: the constructor forwards the binding arguments and the Banner
 * unchanged to BannerFragmentBinding.
 */
package com.selravia.business_manager.databinding;

import android.view.View;

import com.youth.banner.Banner;

public abstract class EnterpriseBannerBinding extends BannerFragmentBinding {
    protected EnterpriseBannerBinding(Object bindingComponent, View root, int localFieldCount, Banner banner) {
        super(bindingComponent, root, localFieldCount, banner);
    }
}
