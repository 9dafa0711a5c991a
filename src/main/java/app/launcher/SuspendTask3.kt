package app.launcher

import android.content.ComponentName
import android.graphics.drawable.Drawable
import androidx.datastore.core.CorruptionException
import kotlinx.coroutines.withContext as runWithContext
// DataStore's implementation and its Data state, as the build's datastore (1.0.0) lets them be had.
import app.launcher.StateWatcher as Repository2
import app.launcher.SuccessState as FetchOp
import android.content.SharedPreferences
import androidx.core.graphics.drawable.toBitmap
import kotlinx.coroutines.CoroutineScope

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

/** The hash the state's value had when it was stored. */
private val FetchOp.valueHash: Int get() = storedHashCode

/** The flattened form of a component name ("package/class"), as icon caches key it. */
val ComponentName.flatten: String get() = flattenToString()

/** Hashes an icon by its pixels: equal-looking icons of the same size hash alike. */
object Hasher {
    fun hash(drawable: Drawable): Int {
        val bitmap = drawable.toBitmap()
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        return 31 * (31 * bitmap.width + bitmap.height) + pixels.contentHashCode()
    }
}

/** Runs one item's task, given the time it starts at and the settings it runs under. */
fun interface TaskController {
    suspend fun runTask(item: AppEntry, startedAt: Long, settings: TaskSettings): Any?
}

/** Where a background task reads the current time from. */
fun interface ClockRef {
    fun currentTimeMillis(): Long
}

/** The settings a background task runs under (its preferences). */
typealias TaskSettings = SharedPreferences

/**
 * Suspend block handed to a background dispatcher; [kind] selects the body (21: [controller]'s task
 * for [item], started at [clockRef]'s time, under [settings]).
 */
class BackgroundBlock(
    private val controller: TaskController,
    private val clockRef: ClockRef,
    private val settings: TaskSettings,
    private val item: AppEntry,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        21 -> controller.runTask(item, clockRef.currentTimeMillis(), settings)
        else -> throw IllegalArgumentException("no background block of kind $kind")
    }
}
