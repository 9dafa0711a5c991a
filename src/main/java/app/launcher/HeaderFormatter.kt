package app.launcher

import android.text.SpannableStringBuilder

/**
 * Builds the notification popup's header text: the popup container's header prefix (if it has
 * one) goes before the group's title.
 */
object HeaderFormatter {
    /** Appends [prefix] to [builder]; a null or empty prefix leaves the builder as it is. */
    @JvmStatic
    fun appendPrefix(builder: SpannableStringBuilder, prefix: CharSequence?) {
        if (!prefix.isNullOrEmpty()) {
            builder.append(prefix)
        }
    }
}
