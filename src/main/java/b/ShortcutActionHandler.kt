package b

import app.launcher.ShortcutItem
import java.lang.ref.WeakReference

/*
 * The pending shortcut's launch (LauncherSuspendBlock kind 17): the option it is launched with,
 * the activity whose panels are closed first, and the launcher that starts it.
 */

class ShortcutActionHandler(
    @JvmField val preferences: ShortcutLaunchOptions,
    @JvmField val selection: ShortcutSelection,
    @JvmField val activityHost: Any?,
    @JvmField val launcher: ShortcutLauncher,
)

/** The launch option for deep shortcuts ([secondaryOption]) and for all others ([primaryOption]). */
class ShortcutLaunchOptions(@JvmField val primaryOption: Any?, @JvmField val secondaryOption: Any?)

/** The shortcut waiting to be launched, or null. */
fun interface ShortcutSelection {
    fun pendingShortcut(): Any?
}

fun interface ShortcutLauncher {
    fun launch(shortcut: ShortcutItem, option: Any?)
}

/** Holds the current activity weakly. */
fun interface ActivityHost {
    fun activityReference(): WeakReference<*>
}

/** An activity with panels (sheets, folders) that are closed before a launch. */
interface HostActivity {
    fun closePanels()
}

/** A deep shortcut: one the system's ShortcutInfo publishes (dynamic or declared in the manifest). */
fun ShortcutItem.isDeepShortcut(): Boolean = isDynamic() || isDeclaredInManifest()
