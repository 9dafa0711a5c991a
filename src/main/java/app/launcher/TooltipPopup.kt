package app.launcher

import android.content.pm.PackageManager
import dralalio.launcher.savesystem.Database

/**
 * What the first start's view model builds from its config holder when it is not ready yet
 * (SetAsDefaultDialogCoroutine variant 0): the view model and ConfigHolder4's nine dependencies, in
 * the holder's order. Nothing reads a member of it beyond these fields.
 */
class TooltipPopup(
    @JvmField val viewModel: MainViewModel,
    @JvmField val arcadeSettings: ArcadeSettings,
    @JvmField val iconLayoutManager: IconLayoutManager,
    @JvmField val scope: CoroutineScope3,
    @JvmField val appsProvider: AppsProviderHolder,
    @JvmField val database: Database,
    @JvmField val badgeProvider: BadgeProvider,
    @JvmField val markerType: MarkerType,
    @JvmField val itemCache: ItemCache,
    @JvmField val packageManager: PackageManager,
)
