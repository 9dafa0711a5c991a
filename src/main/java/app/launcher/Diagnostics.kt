/*
 * A single Diagnostics class implements many small callback interfaces, and its kind field changes
 * only what construct returns, so the companion's KIND_ instances differ just in that map type.
 * The instance methods stand alone: a per-priority scheduler configuration, a background coroutine
 * dispatcher, a clock, a stack-trace trimmer, a cached cipher-suite lookup, display metrics and a
 * suspend function that assembles the autostart dialog text. The companion adds byte-string
 * builders (UTF-8, hex, Base64), a lazily created kind-7 singleton and a deadline-ordered timeout
 * queue. In that queue, scheduleTimeout inserts nodes under TimeoutNode.lock and starts the
 * watchdog thread on first use, while awaitNextTimeout unlinks expired nodes.
 */
package app.launcher

import com.google.android.datatransport.Priority
import kotlin.text.Charsets as Encodings
import app.launcher.DelayConfig as ScheduledRequestHandler
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig.Flag as ConstraintType
import app.launcher.ByteStringChecks as Bounds
import app.launcher.ByteStringChecks as Hasher
import app.launcher.ByteStringChecks as Base64

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.util.Log
import dralalio.launcher.R
import java.io.IOException
import java.time.Instant
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.concurrent.ConcurrentSkipListMap
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.withContext
import kotlinx.coroutines.asCoroutineDispatcher
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.FileDataSource
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import com.google.android.datatransport.runtime.time.UptimeClock
import com.google.firebase.annotations.concurrent.Background
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.Qualified
import com.google.gson.internal.ObjectConstructor

// The roles these lambdas play, each under the library's (or the app's own copy's) interface:
// scheduler config provider, map constructor, background dispatcher component, no-op preference
// writer, SQLite open helper factory, clock, stack trace trimmer, two-argument callback, event
// listener, task continuation, ready listener, data source factory, window metrics, point parser.
class Diagnostics(@JvmField val kind: Int) : javax.inject.Provider<Any>, ObjectConstructor<Any>, ComponentFactory<Any>, PrefsWriter, SupportSQLiteOpenHelper.Factory,
    TimeSource, StackTraceTrimmer, SuspendFunction, ResultEventListener, TaskContinuation, ReadyListener, DataSource.Factory, Listener, WindowMetricsProvider,
    Formatter, CompatRegistry, PointParser, BackendResponseParser {
    /**
     * Creates a new SchedulerConfig on each call, pairing an UptimeClock with one delay entry for
     * each of three priorities.
     */
    override fun get(): Any {
        val source = UptimeClock()
        val configs = HashMap<Priority, ScheduledRequestHandler>()
        val flags = Collections.emptySet<ConstraintType>()
        // 30000 ms and 86400000 ms are 30 seconds and one day; DEFAULT and HIGHEST share the same
        // empty constraint set.
        configs[Priority.DEFAULT] = ScheduledRequestHandler(30000L, 86400000L, flags)
        configs[Priority.HIGHEST] = ScheduledRequestHandler(1000L, 86400000L, flags)
        // VERY_LOW uses one day for both values and carries DEVICE_IDLE, in a set wrapped
        // unmodifiable.
        val idleFlags = Collections.unmodifiableSet(HashSet(Arrays.asList(ConstraintType.DEVICE_IDLE)))
        configs[Priority.VERY_LOW] = ScheduledRequestHandler(86400000L, 86400000L, idleFlags)
        // Passes only when every Priority constant has an entry, so adding an enum constant
        // without a matching line above makes get throw IllegalStateException.
        check(configs.keys.size >= Priority.values().size) { "Not all priorities have been configured" }
        HashMap<Any, Any>()
        return SchedulerConfig(source, configs)
    }

    /**
     * Kind 16 yields an insertion-ordered LinkedHashMap; every other kind yields a
     * ConcurrentSkipListMap, which sorts its keys, needs them mutually comparable and rejects null
     * keys.
     */
    override fun construct(): Any = when (kind) {
        16 -> LinkedHashMap<Any, Any>()
        else -> ConcurrentSkipListMap<Any, Any>()
    }

    override fun create(os: ComponentContainer): Any =
        os.get(Qualified.qualified(Background::class.java, Executor::class.java)).asCoroutineDispatcher()

    override fun getTitle(): String? = null

    /**
     * putLong and commit discard everything, so nothing written through this writer is stored.
     */
    override fun putLong(key: String, value: Long) {}

    override fun commit() {}

    /**
     * Works out the help page for this device, runs BatterySuggestionLambda off the main thread,
     * then builds the dialog message and hands it, with the suggestion, page and callback, to
     * Analytics.launch; host is only passed through.
     */
    suspend fun buildDialog(
        context: Context,
        fragment: StateStore,
        host: Int,
        cls: Int,
        onAction: Provider
    ) {
        val manufacturers = arrayOf("huawei", "samsung", "oneplus", "xiaomi", "meizu",
            "asus", "wiko", "lenovo", "oppo", "nokia", "sony", "google", "htc")
        // The lowercased manufacturer is used as the page name only when it is in the fixed list
        // above, otherwise the generic page is used.
        val read = Build.MANUFACTURER.lowercase()
        val url = "https://dontkillmyapp.com/".plus(if (manufacturers.contains(read)) read else "general")
        val scheduler = SchedulerHolder.scheduler
        val dispatcher = BackgroundDispatcher.INSTANCE
        // Suspends until the lambda finishes on BackgroundDispatcher; any result other than
        // SUGGEST_NONE selects the autostart text with the learn-more link.
        val suggestion: SuggestionType = withContext(dispatcher, BatterySuggestionLambda(context, null) as suspend kotlinx.coroutines.CoroutineScope.() -> SuggestionType)
        Analytics.launch(fragment, IconPackSettingsAction(host,
            SpannableStringBuilder().apply {
                append(context.getString(cls))
                append(' ')
                if (suggestion != SuggestionType.SUGGEST_NONE) {
                    append(context.getString(R.string.dialog_notifications_broken_text_autostart_v2))
                    append(' ')
                    val icon: Drawable? = context.getDrawable(R.drawable.ic_unthemed_launch)
                    // icon!! throws NullPointerException if the drawable cannot be loaded.
                    val span = CenteredImageSpan(icon!!, 1.2f, true)
                    // point marks where "?" goes; the image span replaces that one character and
                    // the link starts after the narrow no-break space, e.g. with length 40 and a
                    // 10-character label, the image covers 40..41 and the link 42..52.
                    val point = length
                    val learnmore = context.getText(R.string.button_learn_more)
                    append("?").append('\u202F').append(learnmore)
                    setSpan(LinkClickSpan(MapListCoroutine(6, context, url)),
                        point + 2, point + 2 + learnmore.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    setSpan(span, point, point + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                } else {
                    append(context.getString(R.string.dialog_notifications_broken_text_restart))
                }
            },
            suggestion,
            context,
            fragment,
            url,
            onAction))
    }

    // The framework open helper on the configuration's context, name, callback, no-backup and
    // data-loss flags (the library's factory builds exactly that; the helper class is internal).
    override fun create(config: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper =
        FrameworkSQLiteOpenHelperFactory().create(config)

    /**
     * Seven failures map to 6, any other count to 3.
     */
    fun resolveRetryCount(numberFailures: Int): Int = if (numberFailures == 7) 6 else 3

    /**
     * Seconds since the epoch plus the nanosecond part within that second, 0 to 999,999,999.
     */
    override fun now(): Timestamp {
        val now = Instant.now()
        val epochSecond = now.epochSecond
        return Timestamp(epochSecond, now.nano)
    }

    /**
     * Trim a stack trace to a low but still useful depth.
     */
    override fun trimStackTrace(stackTrace: Array<StackTraceElement>): Array<StackTraceElement> {
        // Traces of 1024 frames or fewer come back as the same array, not a copy.
        if (stackTrace.size <= 1024) {
            return stackTrace
        }

        // Keeps the first 512 and last 512 frames and drops the middle, e.g. a 3000-frame trace
        // keeps indices 0..511 and 2488..2999.
        val result = arrayOfNulls<StackTraceElement>(1024)
        System.arraycopy(stackTrace, 0, result, 0, 512)
        System.arraycopy(stackTrace, stackTrace.size - 512, result, 512, 512)
        // The two copies fill all 1024 slots, so no null is left behind the cast.
        @Suppress("UNCHECKED_CAST")
        return result as Array<StackTraceElement>
    }

    /**
     * Ignores both arguments and returns Unit.
     */
    override fun invoke(
        context: Any?,
        options: Any?
    ): Any = Unit

    override fun onEvent(event: Any?) {}

    @Throws(IOException::class)
    override fun fetch(task: LocationResult): Any {
        // A present result is cast to Bundle, so a result of another type throws
        // ClassCastException.
        if (task.hasResult()) return task.result as Bundle
        if (Log.isLoggable("Rpc", Log.DEBUG)) {
            val message = "Error making request: " + task.error
        }
        // Without a result, the task's error becomes the cause of an IOException whose message is
        // SERVICE_NOT_AVAILABLE.
        throw IOException("SERVICE_NOT_AVAILABLE", task.error)
    }

    override fun onReady() {}

    @Synchronized
    fun getCipherSuite(s: String): CipherSuite {
        val map = CipherSuite.cache
        var cipherSuite = map[s]
        if (cipherSuite == null) {
            // Fall back to the same suite under the other protocol prefix
            cipherSuite = map[when {
                s.startsWith("TLS_") -> "SSL_" + s.substring(4)
                s.startsWith("SSL_") -> "TLS_" + s.substring(4)
                else -> s
            }]
            if (cipherSuite == null) {
                // Neither spelling is cached, so a new suite is created and stored under the name
                // asked for.
                cipherSuite = CipherSuite(s)
            }
            map[s] = cipherSuite
        }
        return cipherSuite
    }

    /**
     * A new FileDataSource on every call.
     */
    override fun createDataSource(): DataSource = FileDataSource()

    /**
     * Uses the real display size as a frame at the origin, e.g. 1080 by 2400 gives Rect(0, 0,
     * 1080, 2400); if either dimension reads 0, it falls back to getRectSize.
     */
    override fun getVisibleFrame(activity: Activity): Rect {
        val display = activity.windowManager.defaultDisplay
        return Point().also { display.getRealSize(it) }
            .takeIf { it.x != 0 && it.y != 0 }
            ?.let { Rect().also { r -> r.right = it.x; r.bottom = it.y } }
            ?: Rect().also { display.getRectSize(it) }
    }

    /**
     * The scale factor relative to a 160 dpi baseline, e.g. 2.0 on a 320 dpi screen.
     */
    override fun getDisplayDensity(activity: Activity): Float = activity.resources.displayMetrics.density

    override fun parse(reader: JsonWriterBase, scale: Float): Any = JsonPointParser.parsePoint(reader, scale)

    /** A backend reply whose body the caller does not read (kind 21: fire-and-forget requests): done once it arrived. */
    override fun parseResponse(response: okhttp3.Response, format: Drawer): Any = Unit

    companion object {
        @JvmField val KIND_1 = Diagnostics(1)
        @JvmField val KIND_6 = Diagnostics(6)
        @JvmField val KIND_8 = Diagnostics(8)

        @JvmField var shared: Any? = null

        @JvmField val KIND_2 = Diagnostics(2)
        @JvmField val KIND_9 = Diagnostics(9)

        @JvmStatic
        fun encodeUtf8(s: String): ByteData {
            val data = ByteData(s.toByteArray(Encodings.UTF_8))
            return data.apply { text = s }
        }

        @JvmStatic
        fun fromByteArray(array: ByteArray): ByteData {
            val byteCount = array.size
            Bounds.checkOffsetAndCount(array.size, 0, byteCount)
            Hasher.checkCount(byteCount, array.size)
            // copyOfRange makes a separate array, so later changes to the caller's array do not
            // reach the ByteData.
            val range = array.copyOfRange(0, byteCount)
            return ByteData(range)
        }

        @JvmStatic
        fun decodeHex(s: String): ByteData {
            // An odd length throws IllegalArgumentException before any byte is built.
            require(s.length % 2 == 0) { "Unexpected hex string: $s" }
            return ByteData(ByteArray(s.length / 2) { i ->
                val index = i * 2
                // Byte i is the digit value of character 2i shifted left four plus that of
                // character 2i+1, e.g. digit values 4 and 15 give 64 + 15 = 79.
                val high = Hasher.hexDigit(s[index]) shl 4
                (Hasher.hexDigit(s[index + 1]) + high).toByte()
            })
        }

        /**
         * Decodes standard or URL-safe Base64, skipping whitespace and trailing padding.
         * Returns null for invalid input.
         */
        @JvmStatic
        fun decodeBase64(s: String): ByteData? {
            val alphabet = Base64.ALPHABET
            var limit = s.length
            // Strips trailing '=' and whitespace so padding never reaches the decode loop, e.g.
            // "TWE=\n" leaves limit 3.
            while (limit > 0) {
                val c = s[limit - 1]
                if (c != '=' && c != '\n' && c != '\r' && c != ' ' && c != '\t') {
                    break
                }
                limit--
            }
            // Upper bound of six bits per remaining character, e.g. limit 3 gives 18 / 8 = 2
            // bytes; inner whitespace also counts here, which is why the array may be shortened
            // afterwards.
            val outCount = (limit * 6L / 8L).toInt()
            var out = ByteArray(outCount)
            var inCount = 0
            var word = 0
            var outPos = 0
            for (pos in 0 until limit) {
                val c = s[pos]
                // Standard '+' '/' and URL-safe '-' '_' map to the same values; inner whitespace
                // is skipped, and any other character, including an '=' that is not trailing,
                // returns null.
                val bits = when {
                    c in 'A'..'Z' -> c - 'A'
                    c in 'a'..'z' -> c - 'a' + 26
                    c in '0'..'9' -> c - '0' + 52
                    c == '+' || c == '-' -> 62
                    c == '/' || c == '_' -> 63
                    c == '\n' || c == '\r' || c == ' ' || c == '\t' -> continue
                    else -> return null
                }
                word = word shl 6 or bits
                inCount++
                if (inCount % 4 == 0) {
                    out[outPos++] = (word shr 16).toByte()
                    out[outPos++] = (word shr 8).toByte()
                    out[outPos++] = word.toByte()
                }
            }
            // Leftover characters: one holds only 6 bits and is rejected; two give 12 bits, one
            // byte; three give 18 bits, two bytes, e.g. "TWE" is 19, 22, 4, so word = 79236,
            // shifted = 5071104, bytes 77 and 97, i.e. "Ma".
            when (inCount % 4) {
                1 -> return null
                2 -> out[outPos++] = (word shl 12 shr 16).toByte()
                3 -> {
                    val shifted = word shl 6
                    out[outPos++] = (shifted shr 16).toByte()
                    out[outPos++] = (shifted shr 8).toByte()
                }
            }
            // Shrinks the array when inner whitespace made the estimate larger than the bytes
            // written.
            if (outPos != outCount) {
                out = out.copyOf(outPos)
            }
            return ByteData(out)
        }

        @JvmField val KIND_10 = Diagnostics(10)
        @JvmField val KIND_4 = Diagnostics(4)
        @JvmField val KIND_3 = Diagnostics(3)
        @JvmField val KIND_5 = Diagnostics(5)
        @JvmField val LOCK = Any()
        @JvmField val KIND_11 = Diagnostics(11)
        @JvmField @Volatile var instance: Diagnostics? = null

        @JvmStatic
        fun getInstance(): Diagnostics {
            synchronized(LOCK) {
                if (instance == null) instance = Diagnostics(7)
                return instance!!
            }
        }

        @JvmStatic
        fun registerCipherSuite(owner: Diagnostics, s: String): CipherSuite {
            val cipherSuite = CipherSuite(s)
            CipherSuite.cache.put(s, cipherSuite)
            return cipherSuite
        }

        /**
         * Removes and returns the first node of the watchdog queue once it has timed out.
         * Returns the queue head itself when the queue stayed empty for the whole idle period,
         * and null when the caller should check again.
         */
        @JvmStatic
        @Throws(InterruptedException::class)
        fun awaitNextTimeout(): TimeoutNode? {
            val node: TimeoutNode? = TimeoutNode.head.next
            // Empty queue: waits up to the idle period, returning the head only if the queue is
            // still empty and the full period has passed; an earlier wake-up gives null.
            if (node == null) {
                val startNanos = System.nanoTime()
                TimeoutNode.condition.await(TimeoutNode.IDLE_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)
                // Condition.await needs its caller to hold the lock the condition belongs to.
                return if (TimeoutNode.head.next == null && System.nanoTime() - startNanos >= TimeoutNode.IDLE_TIMEOUT_NANOS) {
                    TimeoutNode.head
                } else {
                    null
                }
            }
            // The front node is not yet due: sleeps until its time and returns null, so the caller
            // rechecks, since an earlier node may have been inserted meanwhile.
            val t = node.timeoutAt - System.nanoTime()
            if (t > 0L) {
                TimeoutNode.condition.await(t, TimeUnit.NANOSECONDS)
                return null
            }
            // Unlinks the due front node and sets its state to 2.
            TimeoutNode.head.next = node.next
            node.next = null
            node.state = 2
            return node
        }

        /**
         * Inserts the node into the watchdog queue, ordered by remaining time, and starts the
         * watchdog thread on first use.
         */
        @JvmStatic
        fun scheduleTimeout(node: TimeoutNode, timeoutNanos: Long, hasDeadline: Boolean) {
            val lock = TimeoutNode.lock
            lock.lock()
            try {
            // The first call creates the sentinel head and a daemon watchdog thread, which does
            // not keep the process alive.
            if (TimeoutNode.head == null) {
                TimeoutNode.head = TimeoutNode()
                val thread: Thread = Watchdog("Okio Watchdog")
                thread.isDaemon = true
                thread.start()
            }
            val now = System.nanoTime()
            // With both a timeout and a deadline, the earlier one wins, e.g. a 5 s timeout and a
            // deadline 2 s away give now + 2 s; having neither throws AssertionError.
            if (timeoutNanos != 0L && hasDeadline) {
                node.timeoutAt = Math.min(timeoutNanos, node.deadlineNanoTime() - now) + now
            } else if (timeoutNanos != 0L) {
                node.timeoutAt = timeoutNanos + now
            } else {
                if (!hasDeadline) {
                    throw AssertionError()
                }
                node.timeoutAt = node.deadlineNanoTime()
            }
            // Times are compared as offsets from now, since System.nanoTime values mean something
            // only as differences.
            val remaining = node.timeoutAt - now
            var prev = TimeoutNode.head
            var next: TimeoutNode?
            while (true) {
                next = prev.next
                // The strict comparison puts a node after existing nodes with the same time.
                if (next == null || remaining < next.timeoutAt - now) {
                    break
                }
                prev = next
            }
            node.next = next
            prev.next = node
            // Signals only when the node becomes the new front, because the waiting thread may be
            // sleeping until the old front's time.
            if (prev === TimeoutNode.head) {
                TimeoutNode.condition.signal()
            }
            } finally {
                lock.unlock()
            }
        }

        @JvmStatic
        fun autostartIntent(): Intent? {
            val intent = Intent()
            val name = when (Build.MANUFACTURER.lowercase()) {
                "xiaomi" -> ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity")
                "letv" -> ComponentName("com.letv.android.letvsafe", "com.letv.android.letvsafe.AutobootManageActivity")
                "honor" -> ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity")
                "oppo" -> ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity")
                "vivo" -> {
                    ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity")
                }
                else -> null
            } ?: return null
            // Nothing here checks that the component exists, so starting this intent can throw
            // ActivityNotFoundException.
            intent.component = name
            return intent
        }

        @JvmStatic
        fun createWorkTag(s: String): String {
            val sb = StringBuilder(23)
            sb.append("WM-")
            if (s.length >= 20) {
                sb.append(s.substring(0, 20))
            } else {
                sb.append(s)
            }
            return sb.toString()
        }
    }

}
