/*
 * Declares one prayer-time row's four variables: the title, the time text, the int icon and the PM
 * flag. The setters are abstract so that the concrete subclass can set its own dirty bit for each
 * variable, and the getters return the last stored value. The static inflate and bind overloads
 * all work with layout_prayer_time and pass the default component when none is given.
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
 * One prayer-time row: the prayer's name, its time text, its icon and whether the time is PM.
 */
public abstract class LayoutPrayerTimeBinding extends ViewDataBinding {

    @Bindable
    protected java.lang.String mTitle;
    @Bindable
    protected java.lang.String mTimeData;
    /**
     * Primitive fields, so before any setter runs, icon reads as 0 and isPM reads as false rather
     * than null.
     */
    @Bindable
    protected int mIcon;
    @Bindable
    protected boolean mIsPM;

    protected LayoutPrayerTimeBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setTitle(@Nullable java.lang.String title);

    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }
    public abstract void setTimeData(@Nullable java.lang.String timeData);

    @Nullable
    public java.lang.String getTimeData() {
        return mTimeData;
    }
    public abstract void setIcon(int icon);

    public int getIcon() {
        return mIcon;
    }
    public abstract void setIsPM(boolean isPM);

    public boolean getIsPM() {
        return mIsPM;
    }

    @NonNull
    public static LayoutPrayerTimeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutPrayerTimeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal picks the concrete binding for this layout, and the cast only narrows
        // its type.
        return (LayoutPrayerTimeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_prayer_time, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutPrayerTimeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutPrayerTimeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and not attached, so the caller places the returned root itself.
        return (LayoutPrayerTimeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_prayer_time, null, false, bindingComponent);
    }
    @NonNull
    public static LayoutPrayerTimeBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutPrayerTimeBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Wraps a view that was already inflated from this layout instead of inflating a new one.
        return (LayoutPrayerTimeBinding)bind(bindingComponent, view, R.layout.layout_prayer_time);
    }
}
