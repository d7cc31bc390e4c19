/*
 * Connects the five clickable views of the ironSource screen to an IronSourceViewModel. The
 * constructor maps the layout into eight slots, clears the tags, builds five OnClickListener
 * objects numbered 1 to 5 and schedules a full rebind with bit 0x2. That first executeBindings
 * attaches the listeners. Each click reaches _internalCallbackOnClick, which calls the view model
 * held at that moment. setViewModel adds bit 0x1, which no branch of executeBindings checks, so
 * only invalidateAll reattaches listeners.
 */
package com.lanneria.idcheck.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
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
import com.lanneria.idcheck.framework.viewModel.IronSourceViewModel;
import com.lanneria.idcheck.generated.callback.OnClickListener;

/**
 * Binds the activity_iron_source layout to an IronSourceViewModel through 5 numbered click callbacks.
 */
public class ActivityIronSourceBindingImpl extends ActivityIronSourceBinding implements com.lanneria.idcheck.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The toolbar and bannerContainer have no binding expression, so they are located by
        // resource id and placed in slots 6 and 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_ironsource, 6);
        sViewsWithIds.put(R.id.bannerContainer, 7);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    // callbacks, indexed by the source id passed to _internalCallbackOnClick
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback5;

    public ActivityIronSourceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the root ConstraintLayout, 1 to 5 the clickable views, and 6 and 7 the
        // views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityIronSourceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from the parameter order: rewarded video is slot 3 and offerwall slot
        // 4, matching the callback numbers they get in executeBindings.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[7]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[3]
            , (ImageView) bindings[5]
            , (Toolbar) bindings[6]
            );
        // The binding tags were only needed by mapBindings to fill the slots; clearing them leaves
        // each view's tag unused.
        this.buttonBanner.setTag(null);
        this.buttonInterstitial.setTag(null);
        this.buttonOfferwall.setTag(null);
        this.buttonRewardedVideo.setTag(null);
        this.closeBannerIronsource.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Source ids are 1 onInterstitialClicked, 2 onBannerClicked,
        // 3 onRewardedClicked, 4 onOfferwallClicked, 5 onCloseBannerClicked.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback5 = new OnClickListener(this, 5);
        // Called after all five callbacks exist, since the rebind it requests hands them to
        // setOnClickListener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 means rebind everything. Bit 0x1 means the view model changed.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, so a lone 0x1 from setViewModel reports pending work even though
            // executeBindings does nothing for it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id but BR.viewModel returns false. A value of another type fails with
        // ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((IronSourceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable IronSourceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about the change first, then requestRebind schedules
        // executeBindings.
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
            // Copy and clear happen together under the lock, so a bit set later triggers its own
            // rebind and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: the constructor leaves 0x2, so the first pass sets all five listeners; a later
        // setViewModel leaves only 0x1, which skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.buttonInterstitial.setOnClickListener(mCallback1);
            this.buttonBanner.setOnClickListener(mCallback2);
            this.buttonRewardedVideo.setOnClickListener(mCallback3);
            this.buttonOfferwall.setOnClickListener(mCallback4);
            this.closeBannerIronsource.setOnClickListener(mCallback5);
        }
    }
    /**
     * Sends the click to the view model held at click time. With no view model set, or an unknown
     * source id, the click does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A single read keeps the null check and the dispatched call on the same view model, even
        // if setViewModel runs meanwhile.
        IronSourceViewModel viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        switch(sourceId) {
            case 1: {
                viewModel.onInterstitialClicked();
                break;
            }
            case 2: {
                viewModel.onBannerClicked();
                break;
            }
            case 3: {
                viewModel.onRewardedClicked();
                break;
            }
            case 4: {
                viewModel.onOfferwallClicked();
                break;
            }
            case 5: {
                viewModel.onCloseBannerClicked();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
