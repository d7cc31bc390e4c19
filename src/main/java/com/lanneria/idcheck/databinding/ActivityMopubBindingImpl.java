/*
 * Wires the interstitial, banner, rewarded-video and close-banner views of the screen to a
 * MoPubViewModel through generated click callbacks. The constructor maps the inflated hierarchy
 * into ten slots and hands slots 1–9 to the superclass. It then creates four OnClickListener
 * objects with source ids 1 to 4 and calls invalidateAll, so the first executeBindings pass
 * attaches them. Each click comes back into _internalCallbackOnClick with its source id, which
 * reads mViewModel at that moment and calls the matching view-model method. mDirtyFlags is read
 * and written under synchronized(this): bit 0x1 marks a new view model and bit 0x2 a full rebind.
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

import com.mopub.mobileads.MoPubView;
import com.lanneria.idcheck.BR;
import com.lanneria.idcheck.R;
import com.lanneria.idcheck.framework.viewModel.MoPubViewModel;
import com.lanneria.idcheck.generated.callback.OnClickListener;

public class ActivityMopubBindingImpl extends ActivityMopubBinding implements com.lanneria.idcheck.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry only an id get fixed slots 5–9, after the root (slot 0) and the four
        // clickable views (slots 1–4).
        sViewsWithIds = new SparseIntArray();
        // The toolbar goes into slot 5, which the constructor casts to Toolbar.
        sViewsWithIds.put(R.id.toolbar_mopub, 5);
        sViewsWithIds.put(R.id.view1, 6);
        sViewsWithIds.put(R.id.view2, 7);
        sViewsWithIds.put(R.id.view3, 8);
        // Slot 9 is the highest index, which is why the public constructor asks mapBindings for 10
        // slots.
        sViewsWithIds.put(R.id.banner, 9);
    }
    /**
     * Root ConstraintLayout from slot 0, held here because the superclass constructor takes only
     * slots 1–9.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    // callbacks, indexed by the source id passed to _internalCallbackOnClick
    private final View.OnClickListener mCallback16;
    private final View.OnClickListener mCallback14;
    private final View.OnClickListener mCallback15;
    private final View.OnClickListener mCallback13;

    public ActivityMopubBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs inside the this(...) argument because super(...) must be the first
        // statement and already needs the mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMopubBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MoPubView) bindings[9]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[3]
            , (ImageView) bindings[4]
            , (Toolbar) bindings[5]
            , (View) bindings[6]
            , (View) bindings[7]
            , (View) bindings[8]
            );
        // The tags that mapBindings used to locate these views are cleared now that the views are
        // held in fields.
        this.buttonBanner.setTag(null);
        this.buttonInterstitial.setTag(null);
        this.buttonRewardedVideo.setTag(null);
        this.closeBanner.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so DataBindingUtil can find it again from the root view.
        setRootTag(root);
        // Source ids fix the routing: 1 interstitial, 2 banner, 3 rewarded video, 4 close banner.
        // The numbers in the field names carry no meaning, and these ids must stay in step with
        // the cases in _internalCallbackOnClick.
        mCallback16 = new OnClickListener(this, 4);
        mCallback14 = new OnClickListener(this, 2);
        mCallback15 = new OnClickListener(this, 3);
        mCallback13 = new OnClickListener(this, 1);
        // Schedules the first binding pass, which sees bit 0x2 and attaches the four listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment rather than OR, so the initial all-ones value or a pending 0x1 collapses
            // to 0x2, the only bit executeBindings acts on.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a 0x1 that executeBindings does no work
            // for.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable id is handled; any other id returns false and leaves this
        // binding unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.lanneria.idcheck.framework.viewModel.MoPubViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lanneria.idcheck.framework.viewModel.MoPubViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 requests a rebind, but executeBindings does nothing for it. The callbacks
            // read mViewModel when clicked, so a new view model takes effect without rewiring.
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
        // Copying and clearing the flags in one locked step means a setter running during binding
        // sets fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanneria.idcheck.framework.viewModel.MoPubViewModel viewModel = mViewModel;
        // Listeners are attached only on a full rebind, after construction or invalidateAll.
        // Example: flags 0x1 from setViewModel give 0x1 & 0x2 = 0, so this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.buttonBanner.setOnClickListener(mCallback14);
            this.buttonInterstitial.setOnClickListener(mCallback13);
            this.buttonRewardedVideo.setOnClickListener(mCallback15);
            this.closeBanner.setOnClickListener(mCallback16);
        }
    }
    /**
     * Dispatches a click by source id; with no view model set, the click does nothing and the
     * clicked view is not used. Example: tapping closeBanner arrives as id 4 and calls
     * onCloseBannerClicked.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean viewModelOnRewardedClickedJavaLangObjectNull = false;
        boolean viewModelOnBannerClickedJavaLangObjectNull = false;
        boolean viewModelOnCloseBannerClickedAndroidViewViewNull = false;
        boolean viewModelOnInterstitialClickedJavaLangObjectNull = false;

        switch(sourceId) {
            case 3: {
                com.lanneria.idcheck.framework.viewModel.MoPubViewModel viewModel = mViewModel;
                viewModelOnRewardedClickedJavaLangObjectNull = (viewModel) != (null);
                if (viewModelOnRewardedClickedJavaLangObjectNull) {
                    viewModel.onRewardedClicked();
                }
                break;
            }
            case 4: {
                com.lanneria.idcheck.framework.viewModel.MoPubViewModel viewModel = mViewModel;
                viewModelOnCloseBannerClickedAndroidViewViewNull = (viewModel) != (null);
                if (viewModelOnCloseBannerClickedAndroidViewViewNull) {
                    viewModel.onCloseBannerClicked();
                }
                break;
            }
            case 2: {
                com.lanneria.idcheck.framework.viewModel.MoPubViewModel viewModel = mViewModel;
                viewModelOnBannerClickedJavaLangObjectNull = (viewModel) != (null);
                if (viewModelOnBannerClickedJavaLangObjectNull) {
                    viewModel.onBannerClicked();
                }
                break;
            }
            case 1: {
                com.lanneria.idcheck.framework.viewModel.MoPubViewModel viewModel = mViewModel;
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
