package app.launcher

import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import dralalio.launcher.R
import dralalio.launcher.savesystem.Database
import java.util.concurrent.atomic.AtomicInteger
import com.google.common.collect.Maps

/**
 * Base class representing an item (app) in the launcher
 */
abstract class AppEntry(
    /**
     * The user info associated with this item
     */
    @JvmField val userInfo: PackageUser,
    /**
     * The componentKey specifying this app
     */
    @JvmField val componentKey: IntPair,
    /**
     * The label of the app
     */
    @JvmField val label: String,
    /**
     * The category of this app
     */
    val category: FontDescriptor,
    @JvmField
    val container: ComparableKey,
    /**
     * Ranking within the container
     */
    @JvmField
    val rank: Int?,
    payload: LauncherPayload,
) : ItemProvider {

    /** The container and rank (fields for the Java readers), as the Java callers of the getters read them. */
    fun getContainer(): ComparableKey = container
    fun getRank(): Int? = rank

    /** The user info (userInfo); ItemBinding compares entries by it. */
    @JvmField val user: PackageUser = userInfo

    /** A details dialog opened for an entry is about the entry itself. */
    override fun getItem(): AppEntry = this

    val context: Context = payload.context
    val iconSource: ItemInfoThemedIconCache = payload.itemInfoThemedIconCache
    val database: Database = payload.database
    val iconFetcher: IconProvider = payload.iconManager
    val iconLoader: BadgeRenderer = payload.iconSizeManager
    val launcher: RequestState = payload.iconShapeManager
    val userManager: ExtraMarker = payload.userManager

    var cachedIcon: Drawable? = null
    var cachedDrawable: Drawable? = null

    var lastUpdated: Long = 0

    /**
     * Ids come from one process-wide counter, so every entry gets a distinct id even when its
     * component key repeats.
     */
    val id: Int = idCounter.getAndIncrement()

    @JvmField val isPrimaryUser: Boolean
    @JvmField val isPrivateSpace: Boolean

    /**
     * Lazily created usage stats intent.
     */
    val usageStatsProvider: LazyReference = LazyReference(::makeUsageStatsIntent)

    /** The rank, or 0 when there is none. */
    val rankOrZero: Int = rank ?: 0

    /** rankOrZero (the app's usage rank); HighUsageTracker compares it with its threshold. */
    @JvmField val priority: Int = rankOrZero

    init {
        // An entry with no user gets no profile type, so it is neither primary nor private space.
        val userProfile = if (userInfo.user != null) (userManager as FeatureFlags3).getUserProfileType(userInfo.user) else null
        isPrimaryUser = userProfile == ProfileType.PRIMARY
        isPrivateSpace = userProfile == ProfileType.PRIVATE_SPACE
    }

    /**
     * Checks whether the launched program is accessible.
     */
    open val isAccessible: Boolean
        get() = true

    /**
     * Determines whether this is a folder item
     */
    open val isFolderItem: Boolean
        get() = this is CategoryItem

    /**
     * Indicates if the item can be stored in the database.
     */
    open val isPersistable: Boolean
        get() = this is CategoryItem

    /**
     * Indicates if the item is a shortcut.
     */
    open val isShortcut: Boolean
        get() = this is CategoryItem

    /**
     * Indicates if the item is a folder (open it)
     */
    open val isFolder: Boolean
        get() = false

    /**
     * Indicates if item is deletable.
     */
    open val isDeletable: Boolean
        get() = true

    /**
     * Indicates if the item is disabled
     */
    open val isDisabled: Boolean
        get() = false

    /**
     * Determines whether this is a widget item
     */
    open val isWidget: Boolean
        get() = false

    /**
     * The id of this item's custom icon, if it has one: an app's is its parentId (the app row's
     * custom_icon_id), a shortcut overrides it (Card.revision).
     */
    open val usageTime: Long?
        get() = parentId

    /**
     * Whether the item has a custom icon (the icon sheet then offers to reset it).
     */
    @get:JvmName("hasTimestamp")
    val hasTimestamp: Boolean
        get() = usageTime != null

    /**
     * True for a private space item that is not available.
     */
    val isLockedPrivateSpace: Boolean
        get() = isPrivateSpace && !isAvailable

    /** Whether the item is kept out of every list: a locked private space item shows nowhere. */
    val shouldBeHiddenEverywhere: Boolean
        get() = isLockedPrivateSpace

    /**
     * A suspend function to load the icon for this item.
     */
    suspend fun loadIcon(context: Context): Drawable {
        // Returns the icon cached earlier, whether it is held in the shared icon source or on this
        // item.
        findCachedIcon()?.let {
            return it
        }

        // A failed fetch still yields a transparent drawable, so the fallback is cached and the
        // fetch is not retried.
        var icon: Drawable = fetchIcon(context, lowRes = false)
            ?: ColorDrawable(0)

        // Where the icon is stored must match where findCachedIcon reads it, or every call fetches
        // again.
        if (usesIconCache) {
            require(usesIconCache)
            iconSource.icons[componentKey] = icon
        } else {
            cachedIcon = icon
        }

        return icon
    }

    /**
     * Returns null until loadDrawable has run for this item.
     */
    fun getIconDrawable(): Drawable? {
        return if (usesIconCache) {
            require(usesIconCache)
            iconSource.drawables[componentKey]
        } else cachedDrawable
    }

    /**
     * A suspend function to load the drawable for this item.
     */
    suspend fun loadDrawable(context: Context): Drawable {
        getIconDrawable()?.let {
            return it
        }

        // Same rule as loadIcon, but for the low-resolution drawable, which has its own cache
        // slot.
        var drawable: Drawable = fetchIcon(context, lowRes = true)
            ?: ColorDrawable(0)

        if (usesIconCache) {
            require(usesIconCache)
            iconSource.drawables[componentKey] = drawable
        } else {
            cachedDrawable = drawable
        }

        return drawable
    }

    /** Whether icons are kept in the shared [iconSource] instead of on this item. */
    open val usesIconCache: Boolean
        get() = false

    /**
     * Equality depends only on the component key, so two entries with different labels, users or
     * ranks but the same key are equal.
     */
    final override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppEntry) return false
        return componentKey == other.componentKey
    }

    /**
     * Loads the icon drawable of this item.
     */
    abstract suspend fun fetchIcon(context: Context, lowRes: Boolean): Drawable?

    fun findCachedIcon(): Drawable? {
        return if (usesIconCache) {
            require(usesIconCache)
            iconSource.icons[componentKey]
        } else cachedIcon
    }

    open val isValid: Boolean
        get() = true

    /**
     * Kept consistent with equals because both use only the component key.
     */
    final override fun hashCode(): Int {
        return componentKey.packedValue()
    }

    open val isAvailable: Boolean
        get() = true

    /** Whether the item may be dragged (cards override it from their spec). */
    open val isDraggable: Boolean
        get() = true

    /** Whether the item may be moved to another place. */
    open val isMovable: Boolean
        get() = true

    /** Whether the item is enabled. */
    open val isEnabled: Boolean
        get() = true

    /** Whether the item opens without first unlocking it. */
    open val isUnlocked: Boolean
        get() = true

    /** Whether the item may be restored from a backup. */
    open val isRestorable: Boolean
        get() = true

    /** The id of the item's parent row, if it has one. */
    open val parentId: Long?
        get() = null

    /**
     * Throws if a valid item gets no result or an invalid item gets one.
     */
    suspend fun queryItem(repo: MarkerType): AppSet? {
        return performQuery(repo).also {
            // A valid item must produce a result, an invalid one must not.
            check((it != null) == isValid)
        }
    }

    /**
     * Looks this item up in [repo]; overridable.
     */
    open suspend fun performQuery(repo: MarkerType): AppSet? {
        return (repo as FeedManager).getOrCreateFeed(this, false)
    }

    /**
     * Ensures the component key fits the packed bit layout and the item is persistable.
     */
    fun checkPersistable() {
        // The sub id must be non-zero and fit in 24 bits, and the type must fit in 8 bits, so the
        // key can be packed into one value when stored.
        val componentKey = componentKey
        val subId = componentKey.sub
        check(subId != 0) { "SubId of $componentKey is 0" }
        check(subId ushr 24 == 0) { "SubId of $componentKey exceeds bit range" }
        check(componentKey.type ushr 8 == 0) { "Type of $componentKey type exceeds bit range" }
        // Passing the bit checks is not enough; the item must also declare itself persistable.
        check(isPersistable) { "$this is not persistable because isPersistable is false." }
    }

    /** Same as checkPersistable; the feed's change handling calls this one. */
    fun validatePersistable() = checkPersistable()

    /**
     * Shows the app details for this entry's user; the null argument means no specific component
     * is named.
     */
    open fun showDetails(controller: ProfileAppsController, sourceBounds: Rect?, startActivityOptions: Bundle?) {
        // Only items reporting isShortcut may open the details screen; others fail this check.
        require(isShortcut)
        controller.showAppDetails(userInfo, null, sourceBounds, startActivityOptions)
    }

    override fun toString(): String {
        // The label is masked so that it does not show up in logs.
        return "Ii(l=${"***"}, i=${componentKey})"
    }

    /**
     * Launches this app entry/item.
     */
    abstract fun launch(badge: Badge?, view: View?, handler: EventHandler?, bundle: Bundle?)


    /**
     * Returns a new {@link Intent} for the app usage.
     */
    private fun makeUsageStatsIntent(): Intent? {
        // Only an app has usage details to open, so no intent is built for other items.
        if (this !is CategoryItem) {
            return null
        }
        return Intent(Intent.ACTION_VIEW)
            .setPackage("com.google.android.settings.intelligence")
            .setData(Uri.parse("app-usage://details?package=" + userInfo.packageName))
            .putExtra(Intent.EXTRA_USER, userInfo.user)
    }

    companion object {
        val iconCache = Maps.newLinkedHashMap<Any, Any>()

        val stateLoading = IntConstant(0xf)
        val stateLoaded = IntConstant(0x10)
        val stateError = IntConstant(0x11)

        val idCounter = AtomicInteger()

        @JvmStatic
        fun startActivityWithAnimation(
            ai: AppEntry,
            launchable: Badge?,
            launchView: View?,
            state: EventHandler?,
            flags: Int) {

            var effectiveState = state
            // Bit 4 drops the event handler.
            if (flags and 4 != 0) {
                effectiveState = null
            }

            val context = ai.context

            val options: ActivityOptions?
            if (launchView != null) {
                val width = launchView.measuredWidth
                val height = launchView.measuredHeight
                // Crops the scale-up source to a centred square of the view: a 200x120 view starts
                // from the 120x120 square at x offset 40, y 0.
                options = if (width >= height) {
                    ActivityOptions.makeScaleUpAnimation(
                        launchView,
                        (width - height) / 2,
                        0,
                        height,
                        height,
                    )
                } else {
                    // A view taller than wide, e.g. 100x160, starts from the 100x100 square at x
                    // 0, y offset 30.
                    ActivityOptions.makeScaleUpAnimation(
                        launchView,
                        0,
                        (height - width) / 2,
                        width,
                        width,
                    )
                }
            } else {
                // Without a source view there is nothing to scale up from, so a fixed slide
                // animation is used instead.
                options = ActivityOptions.makeCustomAnimation(
                    context, R.anim.slide_in_bottom, R.anim.slide_out_top
                )
            }

            ai.launch(launchable, launchView, effectiveState, options.toBundle())
        }
    }
}
