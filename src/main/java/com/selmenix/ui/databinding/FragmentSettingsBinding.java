/*
 * Declares the public face of the settings screen binding: final references to the views with ids,
 * the included header binding and the bindable view model. Instances come from the static inflate
 * and bind methods, which resolve the concrete binding for R.layout.fragment_settings.
 * setViewModel is implemented by that concrete class.
 */
package com.selmenix.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmenix.ui.R;
import com.selmenix.ui.settings.SettingsViewModel;

public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowNotification;

  @NonNull
  public final LayoutPagesHeaderBinding header;

  @NonNull
  public final SwitchCompat notificationActive;

  @NonNull
  public final TextView notificationSoundName;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView version;

  /**
   * Holds whatever was last passed to setViewModel, and is null until then.
   */
  @Bindable
  protected SettingsViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowNotification, LayoutPagesHeaderBinding header, SwitchCompat notificationActive,
      TextView notificationSoundName, TextView title, TextView version) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowNotification = arrowNotification;
    this.header = header;
    this.notificationActive = notificationActive;
    this.notificationSoundName = notificationSoundName;
    this.title = title;
    this.version = version;
  }

  public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

  @Nullable
  public SettingsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the view is not added to it.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overloads taking a component pass an explicit DataBindingComponent. The others use the
   * default from DataBindingUtil.
   */
  @Deprecated
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the resulting view is not attached anywhere.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from R.layout.fragment_settings instead of inflating a
   * new one.
   */
  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
