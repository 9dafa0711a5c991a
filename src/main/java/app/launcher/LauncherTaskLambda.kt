package app.launcher

import android.content.ComponentName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Saves one app set of FeedManager: its Feed rows (id = the set's id, type = its kind) are
 * replaced by [snapshot] in order, item_index = the position; the rows are new, so not uploaded
 * yet (upload_timestamp 0) and carry no flags.
 */
internal suspend fun saveFeed(snapshot: List<*>, manager: FeedManager, appSet: AppSet): Unit = withContext(Dispatchers.IO) {
    val rows = snapshot.mapIndexed { index, entry -> FeedItem(appSet.id, appSet.kind, (entry as AppEntry).componentKey, index, 0L, 0) }
    DBUtil.performBlocking<Any?>(manager.environment.database, false, true, DbTask { connection ->
        LauncherDao(appSet.id, appSet.kind, 3).execute(connection)
        MultiEntityInsertAdapter(5).insertAll(connection as SqlConnection, rows)
        Unit
    })
    Unit
}

/**
 * Launched tasks chosen by kind. Kind 1: FeedManager.onUsageStateChanged's save of a changed app
 * set (new LauncherTaskLambda(snapshot, feedManager, appSet, null, 1)), see [saveFeed]. Kind 10:
 * ShortcutResolver.resolveInfo, run on IO for a drawable name of an installed icon pack and the
 * component the pack's appfilter maps it to: the icon source a custom icon is stored from
 * (ActivitySource, read back as IconFactory.createIconSource builds it: the component, the pack
 * in use, the drawable, the pack to load it from).
 */
class LauncherTaskLambda(
    private val receiver: Any?,
    private val argument: Any?,
    private val extra: Any?,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Any? {
    constructor(receiver: Any?, argument: Any?, completion: Continuation<*>?, kind: Int) : this(receiver, argument, null, completion, kind)

    override suspend fun invoke(scope: CoroutineScope): Any? =
        when (kind) {
            1 -> saveFeed(receiver as List<*>, argument as FeedManager, extra as AppSet)
            10 -> {
                val component = extra as ComponentName?
                val pack = (receiver as ShortcutResolver).resolver.userSession.packageName
                ActivitySource(component?.packageName, pack, argument as String, component?.className, pack)
            }
            // Kind 3 (DispatchTask3 case 7, an AsyncTaskHost's successful Task; no file builds
            // that case or an AsyncTaskHost) has no body: what it does is not known from its caller.
            else -> throw UnsupportedOperationException("LauncherTaskLambda kind $kind")
        }
}
