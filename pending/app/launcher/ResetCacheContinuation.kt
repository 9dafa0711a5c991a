package app.launcher

import android.view.View
import app.launcher.IconPackLoader as IconPackStore
import app.launcher.ResultHolder3 as PackTarget

/**
 * Action run with a view: resets the scope's title builder, then stores the pack icons.
 */
fun IconPackStore.autoCategorize(
    pack: IconPack,
    label: String,
    target: PackTarget
): suspend ActionScope.(View) -> Unit = {
    (environment as TitleBuilder).reset()
    storePackIcons(pack, label, target)
}
