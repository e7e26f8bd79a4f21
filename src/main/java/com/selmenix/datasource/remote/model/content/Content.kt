/*
 * Parcelable title and content pair; contentClassMapper returns its argument unchanged as an
 * identity mapper.
 */
package com.selmenix.datasource.remote.model.content

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Content(
    val title: String,
    val content: String
) : Parcelable

fun contentClassMapper(content: Content): Content {
    return content
}
