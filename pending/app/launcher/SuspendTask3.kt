package app.launcher

import android.graphics.drawable.Drawable
import androidx.datastore.core.CorruptionException

/**
 * Suspend blocks for the icon cache, the stored data and work that is
 * handed to a background dispatcher.
 */

/** Returns the cached icon value for [component], or hashes a freshly loaded icon. */
fun loadAppIcon(
    iconResolver: IconResolver2,
    component: ComponentName,
    loadIcon: suspend () -> Drawable?,
): suspend () -> Int? = {
    val cached = iconResolver.iconCache[component.flatten] as Int?
    cached ?: run {
        val drawable = loadIcon()
        // A null drawable gives null rather than a hash.
        drawable?.let { Hasher.hash(it) }
    }
}

/**
 * Reads the stored value and its version; on corruption the current value
 * is written back and the version it was written with is kept instead.
 */
fun postFolderValue(
    folderHost: ConfigHolder,
    repository: Repository2,
    usageTracker: CalendarController,
): suspend () -> Unit = {
    try {
        val folder = repository.loadFolderFlag()
        folderHost.value = folder
        val elapsed = repository.usageTime()
        // toInt() drops any high bits of the value read.
        usageTracker.owner = elapsed.read().toInt()
    } catch (ex: CorruptionException) {
        // Writes back whatever folderHost holds, which is the freshly loaded folder if only
        // usageTime() or read() threw, and keeps the returned value.
        usageTracker.owner = repository.writeValue(folderHost.value, true)
    }
}

/** Applies [transform] to the current state in [context] and stores the result if it changed. */
fun commitItemTable(
    repository: Repository2,
    context: kotlin.coroutines.CoroutineContext,
    transform: suspend (Any?) -> Any?,
): suspend () -> Any? = {
    val cur = repository.loadState(true) as FetchOp
    val updated = runWithContext(context) { transform(cur.value) }
    val stored = cur.value
    if ((stored?.hashCode() ?: 0) != cur.valueHash) {
        // A hash differing from the one recorded at load means the value was changed in place
        // after reading, so the write is refused.
        throw IllegalStateException("Data in DataStore was mutated but DataStore is only compatible with Immutable types.")
    }
    if (cur.value != updated) {
        // An equal result skips the write.
        repository.writeValue(updated, true)
    }
    updated
}

/** Runs the background block for the given objects on the shared background dispatcher. */
fun runBackgroundBlock(
    controller: TaskController,
    clockRef: ClockRef,
    settings: TaskSettings,
    firstItem: AppEntry,
): suspend () -> Any? = {
    runWithContext(TaskDispatchers.background, BackgroundBlock(controller, clockRef, settings, firstItem, null, 21))
}
