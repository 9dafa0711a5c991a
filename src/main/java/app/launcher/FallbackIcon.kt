package app.launcher

import android.content.Context
import android.graphics.drawable.Drawable
import dralalio.launcher.R

/**
 * The icon shown when an icon pack has no drawable for a requested entry (LauncherSuspendLambda
 * 19): the icon pack screens' unknown-app drawable, as IconPackLoader4.loadDrawable and
 * IconResolver2.resolveAppIcon fall back to.
 */
object FallbackIcon {
    @JvmStatic
    fun create(context: Context): Drawable? = context.getDrawable(R.drawable.ic_ip_act_unknown_app)
}
