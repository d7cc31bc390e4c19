/*
 * Binds an item_ssp row so that clicking it calls SspListener.onLayoutClicked with the row view,
 * whose tag holds the row's sspIndex. Setting the listener or the index marks a dirty bit (0x1 or
 * 0x2) and requests a rebind, while invalidateAll sets 0x4, which covers both. executeBindings
 * snapshots the bits and updates only what changed: the click handler for 0x1 or 0x4, and the tag
 * for 0x2 or 0x4. One OnClickListenerImpl is created on first need and reused, with only its
 * target swapped on later listener changes.
 */
package com.lanneria.idcheck.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanneria.idcheck.BR;
import com.lanneria.idcheck.R;
import com.lanneria.idcheck.presentation.listeners.SspListener;

public class ItemSspBindingImpl extends ItemSspBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the title has an id-only slot (1); the root itemSsp is slot 0, so two slots in all.
        sViewsWithIds.put(R.id.title, 1);
    }
    /**
     * Cached click adapter, created lazily in executeBindings and reused so that a new listener
     * does not allocate a new wrapper.
     */
    private OnClickListenerImpl mListenerOnLayoutClickedAndroidViewViewOnClickListener;

    public ItemSspBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots cover indices 0 and 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSspBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            );
        // Clearing the lookup tag matters here because executeBindings later stores the index in
        // this same tag.
        this.itemSsp.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full-rebind bit; both masks in executeBindings (0x5 and 0x6) include it,
            // so the click handler and the tag are both applied.
            mDirtyFlags = 0x4L;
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
        // Two variable ids are accepted; anything else returns false.
        if (BR.listener == variableId) {
            setListener((com.lanneria.idcheck.presentation.listeners.SspListener) variable);
        }
        else if (BR.sspIndex == variableId) {
            setSspIndex((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.lanneria.idcheck.presentation.listeners.SspListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 makes the next pass rebuild the click handler but leaves the tag alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public void setSspIndex(@Nullable java.lang.Integer SspIndex) {
        this.mSspIndex = SspIndex;
        synchronized(this) {
            // Bit 0x2 makes the next pass rewrite the tag only. Example: setSspIndex(3) gives
            // flags 0x2, and the pass sets the tag to 3.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.sspIndex);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter called during this pass sets bits for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanneria.idcheck.presentation.listeners.SspListener listener = mListener;
        java.lang.Integer sspIndex = mSspIndex;
        android.view.View.OnClickListener listenerOnLayoutClickedAndroidViewViewOnClickListener = null;

        // 0x5 means the listener bit or a full rebind. Example: flags 0x2 alone give 0x2 & 0x5 =
        // 0, so the handler is left unchanged.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null listener the local stays null, and the setOnClickListener(null)
                // below removes any existing handler.
                if (listener != null) {
                    // read listener::onLayoutClicked
                    listenerOnLayoutClickedAndroidViewViewOnClickListener = (((mListenerOnLayoutClickedAndroidViewViewOnClickListener == null) ? (mListenerOnLayoutClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerOnLayoutClickedAndroidViewViewOnClickListener).setValue(listener));
                }
        }
        // 0x6 means the index bit or a full rebind; storing the index on the row's tag lets the
        // clicked view carry it to onLayoutClicked.
        if ((dirtyFlags & 0x6L) != 0) {

            this.itemSsp.setTag(sspIndex);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Uses the same 0x5 test as above, so the handler built there is installed only when
            // it was recomputed.
            this.itemSsp.setOnClickListener(listenerOnLayoutClickedAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target listener, set only through setValue.
         */
        private com.lanneria.idcheck.presentation.listeners.SspListener value;
        /**
         * Returns null rather than this for a null value, so no click handler is installed in that
         * case.
         */
        public OnClickListenerImpl setValue(com.lanneria.idcheck.presentation.listeners.SspListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked row view through, and its tag holds the row's index.
            this.value.onLayoutClicked(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): sspIndex
        flag 2 (0x4L): null
    flag mapping end*/
}
