package app.launcher

import com.google.common.collect.ImmutableList as FixedList
import androidx.appcompat.view.ActionMode as CompatActionMode
import androidx.core.internal.view.SupportMenu as CompatMenu
import androidx.core.internal.view.SupportMenuItem as CompatMenuItem
import androidx.appcompat.view.menu.MenuWrapperICS as MenuWrapper
import androidx.appcompat.view.menu.MenuItemWrapperICS as MenuItemWrapper
import org.koin.core.qualifier.StringQualifier as Qualifier
import kotlinx.coroutines.Dispatchers
import org.koin.core.Koin as DependencyContainer
import org.koin.core.scope.Scope as InjectionScope
import kotlinx.coroutines.CoroutineScope
import android.content.Context
import android.content.SharedPreferences
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Path
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.os.Message
import android.view.ActionMode
import android.view.ContextThemeWrapper
import android.view.Menu
import android.view.MenuItem
import androidx.work.impl.WorkDatabase_Impl
import androidx.work.impl.model.SystemIdInfo
import androidx.work.impl.model.SystemIdInfoDao
import androidx.work.impl.model.WorkGenerationalId as GenerationalId
import app.launcher.MeasurementBundleFlag as Flags
import dralalio.launcher.R
import dralalio.launcher.categorization.Categorizer
import dralalio.launcher.shortcut.NougatShortcutOpException
import dralalio.launcher.util.SwitchCaseException
import java.util.concurrent.ConcurrentHashMap
import java.nio.charset.StandardCharsets
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.Random
import java.util.concurrent.Executor
import java.util.concurrent.LinkedBlockingDeque
import java.util.zip.Inflater
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
// The legacy subtitle a parsed sample becomes (media3's Subtitle: event times and the cues at a time).
import app.launcher.IdIndexSource as SubtitleTrack
// Kind 18's owner and host (the measurement persisted-config store and service; see MeasurementBundleHost.kt).
import app.launcher.MeasurementPrefs as PreferenceStore
import app.launcher.MeasurementHost as ServiceHost
// Kind 9 (unused item cleanup): LauncherSuspendTask3 case 3 reads its primary as the FeedManager
// and its tertiary as the LauncherModel, and returns the LauncherModel's shortcuts (Card) and
// widgets (UserAppItem), AppEntry rows, that have no other item.
import app.launcher.FeedManager as ItemRepository
import app.launcher.AppEntry as ItemInfo
import app.launcher.Card as LaunchableItemInfo
import app.launcher.UserAppItem as WidgetItemInfo
import app.launcher.ScriptRuntime as CommonUtils
import app.launcher.PinnedShortcutManager as ItemStore
import app.launcher.PinnedShortcutManager as ItemStoreImpl
import app.launcher.WidgetHostManager as WidgetStore
import app.launcher.WidgetHostManager as WidgetStoreImpl

class FabAnimListener : Brush, Marker24, ByteSource, ValueProvider {

    // Selects which role this instance plays and what the generic fields hold.
    @JvmField
    val kind: Int

    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    @JvmField
    var tertiary: Any? = null

    @JvmField
    var quaternary: Any? = null

    companion object {
        @JvmField
        val ROOT_QUALIFIER = Qualifier("_root_")

        /** Returns the most recent message in [list] with the given [what], or null. */
        @JvmStatic
        fun findLatestMessage(listener: FabAnimListener?, list: ArrayList<*>, what: Int): Message? {
            val matching = list.filter { (it as Message).what == what }
            return matching.maxByOrNull { (it as Message).getWhen() } as Message?
        }
    }

    constructor(kind: Int) {
        this.kind = kind

        when (kind) {
            4 -> {
                primary = android.util.LruCache<Any, Any>(10)
                tertiary = IntKeyMap(0)
                secondary = ArrayList<Any?>()
                quaternary = HashSet<Any?>()
            }

            17 -> {
                val evaluator = Evaluator(17)
                primary = evaluator
                val environment = HatchingIconDrawable(null, evaluator)
                secondary = environment
                tertiary = environment.createChild()
                val registry = ScriptModules()
                quaternary = registry
                environment.define(
                    "require",
                    RequireFunction(registry)
                )
                (registry.modules as HashMap<Any?, Any?>)["internal.platform"] =
                    PlatformModule.INSTANCE
                environment.define(
                    "runtime.counter",
                    NumberValue(0.0)
                )
            }

            else -> Unit
        }
    }

    constructor(context: Context) {
        kind = 7
        primary = context.applicationContext
        tertiary = coil3.request.ImageRequest.Defaults.DEFAULT
        secondary = null
        quaternary = coil3.Extras.Builder()
    }

    constructor(context: Context, callback: ActionMode.Callback) {
        kind = 13
        tertiary = context
        primary = callback
        secondary = ArrayList<Any?>()
        quaternary = IntKeyMap(0)
    }

    constructor(context: Context, style: BrushConfig, path: Path) {
        kind = 2
        primary = path
        tertiary = ContextThemeWrapper(context, R.style.AnyconsMixedFill)
        secondary = style.width.getStrokeContext(context)
        quaternary = style.shape
    }

    constructor(
        ogp: DependencyContainer
    ) : this(1) {
        primary = ogp
        tertiary = Collections.newSetFromMap(ConcurrentHashMap<Any, Boolean>())
        secondary = ConcurrentHashMap<Any, Any>()
        quaternary = InjectionScope(ROOT_QUALIFIER, "_root_", true, ogp)

        (tertiary as MutableSet<Any>).add(ROOT_QUALIFIER)
        (secondary as MutableMap<Any, Any>)["_root_"] =
            quaternary as InjectionScope
    }

    constructor(
        db: WorkDatabase_Impl
    ) : this(0) {
        primary = db
        // WorkManager's own SystemIdInfo DAO (its insert adapter and remove statements).
        tertiary = db.systemIdInfoDao()
    }

    constructor(
        isd: ArrayFixedList?,
        pu: Interaction,
        ps: Indication,
        aq: ScriptEvaluator
    ) : this(8) {
        primary = if (isd != null) FixedList.copyOf(isd) else FixedList.of()
        tertiary = pu
        secondary = ps
        quaternary = aq
    }

    constructor(
        ixj: CoroutineScope,
        kbw: ItemRepository?,
        fu: ItemSource,
        mdf: ItemStore,
        gt: WidgetStore
    ) : this(9) {
        tertiary = fu
        primary = kbw
        secondary = mdf
        quaternary = gt

        CoroutineLauncher.launch(
            ixj,
            null,
            0,
            StartupBlock(this, null, 23),
            3
        )
    }

    constructor(
        bl: Categorizer,
        context: CategorySource
    ) : this(5) {
        quaternary = bl
        primary = context

        secondary = ListUtils.copyList(bl.categories)
    }

    constructor(
        pp: PreferenceStore,
        key: String
    ) : this(18) {
        quaternary = pp
        Checks.checkNotEmpty(key)
        primary = key
        tertiary = Bundle()
    }

    constructor(
        o: Any?,
        o1: Any?,
        o2: Any?,
        o3: Any?,
        i: Int
    ) {
        kind = i
        primary = o
        tertiary = o1
        secondary = o2
        quaternary = o3
    }

    constructor(
        list: List<*>
    ) : this(15) {
        primary = SampleBuffer()
        tertiary = SampleBuffer()
        val palette = PixelRowDecoder()
        secondary = palette

        val content = String(list[0] as ByteArray, StandardCharsets.UTF_8).trim { it <= ' ' }

        for (line in content.split("\\r?\\n".toRegex())) {
            if (line.startsWith("palette: ")) {
                val parts = line.substring(9).split(",".toRegex()).toTypedArray()
                palette.rowBuffer = IntArray(parts.size)
                for (i in parts.indices) {
                    var color = 0
                    try {
                        color = parts[i].trim { it <= ' ' }.toInt(16)
                    } catch (e: RuntimeException) {
                    }
                    palette.rowBuffer[i] = color
                }
            } else if (line.startsWith("size: ")) {
                val parts = line.substring(6).trim { it <= ' ' }.split("x".toRegex()).toTypedArray()
                if (parts.size == 2) {
                    try {
                        palette.colorMode = parts[0].toInt()
                        palette.offset = parts[1].toInt()
                        palette.flipped = true
                    } catch (e: RuntimeException) {
                        ResultUtils.logWarning("Parsing IDX failed", e)
                    }
                }
            }
        }
    }

    // Kind 12 queues lifecycle messages (up to 20) and sends them on a scope of the background
    // context it is built with (as firebase-sessions' SessionLifecycleClient does).
    constructor(fq: kotlin.coroutines.CoroutineContext) : this(12) {
        primary = fq
        secondary = LinkedBlockingDeque<Message>(20)
        quaternary = CallbackAdapter(1, this)
    }

    fun getActionModeWrapper(w: CompatActionMode): ActionModeWrapper {
        for (actionModeWrapper in secondary as ArrayList<ActionModeWrapper?>) {
            if (actionModeWrapper != null && actionModeWrapper.wrappedMode === w) {
                return actionModeWrapper
            }
        }

        val newActionModeWrapper = ActionModeWrapper(tertiary as Context, w)
        (secondary as ArrayList<ActionModeWrapper?>).add(newActionModeWrapper)
        return newActionModeWrapper
    }

    override fun decodeChunk(data: ByteArray, offset: Int, length: Int): SubtitleTrack {
        return SubtitleTracks.fromParser(this, data, length)
    }

    fun visitDependencies(node: Any?, result: ArrayList<Any?>, visiting: HashSet<Any?>) {
        if (result.contains(node)) {
            return
        }
        if (visiting.contains(node)) {
            throw RuntimeException("This graph contains cyclic dependencies")
        }
        visiting.add(node)
        val edges = (tertiary as IntKeyMap).get(node) as ArrayList<*>?
        if (edges != null) {
            for (i in 0 until edges.size) {
                visitDependencies(edges[i], result, visiting)
            }
        }
        visiting.remove(node)
        result.add(node)
    }

    override fun remaining(): Int {
        return 2
    }

    fun onCreateActionMode(w: CompatActionMode, menu: Menu): Boolean {
        val callbackClient = primary as ActionMode.Callback
        val modeWrapper = getActionModeWrapper(w)
        val menus = quaternary as IntKeyMap

        var menuWrapper = menus.get(menu) as Menu?
        if (menuWrapper == null) {
            menuWrapper = MenuWrapper(
                tertiary as Context,
                menu as CompatMenu
            )
            menus.put(menu, menuWrapper)
        }

        return callbackClient.onCreateActionMode(modeWrapper, menuWrapper)
    }

    fun evaluateAll(
        dvm: HatchingIconDrawable,
        vararg ts: Statement
    ): JsValue {
        var primitive: JsValue = JsValue.UNDEFINED

        for (token in ts) {
            primitive = StatementConverter.toValue(token)
            CommonUtils.checkEnvironment(secondary as HatchingIconDrawable)
            if (primitive is ReferenceValue || primitive is CallValue) {
                primitive = (primary as ScriptEvaluator).evaluate(dvm, primitive)
            }
        }

        return primitive
    }

    fun saveBundle(bundle: Bundle?) {
        val key = primary as String
        val store = quaternary as PreferenceStore
        val copy = if (bundle == null) Bundle() else Bundle(bundle)
        val preferences: SharedPreferences = store.getPreferences()
        val host = store.host as ServiceHost
        val editor = preferences.edit()
        if (copy.size() == 0) {
            editor.remove(key)
        } else {
            val array = JSONArray()
            for (name in copy.keySet()) {
                val value = copy.get(name)
                if (value != null) {
                    try {
                        val entry = JSONObject()
                        entry.put("n", name)
                        FlagLoader.ensureLoaded()
                        if (host.config.isEnabled(null, Flags.BUNDLE_ARRAYS)) {
                            when (value) {
                                is String -> {
                                    entry.put("v", value.toString())
                                    entry.put("t", "s")
                                }

                                is Long -> {
                                    entry.put("v", value.toString())
                                    entry.put("t", "l")
                                }

                                is IntArray -> {
                                    entry.put("v", Arrays.toString(value))
                                    entry.put("t", "ia")
                                }

                                is LongArray -> {
                                    entry.put("v", Arrays.toString(value))
                                    entry.put("t", "la")
                                }

                                is Double -> {
                                    entry.put("v", value.toString())
                                    entry.put("t", "d")
                                }

                                else -> {
                                    val log = host.eventLog
                                    ServiceHost.checkInitialized(log)
                                    log.warnings.logValue(
                                        "Cannot serialize bundle value to SharedPreferences. Type",
                                        value.javaClass
                                    )
                                    continue
                                }
                            }
                        } else {
                            entry.put("v", value.toString())
                            when (value) {
                                is String -> entry.put("t", "s")
                                is Long -> entry.put("t", "l")
                                is Double -> entry.put("t", "d")
                                else -> {
                                    val log = host.eventLog
                                    ServiceHost.checkInitialized(log)
                                    log.warnings.logValue(
                                        "Cannot serialize bundle value to SharedPreferences. Type",
                                        value.javaClass
                                    )
                                    continue
                                }
                            }
                        }
                        array.put(entry)
                    } catch (e: JSONException) {
                        val log = host.eventLog
                        ServiceHost.checkInitialized(log)
                        log.warnings.logValue("Cannot serialize bundle value to SharedPreferences", e)
                    }
                }
            }
            editor.putString(key, array.toString())
        }
        editor.apply()
        secondary = copy
    }

    fun onActionItemClicked(w: CompatActionMode, item: MenuItem): Boolean {
        val callbackClient = primary as ActionMode.Callback
        val modeWrapper = getActionModeWrapper(w)
        val menuItemWrapper = MenuItemWrapper(
            tertiary as Context,
            item as CompatMenuItem
        )
        return callbackClient.onActionItemClicked(modeWrapper, menuItemWrapper)
    }

    suspend fun removeUnusedItems(list: List<*>) {
        AppLog.debug("Removing " + list.size + " unused item info objects: " + list)
        for (item in list) {
            val info = item as ItemInfo
            when (info) {
                is LaunchableItemInfo -> {
                    try {
                        (secondary as ItemStoreImpl).remove(info, false)
                    } catch (e: NougatShortcutOpException) {
                        ErrorReporter.report(e)
                    }
                }

                is WidgetItemInfo -> {
                    (quaternary as WidgetStoreImpl).delete(info)
                }

                else -> throw SwitchCaseException(info.type.code)
            }
        }
    }

    override fun get(): Any? {
        return when (kind) {
            // The transport runtime's work scheduler provider (datatransport's
            // SchedulingModule_WorkSchedulerFactory: context instance, event store, config, clock).
            6 -> {
                val feed = (primary as com.google.android.datatransport.runtime.dagger.internal.InstanceFactory<*>).get() as Context
                val sync = (tertiary as ValueProvider).get() as com.google.android.datatransport.runtime.scheduling.persistence.EventStore
                val scope = (secondary as ValueProvider).get() as com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig
                val targets = (quaternary as ValueProvider).get() as com.google.android.datatransport.runtime.time.Clock
                com.google.android.datatransport.runtime.scheduling.SchedulingModule_WorkSchedulerFactory.workScheduler(feed, sync, scope, targets)
            }

            // The transport runtime's WorkInitializer provider (executor, event store, work
            // scheduler, synchronization guard), through the library's public factory.
            else -> {
                val settings = (primary as ValueProvider).get() as Executor
                val updater = (tertiary as ValueProvider).get() as com.google.android.datatransport.runtime.scheduling.persistence.EventStore
                val backend = (secondary as ValueProvider).get() as com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler
                val block = (quaternary as ValueProvider).get() as com.google.android.datatransport.runtime.synchronization.SynchronizationGuard

                com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer_Factory.newInstance(settings, updater, backend, block)
            }
        }
    }

    override suspend fun createDrawable(
        resId: Int,
        factory: IconShape,
        i: Int,
        random: Random
    ): Any {
        val colors = (quaternary as BrushShape).load(factory)
        val background = colors.fill
        val foreground = colors.stroke
        val outline = colors.background

        var drawable: Drawable? = (secondary as Context).getDrawable(resId)
        DatabaseFactory.applyTint(drawable, foreground)

        if (background != outline) {
            val layer = (tertiary as ContextThemeWrapper).getDrawable(resId)
            DatabaseFactory.applyTint(layer, background)

            drawable = LayerDrawable(arrayOf(layer, drawable))
        }

        val stroke = ThemeColorPair(outline, 0)
        return BrushResult(drawable!!, primary as Path, stroke, 0.62f)
    }

    fun insertSystemIdInfo(info: SystemIdInfo) {
        (tertiary as SystemIdInfoDao).insertSystemIdInfo(info)
    }

    override fun reset() {}

    override fun parse(
        bs: ByteArray,
        i: Int,
        i1: Int,
        pr: ParseOptions?,
        hmtc8e: CueConsumer
    ) {
        val buffer = primary as SampleBuffer
        buffer.reset(i + i1, bs)
        buffer.setPosition(i)

        val inflater = tertiary as SampleBuffer
        val header = secondary as PixelRowDecoder
        if ((quaternary as Inflater?) == null) {
            quaternary = Inflater()
        }
        if (MediaUtil.maybeInflate(buffer, inflater, quaternary as Inflater)) {
            val bytes = inflater.data
            buffer.reset(inflater.limit, bytes)
        }

        header.visible = false
        header.bounds = null
        header.lastIndex = -1
        header.lastValue = -1

        val data = buffer.bytesLeft()

        val voice: SubtitleCue? =
            if (data >= 2 && buffer.readUnsignedShort() == data) {
                val palette = header.rowBuffer

                if (palette != null && header.flipped) {
                    buffer.skipBytes(buffer.readUnsignedShort() - 2)
                    val end = buffer.readUnsignedShort()
                    val colors = header.colors
                    // Control sequence commands; any malformed or unknown command ends the sequence.
                    while (buffer.position < end && buffer.bytesLeft() > 0) {
                        when (buffer.readUnsignedByte()) {
                            0, 1, 2 -> {}
                            3 -> {
                                if (buffer.bytesLeft() < 2) {
                                    break
                                }

                                val value = buffer.readUnsignedByte()
                                val value2 = buffer.readUnsignedByte()
                                colors[3] = PixelRowDecoder.getSafe(palette, value shr 4)
                                colors[2] = PixelRowDecoder.getSafe(palette, value and 0x0F)
                                colors[1] = PixelRowDecoder.getSafe(palette, value2 shr 4)
                                colors[0] = PixelRowDecoder.getSafe(palette, value2 and 0x0F)
                                header.visible = true
                            }

                            4 -> {
                                if (buffer.bytesLeft() < 2) {
                                    break
                                }

                                if (!header.visible) {
                                    break
                                }

                                val value = buffer.readUnsignedByte()
                                val value2 = buffer.readUnsignedByte()
                                colors[3] = PixelRowDecoder.withAlphaLevel(colors[3], value shr 4)
                                colors[2] = PixelRowDecoder.withAlphaLevel(colors[2], value and 0x0F)
                                colors[1] = PixelRowDecoder.withAlphaLevel(colors[1], value2 shr 4)
                                colors[0] = PixelRowDecoder.withAlphaLevel(colors[0], value2 and 0x0F)
                            }

                            5 -> {
                                if (buffer.bytesLeft() < 6) {
                                    break
                                }

                                val value = buffer.readUnsignedByte()
                                val value2 = buffer.readUnsignedByte()
                                val value3 = buffer.readUnsignedByte()
                                val value4 = buffer.readUnsignedByte()
                                val value5 = buffer.readUnsignedByte()
                                val value6 = buffer.readUnsignedByte()
                                header.bounds = Rect(
                                    (value shl 4) or (value2 shr 4), (value4 shl 4) or (value5 shr 4),
                                    (((value2 and 0x0F) shl 8) or value3) + 1, (((value5 and 0x0F) shl 8) or value6) + 1
                                )
                            }

                            6 -> {
                                if (buffer.bytesLeft() < 4) {
                                    break
                                }

                                header.lastIndex = buffer.readUnsignedShort()
                                header.lastValue = buffer.readUnsignedShort()
                            }

                            else -> {
                                break
                            }
                        }
                    }
                }

                val frameData = header.bounds
                if (header.rowBuffer != null && header.flipped && header.visible) {
                    if (frameData != null && header.lastIndex != -1 && header.lastValue != -1 && frameData.width() >= 2 && frameData.height() >= 2) {

                        val width = frameData.width()
                        val rgba = IntArray(frameData.height() * width)

                        val idk = BitReader()
                        buffer.setPosition(header.lastIndex)
                        idk.load(buffer)
                        header.decodeRows(idk, true, frameData, rgba)

                        buffer.setPosition(header.lastValue)
                        idk.load(buffer)
                        header.decodeRows(idk, false, frameData, rgba)

                        val bitmap =
                            Bitmap.createBitmap(rgba, frameData.width(), frameData.height(), Bitmap.Config.ARGB_8888)

                        val x = frameData.left.toFloat() / header.colorMode
                        val y = frameData.top.toFloat() / header.offset
                        val h = frameData.height().toFloat() / header.offset
                        val w = frameData.width().toFloat() / header.colorMode

                        SubtitleCue(null, null, null, bitmap, y, 0, 0, x, 0, Int.MIN_VALUE, -3.4028235E38f, w, h, false, Color.BLACK, Int.MIN_VALUE, 0.0f, 0)

                    } else {
                        null
                    }
                } else {
                    null
                }

            } else {
                null
            }

        val serialized = if (voice != null) {
            FixedList.of(voice)
        } else {
            FixedList.of()
        }

        hmtc8e.accept(TimedCues(
            -9223372036854775807L,
            5000000L,
            serialized
        ))
    }

    /**
     * Kind 7: builds the image loader from this builder's state (coil's own ImageLoader.Builder
     * does the job the copied RealImageLoader options did: default memory/disk caches are made
     * lazily by it).
     */
    fun build(): coil3.ImageLoader {
        val context = primary as Context
        val defaults = tertiary as coil3.request.ImageRequest.Defaults
        val extrasBuilder = quaternary as coil3.Extras.Builder
        val builder = coil3.ImageLoader.Builder(context)
            .fileSystem(defaults.fileSystem)
            .interceptorCoroutineContext(defaults.interceptorCoroutineContext)
            .fetcherCoroutineContext(defaults.fetcherCoroutineContext)
            .decoderCoroutineContext(defaults.decoderCoroutineContext)
            .memoryCachePolicy(defaults.memoryCachePolicy)
            .diskCachePolicy(defaults.diskCachePolicy)
            .networkCachePolicy(defaults.networkCachePolicy)
            .placeholder(defaults.placeholderFactory)
            .error(defaults.errorFactory)
            .fallback(defaults.fallbackFactory)
            .precision(defaults.precision)
        builder.extras.setAll(extrasBuilder.build())
        val registry = secondary as coil3.ComponentRegistry?
        if (registry != null) {
            builder.components(registry)
        }
        return builder.build()
    }

    fun getSystemIdInfo(id: GenerationalId): SystemIdInfo? {
        return (tertiary as SystemIdInfoDao).getSystemIdInfo(id)
    }

    fun sendMessage(what: Int) {
        val messages = ArrayList<Message>()
        (secondary as LinkedBlockingDeque<Message>).drainTo(messages)
        messages.add(Message.obtain(null, what, 0, 0))
        CoroutineLauncher.launch(
            CoroutineScope(primary as kotlin.coroutines.CoroutineContext),
            null,
            0,
            MessageBatchBlock(this, messages, null, 9),
            3
        )
    }

    fun getBundle(): Bundle {
        val store = quaternary as PreferenceStore
        if ((secondary as Bundle?) == null) {
            val key = primary as String
            val preferences: SharedPreferences = store.getPreferences()
            val host = store.host as ServiceHost
            val json = preferences.getString(key, null)
            if (json != null) {
                try {
                    val bundle = Bundle()
                    val array = JSONArray(json)
                    for (i in 0 until array.length()) {
                        try {
                            val entry = array.getJSONObject(i)
                            val name = entry.getString("n")
                            val type = entry.getString("t")
                            when (type) {
                                "d" -> bundle.putDouble(name, entry.getString("v").toDouble())
                                "l" -> bundle.putLong(name, entry.getString("v").toLong())
                                "s" -> bundle.putString(name, entry.getString("v"))
                                "ia" -> {
                                    FlagLoader.ensureLoaded()
                                    if (host.config.isEnabled(null, Flags.BUNDLE_ARRAYS)) {
                                        val values = JSONArray(entry.getString("v"))
                                        val length = values.length()
                                        val ints = IntArray(length)
                                        for (j in 0 until length) {
                                            ints[j] = values.optInt(j)
                                        }
                                        bundle.putIntArray(name, ints)
                                    }
                                }

                                "la" -> {
                                    FlagLoader.ensureLoaded()
                                    if (host.config.isEnabled(null, Flags.BUNDLE_ARRAYS)) {
                                        val values = JSONArray(entry.getString("v"))
                                        val length = values.length()
                                        val longs = LongArray(length)
                                        for (j in 0 until length) {
                                            longs[j] = values.optLong(j)
                                        }
                                        bundle.putLongArray(name, longs)
                                    }
                                }

                                else -> {
                                    val log = host.eventLog
                                    ServiceHost.checkInitialized(log)
                                    log.warnings.logValue("Unrecognized persisted bundle type. Type", type)
                                }
                            }
                        } catch (e: JSONException) {
                            val log = host.eventLog
                            ServiceHost.checkInitialized(log)
                            log.warnings.log("Error reading value from SharedPreferences. Value dropped")
                        } catch (e: NumberFormatException) {
                            val log = host.eventLog
                            ServiceHost.checkInitialized(log)
                            log.warnings.log("Error reading value from SharedPreferences. Value dropped")
                        }
                    }
                    secondary = bundle
                } catch (e: JSONException) {
                    val log = host.eventLog
                    ServiceHost.checkInitialized(log)
                    log.warnings.log("Error loading bundle from SharedPreferences. Values will be lost")
                }
            }
            if ((secondary as Bundle?) == null) {
                secondary = tertiary as Bundle
            }
        }
        val bundle = secondary as Bundle
        Checks.checkNotNull(bundle)
        return Bundle(bundle)
    }

    suspend fun collectItems() {
        val list = kotlinx.coroutines.withContext(Dispatchers.IO, LauncherSuspendTask3(this, null, 3) as suspend CoroutineScope.() -> Any?) as List<*>
        if (list.isNotEmpty()) {
            removeUnusedItems(list)
        }
    }
}

/** Guava's ImmutableList, as the kind-8 constructor takes it. */
private typealias ArrayFixedList = com.google.common.collect.ImmutableList<*>

/** An item's type: its component key, whose type removeUnusedItems reports for an item kind it does not remove (as ModelWriter does). */
private val ItemInfo.type: IntPair get() = componentKey

/** The type number of a component key. */
private val IntPair.code: Int get() = type
