/*
 * Declares the binding for fragment_content_page: public final fields for the two TextViews and
 * the included header's binding, the bindable ContentPageViewModel, and static factories. Each
 * inflate overload calls inflateInternal with R.layout.fragment_content_page, and the mapper's
 * getDataBinder then returns a FragmentContentPageBindingImpl, which makes the casts hold. bind
 * does the same for a view that is already inflated.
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
 * Gives typed access to the views of fragment_content_page and to its ContentPageViewModel.
 */
public abstract class FragmentContentPageBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView contentText;
    @NonNull
    public final LayoutPagesHeaderBinding header;
    @NonNull
    public final android.widget.TextView title;
    /**
     * Only the subclass's setViewModel writes this field; getViewModel returns it as it stands.
     */
    @Bindable
    protected com.selmenix.ui.contentPage.ContentPageViewModel mViewModel;

    /**
     * The two TextViews share a type, so a swap still compiles but binds the wrong views.
     */
    protected FragmentContentPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView contentText
        , LayoutPagesHeaderBinding header
        , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentText = contentText;
        this.header = header;
        this.title = title;
    }
    public abstract void setViewModel(@Nullable com.selmenix.ui.contentPage.ContentPageViewModel viewModel);

    @Nullable
    public com.selmenix.ui.contentPage.ContentPageViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentContentPageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, which the setters in DataBindingUtil can change.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentContentPageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Passing root lets the layout's root take its layout params from the parent even when
        // attachToRoot is false.
        return (FragmentContentPageBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_content_page, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentContentPageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentContentPageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent given, the layout_ attributes on the root view are not applied by the
        // inflater.
        return (FragmentContentPageBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_content_page, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentContentPageBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentContentPageBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The mapper throws IllegalArgumentException when the view's tag is not
        // "layout/fragment_content_page_0", and RuntimeException when the view has no tag.
        return (FragmentContentPageBinding)bind(bindingComponent, view, R.layout.fragment_content_page);
    }
}
