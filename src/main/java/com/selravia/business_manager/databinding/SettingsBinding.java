/*
 * Base binding for the settings screen. It holds typed references to its toolbar, seven
 * KeyValueLayout rows, a Button and a TextView, and declares no data variables, so callers use
 * these fields directly to set values and handlers.
 */
package com.selravia.business_manager.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.selravia.business_manager.base_classes.SelraviaToolBar;
import com.selravia.business_manager.ui.custom_view.KeyValueLayout;

public abstract class SettingsBinding extends ViewDataBinding {

    // views
    @NonNull
    public final KeyValueLayout cacheLayout;
    @NonNull
    public final KeyValueLayout feedbackLayout;
    @NonNull
    public final KeyValueLayout infoLayout;
    @NonNull
    public final KeyValueLayout jpushLayout;
    @NonNull
    public final KeyValueLayout marketLayout;
    @NonNull
    public final KeyValueLayout passwordLayout;
    @NonNull
    public final KeyValueLayout updateLayout;
    @NonNull
    public final Button loginOutButton;
    @NonNull
    public final SelraviaToolBar toolbar;
    @NonNull
    public final TextView userAgreementText;


    /**
     * Assigns each view in parameter order; the subclass must pass them in exactly this sequence,
     * because several share the KeyValueLayout type and the compiler would not catch a swap.
     */
    protected SettingsBinding(Object bindingComponent, View root, int localFieldCount, KeyValueLayout cacheLayout, KeyValueLayout feedbackLayout, KeyValueLayout infoLayout, KeyValueLayout jpushLayout, KeyValueLayout marketLayout, KeyValueLayout passwordLayout, KeyValueLayout updateLayout, Button loginOutButton, SelraviaToolBar toolbar, TextView userAgreementText) {
            super(bindingComponent, root, localFieldCount);
        this.cacheLayout = cacheLayout;
        this.feedbackLayout = feedbackLayout;
        this.infoLayout = infoLayout;
        this.jpushLayout = jpushLayout;
        this.marketLayout = marketLayout;
        this.passwordLayout = passwordLayout;
        this.updateLayout = updateLayout;
        this.loginOutButton = loginOutButton;
        this.toolbar = toolbar;
        this.userAgreementText = userAgreementText;
    }
}
