package app.launcher

import java.io.Closeable as Releasable
import kotlinx.coroutines.Job
import android.content.Context
import android.content.SharedPreferences
import dralalio.launcher.R
import dralalio.launcher.util.SwitchCaseException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.launch

/**
 * Controller for the FAB icon.
 */
class FabIconController(
  val mainScope: HomeScreenFragment,
  val ioScope: HomeScreenFragment,
  val scope: CoroutineScope,
  val taskDispatcher: TaskDispatcher,
  val iconSource: AppStore,
  val shownFlow: Glyphs,
  val downloader: Downloader,
  val resources: AnimationEffect,
  @JvmField val context: Context,
  val preferences: SharedPreferences,
  val settings: ThemeViewModel,
  @JvmField val launcherHolder: MarkerType,
  @JvmField val stateSource: CalendarSource,
  val iconCache3: IconCache3,
  val folderSource: ItemFactory,
  val searchSource: ProUpgradeController,
  val eventBus: EventBus,
  iconRes: Analytics2,
  iconCache: RemoteSettings,
  folderResolver: ViewCallback,
  appContainer: AppContainer2,
) : Releasable {
  val iconRes: Analytics2
  val iconCache: RemoteSettings // the remote config: EasterEggCoroutine reads getBoolean("disallow_arcade_game")
  val folderResolver: ViewCallback

  /** The spring the FAB settles back with after a fling (HomeScreenFragment.onFabScroll). */
  val lock by lazy(LazyThreadSafetyMode.NONE, LazyFactory2(12))

  /** The latest icon resolution (declared before init, which starts the first); a newer one cancels it so an older answer cannot win. */
  private var iconJob: Job? = null

  init {
    this.iconRes = iconRes
    this.iconCache = iconCache
    this.folderResolver = folderResolver

    // The icon is resolved once from init; later changes of the home items (FeedManager list 10)
    // and of the FAB icon settings (GOOGLE_BUTTON, FAB_ICON_TYPE, FAB_CUSTOM_CHARACTERS) reach
    // launchIconUpdates through HomeScreenFragment's listeners.
    launchIconUpdates()

    (appContainer as MemoryManagementInstaller).memoryManager.register(this)
    (folderResolver as TaskGroup).register(this)
  }

  @JvmField var enabled = false

  //
  // FAB icon
  //

  @JvmField var currentItem: Job? = null

  /** Resolves the FAB icon again and publishes it as the home page's action button */
  fun launchIconUpdates() {
    iconJob?.cancel()
    iconJob = scope.launch {
      val button = resolveFabIcon()
      // ThemeViewModel publishes the page's actionButton() through LiveData: on the main thread.
      withContext(Dispatchers.Main) {
        mainScope.homeState = button
        settings.onStateChanged(mainScope)
      }
    }
  }

  var sessionHandle: SoundPlayer? = null

  /** Releases the cached sound player, if any. */
  override fun close() {
    // Clears the field before releasing so a second close() finds null and does not release the
    // same sound pool twice.
    val handle = this.sessionHandle
    this.sessionHandle = null
    handle?.soundPool?.release()
  }

  suspend fun resolveIcon(appEntry: AppEntry?, integration: Boolean): ActionButton {
    return when {
      // With no top item the FAB offers the add action.
      appEntry == null -> ActionButton(
        R.drawable.ic_ip_act_add,
        1,
        null,
        true,
      )
      appEntry is LaunchAction -> {
        when (val action = appEntry.type) {
          // Action type 1 is search; the edge icon replaces the search icon only when integration
          // is enabled.
          1 -> {
            val showIcon = if (integration) R.drawable.ic_ip_app_ninja_sesame_app_edge
                           else R.drawable.ic_ip_act_search
            ActionButton(showIcon, 1, context.getString(R.string.search_apps_hint), true)
          }
          else -> ActionButton(
            ActionResources.getIcon(action),
            1,
            ActionResources.getLabel(context, action),
            true,
          )
        }
      }
      else -> {
        // Cached icons come from the TaskGroup; on a cache miss a fixed drawable is used per item
        // kind.
        val icon = when (appEntry) {
          is CategoryItem -> (folderResolver as TaskGroup).getCachedIcon(appEntry) as Int?
            ?: R.drawable.ic_ip_act_launch
          is Card -> when {
            appEntry.isCustomLaunch() -> R.drawable.ic_ip_act_folder
            // Launch type 2 uses the edge icon without consulting the cached icon.
            appEntry.launchType == 2 -> {
              R.drawable.ic_ip_app_ninja_sesame_app_edge
            }
            else -> (folderResolver as TaskGroup).getCachedIcon(appEntry) as Int?
              ?: R.drawable.ic_ip_act_link_diagonal
          }
          else -> R.drawable.ic_ip_act_link_diagonal
        }

        ActionButton(icon, 1, appEntry.label, true)
      }
    }
  }

  /** Resolves the FAB icon, or null when the button is turned off in the preferences */
  suspend fun resolveFabIcon(): ActionButton? {
    // The button is off unless this preference was stored as true, so a missing key hides the FAB.
    if (!preferences.getBoolean("dralalio.launcher.key.GOOGLE_BUTTON", false)) return null
    val topItem = (launcherHolder as FeedManager).primaryUserEvent.items.firstOrNull() as AppEntry?
    val iconType = preferences.getInt("dralalio.launcher.key.FAB_ICON_TYPE", 1)
    val integration = (downloader as SesameManager).isIntegrationEnabled()
    val button = resolveIcon(topItem, integration)
    // Icon type 2 shows the launcher's own icon while the state allows it
    if (iconType != 1 && (stateSource as ConfigProvider).getConfig().enabled) {
      // Only icon types 1 and 2 are handled; any other stored value reaches this check and throws
      // SwitchCaseException instead of falling back.
      if (iconType != 2) throw SwitchCaseException(iconType)
      // Keeps the label resolved from the top item, so only the drawable changes when the
      // launcher's own icon is shown.
      return ActionButton(R.drawable.ic_ip_app_dralalio_launcher, 1, button.text, true)
    }
    return button
  }

  companion object
}
