/*
 * Declares the view fields and the view-model slot for the activity_unity_ads layout, plus static
 * ways to obtain a binding for it. inflate builds the view hierarchy and its binding through
 * ViewDataBinding.inflateInternal, while bind attaches a binding to a view that already exists;
 * both hand back this abstract type. A concrete subclass fills the view fields through the
 * protected constructor and implements setViewModel, and callers read views straight from the
 * public final fields.
 */
package com.lanneria.idcheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanneria.idcheck.R;
import com.lanneria.idcheck.framework.viewModel.UnityAdsViewModel;

public abstract class ActivityUnityAdsBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout bottomBanner;
    @NonNull
    public final RelativeLayout buttonBannerBottom;
    @NonNull
    public final RelativeLayout buttonInterstitial;
    @NonNull
    public final RelativeLayout buttonRewardedVideo;
    @NonNull
    public final ImageView closeBannerUnityads;
    @NonNull
    public final Toolbar toolbarUnityads;
    @NonNull
    public final View view1;
    @NonNull
    public final View view2;
    @NonNull
    public final View view3;
    @Bindable
    protected UnityAdsViewModel mViewModel;

    /**
     * Views arrive in a fixed positional order that the subclass fills from its slot array.
     * Swapping two arguments of the same type, such as the RelativeLayouts, would still compile
     * but bind the wrong views.
     */
    protected ActivityUnityAdsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout bottomBanner, RelativeLayout buttonBannerBottom, RelativeLayout buttonInterstitial
        , RelativeLayout buttonRewardedVideo, ImageView closeBannerUnityads
        , Toolbar toolbarUnityads, View view1, View view2
        , View view3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomBanner = bottomBanner;
        this.buttonBannerBottom = buttonBannerBottom;
        this.buttonInterstitial = buttonInterstitial;
        this.buttonRewardedVideo = buttonRewardedVideo;
        this.closeBannerUnityads = closeBannerUnityads;
        this.toolbarUnityads = toolbarUnityads;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
    }

    /**
     * Implemented by the subclass, which also marks the binding dirty and requests a rebind.
     */
    public abstract void setViewModel(@Nullable UnityAdsViewModel ViewModel);
    @Nullable
    public UnityAdsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityUnityAdsBinding inflate(@NonNull LayoutInflater inflater) {
        // Falls back to the app-wide default DataBindingComponent, which may be null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUnityAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // parent.
        return (ActivityUnityAdsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_unity_ads, null, false, component);
    }

    @NonNull
    public static ActivityUnityAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the two-argument form, but the caller supplies a parent for layout params and
        // chooses whether to attach.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUnityAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityUnityAdsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_unity_ads, root, attachToRoot, component);
    }

    /**
     * For a view already inflated from activity_unity_ads; the layout id is passed so the binding
     * is built for that layout.
     */
    public static ActivityUnityAdsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUnityAdsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding produced for this layout is an ActivityUnityAdsBinding.
        return (ActivityUnityAdsBinding) bind(component, view, R.layout.activity_unity_ads);
    }
}
