/*
 * Declares the view fields of the AdMob screen and the protected view model slot that
 * ActivityAdmobBindingImpl fills. The constructor hands the root and the local field count to
 * ViewDataBinding and stores the views it is given. The subclass decides which inflated view goes
 * into which field. getViewModel returns whatever setViewModel last stored, so it is null until
 * the first call.
 */
package com.lanneria.idcheck.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import com.google.android.gms.ads.AdView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanneria.idcheck.framework.viewModel.AdMobViewModel;

/**
 * Holds the views of activity_admob and the bound AdMobViewModel. The subclass supplies setViewModel and the
 * click wiring.
 */
public abstract class ActivityAdmobBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout adViewContainer;
    @NonNull
    public final AdView admobBanner;
    @NonNull
    public final RelativeLayout buttonBanner;
    @NonNull
    public final RelativeLayout buttonBannerAdaptive;
    @NonNull
    public final RelativeLayout buttonInterstitial;
    @NonNull
    public final RelativeLayout buttonRewardedVideo;
    @NonNull
    public final ImageView closeBannerAdmob;
    @NonNull
    public final Toolbar toolbarAdmob;
    /**
     * Protected so the subclass's setViewModel can write it directly; the subclass then reports
     * the change as BR.viewModel.
     */
    @Bindable
    protected AdMobViewModel mViewModel;

    /**
     * The subclass passes 0 as _localFieldCount because this screen observes no LiveData or
     * observable fields.
     */
    protected ActivityAdmobBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout adViewContainer, AdView admobBanner, RelativeLayout buttonBanner, RelativeLayout buttonBannerAdaptive, RelativeLayout buttonInterstitial, RelativeLayout buttonRewardedVideo, ImageView closeBannerAdmob, Toolbar toolbarAdmob) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adViewContainer = adViewContainer;
        this.admobBanner = admobBanner;
        this.buttonBanner = buttonBanner;
        this.buttonBannerAdaptive = buttonBannerAdaptive;
        this.buttonInterstitial = buttonInterstitial;
        this.buttonRewardedVideo = buttonRewardedVideo;
        this.closeBannerAdmob = closeBannerAdmob;
        this.toolbarAdmob = toolbarAdmob;
    }

    public abstract void setViewModel(@Nullable AdMobViewModel ViewModel);
    @Nullable
    public AdMobViewModel getViewModel() {
        return mViewModel;
    }
}
