/*
 * Data binding adapter that passes a bound list of notification sounds to the RecyclerView's
 * NotificationSoundAdapter. A missing adapter or a null list leaves the rows as they were.
 */
@file:JvmName("NotificationSoundAdapterKt")

package com.selmenix.ui.notificationSound

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selmenix.ui.notificationSound.model.NotificationSound

@BindingAdapter("bindNotificationSounds")
fun RecyclerView.bindNotificationSoundsAdapter(items: ArrayList<NotificationSound>?) {
    if (adapter == null) return
    if (items != null) {
        (adapter as NotificationSoundAdapter).submitList(items)
    }
}
