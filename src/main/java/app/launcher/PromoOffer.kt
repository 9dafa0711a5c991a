package app.launcher

import android.content.Context

/**
 * A purchase offer to show (type 1 seasonal, 2 welcome, 3 price increase, 4 invite reward): until
 * [expiration] (epoch ms, null for none), with its title (given, or read from [titleId]), an
 * optional message, and the audience tags it is restricted to.
 */
class PromoOffer(
    val type: Int,
    context: Context,
    val expiration: Long?,
    titleId: Int = 0,
    title: String? = null,
    val message: String? = null,
    val audienceTags: Set<String>,
) {
    val title: String = title ?: context.getString(titleId)
}
