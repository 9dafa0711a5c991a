package app.launcher

import android.graphics.drawable.Drawable
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import dralalio.launcher.R
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The content row of an Anycons customize sheet (its content layout's binder, run by the sheet's
 * tile in its own coroutine): kind 1, the dots sheet, shows in its icon view the launcher's icon
 * as the sheet's AnyconsIconProvider (handed by [provider]) renders it, at the pack's icon size.
 */
class ContentBinder(
    private val kind: Int,
    private val owner: PreviewBinding,
    private val provider: SwitchProvider,
) : SuspendFunction2 {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?, continuation: Any?): Any? =
        suspend { bind(value as View) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

    private suspend fun bind(view: View): Any? {
        when (kind) {
            else -> {
                val preview = view.findViewById<AppCompatImageView>(R.id.icon_image_view)
                val icons = provider.get() as AnyconsIconProvider
                val iconRes = R.drawable.ic_ip_app_dralalio_launcher
                val size = (owner.cache as IconSizeManager).maxIconSize
                // Rendered in the tile's coroutine: a recycled row cancels it before it sets a stale icon.
                val drawable = icons.renderIcon(iconRes, ValuesFunction(1, 1, null), size, KeyValue(null, iconRes))
                preview.setImageDrawable(owner.drawableCache.wrapIcon(drawable as Drawable, null, false))
            }
        }
        return Unit
    }
}
