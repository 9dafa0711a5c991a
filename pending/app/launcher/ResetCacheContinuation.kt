package app.launcher

import android.view.View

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
