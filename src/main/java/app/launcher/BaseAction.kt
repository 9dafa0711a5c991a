package app.launcher

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View

/**
 * An action of a sheet's or popup's list (TextChangeAction, ContactQuickContactAction,
 * ViewRotationAction): [kind] is its view type and [id] its key (a contact's lookup key, a
 * label); the icon is loaded off the main thread, then bound, and a tap runs [onClick]. Actions
 * are list rows (EventHandler, view type [kind], item id from [id]); [id] hides the row's long id.
 */
abstract class BaseAction(@JvmField val kind: Int, @JvmField val id: String) : EventHandler(kind, id.hashCode().toLong()) {

    /** Whether the action shows a checked state; plain actions do not. */
    open fun isCheckable(): Boolean = false

    /** The action's icon, loaded on the dispatcher each action picks. */
    abstract suspend fun loadIcon(context: Context): Drawable?

    /** Binds the loaded action into its holder's view. */
    open fun bind(badge: Badge, holder: ViewHolderBase, view: View) {
    }

    /** Called when the holder is recycled; actions with running work stop it here. */
    open fun reset(holder: ViewHolderBase) {
    }

    override fun onClick(badge: Badge, holder: ViewHolderBase, view: View) {
    }
}
