/*
 * Creates the NavDirections for the two routes out of settings. One route carries no arguments,
 * and the other puts a Content into a Bundle under the key "content". The private constructor
 * leaves the companion factories as the only entry point.
 */
package com.selmenix.ui.settings

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selmenix.datasource.remote.model.content.Content
import com.selmenix.ui.R
import java.io.Serializable

class SettingsFragmentDirections private constructor() {
  private data class ActionSettingsToContentFragment(
    val content: Content
  ) : NavDirections {
    override fun getArguments(): Bundle {
      val result = Bundle()
      // The runtime check tries Parcelable first, so a type that implements both interfaces is
      // stored as Parcelable. If Content implements neither, the exception is thrown only when
      // navigation asks for the arguments.
      if (Parcelable::class.java.isAssignableFrom(Content::class.java)) {
        result.putParcelable("content", this.content as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Content::class.java)) {
        result.putSerializable("content", this.content as Serializable)
      } else {
        throw UnsupportedOperationException(Content::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

    /**
     * This action id must exist from the current destination in the nav graph.
     */
    override fun getActionId(): Int = R.id.action_settings_to_contentFragment
  }

  companion object {
    fun actionSettingsToNotificationSoundFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settings_to_notificationSoundFragment)

    fun actionSettingsToContentFragment(content: Content): NavDirections =
        ActionSettingsToContentFragment(content)
  }
}
