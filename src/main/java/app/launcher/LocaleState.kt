package app.launcher

import android.text.TextUtils
import android.view.View
import java.util.Locale

/** Facts about the current locale that layouts need. */
object LocaleState {
    /** Whether the current locale is written right to left. */
    val isRtl: Boolean
        get() = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL
}
