/*
 * Keeps a record of what needs rebinding in mDirtyFlags, whose bits are listed at its declaration.
 * setViewModel, onFieldChange and invalidateAll each set bits under the object's lock and then ask
 * for a rebind. executeBindings later takes the bits, clears them, and redraws only the views
 * whose mask matches. Each LiveData passed through bindLiveData is watched as a local field, so a
 * change to it comes back through onFieldChange with its own bit. A button click reaches
 * _internalCallbackOnClick with its source id and is sent to the current view model.
 */
package com.lanneria.idcheck.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.lanneria.idcheck.BR;
import com.lanneria.idcheck.R;
import com.lanneria.idcheck.framework.viewModel.MainActivityViewModel;
import com.lanneria.idcheck.generated.callback.OnClickListener;

/**
 * Binds the main layout to a MainActivityViewModel: the four text views follow the view model's
 * LiveData, and the three buttons pass their clicks to it through numbered callbacks.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding implements com.lanneria.idcheck.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives binding slots to views that have ids but no binding expressions, so mapBindings
        // can still find the toolbar and the list.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.ssp_list, 9);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    // callbacks, indexed by the source id passed to _internalCallbackOnClick
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, 1 to 4 the text views, 5 to 7 the buttons, 8 and 9 the views found
        // by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local fields, one for each LiveData text.
        super(bindingComponent, root, 4
            , (TextView) bindings[1]
            , (Button) bindings[5]
            , (Button) bindings[6]
            , (Button) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (RecyclerView) bindings[9]
            , (Toolbar) bindings[8]
            );
        // Clears the layout tags that mapBindings used to find these views, once the views are
        // held in fields.
        this.aaid.setTag(null);
        this.buttonLogin.setTag(null);
        this.buttonLogout.setTag(null);
        this.buttonSendEmail.setTag(null);
        this.deviceId.setTag(null);
        this.deviceIp.setTag(null);
        this.email.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Source ids are 1 login, 2 logout and 3 send email.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        // Called last so that the first binding pass sees every field and callback already set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment replaces the all-ones starting value. Bit 0x20 is in every mask
            // checked in executeBindings, so the next pass sets all four texts and the three click
            // listeners.
            mDirtyFlags = 0x20L;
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
        // Other ids, such as BR.listener or BR.sspIndex, return false because this layout does not
        // use them.
        if (BR.viewModel == variableId) {
            setViewModel((com.lanneria.idcheck.framework.viewModel.MainActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lanneria.idcheck.framework.viewModel.MainActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in the masks 0x31, 0x32, 0x34 and 0x38, so a new view model rebinds all
            // four texts. It does not match 0x20, so the click listeners are left alone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field n is the LiveData shown in slot n + 1; its flag is 1 << n.
        if (localFieldId >= 0 && localFieldId < 4 && fieldId == BR._all) {
            synchronized(this) {
                // For example, a change to the deviceIP LiveData (local field 2) sets 0x4. Only
                // the mask 0x34 matches that bit, so only deviceIp is redrawn.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and cleared in one locked step. A change that arrives during the
            // pass sets fresh bits and is handled in a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MainActivityViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x31L) != 0) {
            this.aaid.setText(bindLiveData(0, viewModel == null ? null : viewModel.getAaid()));
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.deviceId.setText(bindLiveData(1, viewModel == null ? null : viewModel.getDeviceID()));
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.deviceIp.setText(bindLiveData(2, viewModel == null ? null : viewModel.getDeviceIP()));
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.email.setText(bindLiveData(3, viewModel == null ? null : viewModel.getEmail()));
        }
        // Only invalidateAll sets 0x20, so the listeners are attached again only after a full
        // invalidation.
        if ((dirtyFlags & 0x20L) != 0) {
            this.buttonLogin.setOnClickListener(mCallback1);
            this.buttonLogout.setOnClickListener(mCallback2);
            this.buttonSendEmail.setOnClickListener(mCallback3);
        }
    }

    /**
     * Observes the LiveData as local field localFieldId and returns its current value.
     */
    private String bindLiveData(int localFieldId, @Nullable MutableLiveData<String> liveData) {
        updateLiveDataRegistration(localFieldId, liveData);
        return liveData == null ? null : liveData.getValue();
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.lanneria.idcheck.framework.viewModel.MainActivityViewModel viewModel = mViewModel;
        // A click that comes before any view model is set is ignored.
        if (viewModel == null) {
            return;
        }
        // The ids match the ones given to mCallback1 to mCallback3. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                viewModel.onLoginClicked();
                break;
            }
            case 2: {
                viewModel.onLogoutClicked();
                break;
            }
            case 3: {
                viewModel.sendEmail();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.aaid
        flag 1 (0x2L): viewModel.deviceID
        flag 2 (0x4L): viewModel.deviceIP
        flag 3 (0x8L): viewModel.email
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
