package b

import android.content.Context
import android.content.pm.LauncherActivityInfo
import android.content.pm.LauncherApps
import android.os.Process
import app.launcher.IconLoader
import app.launcher.IconPackManager
import app.launcher.IconPackResources
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

/*
 * The icon showcase (LauncherSuspendBlock kind 23): the launcher's apps in a shuffled order, shown
 * with their own icons or with a named icon pack's (IconShapePreviews.loadShapePreviews runs it for
 * the shape sheet).
 */

/** What kind 23 reads: the app catalog and the icon packs. */
class IconShowcase(@JvmField val catalog: IconCatalog, @JvmField val iconPacks: IconPackManager)

/** The launcher activities of this user, whose icons the showcase shows. */
class IconCatalog(private val context: Context) {
    @JvmField val entries = Entries()

    inner class Entries {
        fun all(): List<LauncherActivityInfo> {
            val launcherApps = context.getSystemService(Context.LAUNCHER_APPS_SERVICE) as LauncherApps
            return launcherApps.getActivityList(null, Process.myUserHandle())
        }
    }
}

/** A flow by kind: 2 = the items of a list, 4 = the non-null values of another flow. */
class FlowWrapper(@JvmField val kind: Int, private val source: Any?) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        @Suppress("UNCHECKED_CAST")
        val flow: Flow<Any?> = when (kind) {
            2 -> (source as Iterable<Any?>).asFlow()
            else -> (source as Flow<Any?>).filterNotNull()
        }
        flow.collect(collector)
    }
}

/** Kind 7: each catalog activity's own icon (no pack). */
class FlowStep(@JvmField val kind: Int, private val upstream: Flow<Any?>, private val showcase: IconShowcase) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.map { (it as LauncherActivityInfo).getIcon(0) }.collect(collector)
    }
}

/** Each catalog activity's icon from the installed icon pack [pack] (null where the pack has none). */
class IconPackFlow(
    private val upstream: Flow<Any?>,
    private val pack: IconLoader,
    private val resources: IconPackResources,
    @JvmField val kind: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.map { pack.queryComponent((it as LauncherActivityInfo).componentName) }.collect(collector)
    }
}
