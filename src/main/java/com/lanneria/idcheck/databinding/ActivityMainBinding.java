/*
 * Declares the views of the main screen (four text views, three buttons, the ssp list and the
 * toolbar) and the protected view model slot that ActivityMainBindingImpl fills. The constructor
 * passes the root and the local field count to ViewDataBinding and stores the views in the order
 * given. The subclass picks which inflated slot goes to each parameter. getViewModel returns the
 * value last stored by setViewModel, and null before any call.
 */
package com.lanneria.idcheck.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanneria.idcheck.framework.viewModel.MainActivityViewModel;

/**
 * Holds the views of activity_main and the bound MainActivityViewModel. The subclass shows the
 * view model's device data and email and wires the three buttons.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final TextView aaid;
    @NonNull
    public final Button buttonLogin;
    @NonNull
    public final Button buttonLogout;
    @NonNull
    public final Button buttonSendEmail;
    @NonNull
    public final TextView deviceId;
    @NonNull
    public final TextView deviceIp;
    @NonNull
    public final TextView email;
    /**
     * sspList and toolbar are found by resource id; the subclass sets no text or listener on them.
     */
    @NonNull
    public final RecyclerView sspList;
    @NonNull
    public final Toolbar toolbar;
    /**
     * The subclass's setViewModel writes this field directly; executeBindings and each click read
     * it again.
     */
    @Bindable
    protected MainActivityViewModel mViewModel;

    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView aaid, Button buttonLogin, Button buttonLogout, Button buttonSendEmail
        , TextView deviceId, TextView deviceIp, TextView email, RecyclerView sspList
        , Toolbar toolbar) {
        // _localFieldCount is the number of observed LiveData fields: aaid, deviceID, deviceIP
        // and email.
        super(_bindingComponent, _root, _localFieldCount);
        this.aaid = aaid;
        this.buttonLogin = buttonLogin;
        this.buttonLogout = buttonLogout;
        this.buttonSendEmail = buttonSendEmail;
        this.deviceId = deviceId;
        this.deviceIp = deviceIp;
        this.email = email;
        this.sspList = sspList;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable MainActivityViewModel ViewModel);
    @Nullable
    public MainActivityViewModel getViewModel() {
        return mViewModel;
    }
}
