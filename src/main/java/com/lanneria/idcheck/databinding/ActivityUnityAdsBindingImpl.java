/*
 * Connects the interstitial, rewarded-video, bottom-banner and close-banner views of the Unity Ads
 * screen to a UnityAdsViewModel. The constructor maps ten view slots, passes slots 1–9 to
 * ActivityUnityAdsBinding in its declared order, and creates four callbacks whose source ids 1 to
 * 4 lead back into _internalCallbackOnClick. A full rebind, requested by invalidateAll at the end
 * of construction, attaches those callbacks. Each click then looks up the current mViewModel and
 * calls one of its methods. mDirtyFlags, read and cleared under synchronized(this), uses 0x1 for a
 * new view model and 0x2 for a full rebind.
 */
package com.lanneria.idcheck.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanneria.idcheck.BR;
import com.lanneria.idcheck.R;
import com.lanneria.idcheck.framework.viewModel.UnityAdsViewModel;
import com.lanneria.idcheck.generated.callback.OnClickListener;

public class ActivityUnityAdsBindingImpl extends ActivityUnityAdsBinding implements com.lanneria.idcheck.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-only views take slots 5–9; slots 0–4 are the root and the four clickable views.
        sViewsWithIds.put(R.id.toolbar_unityads, 5);
        sViewsWithIds.put(R.id.view1, 6);
        sViewsWithIds.put(R.id.view2, 7);
        sViewsWithIds.put(R.id.view3, 8);
        // bottomBanner in slot 9 is only referenced here; it gets no tag reset and no listener.
        sViewsWithIds.put(R.id.bottom_banner, 9);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    // callbacks, indexed by the source id passed to _internalCallbackOnClick
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback4;

    public ActivityUnityAdsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indices 0–9, and mapping happens inside this(...) because super(...)
        // must come first and needs the views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityUnityAdsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the MoPub binding: buttonBannerBottom is slot 3 and
        // buttonRewardedVideo slot 2.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[9]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[2]
            , (ImageView) bindings[4]
            , (Toolbar) bindings[5]
            , (View) bindings[6]
            , (View) bindings[7]
            , (View) bindings[8]
            );
        // Clears the lookup tags now that the views are held in fields.
        this.buttonBannerBottom.setTag(null);
        this.buttonInterstitial.setTag(null);
        this.buttonRewardedVideo.setTag(null);
        this.closeBannerUnityads.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Routing by source id: 1 interstitial, 2 rewarded video, 3 bottom banner, 4 close banner;
        // these must match the switch cases below.
        mCallback7 = new OnClickListener(this, 4);
        mCallback5 = new OnClickListener(this, 2);
        mCallback6 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags with 0x2 alone; a pending 0x1 is dropped because a full pass
            // covers it.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than BR.viewModel, telling the caller the variable is not
        // part of this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.lanneria.idcheck.framework.viewModel.UnityAdsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lanneria.idcheck.framework.viewModel.UnityAdsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks bit 0x1 only; no rewiring is needed because clicks read mViewModel at click
            // time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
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
            // Taking and clearing the bits under the lock lets changes made during this pass set
            // new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanneria.idcheck.framework.viewModel.UnityAdsViewModel viewModel = mViewModel;
        // Only bit 0x2 attaches listeners, so this runs on the first pass and after each
        // invalidateAll. Flags of 0x1 alone give 0x1 & 0x2 = 0 and leave the listeners as they
        // were.
        if ((dirtyFlags & 0x2L) != 0) {
            this.buttonBannerBottom.setOnClickListener(mCallback6);
            this.buttonInterstitial.setOnClickListener(mCallback4);
            this.buttonRewardedVideo.setOnClickListener(mCallback5);
            this.closeBannerUnityads.setOnClickListener(mCallback7);
        }
    }
    /**
     * Case 2 here is rewarded video and case 3 the bottom banner, the reverse of the MoPub
     * binding. A null mViewModel turns every click into a no-op, and the clicked view is ignored.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean viewModelOnRewardedClickedJavaLangObjectNull = false;
        boolean viewModelOnBannerClickedJavaLangObjectNull = false;
        boolean viewModelOnCloseBannerClickedAndroidViewViewNull = false;
        boolean viewModelOnInterstitialClickedJavaLangObjectNull = false;

        switch(sourceId) {
            case 2: {
                com.lanneria.idcheck.framework.viewModel.UnityAdsViewModel viewModel = mViewModel;
                viewModelOnRewardedClickedJavaLangObjectNull = (viewModel) != (null);
                if (viewModelOnRewardedClickedJavaLangObjectNull) {
                    viewModel.onRewardedClicked();
                }
                break;
            }
            case 4: {
                com.lanneria.idcheck.framework.viewModel.UnityAdsViewModel viewModel = mViewModel;
                viewModelOnCloseBannerClickedAndroidViewViewNull = (viewModel) != (null);
                if (viewModelOnCloseBannerClickedAndroidViewViewNull) {
                    viewModel.onCloseBannerClicked();
                }
                break;
            }
            case 3: {
                com.lanneria.idcheck.framework.viewModel.UnityAdsViewModel viewModel = mViewModel;
                viewModelOnBannerClickedJavaLangObjectNull = (viewModel) != (null);
                if (viewModelOnBannerClickedJavaLangObjectNull) {
                    viewModel.onBannerClicked();
                }
                break;
            }
            case 1: {
                com.lanneria.idcheck.framework.viewModel.UnityAdsViewModel viewModel = mViewModel;
                viewModelOnInterstitialClickedJavaLangObjectNull = (viewModel) != (null);
                if (viewModelOnInterstitialClickedJavaLangObjectNull) {
                    viewModel.onInterstitialClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
