/*
 * Shows a grid of wallpapers loaded from a remote manifest, with an image that can expand from a
 * thumbnail and animate back onto it. onCreate sets the theme and edge-to-edge window, finds the
 * views, wires the grid and two back callbacks, and then starts loadWallpapers in the lifecycle
 * scope. loadWallpapers runs fetchManifest on the IO dispatcher and fills the adapter with
 * wallpapers and two fixed action rows, or with an error row when the server is unreachable. The
 * fab, the loading animation, the bar icon appearance and exitCallback are shared state that
 * collapseExpandedWallpaper and finishLoading switch between the grid and expanded states.
 */
package dralalio.launcher.theming.wallpapers

import android.animation.AnimatorSet
import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import android.animation.ObjectAnimator
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.launcher.ActionItem
import app.launcher.ActivityType
import app.launcher.LambdaBackCallback as BackPressCallback
import app.launcher.BaseActivity
import app.launcher.BuildVersions
import app.launcher.CollectionSource
import app.launcher.CollectionState
import app.launcher.EdgeEffectFactory
import app.launcher.LauncherTask2
import app.launcher.ErrorHandler
import app.launcher.ErrorItem
import app.launcher.ErrorLogger
import app.launcher.ExpandAnimationListener
import app.launcher.ExpandAnimations
import app.launcher.DispatchTask4
import app.launcher.ExpandedWallpaperHolder
import app.launcher.InsetsHandler
import app.launcher.JobHandle
import app.launcher.LauncherAction
import app.launcher.LayoutChangeListener
import app.launcher.ResultCallback
import app.launcher.ServiceResolver
// The fab's click is OnClickDispatcher's default branch (kind 17: the wallpaper collection).
import app.launcher.OnClickDispatcher as ShowRunnable
import app.launcher.SpanSizeLookup
import androidx.core.view.WindowCompat as SystemBars
import app.launcher.ThemeAttrs
import androidx.core.view.WindowInsetsControllerCompat
import app.launcher.ViewUtils
import app.launcher.WallpaperAction
import app.launcher.WallpaperAdapter
import app.launcher.WallpaperPickerCallback
import app.launcher.WindowInsetsListeners
import dralalio.launcher.R
import dralalio.launcher.theming.WallpaperThemeManager
import dralalio.launcher.ui.MotionLayoutRubberBandChild
import dralalio.launcher.ui.RubberBandLayout
import dralalio.launcher.util.exception.ServerConnectionException
import dralalio.launcher.util.exception.ServerUnreachableException
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WallpaperCollectionActivity : BaseActivity() {

    lateinit var rootView: ConstraintLayout
    lateinit var rubberBandLayout: RubberBandLayout
    lateinit var headerTextView: TextView
    lateinit var recyclerView: RecyclerView
    lateinit var loadingView: JobHandle
    lateinit var fab: FloatingActionButton
    lateinit var adapter: WallpaperAdapter

    lateinit var expandedImage: ImageView
    var expandedWallpaper: ExpandedWallpaperHolder? = null
    /**
     * Not read anywhere in this class.
     */
    @JvmField var hasPendingTransition = false

    /** The window's insets controller, for the light status and navigation bar appearance. */
    val insetsController: WindowInsetsControllerCompat
        get() = SystemBars.getInsetsController(window, window.decorView)!!
    /**
     * Receives the rubber band layout in onCreate so it can follow the same overscroll.
     */
    lateinit var motionLayout: MotionLayoutRubberBandChild
    val collection = ActivityType.NIAGARA_WALLPAPERS

    /**
     * SYNCHRONIZED means each resolver runs at most once, even if first read from several threads.
     */
    val repositoryLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ServiceResolver(this, 1))
    /** The ApiClient lazy, as WallpaperManifestFetcher reads it. */
    @JvmField val apiClientLazy: Lazy<Any?> = repositoryLazy
    val prefsLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ServiceResolver(this, 2))
    val collectionLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ServiceResolver(this, 3))
    val scopeLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ServiceResolver(this, 4))

    @JvmField var collectionSource: CollectionSource? = null
    @JvmField var collectionState: CollectionState? = null
    /**
     * Holds the pending retry launched after an unreachable server; it is cancelled and cleared on
     * a successful load.
     */
    var loadJob: Job? = null

    /**
     * Both back callbacks are registered disabled in onCreate; collapseExpandedWallpaper turns
     * exitCallback off again.
     */
    lateinit var enterCallback: BackPressCallback
    lateinit var exitCallback: BackPressCallback

    /**
     * True only when the window had a light status bar at creation; used to restore that look when
     * the expanded image is collapsed.
     */
    var isSystemUiVisible = false
    lateinit var bottomGuideline: Guideline
    val isEdgeToEdgeEnabled = true

    override fun getRootView(): ViewGroup? = rootView
    override fun getActivityType(): ActivityType =
        collection
    /**
     * isEdgeToEdgeEnabled is a constant true, so this activity always reports that it handles
     * window insets.
     */
    override fun usesWindowInsets(): Boolean = isEdgeToEdgeEnabled

    /**
     * Result launchers must be registered before the activity reaches STARTED, and registering
     * during construction meets that rule.
     */
    init {
        val pickerCallback = WallpaperPickerCallback(this)
        // The picked image (a content Uri) comes back to the picker callback.
        registerForActivityResult(ActivityResultContracts.GetContent(), ActivityResultCallback<Uri?> { pickerCallback.onActivityResult(it) })
    }

    /**
     * Returns the screen to grid mode. It hides the fab and loading view, disables exitCallback
     * and restores the bar icons, and only then animates the image.
     */
    fun collapseExpandedWallpaper() {
        fab.hide()
        loadingView.hide()

        exitCallback.isEnabled = false

        val controller = insetsController
        controller.isAppearanceLightStatusBars = isSystemUiVisible
        controller.isAppearanceLightNavigationBars = isSystemUiVisible

        val holder = expandedWallpaper
        // With no holder there is nothing to animate back to, so the image is just hidden at once.
        if (holder != null) {
            val imageView = expandedImage
            val callback = DispatchTask4(21, holder)

            // The start bounds and scale are taken from the holder's thumbnail and the full-size
            // image view.
            val bounds = ExpandAnimations.computeBounds(holder.thumb, imageView)

            val startBounds = bounds.startBounds
            val clipBounds = bounds.clipBounds
            val endBounds = bounds.finalBounds
            val scaleFactor = bounds.startScale

            // Animates the expanded image back onto its thumbnail
            val animatorSet = AnimatorSet()
            // The last argument is divided by scaleFactor so that, once the view is scaled down,
            // it spans 16 dp on screen; with density 2.75 and scale 0.25 it is 176 px, which ends
            // up as 44 px.
            val set = animatorSet.play(
                ExpandAnimations.createClipAnimator(
                    imageView, endBounds, clipBounds, 0f,
                    16 * imageView.resources.displayMetrics.density / scaleFactor
                )
            )
            // The position and scale animators run together with the clip animator, so the image
            // shrinks onto the thumbnail while its clip changes.
            set.with(ObjectAnimator.ofFloat(imageView, View.X, startBounds.left))
            set.with(ObjectAnimator.ofFloat(imageView, View.Y, startBounds.top))
            set.with(ObjectAnimator.ofFloat(imageView, View.SCALE_X, scaleFactor))
            set.with(ObjectAnimator.ofFloat(imageView, View.SCALE_Y, scaleFactor))

            // The listener gets the end bounds and callback so it can act when the 250 ms
            // animation finishes.
            animatorSet.addListener(ExpandAnimationListener(imageView, endBounds, callback))
            animatorSet.interpolator = DecelerateInterpolator()
            animatorSet.duration = 250L
            animatorSet.start()
            return
        }

        expandedImage.visibility = View.INVISIBLE
    }

    /**
     * Switches the bars to dark icons for the expanded state, while collapseExpandedWallpaper
     * restores the saved appearance.
     */
    fun finishLoading(animate: Boolean) {
        val controller = insetsController
        controller.isAppearanceLightStatusBars = false
        controller.isAppearanceLightNavigationBars = false

        // The fab is shown only when the theme manager reports that the wallpaper can be set.
        if ((themeManager as WallpaperThemeManager).canSetWallpaper) {
            fab.show()
        }

        if (animate) {
            loadingView.show()
        }
    }

    /**
     * Only ServerConnectionException is turned into a failure, so loadWallpapers can rely on that
     * type; any other exception leaves this call unhandled.
     */
    suspend fun fetchManifest(): Result<WallpaperCollectionManifest> {
        return try {
            Result.success(
                withContext(Dispatchers.IO, WallpaperManifestFetcher(this, null) as suspend CoroutineScope.() -> WallpaperCollectionManifest)
            )
        } catch (ex: ServerConnectionException) {
            Result.failure(ex)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val currentTheme = (themeManager as WallpaperThemeManager).themeHolder.target as WallpaperThemeManager
        // The theme is set before setContentView so the inflated views use the chosen style.
        setTheme(if (currentTheme.useBlackAsDarkTheme) R.style.DefaultTheme_Black else R.style.DefaultTheme)
        getTheme().applyStyle(R.style.ThemeOverlay_SystemBars_Transparent, /* force= */ true)
        // The window draws behind the system bars, so the root view's insets listener must apply
        // the insets.
        SystemBars.setDecorFitsSystemWindows(getWindow(), false)
        setContentView(R.layout.wallpapers_activity)
        rootView = findViewById(R.id.root_view)
        bottomGuideline = findViewById(R.id.guideline_bottom)
        rubberBandLayout = findViewById(R.id.rubber_band_layout)
        headerTextView = findViewById(R.id.header_text_view)
        recyclerView = findViewById(R.id.recycler_view)
        loadingView = JobHandle(
            16, lifecycleScope,
            findViewById<LottieAnimationView>(R.id.loading_animation_view)
        )
        expandedImage = findViewById(R.id.wallpaper_expanded)
        fab = findViewById(R.id.large_fab)
        val toolbarBg: View? = findViewById(R.id.toolbar_background)
        motionLayout = findViewById(R.id.motion_layout)
        ViewUtils.runWhenLaidOut(motionLayout, InsetsHandler(4))

        motionLayout.setRubberBandLayout(rubberBandLayout)
        recyclerView.setEdgeEffectFactory(EdgeEffectFactory(rubberBandLayout))

        WindowInsetsListeners.setOnApplyWindowInsetsListener(rootView, WallpaperPickerCallback(this))

        val uiVisibilityFlags = getWindow().getDecorView().getSystemUiVisibility()
        // Requires both platform support and the light-status-bar flag on the decor view;
        // otherwise it stays false.
        isSystemUiVisible =
            BuildVersions.supportsLightStatusBar && (uiVisibilityFlags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) == View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        adapter = WallpaperAdapter(this, this)
        val recycler = recyclerView
        val layoutManager: GridLayoutManager = WallpaperLayoutManager(this, rubberBandLayout)
        layoutManager.spanSizeLookup = SpanSizeLookup(this, layoutManager, 1)

        recycler.setLayoutManager(layoutManager)
        recycler.adapter = adapter

        // If the recycler already has a valid layout, the toolbar offset is applied now, and
        // otherwise a layout listener applies it once sizes are known.
        if (recycler.isLaidOut && !recycler.isLayoutRequested) {
            if (toolbarBg != null) {
                val toolbarHeight = toolbarBg.height
                // The clip starts half a toolbar down and has no practical bottom limit, so rows
                // scrolling up vanish behind the toolbar's lower half; a 168 px toolbar clips from
                // 84 px.
                recycler.clipBounds = Rect(0, toolbarHeight / 2, recycler.width, Int.MAX_VALUE)
                // The top padding grows by the full toolbar height so the first row starts below
                // the toolbar.
                recycler.setPadding(
                    recycler.paddingLeft,
                    recycler.paddingTop + toolbarHeight,
                    recycler.paddingRight,
                    recycler.paddingBottom
                )
                // Scrolling to the top after changing the padding keeps the first row in view.
                recycler.scrollToPosition(0)
            }
        } else {
            recycler.addOnLayoutChangeListener(LayoutChangeListener(toolbarBg, recycler, 3))
        }

        // Each back callback starts disabled and only intercepts Back once other code enables it.
        val callback1 = WallpaperAction(this, 0)
        val result1 = BackPressCallback(false, callback1)
        onBackPressedDispatcher.addCallback(this, result1)
        enterCallback = result1
        val callback2 = WallpaperAction(this, 1)
        val result2 = BackPressCallback(false, callback2)
        onBackPressedDispatcher.addCallback(this, result2)
        exitCallback = result2

        // lifecycleScope cancels the load when the activity is destroyed.
        lifecycleScope.launch {
            loadWallpapers(this@WallpaperCollectionActivity)
        }
    }

    companion object {
        /**
         * Takes the activity explicitly because it lives in the companion and also runs again as
         * the retry job.
         */
        suspend fun loadWallpapers(activity: WallpaperCollectionActivity) {
            // The loading animation is tinted to the theme's onBackgroundColor before it appears.
            activity.loadingView.setColor(
                ThemeAttrs.resolveColor(
                    (activity.loadingView.animationView as LottieAnimationView).context,
                    R.attr.onBackgroundColor
                )
            )
            // The two action rows are added on both success and failure, so they stay available
            // when the manifest fails to load.
            val actions = buildList {
                add(
                    ActionItem(
                        R.string.wallpaper_collection_external_wallpapers, null,
                        R.drawable.ic_ip_act_launch, WallpaperAction(activity, 2)
                    )
                )
                add(
                    ActionItem(
                        R.string.klwp_integration, R.string.klwp_integration_summary,
                        R.drawable.ic_ip_app_org_kustom_widget, LauncherAction(24)
                    )
                )
            }
            activity.fetchManifest()
                .onSuccess { manifest ->
                    activity.loadJob?.cancel(null)
                    activity.fab.setOnClickListener(ShowRunnable(17, activity))
                    activity.loadingView.hide()
                    // The empty first list drops any error row left by an earlier failed attempt.
                    activity.adapter.setItems(emptyList(), manifest.wallpapers, actions)
                    activity.recyclerView.layoutManager?.scrollToPosition(0)
                    activity.loadJob = null
                }
                .onFailure { exception ->
                    val error = exception as ServerConnectionException
                    val errorItem = ErrorItem(LauncherTask2(15, activity, error))
                    // Waits half a second before hiding the loading animation and showing the
                    // result.
                    delay(500L)
                    activity.loadingView.hide()
                    if (error is ServerUnreachableException) {
                        activity.adapter.setItems(listOf(errorItem), emptyList(), actions)
                        // A retry is launched only when none is recorded, and loadJob stays set
                        // until a success clears it, so a failing retry does not start another.
                        if (activity.loadJob == null) {
                            activity.loadJob = activity.lifecycleScope.launch {
                                loadWallpapers(activity)
                            }
                        }
                    } else {
                        // For other connection errors the adapter is left unchanged and the error
                        // is passed to the resolved error handler.
                        ErrorLogger.log(activity.collectionLazy.value as ErrorHandler, error)
                        activity.loadingView.hide()
                    }
                }
        }
    }
}
