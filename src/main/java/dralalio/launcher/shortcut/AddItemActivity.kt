/*
 * Shows a confirmation dialog for a launcher pin request, either a shortcut or an app widget, and
 * pins the item once the user confirms. onCreate keeps the request in pinItemRequest, then starts
 * a coroutine that checks the request is still valid and runs the dialog through dialogManager.
 * configureDialog picks a preview layout and binder by request type, and a confirmed dialog leads
 * to handlePinRequest. Shortcuts are pinned on a background dispatcher; widgets are created, and
 * the request is accepted with a bundle carrying the new widget id. The companion methods reach
 * the activity's private state directly: pinItemRequest, resultExtras and accepted.
 */
package dralalio.launcher.shortcut

import android.appwidget.AppWidgetManager
import android.content.pm.LauncherApps
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.RemoteViews
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.koin.android.ext.android.inject
import org.koin.android.ext.android.get

import app.launcher.ActivityRef
import app.launcher.ActivityType
import app.launcher.AppRepository
import app.launcher.BaseActivity
import app.launcher.BuildVersions
import app.launcher.DialogBuilder
import app.launcher.DialogManager
import app.launcher.DialogResult
import app.launcher.ErrorReporter
import app.launcher.BadgeProvider as IconSource
import app.launcher.LauncherCompat
import app.launcher.ExtraMarker as ShortcutDataSource
import app.launcher.ShortcutRepository
import app.launcher.AppDispatchers
import app.launcher.UserAppItem
import app.launcher.ItemAdapter
import app.launcher.FeedRepository as WidgetHostProvider
import app.launcher.LauncherPayload as WidgetPreviewState
import app.launcher.WidgetSource
import app.launcher.Analytics
import app.launcher.ShortcutItem

import dralalio.launcher.R
import dralalio.launcher.theming.WallpaperThemeManager
import dralalio.launcher.util.SwitchCaseException
import dralalio.launcher.widget.UserCanceledWidgetCreationException
import dralalio.launcher.widget.WidgetCreationException

class AddItemActivity : BaseActivity(), ActivityRef {

    /**
     * Koin's inject is lazy, so these dependencies are resolved on first access and not while the
     * activity is being constructed.
     */
    private val widgetPreviewState by inject<WidgetPreviewState>()
    private val shortcutRepository by inject<ShortcutRepository>()
    /** Read by SuspendLauncherTask case 0 as a LazyValue, so it is one. */
    @JvmField val shortcutDataSource = app.launcher.LazyValue { get<ShortcutDataSource>() }
    private val appRepository by inject<AppRepository>()
    /**
     * Builds the widget in handlePinRequest; the itemType of the result is used as the app widget
     * id handed back to the request.
     */
    private val widgetCreatorLazy by inject<ItemAdapter>()
    private val iconSourceLazy by inject<IconSource>()
    /** The icon provider the shortcut preview's badged icon is drawn with (SuspendLauncherTask case 0). */
    @JvmField val iconProviderSource = app.launcher.LazyValue { get<app.launcher.IconProvider>() }
    private val widgetProviderLazy by inject<WidgetHostProvider>()
    private val dialogManager by inject<DialogManager>()
    /**
     * Receives every failure this activity reports, always with a null first argument: an invalid
     * request or a failed shortcut or widget creation.
     */
    private val completableLazy by inject<ErrorReporter>()

    /**
     * Set only in the widget branch of handlePinRequest, just before the request is accepted;
     * after that, any pause finishes the activity.
     */
    private var accepted = false
    /**
     * Assigned in onCreate only for a shortcut or app widget request. ensureRequestValid,
     * configureDialog and handlePinRequest all read it, and they are reached only from the
     * coroutine launched after that assignment.
     */
    lateinit var pinItemRequest: LauncherApps.PinItemRequest
    /**
     * Created fresh for each widget pin; createWidget receives it, then it gains
     * EXTRA_APPWIDGET_ID and is passed to accept.
     */
    private var resultExtras: Bundle? = null
    /**
     * Set only in the accepted-request branch, so getRootView must not be called for a rejected
     * intent.
     */
    private lateinit var rootView: ViewGroup

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The theme is set after super.onCreate but before setContentView, so the inflated layout
        // uses the black or the default transparent style.
        setTheme(
            if ((getThemeManager() as WallpaperThemeManager).useBlackAsDarkTheme) {
                R.style.TransparentTheme_Black
            } else {
                R.style.TransparentTheme
            },
        )

        // Lets content draw behind the system bars; usesWindowInsets returning true goes with
        // this.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        val request = LauncherCompat.getPinItemRequest(intent)
        // A missing request or any other request type skips the dialog entirely: a toast is shown
        // and the activity finishes.
        if (request != null && request.requestType in listOf(LauncherApps.PinItemRequest.REQUEST_TYPE_SHORTCUT, LauncherApps.PinItemRequest.REQUEST_TYPE_APPWIDGET)) {
            pinItemRequest = request
            setContentView(R.layout.empty_activity)
            rootView = findViewById(R.id.root_view)

            // Tied to the activity's lifecycle, so a destroyed activity cancels the pending dialog
            // or pin work.
            lifecycleScope.launch {
                // A false result needs no handling here because ensureRequestValid has already
                // reported the failure and called finish.
                if (ensureRequestValid()) {
                    // The pin is handled only once the user presses the confirmation dialog's okay
                    // button; a dialog closed any other way pins nothing and ends the activity.
                    if (dialogManager.execute(activityType) { configureDialog(this@AddItemActivity, it) }.result == DialogResult.POSITIVE) {
                        handlePinRequest(this@AddItemActivity)
                    } else {
                        finish()
                    }
                }
            }
        } else {
            Toast.makeText(this, R.string.error_unknown, Toast.LENGTH_SHORT).show()
            finish()
        }
    }

    /**
     * Passed to dialogManager.execute when the confirmation dialog is shown.
     */
    override fun getActivityType(): ActivityType {
        return ActivityType.ADD_ITEM
    }

    override fun usesWindowInsets(): Boolean {
        return true
    }

    override fun getRootView(): ViewGroup {
        return rootView
    }

    override fun onDestroy() {
        super.onDestroy()

        // The pin dialog this activity shows on the state store is closed with it.
        Analytics.dispatch(getAppComponent(), null, false, null, 5)
    }

    /**
     * Once a widget pin has been accepted, the activity ends as soon as it leaves the foreground.
     */
    override fun onPause() {
        super.onPause()

        if (accepted) {
            finish()
        }
    }

    override fun ensureRequestValid(): Boolean {
        // A request that is no longer valid is reported as an IllegalStateException; the false
        // result stops the caller from showing the dialog.
        if (pinItemRequest.isValid) return true

        completableLazy.report(null, IllegalStateException("Pin request invalid"))
        finish()
        return false
    }

    /** Ends the pin flow once the item is placed: the transparent activity, with its dialog, goes away. */
    fun close() {
        finish()
    }

    companion object {
        /** Read by SuspendLauncherTask (case 0); no flags are set by default. */
        const val DEFAULT_FLAGS = 0

        /**
         * Dispatches on the request type. Only ShortcutCreationException is caught in the shortcut
         * branch, and only the two widget creation exceptions in the widget branch; other
         * exceptions propagate into the launching coroutine.
         */
        suspend fun handlePinRequest(activity: AddItemActivity) {
            when (activity.pinItemRequest.requestType) {
                LauncherApps.PinItemRequest.REQUEST_TYPE_SHORTCUT -> {
                    try {
                        // Pinning a shortcut runs on the app's background dispatcher. The
                        // activity closes only if pinShortcut returns without throwing; a
                        // ShortcutCreationException is reported and the activity stays open.
                        withContext(AppDispatchers.background) {
                            (activity.shortcutRepository as app.launcher.PinnedShortcutManager).pinShortcut(activity.pinItemRequest)
                        }
                        activity.close()
                    } catch (e: ShortcutCreationException) {
                        activity.completableLazy.report(null, e)
                    }
                }
                LauncherApps.PinItemRequest.REQUEST_TYPE_APPWIDGET -> {
                    activity.resultExtras = Bundle()
                    val appWidgetProviderInfo = activity.pinItemRequest.getAppWidgetProviderInfo(activity)

                    // The first argument is fixed at 0, and the shared widgetPreviewState goes
                    // along with the provider info.
                    val widgetSource = WidgetSource(0, appWidgetProviderInfo, activity.widgetPreviewState)
                    try {
                        val widget = activity.widgetCreatorLazy.createWidget(widgetSource, (activity.widgetProviderLazy as app.launcher.FeedManager).partition, activity.resultExtras, false, activity)
                        val appWidgetId = widget.itemType

                        // Set before accept and close so that the pause these steps cause still
                        // finishes the activity.
                        activity.accepted = true
                        activity.resultExtras?.putInt(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
                        // The bound widget id travels to the requester in the accept bundle under
                        // EXTRA_APPWIDGET_ID.
                        activity.pinItemRequest.accept(activity.resultExtras)

                        activity.close()
                    } catch (e: UserCanceledWidgetCreationException) {
                        // the user backed out of the widget setup, nothing to report
                    } catch (e: WidgetCreationException) {
                        activity.completableLazy.report(null, e)
                    }
                }
                else -> throw SwitchCaseException(activity.pinItemRequest.requestType)
            }
        }

        /**
         * Fills the shortcut preview: the text comes straight from the ShortcutItem, and the icon
         * is loaded afterwards on the IO dispatcher.
         */
        private fun bindShortcutPreview(activity: AddItemActivity, view: View) {
            val iconImageView = view.findViewById<AppCompatImageView>(R.id.icon_image_view)
            val contentTextView = view.findViewById<TextView>(R.id.content_text_view)

            val shortcutItem = ShortcutItem(
                (activity.shortcutDataSource as Lazy<*>).value as ShortcutDataSource,
                activity.iconSourceLazy,
                activity.pinItemRequest.shortcutInfo,
            )

            // An empty long label counts as missing; for example, a long label "" with short label
            // "Compose" shows "Compose".
            contentTextView.text = shortcutItem.longLabel?.takeIf { it.isNotEmpty() } ?: shortcutItem.shortLabel
            activity.lifecycleScope.launch {
                // SuspendLauncherTask case 0 builds the drawable off the main thread, and the
                // result is set on the view back in lifecycleScope.
                iconImageView.setImageDrawable(withContext(kotlinx.coroutines.Dispatchers.IO, app.launcher.SuspendLauncherTask(activity, shortcutItem, null, 0) as suspend kotlinx.coroutines.CoroutineScope.() -> android.graphics.drawable.Drawable?))
            }
        }

        @JvmStatic
        fun getWidgetPreview(activity: AddItemActivity, request: LauncherApps.PinItemRequest): RemoteViews? {
            return request.extras?.let {
                if (BuildVersions.isAtLeastTiramisu) {
                    it.getParcelable(AppWidgetManager.EXTRA_APPWIDGET_PREVIEW, RemoteViews::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelable<RemoteViews>(AppWidgetManager.EXTRA_APPWIDGET_PREVIEW)
                }
            }
        }

        /**
         * Fills the widget preview from the provider info; the icon is used when there is no
         * preview image, and a null info leaves both views empty.
         */
        private fun bindWidgetPreview(activity: AddItemActivity, view: View) {
            val iconImageView = view.findViewById<AppCompatImageView>(R.id.icon_image_view)
            val contentTextView = view.findViewById<TextView>(R.id.content_text_view)

            val appWidgetProviderInfo = activity.pinItemRequest.getAppWidgetProviderInfo(activity)
            activity.lifecycleScope.launch {
                iconImageView.setImageDrawable(appWidgetProviderInfo?.loadPreviewImage(activity, 0) ?: appWidgetProviderInfo?.loadIcon(activity, 0))
                contentTextView.text = appWidgetProviderInfo?.loadLabel(activity.packageManager)
            }
        }

        @JvmStatic
        fun configureDialog(activity: AddItemActivity, builder: DialogBuilder) {
            val context = builder.context

            builder.setTitle(context.getText(R.string.app_options_add_to_home_screen))
            when (activity.pinItemRequest.requestType) {
                LauncherApps.PinItemRequest.REQUEST_TYPE_SHORTCUT -> builder.setContent(R.layout.dialog_content_shortcut_preview) { it: View -> bindShortcutPreview(activity, it) }
                LauncherApps.PinItemRequest.REQUEST_TYPE_APPWIDGET -> builder.setContent(R.layout.dialog_content_widget_preview) { it: View -> bindWidgetPreview(activity, it) }
                else -> throw SwitchCaseException(activity.pinItemRequest.requestType)
            }
            builder.addTextItem(context.getText(R.string.button_okay))
            // No dismiss listener is set, so a dialog closed without okay ends up in the finish
            // call in onCreate.
            builder.setOnDismissListener(null)
        }
    }
}
