/*
 * Builds the rows of the app drawer page and keeps them current. compute() loads the visible apps
 * on the IO dispatcher and splits off private-space apps. It then adds the star header, a toolbar
 * spacer, the main apps, an optional private-space section and the settings entries, in that
 * order. It hands the rows to the home scroll controller and returns them as the page's content.
 * Preference changes and licence changes either call requestUpdate() to recompute the rows, or,
 * for the toolbar key, swap the search item and notify the presenter.
 */
package app.launcher

import android.content.SharedPreferences
import android.view.View
import dralalio.launcher.R
import com.google.android.material.floatingactionbutton.FloatingActionButton
import java.util.HashSet
import java.util.concurrent.atomic.AtomicLong
import kotlin.math.ceil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.launcher.IdGenerator as ItemIds
// The drawer's computed rows are a ScreenContent (rows, scrollbar sections), as the other pages'.
import app.launcher.ScreenContent as ItemListResult

/**
 * Inside compute and loadApps, several constructor collaborators and inherited fields are cast to
 * narrower types, so each must be an instance of that type or a ClassCastException is thrown.
 */
class AppDrawerPresenter(
    preferences: OnboardingState,
    widget: Callbacks,
    private val iconHost: ExtraMarker,
    private val permissions: CalendarPermissions,
    private val navigator: ItemFactory,
    private val trialRepository: PreferencesHolder
) : DeferredUpdateNode(
    widget,
    PageType.ALL,
    intArrayOf(9, 3),
    false,
    preferences
), SharedPreferences.OnSharedPreferenceChangeListener, AppDrawerListener {

    /**
     * Null while KEY_TOOLBAR is true, otherwise a search item with the hint text;
     * onSharedPreferenceChanged rebuilds it with the same expression, so both places must change
     * together.
     */
    var searchItem: StatusValue? = if (prefs.getBoolean("KEY_TOOLBAR", false)) {
        null
    } else {
        val placeholder = context.getString(R.string.search_apps_hint)
        StatusValue(R.drawable.ic_ip_act_search, 1, placeholder, true)
    }
        private set

    /**
     * Read once here; onSharedPreferenceChanged does not refresh it, and isUpdatable() returns it.
     */
    var tintAllAppsAndSearch: Boolean = prefs.getBoolean(
        "dralalio.launcher.key.TINT_ALL_APPS_AND_SEARCH_BACKGROUND",
        LauncherDefaults.defaultTint
    )

    val starItem: TitledSizeItem = TitledSizeItem(
        iconRes = R.drawable.ic_ip_act_star_small,
        iconSize = R.drawable.ic_ip_act_star
    )
    val settingsItem: TitledSizeItem = TitledSizeItem(
        iconRes = R.drawable.ic_ip_act_circle_small,
        title = context.getString(R.string.niagara_launcher),
        iconSize = R.drawable.ic_ip_act_settings
    )

    // The first id taken from the counter is skipped.
    private val privateSpaceId: Long = ItemIds.counter.let { counter: AtomicLong ->
        counter.getAndIncrement()
        // The let returns the second value: with the counter at 7, 7 is discarded, privateSpaceId
        // becomes 8 and the counter is left at 9.
        counter.getAndIncrement()
    }

    /**
     * The registered listener calls requestUpdate(), so toggling this preference rebuilds the rows
     * and shows or drops the locked private-space entry.
     */
    private val shouldHidePrivateSpace: Boolean by prefs
        .booleanPreference("dralalio.launcher.key.HIDE_PRIVATE_SPACE", false)
        .also { it.registerListener { requestUpdate() } }

    /** The page's action button: the search item. */
    override fun actionButton(): StatusValue? = searchItem

    override fun isUpdatable(): Boolean =
        tintAllAppsAndSearch

    override fun isInitialized(): Boolean =
        false

    init {
        // The drawer sets its scope up once, here: isInitialized() is false, so the navigator
        // never starts or cancels it (its update job runs while detached).
        initScope()
        // The licence state's listener: the Pro entry follows it.
        DialogHelpers.addListener(permissions, this)
        // Registered after initScope() so change callbacks never run on a half-built presenter.
        prefs.registerOnSharedPreferenceChangeListener(this)
    }

    /**
     * After the base binding, the parent fragment's layout is refreshed; parent must be a
     * HomeScreenFragment.
     */
    override fun bindView(view: View) {
        super.bindView(view)
        (parent as HomeScreenFragment).refreshLayout()
    }

    override suspend fun compute(): ItemListResult {
        // Loads the app list off the main thread.
        val apps: List<AppEntry> = withContext(Dispatchers.IO) { loadApps() }
        // A mutable copy, so private-space apps can be removed from the main list while apps keeps
        // them.
        val workApps = apps.toMutableList()
        val profiles = iconHost as FeatureFlags3
        profiles.getPrivateSpaceHandle() != null
        // Private-space apps are split off only on Android 15 or later and only when a
        // private-space handle exists; otherwise the list is empty and every app stays in the main
        // list.
        val workProfileApps = if (BuildVersions.atLeastVanillaIceCream &&
            profiles.getPrivateSpaceHandle() != null
        ) {
            apps.filter { app -> app.isPrivateSpace }
        } else {
            emptyList()
        }
        if (workProfileApps.isNotEmpty()) {
            // Capacity is sized so every entry fits without a rehash: 6 private apps give ceil(6 /
            // 0.75) = 8.
            val duplicates = HashSet<AppEntry>(ceil(workProfileApps.size / 0.75f).toInt(), 0.75f)
            duplicates.addAll(workProfileApps)
            duplicates.addAll(emptyList())
            workApps.removeAll(duplicates)
        }

        val builder = ItemListBuilder(apps.size)
        // The star header goes straight into entries with -1, not through builder.add.
        builder.entries.add(SectionKey(starItem, -1))
        builder.add(SpacerItem2((host as FavoritesPaddingController).toolbarHeight))

        // Main-list apps carry no header item and the value 13; private-space rows use
        // privateSpaceTitleItem with 5, and settings rows use settingsItem with 4.
        workApps.forEach { appEntry ->
            builder.add(
                (services as ItemResolver).resolveItem(
                    ItemBinding(0, appEntry, 0L, null, 13)
                )
            )
        }

        if (workProfileApps.isNotEmpty()) {
            val privateSpaceTitleItem = TitledSizeItem(
                iconRes = R.drawable.ic_ip_act_shield,
                title = context.getString(R.string.private_space),
                id = privateSpaceId
            )
            // When the space is accessible, entry 31, the private apps, then 33 and 32 are listed
            // under the shield header. Otherwise only entry 30 is listed, and nothing at all when
            // the hide preference is set.
            if (profiles.hasAccessiblePrivateSpace()) {
                builder.add(
                    ItemBinding(0, navigator.createItem(31), 0L, privateSpaceTitleItem, 5)
                )
                workProfileApps.forEach { appEntry ->
                    builder.add(
                        (services as ItemResolver).resolveItem(
                            ItemBinding(0, appEntry, 0L, privateSpaceTitleItem, 5)
                        )
                    )
                }
                builder.add(
                    ItemBinding(0, navigator.createItem(33), 0L, privateSpaceTitleItem, 5)
                )
                builder.add(
                    ItemBinding(0, navigator.createItem(32), 0L, privateSpaceTitleItem, 5)
                )
            } else {
                val hideSection = shouldHidePrivateSpace
                if (!hideSection) {
                    builder.add(
                        ItemBinding(0, navigator.createItem(30), 0L, privateSpaceTitleItem, 5)
                    )
                }
            }
        }

        // Settings entries follow a fixed order: trial (25) once started, Pro (20) while Pro is off,
        // then 24 and 21 always.
        val trialStarted = (trialRepository as DefaultLauncherTrial).isTrialStarted()
        if (trialStarted) {
            val trialItem = navigator.createItem(25)
            builder.add(
                ItemBinding(0, trialItem, 0L, settingsItem, 4)
            )
        }

        // The Pro entry (20) is listed while Pro is not on.
        val nextProfile = !(permissions as ConfigProvider).isProEnabled()
        if (nextProfile) {
            val profileItem = navigator.createItem(20)
            builder.add(
                ItemBinding(0, profileItem, 0L, settingsItem, 4)
            )
        }

        val niagaraItem = navigator.createItem(24)
        builder.add(
            ItemBinding(0, niagaraItem, 0L, settingsItem, 4)
        )
        val launcherLockItem = navigator.createItem(21)
        builder.add(
            ItemBinding(0, launcherLockItem, 0L, settingsItem, 4)
        )

        // lastState always receives the new rows, but visibleState is set only while the
        // controller is synced.
        val binder = homeScrollController()
        val rowEntries: List<SectionKey> = builder.entries
        binder.lastState = rowEntries
        if (binder.synced) {
            binder.visibleState.setValue(rowEntries)
        }

        return ItemListResult(builder.items, builder.entries)
    }

    /** The licence state changed: the settings section's Pro entry follows it. */
    override fun onSettingsChanged(status: ProStatus) {
        // Recomputes the rows so the Pro entry appears or disappears with the new licence state.
        requestUpdate()
    }

    /**
     * The apps the drawer lists: the model's apps and pinned shortcuts without the hidden ones
     * (the blacklist, and the work-profile apps while their section is off).
     */
    private fun loadApps(): List<AppEntry> {
        val tracker = (registry as FeedManager).dialogState
        // Copied into a hash set so each item's membership check is a hash lookup, not a scan of
        // the list.
        val hidden = tracker.getAll().toHashSet()
        // Only AppEntry items from the model are kept; other item types are dropped before the
        // hidden ones are filtered out.
        return (tracker.model as LauncherModel).getAllItems().filterIsInstance<AppEntry>().filter { it !in hidden }
    }

    /**
     * Each scroll refreshes the parent fragment's layout; returning true reports the scroll as
     * handled.
     */
    override fun onFabScroll(button: FloatingActionButton, f: Float): Boolean {
        (parent as HomeScreenFragment).refreshLayout()
        return true
    }

    override fun onSharedPreferenceChanged(preferences: SharedPreferences, key: String?) {
        // KEY_TOOLBAR only swaps the search item and notifies the presenter, without recomputing
        // the rows. The work-section and trial-timestamp keys recompute the rows, and other keys
        // are ignored.
        when (key) {
            "KEY_TOOLBAR" -> {
                searchItem = if (prefs.getBoolean("KEY_TOOLBAR", false)) {
                    null
                } else {
                    val placeholder = context.getString(R.string.search_apps_hint)
                    StatusValue(R.drawable.ic_ip_act_search, 1, placeholder, true)
                }
                presenter.onStateChanged(this)
            }
            "dralalio.launcher.key.SHOW_WORK_SECTION",
            "dralalio.launcher.key.SET_AS_DEFAULT_LAUNCHER_TRIAL_START_TIMESTAMP" -> {
                requestUpdate()
            }
        }
    }

}
