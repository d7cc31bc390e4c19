/*
 * Declares the views and the two bindable variables of one item_ssp row: a SspListener that
 * receives clicks and an Integer index for the row. The static inflate and bind methods build or
 * attach a binding through ViewDataBinding. The concrete subclass fills itemSsp and title via the
 * protected constructor and implements both setters.
 */
package com.lanneria.idcheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanneria.idcheck.R;
import com.lanneria.idcheck.presentation.listeners.SspListener;

public abstract class ItemSspBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout itemSsp;
    @NonNull
    public final TextView title;
    @Bindable
    protected SspListener mListener;
    @Bindable
    protected Integer mSspIndex;

    /**
     * The row root and its title are passed in positional order by the subclass from its slot
     * array.
     */
    protected ItemSspBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout itemSsp, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemSsp = itemSsp;
        this.title = title;
    }

    /**
     * Implementations store the listener and schedule a rebind that installs it as the row's click
     * handler.
     */
    public abstract void setListener(@Nullable SspListener Listener);
    @Nullable
    public SspListener getListener() {
        return mListener;
    }

    /**
     * The index is boxed and nullable, so null is an accepted value.
     */
    public abstract void setSspIndex(@Nullable Integer SspIndex);
    @Nullable
    public Integer getSspIndex() {
        return mSspIndex;
    }

    @NonNull
    public static ItemSspBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSspBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, for callers that add the row themselves.
        return (ItemSspBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_ssp, null, false, component);
    }

    @NonNull
    public static ItemSspBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSspBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Takes a parent for layout params; pass attachToRoot false when the caller adds the row
        // itself.
        return (ItemSspBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_ssp, root, attachToRoot, component);
    }

    /**
     * For a row view already inflated from item_ssp, using the default component.
     */
    public static ItemSspBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSspBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSspBinding) bind(component, view, R.layout.item_ssp);
    }
}
