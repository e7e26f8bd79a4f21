/*
 * Declares the page header's back click listener and gives static ways to inflate or bind the
 * header layout. Every inflate and bind overload ends in inflateInternal or bind with
 * layout_pages_header. The overloads without a component pass the library's default one, and the
 * ones that take a component are deprecated.
 */
package com.selmenix.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmenix.ui.R;

/**
 * The header shared by the inner pages. Its only variable is the back button's click listener.
 */
public abstract class LayoutPagesHeaderBinding extends ViewDataBinding {

    /**
     * Written only through setOnBackClick. Null is allowed, and the getter returns whatever was
     * set last.
     */
    @Bindable
    protected android.view.View.OnClickListener mOnBackClick;

    protected LayoutPagesHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setOnBackClick(@Nullable android.view.View.OnClickListener onBackClick);

    @Nullable
    public android.view.View.OnClickListener getOnBackClick() {
        return mOnBackClick;
    }

    @NonNull
    public static LayoutPagesHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutPagesHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal returns the concrete binding for this layout, and the cast only narrows
        // its type.
        return (LayoutPagesHeaderBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_pages_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutPagesHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutPagesHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The layout is inflated with no parent and is not attached, so the caller places the
        // returned root itself.
        return (LayoutPagesHeaderBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_pages_header, null, false, bindingComponent);
    }
    @NonNull
    public static LayoutPagesHeaderBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutPagesHeaderBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Makes a binding for a view that was already inflated from this layout, instead of
        // inflating a new one.
        return (LayoutPagesHeaderBinding)bind(bindingComponent, view, R.layout.layout_pages_header);
    }
}
