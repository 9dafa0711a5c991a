package app.launcher

import android.content.Context
import kotlinx.coroutines.CoroutineScope

/**
 * Loads a Sesame shortcut entry's icon (ShortcutAppInfo.fetchIcon, run on the background
 * dispatcher): the shortcut's own icon Uri through the entry's ShortcutIconFactory, which falls
 * back to a letter icon from the label, as ShortcutIntentAction's actions take their icons from
 * the same factory. The completion argument is unused (always null); kind 23 is the only one.
 */
class ShortcutIconBlock(
    private val entry: ShortcutAppInfo,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val shortcut = entry.shortcut
        return entry.callback.createIcon(shortcut.iconUri, shortcut.plainLabel, shortcut.packageName)
    }
}
