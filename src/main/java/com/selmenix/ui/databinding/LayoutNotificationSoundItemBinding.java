/*
 * Declares the sound row's NotificationSound variable and inflates the row from
 * layout_notification_sound_item. The setter is abstract so that the concrete subclass can set its
 * dirty bit and schedule a rebind, while the getter only returns the stored model. inflate uses
 * the data binding library's default component.
 */
package com.selmenix.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmenix.ui.R;
import com.selmenix.ui.notificationSound.model.NotificationSound;

/**
 * One row of the sound list (layout_notification_sound_item): the sound's name and whether it is
 * the selected one.
 */
public abstract class LayoutNotificationSoundItemBinding extends ViewDataBinding {
  @Bindable
  protected NotificationSound mNotificationSound;

  protected LayoutNotificationSoundItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setNotificationSound(@Nullable NotificationSound notificationSound);

  @Nullable
  public NotificationSound getNotificationSound() {
    return mNotificationSound;
  }

  @NonNull
  public static LayoutNotificationSoundItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, and the caller adds the returned
    // root to a parent itself.
    return ViewDataBinding.<LayoutNotificationSoundItemBinding>inflateInternal(inflater, R.layout.layout_notification_sound_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
