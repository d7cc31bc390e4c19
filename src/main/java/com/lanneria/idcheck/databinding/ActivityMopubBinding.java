/*
 * Declares the nine view fields of the MoPub screen, among them a MoPubView banner, and the
 * protected view model slot that a subclass fills through the abstract setViewModel. The
 * constructor passes the root and the local field count to ViewDataBinding, then stores each view
 * as given. getViewModel returns the stored value, which is null until it is set.
 */
package com.lanneria.idcheck.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mopub.mobileads.MoPubView;
import com.lanneria.idcheck.framework.viewModel.MoPubViewModel;

/**
 * Holds the views of activity_mopub and the bound MoPubViewModel. The subclass supplies
 * setViewModel and the click wiring.
 */
public abstract class ActivityMopubBinding extends ViewDataBinding {
    @NonNull
    public final MoPubView banner;
    @NonNull
    public final RelativeLayout buttonBanner;
    @NonNull
    public final RelativeLayout buttonInterstitial;
    @NonNull
    public final RelativeLayout buttonRewardedVideo;
    @NonNull
    public final ImageView closeBanner;
    @NonNull
    public final Toolbar toolbarMopub;
    /**
     * view1, view2 and view3 are typed only as View, so any kind of view can fill them.
     */
    @NonNull
    public final View view1;
    @NonNull
    public final View view2;
    @NonNull
    public final View view3;
    @Bindable
    protected MoPubViewModel mViewModel;

    /**
     * Fields are assigned in parameter order, so the subclass must pass the inflated views in
     * exactly this order.
     */
    protected ActivityMopubBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MoPubView banner, RelativeLayout buttonBanner, RelativeLayout buttonInterstitial
        , RelativeLayout buttonRewardedVideo, ImageView closeBanner, Toolbar toolbarMopub
        , View view1, View view2, View view3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.buttonBanner = buttonBanner;
        this.buttonInterstitial = buttonInterstitial;
        this.buttonRewardedVideo = buttonRewardedVideo;
        this.closeBanner = closeBanner;
        this.toolbarMopub = toolbarMopub;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
    }

    public abstract void setViewModel(@Nullable MoPubViewModel ViewModel);
    @Nullable
    public MoPubViewModel getViewModel() {
        return mViewModel;
    }
}
