/*
 * Abstract binding for the notes screen. It holds the header include, the RecyclerView and the
 * title TextView, and keeps the bindable NotesViewModel. Its static inflate and bind factories all
 * resolve to layout fragment_notes, and the overloads without a component argument forward to the
 * deprecated ones using the default binding component.
 */
package com.selmenix.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmenix.ui.R;

public abstract class FragmentNotesBinding extends ViewDataBinding {

    @NonNull
    public final LayoutPagesHeaderBinding header;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView notesRV;
    @NonNull
    public final android.widget.TextView title;
    @Bindable
    protected com.selmenix.ui.notes.NotesViewModel mViewModel;


    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks; the
     * subclass looks up the views and passes them in.
     */
    protected FragmentNotesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutPagesHeaderBinding header
        , androidx.recyclerview.widget.RecyclerView notesRV
        , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.notesRV = notesRV;
        this.title = title;
    }
    /**
     * Subclasses store the value in mViewModel; getViewModel returns null until it is set.
     */
    public abstract void setViewModel(@Nullable com.selmenix.ui.notes.NotesViewModel viewModel);

    @Nullable
    public com.selmenix.ui.notes.NotesViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentNotesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentNotesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because fragment_notes inflates to a subclass of this type.
        return (FragmentNotesBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_notes, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentNotesBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentNotesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the root is created detached, with no parent layout
        // params applied.
        return (FragmentNotesBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_notes, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentNotesBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentNotesBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The view must be the root of an inflated fragment_notes layout.
        return (FragmentNotesBinding)bind(bindingComponent, view, R.layout.fragment_notes);
    }
}
