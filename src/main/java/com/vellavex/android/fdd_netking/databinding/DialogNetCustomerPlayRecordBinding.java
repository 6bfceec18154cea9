/*
 * Holds the view handles for the play-record dialog layout and offers the static entry points that
 * produce a binding for it. The concrete subclass hands the views to the protected constructor,
 * which keeps them in public final fields. Every inflate overload ends in DataBindingUtil.inflate
 * with the dialog_net_customer_play_record layout, and DataBindingUtil's default component is used
 * when none is passed. The bind overloads attach to a view that already exists instead of
 * inflating a new one.
 */
package com.vellavex.android.fdd_netking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavanor.netking.view.OvalIndicatorImageButton;

public abstract class DialogNetCustomerPlayRecordBinding extends ViewDataBinding {
    /**
     * Play button with an oval indicator; its background, indicator colors and indicator width are
     * set by the subclass when bindings run.
     */
    @NonNull
    public final OvalIndicatorImageButton btnDialogNetCustomerPlayRecord;
    @NonNull
    public final ImageButton closeDialogNetCustomerPlayRecord;
    @NonNull
    public final TextView descDialogNetCustomerPlayRecord;
    @NonNull
    public final TextView titleDialogNetCustomerPlayRecord;
    /**
     * _localFieldCount is passed to ViewDataBinding unchanged; the subclass passes 0 because it
     * observes no fields.
     */
    protected DialogNetCustomerPlayRecordBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , OvalIndicatorImageButton btnDialogNetCustomerPlayRecord, ImageButton closeDialogNetCustomerPlayRecord
        , TextView descDialogNetCustomerPlayRecord, TextView titleDialogNetCustomerPlayRecord
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDialogNetCustomerPlayRecord = btnDialogNetCustomerPlayRecord;
        this.closeDialogNetCustomerPlayRecord = closeDialogNetCustomerPlayRecord;
        this.descDialogNetCustomerPlayRecord = descDialogNetCustomerPlayRecord;
        this.titleDialogNetCustomerPlayRecord = titleDialogNetCustomerPlayRecord;
    }

    @NonNull
    public static DialogNetCustomerPlayRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component so that all parent-aware inflation goes through the
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogNetCustomerPlayRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on this layout producing this binding type; attachToRoot true adds the
        // inflated tree to root, while false uses root only for layout params.
        return (DialogNetCustomerPlayRecordBinding)androidx.databinding.DataBindingUtil
            .<DialogNetCustomerPlayRecordBinding>inflate(inflater, com.vellavex.android.fdd_netking.R.layout.dialog_net_customer_play_record, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogNetCustomerPlayRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogNetCustomerPlayRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent the layout is inflated detached, so the caller must add the returned root
        // to a container itself.
        return (DialogNetCustomerPlayRecordBinding)androidx.databinding.DataBindingUtil
            .<DialogNetCustomerPlayRecordBinding>inflate(inflater, com.vellavex.android.fdd_netking.R.layout.dialog_net_customer_play_record, null, false, bindingComponent);
    }
    public static DialogNetCustomerPlayRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DialogNetCustomerPlayRecordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds to a view already inflated from dialog_net_customer_play_record instead of
        // inflating again, so the view must come from that layout for the cast to hold.
        return (DialogNetCustomerPlayRecordBinding)bind(bindingComponent, view, com.vellavex.android.fdd_netking.R.layout.dialog_net_customer_play_record);
    }
}
