package app.launcher

import android.graphics.drawable.Drawable
import dralalio.launcher.R
import kotlinx.coroutines.launch
import app.launcher.BaseTitleProvider as IconRequest

/**
 * The confirmation IconPackLoader.loadIconPack posts on its dialog host once it has drawn the
 * picked pack's icon for an app ([drawable], the icon [resolver] names in [packPackage]): titled as
 * the pack picker it answers ([request]), it shows the app's label beside that icon (LambdaDispatcher
 * kind 12 on the shortcut-preview layout, as the whole-pack dialog previews its icon), and its
 * button stores the icon as the app's custom icon on the loader's scope:
 * CustomIconResetter.resetIconFor(entry, TileItem(resolver, no shape data), false), the path that
 * writes a CustomIcon record for a chosen icon source. [title] (the navigator) is not read here.
 */
internal class ApplyIconTask(
    private val request: IconRequest,
    private val loader: IconPackLoader,
    private val packPackage: String,
    private val entry: AppEntry,
    private val drawable: Drawable?,
    private val resolver: AbstractIconResolver,
    private val title: ResultHolder3,
) : (DialogBuilder) -> Unit {

    override fun invoke(dialog: DialogBuilder) {
        val context = dialog.context
        dialog.setTitle(context.getString(R.string.change_app_icon, entry.label))
        dialog.setContent(R.layout.dialog_content_shortcut_preview, LambdaDispatcher(12, entry, drawable))
        // Closes on press; no secondary text, not bold, clears the picker group from the back stack.
        DialogHelpers.positiveButton(dialog, context.getText(R.string.button_okay), null, false, false,
            DialogAction { _, _, _ -> apply() }, 0x2 or 0x4 or 0x10)
    }

    private fun apply() {
        val resetter = loader.defaults.iconResetter as CustomIconResetter
        loader.packCache.launch { resetter.resetIconFor(entry, TileItem(resolver, null), false) }
    }
}
