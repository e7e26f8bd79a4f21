/*
 * Declares the typed view references and the view model holder for the qibla layout, plus static
 * entry points to inflate or bind it. A subclass passes the located views to the protected
 * constructor, which stores them in final fields, and implements setViewModel. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to their deprecated counterparts. Those
 * counterparts cast the result of inflateInternal or bind for R.layout.fragment_qibla.
 */
package com.selmenix.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.selmenix.ui.R;

public abstract class FragmentQiblaBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView angle;
    /**
     * compass is a ConstraintLayout that contains other views, not a single image.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout compass;
    @NonNull
    public final android.widget.ImageView geoDirections;
    /**
     * The included page header is exposed as its own binding object, so its listeners and
     * variables can be set through it.
     */
    @NonNull
    public final com.selmenix.ui.databinding.LayoutPagesHeaderBinding header;
    /**
     * permissionLayout is a CardView reference; what it shows is decided outside this class.
     */
    @NonNull
    public final androidx.cardview.widget.CardView permissionLayout;
    @NonNull
    public final android.widget.ImageView qiblaBorder;
    @NonNull
    public final android.widget.ImageView qiblaBorderArrow;
    @NonNull
    public final android.widget.ImageView qiblaIndicator;
    @NonNull
    public final android.widget.TextView title;
    @Bindable
    protected com.selmenix.ui.qibla.QiblaViewModel mViewModel;
    /**
     * _localFieldCount is the number of observable slots the subclass will track.
     */
    protected FragmentQiblaBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView angle
        , androidx.constraintlayout.widget.ConstraintLayout compass
        , android.widget.ImageView geoDirections
        , com.selmenix.ui.databinding.LayoutPagesHeaderBinding header
        , androidx.cardview.widget.CardView permissionLayout
        , android.widget.ImageView qiblaBorder
        , android.widget.ImageView qiblaBorderArrow
        , android.widget.ImageView qiblaIndicator
        , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.angle = angle;
        this.compass = compass;
        this.geoDirections = geoDirections;
        this.header = header;
        this.permissionLayout = permissionLayout;
        this.qiblaBorder = qiblaBorder;
        this.qiblaBorderArrow = qiblaBorderArrow;
        this.qiblaIndicator = qiblaIndicator;
        this.title = title;
    }
    /**
     * The implementation stores the model and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable com.selmenix.ui.qibla.QiblaViewModel viewModel);
    @Nullable
    public com.selmenix.ui.qibla.QiblaViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * When root is null, nothing is attached whatever attachToRoot says.
     */
    @NonNull
    public static FragmentQiblaBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentQiblaBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if R.layout.fragment_qibla maps to this binding class.
        return (FragmentQiblaBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_qibla, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentQiblaBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentQiblaBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // The layout is inflated with no parent and left unattached.
        return (FragmentQiblaBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_qibla, null, false, component);
    }
    @NonNull
    public static FragmentQiblaBinding bind(@NonNull android.view.View view) {
        // For a view that was already inflated from fragment_qibla.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentQiblaBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Wraps the existing view rather than inflating a new one; the cast relies on the view's
        // layout.
        return (FragmentQiblaBinding)bind(component, view, R.layout.fragment_qibla);
    }
}
