package app.launcher

import android.content.Context
import dralalio.launcher.R

/**
 * A purchase offer to show (type 1 seasonal, 2 welcome, 3 price increase, 4 invite reward): until
 * [expiration] (epoch ms, null for none), with its title (given, or read from [titleId]), an
 * optional message, the audience tags it is restricted to, and the icon of its home-screen tip
 * (the Pro icon unless given; NotificationSpec is the same offer in its Java default-argument form).
 */
class PromoOffer(
    val type: Int,
    context: Context,
    val expiration: Long?,
    titleId: Int = 0,
    title: String? = null,
    val message: String? = null,
    val audienceTags: Set<String>,
    val iconRes: Int = R.drawable.ic_ip_act_niagara_pro,
) {
    val title: String = title ?: context.getString(titleId)
}
