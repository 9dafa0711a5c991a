/*
 * Packs thirty separate suspending bodies into one function object. The private constructor stores
 * an integer kind and up to three captured values. invoke dispatches on kind and casts first,
 * second, third and its receiver back to the types that body expects. The bodies load icons into
 * views, update preferences and a Room database, relay flows, build search result rows, bind a
 * session service, share an invite and complete a future; a few delegate to private helpers below.
 * Kind and slot order are matched only by convention, so a constructor call and its branch must
 * change together, or the casts fail at run time.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package b

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Messenger
import android.os.UserHandle
import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView

import app.launcher.DialogHelpers
import app.launcher.ThemeSource
import app.launcher.RowCategory
import app.launcher.DownloadResult
import android.content.pm.LauncherApps.PinItemRequest
import app.launcher.AlarmClockTracker
import app.launcher.BackgroundTask
import app.launcher.ErrorReporter
import app.launcher.FailedResult
import app.launcher.IconViewHolder
import app.launcher.Interpolators
import kotlinx.coroutines.flow.internal.ChannelFlow
import app.launcher.AnimationHost3 as ResultRows
import app.launcher.DeepSearch as DeepSearchMatch
import app.launcher.IconPackLoader3 as DeepSearchProvider
import app.launcher.FavoritesStore as DeepSearchProviders
import androidx.datastore.core.DataStore
import app.launcher.ShortcutItem
import app.launcher.ValueHolder
import app.launcher.DateRange as UsageRange
import app.launcher.IconResolver2 as AnyconIconPack
import app.launcher.CategoryItem as AppItem
import app.launcher.ListRow as CommandHeader
import app.launcher.ListRow as SearchHeader
import b.SearchHeaderSettings as SearchSettings
import app.launcher.IconLoader as InstalledIconPack
import b.AppQuery as SearchQuery
import app.launcher.LabelIndexer as TextNormalizer
import app.launcher.LauncherPayload as LoadOptions
import app.launcher.SuspendLauncherTask
import app.launcher.AnimatorAwaiter as AnimatorAwait
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.produceIn
import dralalio.launcher.R
import dralalio.launcher.invite.InviteCreateException
import dralalio.launcher.shortcut.AddItemActivity
import dralalio.launcher.shortcut.NougatShortcutOpException
import dralalio.launcher.usage.stats.UnknownAppUseException
import dralalio.launcher.widget.AppWidgetsRestoredReceiver

import com.google.firebase.sessions.SessionLifecycleService

import java.io.File
import java.io.FileOutputStream
import java.lang.ref.WeakReference
import java.util.Collections
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.toCollection
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Suspend block shared by several call sites; [kind] selects which body runs
 * and [first], [second] and [third] hold the values it captured.
 */
class LauncherSuspendBlock private constructor(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
) : suspend (Any?) -> Any? {

    /**
     * Kind 29 has no branch of its own and falls to the else arm, which runs block in the receiver
     * scope and reports the outcome to completer.
     */
    constructor(block: suspend CoroutineScope.() -> Any?, completer: FutureCompleter) :
        this(29, block, completer, null)

    /**
     * Kind 7: the loader runs when invoked, and its drawable reaches the holder only if the scope
     * is still active afterwards.
     */
    constructor(loadIcon: suspend () -> Drawable?, holder: IconViewHolder) :
        this(7, loadIcon, holder, null)

    /**
     * Kind 12: invoking the block runs transform through the store's update, and the block's
     * result is the data the store returns.
     */
    constructor(store: DataStore<Any?>, transform: suspend (Any?) -> Any?) :
        this(12, store, transform, null)

    /**
     * Kind 21 keeps all three slots: the card to load from, a view that supplies the Context, and
     * the image view that receives the drawable.
     */
    constructor(shortcut: app.launcher.Card, view: View, imageView: AppCompatImageView) :
        this(21, shortcut, view, imageView)

    /**
     * Only the second slot is filled and first and third stay null, so this form suits branches
     * that read nothing but second and the receiver, such as kind 11.
     */
    constructor(second: Any?, kind: Int) : this(kind, null, second, null)

    /**
     * Fills first and second and leaves third null; kinds whose branch reads third need the
     * four-argument form instead.
     */
    constructor(first: Any?, second: Any?, kind: Int) : this(kind, first, second, null)

    /**
     * The leading parameter is stored in the third slot, not the first: for example, (sequence,
     * firstView, lastView, 2) gives kind 2 its RevealSequence in third and the two views in first
     * and second.
     */
    constructor(third: Any?, first: Any?, second: Any?, kind: Int) : this(kind, first, second, third)

    // The same three forms with the completion slot the launching code passes (always null; the
    // coroutine machinery supplies its own): how the callers that name this block CardBinder
    // build it.
    constructor(second: Any?, completion: kotlin.coroutines.Continuation<*>?, kind: Int) : this(kind, null, second, null)

    constructor(first: Any?, second: Any?, completion: kotlin.coroutines.Continuation<*>?, kind: Int) : this(kind, first, second, null)

    /**
     * As in the form without completion, the leading argument goes into third.
     */
    constructor(third: Any?, first: Any?, second: Any?, completion: kotlin.coroutines.Continuation<*>?, kind: Int) : this(kind, first, second, third)

    /**
     * The receiver is a CoroutineScope, a FlowCollector or a Context, depending on the kind.
     * Side-effect kinds return Unit. Others return a value such as a drawable, a sorted list or
     * the store's data. Any kind outside 0 to 28 runs the else arm.
     */
    override suspend fun invoke(receiver: Any?): Any? {
        return when (kind) {
            0 -> {
                // withContext runs the icon task on the IO dispatcher and resumes in the caller's
                // context, so setImageDrawable below runs back on the calling dispatcher rather
                // than an IO thread.
                val drawable = withContext(
                    Dispatchers.IO,
                    SuspendLauncherTask(first as AddItemActivity, second as ShortcutItem, null, 0) as suspend CoroutineScope.() -> Drawable?
                )
                (third as AppCompatImageView).setImageDrawable(drawable)
                Unit
            }
            1 -> {
                // Holding the pending result keeps the broadcast open while this block suspends.
                val result = second as BroadcastReceiver.PendingResult
                // The broadcast must be finished whatever happens while checking the alarm
                try {
                    val tracker = first as AlarmClockTracker
                    val nextAlarmClock = AlarmClockTracker.fetchNextAlarmClock(tracker)
                    // The preference is written only when the fetched alarm differs from the
                    // cached one, so a repeated broadcast with the same alarm causes no write.
                    if (tracker.nextAlarmClock != nextAlarmClock) {
                        tracker.nextAlarmClock = nextAlarmClock
                        val editor = tracker.preferences.edit()
                        // The stored value is the new next alarm time.
                        editor.putLong("dralalio.launcher.key.NEXT_SCHEDULED_ALARM_CLOCK", nextAlarmClock)
                        // apply queues the write without blocking this coroutine; the in-memory
                        // field is already updated one line earlier.
                        editor.apply()
                    }
                } finally {
                    result.finish()
                }
                Unit
            }
            2 -> {
                val lastView = second as View
                val firstView = first as View
                val sequence = third as RevealSequence
                // The scrim fades to full opacity over 300 ms. After it ends and a further 200 ms
                // pause, the first view and then the last view are made visible and revealed, and
                // onFinished runs only after both.
                val animator = sequence.scrim.animate()
                    .alpha(1.0F)
                    .setInterpolator(Interpolators.standard)
                    .setDuration(300L)
                AnimatorAwait.awaitEnd(animator)
                delay(200L)
                // Each view is made visible before its reveal starts.
                firstView.visibility = View.VISIBLE
                RevealSequence.reveal(sequence, firstView)
                lastView.visibility = View.VISIBLE
                RevealSequence.reveal(sequence, lastView)
                sequence.onFinished()
                Unit
            }
            3 -> {
                val loader = third as BatchLoader
                val collection = first as Collection<*>
                val options = (second as ValueHolder).value as LoadOptions
                // The loader's result is passed through as this block's value; the options come
                // from the holder's value extension at the foot of the file.
                BatchLoader.load(loader, collection, options)
            }
            4 -> {
                val model = third as AnyconVotingModel
                // Only a pack of the Anycon type can serve this screen. Any other pack, or none,
                // aborts with IllegalArgumentException, which reaches whoever awaits the block.
                val iconPack = (model.iconPackSource as app.launcher.IconPackManager).getCurrentIconPack()
                if (iconPack == null || iconPack !is AnyconIconPack) {
                    throw IllegalArgumentException("Anycon voting screen: Invalid active icon pack")
                }
                val item = first as AppItem
                val componentKey = item.componentName
                // The voting task is handed to the pack together with the item, the icon size and
                // the shape flag, and the styled drawable becomes the block's value.
                val fallback = VotingIconTask(model, second as Context, item, null)
                val iconSize = (model.iconSizeSource as IconSizeSettings).iconSize()
                val shapeEnabled = model.iconShapeEnabled.value as Boolean
                val drawable = iconPack.loadIcon(componentKey, fallback, iconSize, shapeEnabled) as Drawable?
                DrawableStyler.style(DialogHelpers.currentTheme(model.themeSource as ThemeSource), drawable, null, false, 2)
            }
            5 -> {
                val repository = third as UsageStatsRepository
                // The result is a list of per-app usage sorted with ItemComparator(5), or null
                // when the query failed or returned no events; a failure is also passed to the
                // error reporter.
                val result = repository.queryUsage(first as UsageRange, UsageQueryMode.STANDARD)
                val error = result.exceptionOrNull()
                var sorted: Any? = null
                if (error == null) {
                    val events = result.getOrNull()
                    if (events != null) {
                        val zero = UsageTime(0L)
                        // Sums the usage per package
                        val totals = LinkedHashMap<String, UsageTime>()
                        for (event in events) {
                            val packageName = event.packageName
                            val current = totals[packageName] ?: zero
                            // Example: events (a, 10), (b, 5), (a, 3) give totals a = 13 and b =
                            // 5. LinkedHashMap keeps first-seen order until the sort below.
                            totals[packageName] = current + event.duration
                        }
                        val user = second as UserHandle
                        val usages = ArrayList<AppUsage>()
                        for ((packageName, total) in totals) {
                            // Packages with no item for this user are left out, so the list can be
                            // shorter than the number of packages, or empty.
                            val item = repository.appLookup.findItem(PackageUserKey(packageName, user))
                            val usage = if (item == null) null else AppUsage(item, total)
                            if (usage != null) {
                                usages.add(usage)
                            }
                        }
                        // sortedWith returns a new list and leaves usages unchanged.
                        sorted = usages.sortedWith(ItemComparator(5))
                    }
                } else {
                    (repository.errorReporter as ErrorReporter).report(null, error as UnknownAppUseException)
                }
                sorted
            }
            6 -> {
                val restoredReceiver = third as AppWidgetsRestoredReceiver
                val oldIds = first as IntArray
                val newIds = second as IntArray
                val database = restoredReceiver.database.value as dralalio.launcher.savesystem.Database
                // In one transaction: the saved widgets are read before any moves, then each moves once.
                androidx.room.util.performSuspending(database, false, true) { connection: androidx.sqlite.SQLiteConnection ->
                    val widgetItems = app.launcher.WidgetRows.read(connection)
                    // The runner gets both id arrays, the receiver, the rows read above and a
                    // writer over the same connection, so its reads and writes share the one
                    // transaction.
                    app.launcher.CallbackActionRunner(oldIds, newIds, restoredReceiver, widgetItems, 0).invoke(app.launcher.WidgetRows(connection))
                }
                Unit
            }
            7 -> {
                // The receiver is the scope this block runs in, checked after the suspending load.
                val scope = receiver as CoroutineScope
                val drawable = (first as suspend () -> Drawable?)()
                // If the scope was cancelled during the load, iconJob and the image stay as they
                // were, so a cancelled load does not overwrite the view.
                if (scope.isActive) {
                    val holder = second as IconViewHolder
                    // iconJob is cleared before the image is set, marking the load as finished for
                    // the holder.
                    holder.iconJob = null
                    holder.icon.setImageDrawable(drawable)
                }
                Unit
            }
            8 -> {
                val setup = third as app.launcher.CalendarEventLoader
                // Only a granted READ_CALENDAR permission leads to the three follow-up steps; a
                // refusal leaves everything as it was.
                val granted = (setup.eventFilter as app.launcher.PermissionChecker)
                    .requestPermission("android.permission.READ_CALENDAR")
                if (granted) {
                    (setup.formatter as app.launcher.Throttler).setFlag(true, 2L)
                    (first as app.launcher.StatusController).checkCalendarAccess()
                    (second as app.launcher.ActivityHolder2).dismiss()
                }
                Unit
            }
            9 -> {
                val scope = receiver as CoroutineScope
                val collector = first as FlowCollector<Any?>
                // produceIn starts a producer coroutine in this scope that buffers the upstream
                // flow into a channel. emitAll drains that channel into the collector and cancels
                // it when done or on failure.
                val channel = (second as Flow<*>).produceIn(scope)
                collector.emitAll(channel)
                Unit
            }
            10 -> {
                val source = second as app.launcher.CredentialData
                val collector = receiver as FlowCollector<Any?>
                val items = ArrayList<Any?>()
                // Each value is both recorded and forwarded to the downstream collector as it
                // arrives.
                source.createSource().collectInto(FlowCollector { value -> items.add(value); collector.emit(value) })
                // secondary is replaced only after the source completes normally; an exception
                // during collection leaves the previous value in place.
                source.secondary = items
                Unit
            }
            11 -> {
                @Suppress("UNCHECKED_CAST")
                val store = second as DataStore<Any?>
                val collector = receiver as FlowCollector<Any?>
                // The store's data stream sends the present data first and then each later update;
                // a failed read is thrown to the collector.
                collector.emitAll(store.data)
                Unit
            }
            12 -> {
                @Suppress("UNCHECKED_CAST")
                val store = first as DataStore<Any?>
                // The caller is suspended until the store has applied the transform, so the update
                // has been processed when the block returns the new data.
                store.updateData(second as suspend (Any?) -> Any?)
            }
            13 -> {
                val source = first as app.launcher.SearchPresenter
                val collector = receiver as FlowCollector<Any?>
                val deepSearch = source.controller as DeepSearchProviders
                val query = second as String
                // Example: "  .Web cats" becomes ".web cats", which splits at the first whitespace
                // into command ".web" and argument "cats".
                val normalized = query.trimStart { it.isWhitespace() }.lowercase(Locale.ROOT)
                // ".command argument" selects a deep search provider
                var input: CommandInput? = null
                if (normalized.startsWith(".")) {
                    val split = normalized.indexOfFirst { it.isWhitespace() }
                    // Without whitespace after the command, as in ".web", there is no input and an
                    // empty list is emitted. ".web " gives an empty argument.
                    if (split != -1) {
                        val command = normalized.substring(0, split)
                        val argument = normalized.substring(split + 1).trim().toString()
                        input = CommandInput(command, argument)
                    }
                }
                var match: DeepSearchMatch? = null
                if (input != null) {
                    val command = input.command
                    // The command keeps its leading dot and must equal a provider's packageSuffix
                    // exactly; the first match wins.
                    val provider = (deepSearch.providers.value as List<DeepSearchProvider>)
                        .firstOrNull { it.packageSuffix == command }
                    if (provider != null) {
                        match = DeepSearchMatch(provider, input.argument)
                    }
                }
                if (match == null) {
                    // An empty list is emitted rather than nothing, so the collector always
                    // receives one value per query.
                    collector.emit(emptyList<Any>())
                } else {
                    val results = buildList<Any?> {
                        // When the config is not enabled, the lazily built row is placed ahead of
                        // the result.
                        if (!(source.entries as app.launcher.ConfigProvider).getConfig().enabled) {
                            add((source.deferred as Lazy<*>).value)
                        }
                        val provider = match.searchEngine
                        val nameRes = provider.sortOrder
                        val argument = match.query
                        val context = source.placeholder as Context
                        // With an empty argument the primary text is the formatted provider name
                        // and the secondary text is null. Otherwise the argument is the primary
                        // text and the formatted name becomes the secondary text.
                        add(
                            ResultRows.create(
                                source.scope, 0,
                                if (argument.length == 0) {
                                    context.getString(
                                        R.string.deep_search_result_secondary_text,
                                        context.getString(nameRes)
                                    )
                                } else {
                                    argument
                                },
                                0, 0,
                                if (argument.length > 0) {
                                    context.getString(
                                        R.string.deep_search_result_secondary_text,
                                        context.getString(nameRes)
                                    )
                                } else {
                                    null
                                },
                                0, 0, null, null, true, RowCategory.SEARCH, 412316860423L,
                                app.launcher.UrlClickAction(source, argument, provider), 493
                            )
                        )
                    }
                    collector.emit(results)
                }
                Unit
            }
            14 -> {
                val suggestions = first as CommandSuggestions
                val collector = receiver as FlowCollector<Any?>
                val providers = suggestions.deepSearch.providers
                // The whole query is trimmed and lowercased, so trailing spaces are ignored here,
                // unlike the command parsing in kind 13.
                val query = (second as String).trim().toString().lowercase(Locale.ROOT)
                val matches: List<*> = if (query.startsWith(".")) {
                    // Example: "." lists every provider, ".w" lists those whose suffix starts with
                    // ".w", and ".w x" lists none, because whitespace ends command suggestion.
                    if (query == ".") {
                        providers.value as List<*>
                    } else if (query.indexOfFirst { Character.isWhitespace(it) } == -1) {
                        (providers.value as List<*>).filter {
                            (it as DeepSearchProvider).packageSuffix.startsWith(query)
                        }
                    } else {
                        emptyList<Any>()
                    }
                } else {
                    emptyList<Any>()
                }
                // No matches gives an empty list, so nothing is shown, not even the headers.
                if (matches.isEmpty()) {
                    collector.emit(emptyList<Any>())
                } else {
                    val results = buildList<Any?> {
                        add(suggestions.commandHeader.value as CommandHeader)
                        // The command header always comes first. The search header follows unless
                        // the settings hide it, and then one row per matching provider.
                        if (!(suggestions.settings as SearchSettings).current().headerHidden) {
                            add(suggestions.header.value as SearchHeader)
                        }
                        for (provider in matches as List<DeepSearchProvider>) {
                            add(
                                ResultRows.create(
                                    suggestions.sectionId, 0, provider.packageSuffix, 0, 0, null, 0, 0,
                                    ProviderIconTask(provider, null, 27), null, false,
                                    RowCategory.SEARCH, 0L,
                                    app.launcher.ActionRunner(1, provider, suggestions), 2429
                                )
                            )
                        }
                    }
                    collector.emit(results)
                }
                Unit
            }
            15 -> {
                val imageView = first as ImageView
                val item = (second as app.launcher.AppRepository).item
                val context = imageView.context
                // The icon is loaded on the calling dispatcher with the image view's own context.
                imageView.setImageDrawable(item.loadIcon(context) as Drawable?)
                Unit
            }
            16 -> {
                val prompt = third as app.launcher.BrowserCategory
                val view = second as View
                val downloader = prompt.categorizer
                val message = prompt.context.getString(
                    R.string.downloading_anycon_categories_niagara_button_message,
                    (first as app.launcher.AppEntry).label
                )
                // The download result is awaited. Only on failure is a dialog shown and awaited
                // before binding continues.
                val result = downloader.downloadDatabase(message)
                if (!result.success) {
                    (prompt.errorReporter as app.launcher.ProUpgradeController).dispatcher.awaitDialog(app.launcher.DialogActionHandler2(3))
                }
                // The superclass binding runs whether or not the download succeeded.
                app.launcher.BrowserCategory.callSuperBindView(prompt, view)
                Unit
            }
            17 -> {
                val handler = second as ShortcutActionHandler
                val preferences = handler.preferences
                // With no pending shortcut the block ends at once and nothing is closed or
                // launched.
                val shortcut = handler.selection.pendingShortcut() as ShortcutItem? ?: return Unit
                // Deep shortcuts use the secondary option; all others use the primary one.
                val option = if (!shortcut.isDeepShortcut()) {
                    preferences.primaryOption
                } else {
                    preferences.secondaryOption
                }
                val activityReference = (handler.activityHost as ActivityHost).activityReference() as WeakReference<*>
                // The activity is held weakly and may be gone; then panels are not closed, but the
                // launch still happens.
                val activity = activityReference.get() as HostActivity?
                activity?.closePanels()
                handler.launcher.launch(shortcut, option)
                Unit
            }
            18 -> {
                // use closes the stream even if the writer throws; the writer's own result is
                // discarded.
                FileOutputStream(first as File).use { stream ->
                    (second as suspend (FileOutputStream) -> Any?)(stream)
                }
                Unit
            }
            19 -> {
                val initializer = third as SessionsInitializer
                val settings = initializer.settings
                val subscribers = SessionSubscribers.registered() as Map<*, *>
                // The session service is bound only if at least one registered subscriber has data
                // collection enabled; an empty registry ends the block here.
                if (!subscribers.values.any { (it as SubscriberEntry).subscriber.isDataCollectionEnabled }) {
                    return Unit
                }
                settings.updateSettings()
                // A local override wins, then the remote setting, and with neither set sessions
                // count as enabled.
                val enabled = settings.localOverrides.sessionsEnabled()
                    ?: settings.remoteSettings.sessionsEnabled()
                    ?: true
                if (enabled) {
                    val updateReceiver = first as SessionUpdateReceiver
                    val binder = SessionServiceBinder(updateReceiver)
                    val appContext = second as SessionAppContext
                    val messenger = Messenger(SessionUpdateHandler(updateReceiver))
                    val connection = binder.connection as SessionServiceConnection
                    val context = appContext.context
                    val intent = Intent(context, SessionLifecycleService::class.java)
                    // The intent action carries this process's id as text, and the reply messenger
                    // rides along as an extra.
                    intent.action = android.os.Process.myPid().toString()
                    intent.putExtra("ClientCallbackMessenger", messenger)
                    intent.setPackage(context.packageName)
                    var bound = false
                    // Binding is best effort; a failed bind is released again
                    try {
                        bound = context.bindService(intent, connection, 65)
                    } catch (e: SecurityException) {
                    }
                    if (!bound) {
                        try {
                            // A failed bind may still have registered the connection, so it is
                            // released. IllegalArgumentException from unbinding a connection that
                            // was never registered is ignored.
                            context.unbindService(connection)
                        } catch (e: IllegalArgumentException) {
                        }
                    }
                    // The binder is stored whether or not the bind succeeded.
                    SessionLifecycleClientState.binder = binder
                    // A start recorded before the binder existed is sent once now, and the flag is
                    // cleared so it is not sent again.
                    if (SessionLifecycleClientState.pendingStart) {
                        SessionLifecycleClientState.pendingStart = false
                        binder.sendEvent(1)
                    }
                    val registry = initializer.registry
                    val listener = RegistryListener(3)
                    // The registry is checked before the listener is added to it.
                    registry.checkAlive()
                    registry.listeners.add(listener)
                }
                Unit
            }
            20 -> {
                val scope = receiver as CoroutineScope
                val flow = first as ChannelFlow<Any?>
                val collector = second as FlowCollector<Any?>
                // produceImpl turns the channel flow into a channel owned by this scope, and
                // emitAll forwards every element to the collector.
                collector.emitAll(flow.produceImpl(scope))
                Unit
            }
            21 -> {
                val shortcut = first as app.launcher.Card
                val context = (second as View).context
                val drawable = shortcut.loadIcon(context) as Drawable?
                (third as AppCompatImageView).setImageDrawable(drawable)
                Unit
            }
            22 -> {
                val loader = (second as app.launcher.IconPackInfo).scope
                val context = receiver as Context
                val iconName = first as String?
                if (iconName == null) {
                    // A null icon name falls back to the themed squircle drawable; otherwise the
                    // named icon is loaded from the pack.
                    return loader.loadThemedIcon(context, R.drawable.ic_ip_act_squircle)
                }
                loader.loadIcon(context, iconName)
            }
            23 -> showcaseIcons()
            24 -> shareInvite()
            25 -> {
                val activityHost = (third as app.launcher.DefaultLauncherController).dispatcher
                val intent = first as Intent
                val options = second as Bundle?
                (activityHost as app.launcher.WallpaperLauncher).startForResult(intent, 5407, options)
            }
            26 -> {
                val errorHandler = (third as app.launcher.AppLaunchController).uninstaller
                val shortcut = first as app.launcher.Card
                val error = second as NougatShortcutOpException
                // The failed shortcut and its exception go to the uninstaller's update, with the
                // flag set to true.
                errorHandler.updateShortcut(shortcut, error, true)
                Unit
            }
            27 -> applyShortcutChange()
            28 -> searchApps(receiver as FlowCollector<Any?>)
            else -> {
                // The catch order matters. On the JVM, coroutine cancellation is
                // java.util.concurrent.CancellationException, so it must be caught before
                // Throwable to be reported as cancelled rather than as a failure.
                val completer = second as FutureCompleter
                try {
                    val value = (first as suspend CoroutineScope.() -> Any?)(receiver as CoroutineScope)
                    completer.set(value)
                } catch (e: CancellationException) {
                    completer.setCancelled()
                } catch (e: Throwable) {
                    completer.setException(e)
                }
                Unit
            }
        }
    }

    /**
     * Returns the showcase icons as a list. Catalog entries are copied and shuffled, and then
     * either run through FlowStep or, when a pack name is given, through that pack. An unknown or
     * non-installed pack yields an empty list.
     */
    private suspend fun showcaseIcons(): Any? {
        val showcase = first as IconShowcase
        val entries = (showcase.catalog as IconCatalog).entries.all().toMutableList()
        // toMutableList makes a copy, so the shuffle does not reorder the catalog's own list.
        Collections.shuffle(entries)
        val shuffled = FlowWrapper(2, entries)
        val iconName = second as String?
        val icons: Any
        if (iconName == null) {
            icons = FlowStep(7, shuffled, showcase)
        } else {
            val iconPack = showcase.iconPacks.findIconPack(iconName) as? InstalledIconPack
                ?: return emptyList<Any>()
            icons = IconPackFlow(shuffled, iconPack, iconPack.info, 1)
        }
        return FlowWrapper(4, icons).toCollection(ArrayList())
    }

    /**
     * Creates an invite link off the main thread and opens a share chooser with it. The progress
     * job is finished on success and on InviteCreateException, and that exception is reported
     * instead of rethrown.
     */
    private suspend fun shareInvite(): Any? {
        val screen = second as app.launcher.CalendarEventsView
        val model = first as app.launcher.InviteAcceptor
        val messageBar = model.scope
        // The invite is created for the signed-in user (asked for by email first when there is none).
        val invitee = model.verifyEmail().getOrThrow()
        val progress = messageBar.launchJob(null) { app.launcher.OpcodeDispatcher(7).invoke(it) }
        try {
            val service = model.repository
            // The link is created on the IO dispatcher with the model's billing client; the
            // chooser is built after it returns.
            val link = withContext(Dispatchers.IO) { app.launcher.CreateInviteAction(service, invitee).invoke(model.billingClient) }
            app.launcher.Analytics.finish(messageBar, progress, false, null, 4)
            val context = screen.activity
            val message = context.getString(R.string.invite_share_message, link)
            val title = screen.activity.getString(R.string.invite_a_friend)
            val intent = Intent("android.intent.action.SEND")
            intent.type = "text/plain"
            intent.putExtra("android.intent.extra.TITLE", title)
            intent.putExtra("android.intent.extra.TEXT", message)
            // The chooser is started through the launcher helper with the screen's activity.
            app.launcher.IntentLauncher.launchActivitySafely(Intent.createChooser(intent, title), context, null)
        } catch (e: InviteCreateException) {
            app.launcher.Analytics.finish(messageBar, progress, false, null, 4)
            model.errorHandler.report(null, e)
        }
        return Unit
    }

    private suspend fun applyShortcutChange(): Any? {
        val model = third as ShortcutsModel
        val enabled = first as Boolean?
        val change = second as ShortcutChange
        // A null enabled value is passed to the operation as it is, together with the three stores
        // from the model.
        ShortcutOperations.apply(model.shortcutStore, model.appsStore, model.pinnedStore, enabled, change)
        return Unit
    }

    /**
     * Matches the query against a snapshot of the apps and emits one sorted list. Both the exact
     * query and its transliterated form are tested, and a shared counter records matches along the
     * way.
     */
    private suspend fun searchApps(collector: FlowCollector<Any?>): Any? {
        val search = second as AppSearch
        val query = first as String
        // True when every character is an ASCII capital or a digit, as in "GM2". It is also true
        // for an empty query.
        val upperCaseOrDigits = query.all { it in 'A'..'Z' || it.isDigit() }
        val exactQuery = SearchQuery(query)
        // When transliteration yields null, an empty query is used in its place.
        val normalizedQuery = SearchQuery((search.normalizer as TextNormalizer).normalize(query, false) ?: "")
        val counter = MatchCounter(0)
        val apps = search.apps.snapshot() as Iterable<*>
        val candidates = SequenceAdapter(0, apps)
        val matched = SequenceOps.transform(
            FilteredSequence(candidates, false, NullFilter.DEFAULT),
            AppMatchTransform(search, exactQuery, normalizedQuery, counter, upperCaseOrDigits)
        )
        val ordered = SequenceAdapter(2, matched)
        val order = AppResultOrder(2, search)
        // The lazy chain is evaluated only here, so matching and counting happen during this
        // single collection.
        val results = SequenceOps.collect(SortedSequence(5, ordered, order))
        collector.emit(results)
        return Unit
    }

    /** Collects the Java flow into [target] (Kotlin sees DataFlow.collect as a suspend function). */
    private suspend fun app.launcher.DataFlow.collectInto(target: FlowCollector<Any?>): Any? = collect(target)
}

// The members these blocks read, as they name them.
private val ValueHolder.value: LoadOptions get() = viewModel
/**
 * Reads the pack's userSession under the name info used by the showcase helper.
 */
private val InstalledIconPack.info: app.launcher.IconPackResources get() = userSession
/**
 * Forwards to transliterate with the same text and flag; a null result is allowed.
 */
private fun TextNormalizer.normalize(text: CharSequence, flag: Boolean): String? = transliterate(text, flag)
/**
 * Forwards all four arguments unchanged to loadBadgedIcon and returns its drawable.
 */
private suspend fun AnyconIconPack.loadIcon(activity: app.launcher.ActivityInfo2, target: app.launcher.IconTarget, id: Int, isResult: Boolean): Drawable? =
    loadBadgedIcon(activity, target, id, isResult)
