/*
 * Carries the required notes string array between a Bundle and a typed object, so the notes screen
 * can read its argument and callers can build one.
 */
package com.selmenix.ui.notes

import android.os.Bundle
import androidx.navigation.NavArgs

data class NotesFragmentArgs(
  val notes: Array<String>
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putStringArray("notes", this.notes)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): NotesFragmentArgs {
      bundle.setClassLoader(NotesFragmentArgs::class.java.classLoader)
      // A missing key and a stored null both fail with IllegalArgumentException, because the
      // argument has no default value.
      val __notes : Array<String>?
      if (bundle.containsKey("notes")) {
        __notes = bundle.getStringArray("notes")
        if (__notes == null) {
          throw IllegalArgumentException("Argument \"notes\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"notes\" is missing and does not have an android:defaultValue")
      }
      return NotesFragmentArgs(__notes)
    }
  }
}
