package app.launcher

import android.content.pm.PackageManager
import app.launcher.Card as IntentLaunchItem
import app.launcher.StringUtils as LabelText

/**
 * Collects the search keywords of an item: component key, folder entries,
 * application label and the item's own label.
 *
 * When [scope] is an [IntentLaunchItem] with a custom launch, only its
 * folders are collected, plus its label when flag 0x80 is set.
 */
class AppLabelLoader(
    private val scope: AppEntry,
    private val host: FolderScanner,
) {
    suspend fun load(): Set<Any> {
        val pkgRes = host.componentResolver
        // LinkedHashSet keeps the first insertion of each keyword and drops repeats, so the order
        // of the calls below sets the order of the result.
        val requires = LinkedHashSet<Any>()
        val label = scope.label

        if (scope is IntentLaunchItem && scope.isCustomLaunch) {
            // Custom launch: index only its folders, and its label for flag 0x80.
            host.collectFolders(requires)

            // The mask isolates bit 0x80, which equals 128, so the test holds whenever that bit is
            // set, whatever the other flags.
            if ((scope.flags and 0x80) == 128) {
                host.scanSequence(requires, label, true)
            }
            // Returning here skips the component, package and application-label steps entirely.
            return requires
        }

        // Key of the item's component, if the resolver knows one.
        if (scope is CategoryItem) {
            val key = pkgRes.lookupByComponent(scope.componentName.component)
            if (key != null) {
                host.addEntries(requires, key, false)
            }
        }
        host.resolveComponents(requires, scope)

        val isNld = NldUtil.isNldKey(pkgRes.getUserKey())
        val pkgName = scope.userInfo.packageName

        // NLD packages get their directory entries before the other entries.
        if (isNld) {
            host.scanDirectory(requires, pkgName)
        }

        host.expandPaths(requires, pkgName)

        val ctx = host.context
        val appInfo = ctx.getPackageManager().let { pm ->
            try {
                PlatformCompat.getApplicationInfoCompat(pm, pkgName, true)
            } catch (_: PackageManager.NameNotFoundException) {
                null
            }
        }

        // Application label (non-localized if set), unless it matches the item's label.
        val nolabel = appInfo?.let {
            it.nonLocalizedLabel ?: it.loadLabel(ctx.getPackageManager())
        }
        if (nolabel != null) {
            val nolabelStr = nolabel
            // Skips the application label when it matches the item's label, which is added last
            // anyway.
            if (!LabelText.isSame(label, nolabelStr)) {
                host.scanSequence(requires, nolabelStr, true)
            }
        }

        // Other packages get their directory entries after the application label.
        if (!isNld) {
            host.scanDirectory(requires, pkgName)
        }

        // The item's own label comes last.
        host.scanSequence(requires, label, true)

        return requires
    }
}
