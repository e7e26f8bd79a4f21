/*
 * Carries ContentFragment's required Content argument to and from a Bundle under the key
 * "content". toBundle chooses putParcelable or putSerializable by checking at runtime which
 * interface Content implements. fromBundle reads the same key back and throws on a missing key, a
 * null value, or a type that is neither Parcelable nor Serializable.
 */
package com.selmenix.ui.contentPage

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selmenix.datasource.remote.model.content.Content
import java.io.Serializable

data class ContentFragmentArgs(
        val content: Content
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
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

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ContentFragmentArgs {
            // The class loader is set so the Bundle can rebuild app classes when it unparcels the
            // value.
            bundle.classLoader = ContentFragmentArgs::class.java.classLoader
            val __content : Content?
            if (bundle.containsKey("content")) {
                // This is the same interface test as in toBundle, so any value toBundle could
                // write can be read back.
                if (Parcelable::class.java.isAssignableFrom(Content::class.java) ||
                        Serializable::class.java.isAssignableFrom(Content::class.java)) {
                    __content = bundle.get("content") as Content?
                } else {
                    throw UnsupportedOperationException(Content::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key stored with a null value ends up here, and since the field is non-null,
                // that is rejected.
                if (__content == null) {
                    throw IllegalArgumentException("Argument \"content\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"content\" is missing and does not have an android:defaultValue")
            }
            return ContentFragmentArgs(__content)
        }
    }
}
