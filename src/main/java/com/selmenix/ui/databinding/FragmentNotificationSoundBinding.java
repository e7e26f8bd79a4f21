/*
 * Declares the typed view references and the view model holder for the notification sound layout,
 * plus the static entry points that inflate or bind that layout. A subclass receives the
 * already-located views through the protected constructor and implements setViewModel. Each
 * overload without a component passes DataBindingUtil.getDefaultComponent() to its deprecated
 * counterpart. That counterpart casts the result of inflateInternal or bind for
 * R.layout.fragment_notification_sound.
 */
package com.selmenix.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.selmenix.ui.R;

public abstract class FragmentNotificationSoundBinding extends androidx.databinding.ViewDataBinding {
    /**
     * header holds the included page header's own binding object rather than a plain View, so its
     * variables and listeners can be set directly.
     */
    @NonNull
    public final com.selmenix.ui.databinding.LayoutPagesHeaderBinding header;
    @NonNull
    public final androidx.cardview.widget.CardView selectButton;
    @NonNull
    public final android.widget.TextView textView;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView usersRV;
    @Bindable
    protected com.selmenix.ui.notificationSound.NotificationSoundViewModel mViewModel;
    /**
     * _localFieldCount is the number of observable slots the subclass tracks; the view arguments
     * arrive already located in the inflated hierarchy.
     */
    protected FragmentNotificationSoundBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.selmenix.ui.databinding.LayoutPagesHeaderBinding header
        , androidx.cardview.widget.CardView selectButton
        , android.widget.TextView textView
        , android.widget.TextView title
        , androidx.recyclerview.widget.RecyclerView usersRV
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.selectButton = selectButton;
        this.textView = textView;
        this.title = title;
        this.usersRV = usersRV;
    }
    /**
     * The implementation stores the model, marks it dirty and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable com.selmenix.ui.notificationSound.NotificationSoundViewModel viewModel);
    @Nullable
    public com.selmenix.ui.notificationSound.NotificationSoundViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * When attachToRoot is true, the inflated view is added to root. root may be null, in which
     * case nothing is attached.
     */
    @NonNull
    public static FragmentNotificationSoundBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentNotificationSoundBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if this layout id maps to this binding class.
        return (FragmentNotificationSoundBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_notification_sound, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentNotificationSoundBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentNotificationSoundBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // The layout is inflated with no parent and is never attached.
        return (FragmentNotificationSoundBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_notification_sound, null, false, component);
    }
    @NonNull
    public static FragmentNotificationSoundBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentNotificationSoundBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Wraps a view that was already inflated from fragment_notification_sound instead of
        // inflating a new one.
        return (FragmentNotificationSoundBinding)bind(component, view, R.layout.fragment_notification_sound);
    }
}
