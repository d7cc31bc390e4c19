/*
 * Declares the view fields of the ironSource screen and the protected view model slot that
 * ActivityIronSourceBindingImpl fills. The constructor forwards the root and the local field count
 * to ViewDataBinding, then stores each view it receives. The subclass chooses which inflated view
 * goes to each parameter. getViewModel returns the value last stored by setViewModel, and null
 * before any call.
 */
package com.lanneria.idcheck.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanneria.idcheck.framework.viewModel.IronSourceViewModel;

/**
 * Holds the views of activity_iron_source and the bound IronSourceViewModel. The subclass supplies setViewModel and the
 * click wiring.
 */
public abstract class ActivityIronSourceBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout bannerContainer;
    @NonNull
    public final RelativeLayout buttonBanner;
    @NonNull
    public final RelativeLayout buttonInterstitial;
    @NonNull
    public final RelativeLayout buttonOfferwall;
    @NonNull
    public final RelativeLayout buttonRewardedVideo;
    @NonNull
    public final ImageView closeBannerIronsource;
    @NonNull
    public final Toolbar toolbarIronsource;
    /**
     * The subclass's setViewModel writes this field directly, and its click handler reads it each
     * time a click arrives.
     */
    @Bindable
    protected IronSourceViewModel mViewModel;

    /**
     * The subclass passes 0 as _localFieldCount because nothing observable on this screen is
     * tracked.
     */
    protected ActivityIronSourceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout bannerContainer, RelativeLayout buttonBanner, RelativeLayout buttonInterstitial, RelativeLayout buttonOfferwall, RelativeLayout buttonRewardedVideo, ImageView closeBannerIronsource, Toolbar toolbarIronsource) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerContainer = bannerContainer;
        this.buttonBanner = buttonBanner;
        this.buttonInterstitial = buttonInterstitial;
        this.buttonOfferwall = buttonOfferwall;
        this.buttonRewardedVideo = buttonRewardedVideo;
        this.closeBannerIronsource = closeBannerIronsource;
        this.toolbarIronsource = toolbarIronsource;
    }

    public abstract void setViewModel(@Nullable IronSourceViewModel ViewModel);
    @Nullable
    public IronSourceViewModel getViewModel() {
        return mViewModel;
    }
}
