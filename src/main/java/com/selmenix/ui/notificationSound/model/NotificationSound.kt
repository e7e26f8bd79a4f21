/*
 * A notification sound entry with a tag, a name and a selected flag, which defaults to unselected.
 */
package com.selmenix.ui.notificationSound.model

data class NotificationSound(
    val tag: String,
    val name: String,
    val selected: Boolean = false
)
