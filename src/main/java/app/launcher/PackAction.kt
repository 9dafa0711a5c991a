package app.launcher

import android.view.View
import dralalio.launcher.util.SwitchCaseException
import kotlinx.coroutines.launch

/**
 * The click of the icon sheet's pack rows (IconPackLoader2.buildPackEntries; a ResultItem's action,
 * run with the row's view). Kind 0, the current pack: the custom icon picker over that pack for
 * the app (ResultHolder3.openScreen, as the tile strip's pen opens it). Kind 1, "more icon packs":
 * the per-app pack picker over the installed packs (IconPackLoader.collectIconNames), on the
 * loader's scope.
 */
class PackAction(private val loader: IconPackLoader2, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        when (kind) {
            0 -> loader.dispatcher.openScreen(loader.appEntry, loader.resourceProvider)
            1 -> loader.fallbackIcon.launch { loader.iconSource.collectIconNames(loader.appEntry, loader.dispatcher) }
            else -> throw SwitchCaseException(kind)
        }
    }
}
