package com.selmenix.ui.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * One row of the settings list (settings_page_item): a title and an arrow. It is only used
 * through the includes of fragment_settings, so it has no inflate or bind methods.
 */
public abstract class SettingsPageItemBinding extends ViewDataBinding {
  @Bindable
  protected String mTitle;

  protected SettingsPageItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitle(@Nullable String title);
}
