/*
 * Provides data-binding adapters and String/Date helpers. The adapters set visibility from
 * nullable Booleans and load images from a URL through Glide, from a drawable name, or from a
 * resource id. Each image adapter leaves the view untouched for null or empty input. The other
 * functions parse and format dates, swap Western and Arabic-Indic digits, and reformat clock
 * times.
 */
package com.selmenix.utils

import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@BindingAdapter("visible")
fun View.visible(visible: Boolean?) {
    // A null value counts as false and hides the view with GONE.
    visibility = if (visible != null && visible) View.VISIBLE else View.GONE
}

@BindingAdapter("inVisible")
fun View.inVisible(inVisible: Boolean?) {
    // Both null and true give INVISIBLE; only an explicit false shows the view.
    visibility = if (inVisible != null && !inVisible) View.VISIBLE else View.INVISIBLE
}

@BindingAdapter("imageUrl")
fun ImageView.loadImage(url: String?) {
    if(url != null && url != "") {
        Glide.with(context).load(url).into(this)
    }
}

@BindingAdapter("drawableImageByName")
fun ImageView.loadDrawableByName(name: String?) {
    if(name != null && name != "") {
        // The name is looked up at runtime among drawables in the app's own package.
        val drawableResourceId: Int = this.context.resources.getIdentifier(name, "drawable", this.context.packageName)
        this.setImageDrawable(ContextCompat.getDrawable(this.context,drawableResourceId))
    }
}

@BindingAdapter("resourceId")
fun ImageView.loadImage(resourceId: Int?) {
    if(resourceId != null) {
        this.setImageResource(resourceId)
    }
}

fun String.toDate(dateFormat: String = "yyyy-MM-dd"): Date {
    // Each call creates a new SimpleDateFormat, so no instance is shared across threads. A
    // ParseException from bad input propagates to the caller.
    val parser = SimpleDateFormat(dateFormat, Locale("en-US"))
    return parser.parse(this)
}

fun Date.formatTo(dateFormat: String = "yyyy-MM-dd"): String {
    val formatter = SimpleDateFormat(dateFormat, Locale("en-US"))
    return formatter.format(this)
}

fun String.convertNumbersToArabic() : String {
    // Each digit is replaced on its own, so "12:05" becomes "١٢:٠٥".
    return this.replace("0", "٠").replace("1", "١").replace("2", "٢").replace("3", "٣").replace("4", "٤").replace("5", "٥").replace("6", "٦").replace("7", "٧").replace("8", "٨").replace("9", "٩")
}

fun String.convertNumbersToEnglish() : String {
    return this.replace("٠", "0").replace("١", "1").replace("٢", "2").replace("٣", "3").replace("٤", "4").replace("٥", "5").replace("٦", "6").replace("٧", "7").replace("٨", "8").replace("٩", "9")
}

fun String.convert24hourTo12hour() : String {
    try {
        // "H:mm" accepts one- or two-digit hours, so "13:05" becomes "01:05" with no AM/PM marker.
        // Unparseable input returns an empty string.
        val sdf = SimpleDateFormat("H:mm")
        val dt = sdf.parse(this)
        return SimpleDateFormat("hh:mm").format(dt)
    } catch (e: ParseException) {
        e.printStackTrace()
        return ""
    }
}
