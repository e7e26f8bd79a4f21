/*
 * Declares the binding for fragment_home: fifteen public final view fields, the bindable
 * HomeViewModel, and static factories. Each inflate overload calls inflateInternal with
 * R.layout.fragment_home, and the mapper returns FragmentHomeBindingImpl for that layout, which
 * makes the cast hold. bind does the same for an inflated view whose tag is
 * "layout/fragment_home_0".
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
 * Gives typed access to the views of fragment_home that have ids, and to its HomeViewModel.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {

    /**
     * Each view field is assigned once, in the constructor, and cannot be replaced afterwards.
     */
    @NonNull
    public final android.widget.TextView arabicDate;
    @NonNull
    public final android.widget.TextView arabicDay;
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final androidx.cardview.widget.CardView dateLayout;
    @NonNull
    public final android.widget.TextView englishDate;
    @NonNull
    public final android.widget.TextView englishDay;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.TextView note1;
    @NonNull
    public final android.widget.TextView note2;
    @NonNull
    public final android.widget.ImageView prayerTimeIcon;
    @NonNull
    public final android.widget.ImageView qibla;
    @NonNull
    public final android.widget.TextView quote;
    /**
     * Typed as a plain View, so only View methods can be used without a cast.
     */
    @NonNull
    public final android.view.View quoteBackground;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout quoteLayout;
    @NonNull
    public final androidx.core.widget.NestedScrollView scroll;
    /**
     * Only the subclass's setViewModel writes this field.
     */
    @Bindable
    protected com.selmenix.ui.home.HomeViewModel mViewModel;

    /**
     * The views come in alphabetical order of their ids. Several share a type, so a swap still
     * compiles but wires the wrong view.
     */
    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView arabicDate
        , android.widget.TextView arabicDay
        , androidx.cardview.widget.CardView cardView
        , androidx.cardview.widget.CardView dateLayout
        , android.widget.TextView englishDate
        , android.widget.TextView englishDay
        , android.widget.ImageView imageView
        , android.widget.TextView note1
        , android.widget.TextView note2
        , android.widget.ImageView prayerTimeIcon
        , android.widget.ImageView qibla
        , android.widget.TextView quote
        , android.view.View quoteBackground
        , androidx.constraintlayout.widget.ConstraintLayout quoteLayout
        , androidx.core.widget.NestedScrollView scroll
    ) {
        // _localFieldCount is the number of observable slots that the subclass tracks for
        // onFieldChange.
        super(_bindingComponent, _root, _localFieldCount);
        this.arabicDate = arabicDate;
        this.arabicDay = arabicDay;
        this.cardView = cardView;
        this.dateLayout = dateLayout;
        this.englishDate = englishDate;
        this.englishDay = englishDay;
        this.imageView = imageView;
        this.note1 = note1;
        this.note2 = note2;
        this.prayerTimeIcon = prayerTimeIcon;
        this.qibla = qibla;
        this.quote = quote;
        this.quoteBackground = quoteBackground;
        this.quoteLayout = quoteLayout;
        this.scroll = scroll;
    }
    public abstract void setViewModel(@Nullable com.selmenix.ui.home.HomeViewModel viewModel);

    @Nullable
    public com.selmenix.ui.home.HomeViewModel getViewModel() {
        // Null until setViewModel is called, or after it is called with null.
        return mViewModel;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot true adds the inflated root to the given parent as well as binding it.
        return (FragmentHomeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the root's layout_ attributes are not applied by the inflater.
        return (FragmentHomeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentHomeBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentHomeBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Throws IllegalArgumentException from the mapper when the view's tag is not
        // "layout/fragment_home_0", and RuntimeException when the view has no tag.
        return (FragmentHomeBinding)bind(bindingComponent, view, R.layout.fragment_home);
    }
}
