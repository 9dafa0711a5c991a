package app.launcher

import android.content.Context

/**
 * Joins two parts with the two-argument format string [formatRes] (concatenation_dot
 * "%1$s · %2$s", concatenation_parentheses "%1$s (%2$s)"): each part is its text when given,
 * else its string resource, else empty.
 */
fun Context.concatStrings(
    formatRes: Int,
    firstRes: Int = 0,
    secondRes: Int = 0,
    firstText: CharSequence? = null,
    secondText: CharSequence? = null,
): String {
    val first = firstText ?: if (firstRes != 0) getText(firstRes) else ""
    val second = secondText ?: if (secondRes != 0) getText(secondRes) else ""
    return getString(formatRes, first, second)
}
