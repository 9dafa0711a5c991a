package app.launcher

import androidx.core.graphics.drawable.WrappedDrawable as DrawableWrapperMarker
import androidx.core.graphics.drawable.WrappedDrawable as WrappingDrawable
import android.content.Context
import androidx.collection.LongSparseArray
import androidx.emoji2.viewsintegration.EmojiEditTextHelper as EmojiEditHelper
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieResult
import com.airbnb.lottie.network.FileExtension as AnimationFormat
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Shader
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.os.Build
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.KeyListener
import android.text.method.NumberKeyListener
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.AbsSeekBar
import android.widget.EditText
import androidx.media3.common.ParserException
import com.google.android.datatransport.Encoding as PayloadEncoding
import com.google.android.datatransport.cct.CCTDestination as TransportDestinations
import com.google.android.datatransport.runtime.TransportRuntime as EventTransportRuntime
import dralalio.launcher.R
import com.airbnb.lottie.LottieAnimationView
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.nio.charset.StandardCharsets
import java.util.Arrays
import java.util.Collections
import java.util.Random
import java.util.zip.GZIPInputStream
import java.util.zip.ZipInputStream
import androidx.media3.exoplayer.Renderer as PlaybackRenderer
import androidx.media3.exoplayer.text.TextRenderer as SubtitleRenderer
import androidx.media3.exoplayer.metadata.MetadataRenderer as TimedMetadataRenderer
import androidx.media3.exoplayer.video.spherical.CameraMotionRenderer as MotionTrackRenderer
import androidx.media3.common.audio.AudioProcessor
import androidx.media3.exoplayer.audio.DefaultAudioSink.DefaultAudioProcessorChain as StyledValues
import androidx.media3.exoplayer.audio.DefaultAudioOffloadSupportProvider
// The decoder counters an event dispatcher syncs on before it posts an event (media3's DecoderCounters).
import androidx.media3.exoplayer.DecoderCounters as StatusEvent

/**
 * Multi-purpose holder whose behaviour depends on [kind]; [target] and [state] hold the
 * objects the selected behaviour works on.
 */
class JobHandle : ByteSource,
    FilterCallback, StackTrimmer, TipFilter,
    Brush, ReleaseListener, ChunkReader, TypedCopySource,
    SurveyPromptProvider {
    @JvmField
    val kind: Int

    @JvmField
    var target: Any? = null

    @JvmField
    var state: Any? = null

    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            15 -> target = HashMap<Any?, Any?>()
            24 -> {
                target = CompactArrayMap(0)
                state = LongSparseArray<Any?>()
            }
            25 -> {
                target = SampleBuffer()
                state = MarkupTokenizer()
            }
            else -> {
                target = HashMap<Any?, Any?>()
                state = ArrayList<Any?>()
            }
        }
    }

    constructor(kind: Int, target: Any?, state: Any?) {
        this.kind = kind
        this.target = target
        this.state = state
    }

    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    constructor(context: Context) {
        kind = 11
        target = context
        state = CodecFactory(context, 1)
    }

    constructor(context: Context, config: BrushConfig) {
        kind = 4
        target = StrokeIconCache(context, config.width)
        state = config.shape
    }

    constructor(context: Context, logContext: BillingLogContext) {
        kind = 29
        val transport = TransportHolder(0)
        try {
            EventTransportRuntime.initialize(context)
            transport.transport = EventTransportRuntime.getInstance()
                .newFactory(TransportDestinations.LEGACY_INSTANCE)
                .getTransport("PLAY_BILLING_LIBRARY", BillingLogEntry::class.java, PayloadEncoding.of("proto"), LogTransformer(12))
        } catch (e: Throwable) {
            transport.failed = true
        }
        state = transport
        target = logContext
    }

    constructor(seekBar: AbsSeekBar) {
        kind = 1
        target = seekBar
    }

    constructor(editText: EditText) {
        kind = 5
        target = editText
        state = EmojiEditHelper(editText)
    }

    constructor(source: KeyedSource) {
        kind = 19
        state = Collections.synchronizedMap(HashMap<Any?, Any?>())
        target = source
    }

    constructor(registry: ListenerRegistry, key: RegistryKey) {
        kind = 26
        state = registry
        target = key
    }

    constructor(spec: SizeInfo, offset: IntArray) {
        kind = 18
        target = BufferUtils.allocate(spec)
        state = offset
    }

    constructor(name: String) {
        kind = 22
        target = name
        state = KeyDerivation.derive(name)
    }

    constructor(trimmers: Array<StackTrimmer>) {
        kind = 17
        target = trimmers
        state = MiddleOutTrimmer(26)
    }

    override fun resolve(type: InfoCardType, holder: BatchEventArgs): PromptAction {
        require(type == InfoCardType.NEW_UPDATE_AVAILABLE)
        val factory = holder.builder
        val updater = target as UpdateManager
        val action = ActionLambda(27, updater)
        val helper = state as UpdateHelper
        return TipFactory.create(
            factory,
            holder,
            R.string.launcher_update_available,
            null,
            R.string.launcher_update_available_button,
            R.drawable.ic_ip_act_update,
            action,
            UpdaterCallback(17, updater, helper),
            212
        )
    }

    fun logApiFailure(failure: BillingApiFailure?) {
        if (failure == null) {
            return
        }
        try {
            val builder = BillingLogEntry.newBuilder()
            builder.setLogContext(target as BillingLogContext)
            builder.copyOnWrite()
            BillingLogEntry.setApiFailure(builder.instance as BillingLogEntry, failure)
            (state as TransportHolder).send(builder.build() as BillingLogEntry)
        } catch (e: Throwable) {
            Logger.w("BillingLogger")
        }
    }

    /** Logs a billing client event (MultiServiceConnection's connection changes) as one entry of the log context. */
    fun send(event: BillingEvent) {
        try {
            val builder = BillingLogEntry.newBuilder()
            builder.setLogContext(target as BillingLogContext)
            builder.copyOnWrite()
            BillingLogEntry.setClientEvent(builder.instance as BillingLogEntry, event)
            (state as TransportHolder).send(builder.build() as BillingLogEntry)
        } catch (e: Throwable) {
            Logger.w("BillingLogger")
        }
    }

    /** Makes a progress drawable tile its bitmap horizontally, recursing into wrappers and layers. */
    fun tileDrawable(drawable: Drawable?, clip: Boolean): Drawable? {
        if (drawable is DrawableWrapperMarker) {
            val wrapper = drawable as WrappingDrawable
            val inner = wrapper.wrappedDrawable
            if (inner != null) {
                wrapper.setWrappedDrawable(tileDrawable(inner, clip))
                return drawable
            }
        } else {
            if (drawable is LayerDrawable) {
                val layerCount = drawable.numberOfLayers
                val layers = arrayOfNulls<Drawable>(layerCount)
                for (i in 0 until layerCount) {
                    val id = drawable.getId(i)
                    layers[i] = tileDrawable(
                        drawable.getDrawable(i),
                        id == android.R.id.progress || id == android.R.id.secondaryProgress
                    )
                }
                val tiled = LayerDrawable(layers)
                for (i in 0 until layerCount) {
                    tiled.setId(i, drawable.getId(i))
                    if (Build.VERSION.SDK_INT >= 23) {
                        LayerCompat.copyLayerInsets(drawable, tiled, i)
                    }
                }
                return tiled
            }
            if (drawable is BitmapDrawable) {
                val bitmap = drawable.bitmap
                if (state as Bitmap? == null) {
                    state = bitmap
                }
                val radii = floatArrayOf(5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f)
                val shape = RoundRectShape(radii, null, null)
                val shapeDrawable = ShapeDrawable(shape)
                val shader = BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP)
                shapeDrawable.paint.shader = shader
                shapeDrawable.paint.colorFilter = drawable.paint.colorFilter
                if (clip) {
                    // Gravity.LEFT, ClipDrawable.HORIZONTAL
                    return ClipDrawable(shapeDrawable, 3, 1)
                }
                return shapeDrawable
            }
        }
        return drawable
    }

    fun setEmojiEnabled(enabled: Boolean) {
        (state as EmojiEditHelper).setEnabled(enabled)
    }

    override fun decodeChunk(data: ByteArray, offset: Int, length: Int): IdIndexSource {
        return SubtitleTracks.fromParser(this, data, length)
    }

    fun addToPostLayout(holder: ListItemHolder, info: ItemBoundsInfo) {
        val layoutHolders = target as CompactArrayMap
        var record = layoutHolders.get(holder) as HolderInfoRecord?
        if (record == null) {
            record = HolderInfoRecord.obtain()
            layoutHolders.put(holder, record)
        }
        record.postInfo = info
        record.flags = record.flags or 8
    }

    /** Takes the pre (4) or post (8) info of [holder], recycling its record once both are gone. */
    fun popFromLayoutStep(holder: ListItemHolder, flag: Int): ItemBoundsInfo? {
        val layoutHolders = target as CompactArrayMap
        val index = layoutHolders.indexOfKey(holder)
        if (index >= 0) {
            val record = layoutHolders.valueAt(index) as HolderInfoRecord?
            if (record != null) {
                val flags = record.flags
                if ((flags and flag) != 0) {
                    record.flags = flags and flag.inv()
                    val remaining = record.flags
                    val info: ItemBoundsInfo?
                    if (flag == 4) {
                        info = record.preInfo
                    } else {
                        if (flag != 8) {
                            throw IllegalArgumentException("Must provide flag PRE or POST")
                        }
                        info = record.postInfo
                    }
                    if ((remaining and 0xc) == 0) {
                        layoutHolders.removeAt(index)
                        record.flags = 0
                        record.preInfo = null
                        record.postInfo = null
                        HolderInfoRecord.pool.release(record)
                    }
                    return info
                }
            }
        }
        return null
    }

    fun showWithColor(color: Int) {
        val view = state as LottieAnimationView
        view.addConfettiColor(color, "**")
        view.animate().alpha(1.0f).setInterpolator(Interpolators.DEFAULT).setDuration(300L)
            .start()
        view.playAnimation()
    }

    /** Kind 16: the loading animation view this handle shows and hides. */
    val animationView: Any?
        get() = state

    /** Kind 16: tints the loading animation without showing it. */
    fun setColor(color: Int) {
        (state as LottieAnimationView).addConfettiColor(color, "**")
    }

    /** Kind 16: fades the loading animation in and plays it, in the colour it has. */
    fun show() {
        val view = state as LottieAnimationView
        view.animate().alpha(1.0f).setInterpolator(Interpolators.DEFAULT).setDuration(300L)
            .start()
        view.playAnimation()
    }

    /** Kind 16: fades the loading animation out and stops it once it is hidden. */
    fun hide() {
        val view = state as LottieAnimationView
        view.animate().alpha(0.0f).setInterpolator(Interpolators.DEFAULT).setDuration(300L)
            .withEndAction { view.pauseAnimation() }.start()
    }

    override fun remaining(): Int {
        return 1
    }

    fun launchRefresh() {
        CoroutineLauncher.launch(target as kotlinx.coroutines.CoroutineScope, null, 0, LauncherSuspendTask2(this, null, 10), 3)
    }

    fun removeViewHolder(holder: ListItemHolder) {
        val oldChangedHolders = state as LongSparseArray<Any?>
        var i = oldChangedHolders.size() - 1
        while (i >= 0) {
            if (holder !== oldChangedHolders.valueAt(i)) {
                i--
                continue
            }
            oldChangedHolders.removeAt(i)
            break
        }
        val record = (target as CompactArrayMap).remove(holder) as HolderInfoRecord?
        if (record != null) {
            record.flags = 0
            record.preInfo = null
            record.postInfo = null
            HolderInfoRecord.pool.release(record)
        }
    }

    /** Trims stack traces longer than 1024 frames, falling back to the middle-out trimmer. */
    override fun trim(elements: Array<StackTraceElement>): Array<StackTraceElement> {
        if (elements.size <= 1024) {
            return elements
        }
        val trimmers = target as Array<StackTrimmer>
        var trimmed = elements
        for (i in 0 until 1) {
            val trimmer = trimmers[i]
            if (trimmed.size <= 1024) {
                break
            }
            trimmed = trimmer.trim(elements)
        }
        if (trimmed.size > 1024) {
            return (state as MiddleOutTrimmer).trim(trimmed)
        }
        return trimmed
    }

    fun logClientEvent(event: BillingClientEvent) {
        try {
            val transport = state as TransportHolder
            val builder = BillingLogEntry.newBuilder()
            builder.setLogContext(target as BillingLogContext)
            builder.copyOnWrite()
            BillingLogEntry.setClientEvent(builder.instance as BillingLogEntry, event)
            transport.send(builder.build() as BillingLogEntry)
        } catch (e: Throwable) {
            Logger.w("BillingLogger")
        }
    }

    @Throws(IOException::class)
    fun fromInputStream(
        context: Context, url: String, stream: InputStream,
        contentType: String?, cacheKey: String?
    ): LottieResult<LottieComposition> {
        val cache = target as AnimationCache?
        val type = contentType ?: "application/json"
        val format: AnimationFormat
        val result: LottieResult<LottieComposition>
        if (!type.contains("application/zip") && !type.contains("application/x-zip")
            && !type.contains("application/x-zip-compressed") && !url.split("?")[0].endsWith(".lottie")
        ) {
            if (!type.contains("application/gzip") && !type.contains("application/x-gzip")
                && !url.split("?")[0].endsWith(".tgs")
            ) {
                com.airbnb.lottie.utils.Logger.debug("Received json response.")
                format = AnimationFormat.JSON
                if (cacheKey != null && cache != null) {
                    val file = cache.writeTempCacheFile(url, stream, format)
                    result = LottieCompositionFactory.fromJsonInputStreamSync(FileInputStream(file.absolutePath), url)
                } else {
                    result = LottieCompositionFactory.fromJsonInputStreamSync(stream, null)
                }
            } else {
                com.airbnb.lottie.utils.Logger.debug("Handling gzip response.")
                format = AnimationFormat.GZIP
                if (cacheKey != null && cache != null) {
                    val file = cache.writeTempCacheFile(url, stream, format)
                    result = LottieCompositionFactory.fromJsonInputStreamSync(GZIPInputStream(FileInputStream(file)), url)
                } else {
                    result = LottieCompositionFactory.fromJsonInputStreamSync(GZIPInputStream(stream), null)
                }
            }
        } else {
            com.airbnb.lottie.utils.Logger.debug("Handling zip response.")
            format = AnimationFormat.ZIP
            if (cacheKey != null && cache != null) {
                val file = cache.writeTempCacheFile(url, stream, format)
                result = LottieCompositionFactory.fromZipStreamSync(context, ZipInputStream(FileInputStream(file)), url)
            } else {
                result = LottieCompositionFactory.fromZipStreamSync(context, ZipInputStream(stream), null)
            }
        }
        // Promote the temporary cache file once the composition was parsed successfully.
        if (cacheKey != null && result.value != null && cache != null) {
            val fileName = AnimationCache.filenameForUrl(url, format, true)
            val file = File(cache.parentDir(), fileName)
            val newPath = file.absolutePath.replace(".temp", "")
            val renamedFile = File(newPath)
            val renamed = file.renameTo(renamedFile)
            renamedFile.toString()
            com.airbnb.lottie.utils.Logger.debug("Copying temp file to real file (" + renamedFile + ")")
            if (!renamed) {
                com.airbnb.lottie.utils.Logger.warning(
                    "Unable to rename cache file "
                            + file.absolutePath + " to " + renamedFile.absolutePath + "."
                )
            }
        }
        return result
    }

    fun logApiSuccess(success: BillingApiSuccess?) {
        if (success == null) {
            return
        }
        try {
            val builder = BillingLogEntry.newBuilder()
            builder.setLogContext(target as BillingLogContext)
            builder.copyOnWrite()
            BillingLogEntry.setApiSuccess(builder.instance as BillingLogEntry, success)
            (state as TransportHolder).send(builder.build() as BillingLogEntry)
        } catch (e: Throwable) {
            Logger.w("BillingLogger")
        }
    }

    fun logApiSuccessWithCode(success: BillingApiSuccess?, code: Int) {
        try {
            val builder: MessageWrapper = (target as BillingLogContext).toBuilder() as BillingLogContextBuilder
            builder.copyOnWrite()
            BillingLogContext.setLogCode(builder.instance as BillingLogContext, code)
            target = builder.build() as BillingLogContext
            logApiSuccess(success)
        } catch (e: Throwable) {
            Logger.w("BillingLogger")
        }
    }

    override fun accepts(item: IconViewHolder): Boolean {
        val fragment = target as SettingsFragment
        Analytics.logEvent(fragment.analytics, "pref_advanced")
        fragment.navigator.navigateTo((state as SettingsDestination).route)
        return false
    }

    fun putValue(key: String, value: Any) {
        @Suppress("UNCHECKED_CAST")
        val values = target as HashMap<String, Any>
        values[key] = value
        @Suppress("UNCHECKED_CAST")
        (state as ArrayList<Any?>).remove(key)
    }

    fun wrapInputConnection(connection: InputConnection?, info: EditorInfo?): InputConnection? {
        val helper = state as EmojiEditHelper
        var result = connection
        if (result != null) {
            result = helper.onCreateInputConnection(result, info!!)
        }
        return result
    }

    fun showWithWallpaperColor() {
        showWithColor(
            ThemeAttrs.resolveColor(
                (state as LottieAnimationView).context,
                R.attr.onWallpaperColor, null, 6
            )
        )
    }

    fun wrapKeyListener(listener: KeyListener?): KeyListener? {
        if (listener !is NumberKeyListener) {
            return (state as EmojiEditHelper).getKeyListener(listener)
        }
        return listener
    }

    fun clear() {
        target = null
        state = null
    }

    override fun getResult(): Any? {
        return target as EmojiSpannable?
    }

    override suspend fun createDrawable(iconId: Int, request: IconShape, size: Int, random: Random): Any {
        val resolved = (state as BrushShape).load(request)
        val loader = target as StrokeIconCache
        val color = resolved.stroke
        val drawable = loader.getIcon(iconId, color)
        return DimmableDrawable(drawable, true)
    }

    override fun onRelease(signal: ReleaseSignal) {
        @Suppress("UNCHECKED_CAST")
        ((state as ListenerRegistry).entries as MutableMap<Any?, Any?>).remove(target as RegistryKey)
    }

    fun loadFromAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        when (kind) {
            1 -> {
                val seekBar = target as AbsSeekBar
                val values = androidx.appcompat.widget.TintTypedArray.obtainStyledAttributes(seekBar.context, attrs, PROGRESS_ATTRS, defStyleAttr, 0)
                var drawable = values.getDrawableIfKnown(0)
                if (drawable != null) {
                    if (drawable is AnimationDrawable) {
                        val frameCount = drawable.numberOfFrames
                        val tiled = AnimationDrawable()
                        tiled.isOneShot = drawable.isOneShot
                        for (i in 0 until frameCount) {
                            val frame = tileDrawable(drawable.getFrame(i), true)!!
                            frame.level = 10000
                            tiled.addFrame(frame, drawable.getDuration(i))
                        }
                        tiled.level = 10000
                        drawable = tiled
                    }
                    seekBar.indeterminateDrawable = drawable
                }
                val progress = values.getDrawableIfKnown(1)
                if (progress != null) {
                    seekBar.progressDrawable = tileDrawable(progress, false)
                }
                values.recycle()
            }
            else -> {
                val array = (target as EditText).context
                    .obtainStyledAttributes(attrs, Styleables.EDIT_TEXT_ATTRS, defStyleAttr, 0)
                val enabled = try {
                    if (array.hasValue(14)) array.getBoolean(14, true) else true
                } finally {
                    array.recycle()
                }
                setEmojiEnabled(enabled)
            }
        }
    }

    @Synchronized
    fun snapshot(): Map<*, *> {
        if (state as Map<*, *>? == null) {
            @Suppress("UNCHECKED_CAST")
            state = Collections.unmodifiableMap(HashMap(target as HashMap<Any?, Any?>))
        }
        return state as Map<*, *>
    }

    override fun reset() {}

    override fun parse(data: ByteArray, offset: Int, length: Int, options: ParseOptions, output: CueConsumer) {
        val input = target as SampleBuffer
        input.resetData(offset + length, data)
        input.setPosition(offset)
        val definedStyles = ArrayList<CueStyle>()
        try {
            CueHeader.validate(input)
        } catch (e: ParserException) {
            throw IllegalArgumentException(e)
        }
        // Skip the remainder of the header block.
        while (!TextUtils.isEmpty(input.readLine(StandardCharsets.UTF_8))) {
        }
        val cues = ArrayList<CueEntry>()
        while (true) {
            var event = -1
            var lineStart = 0
            while (event == -1) {
                lineStart = input.position
                val line = input.readLine(StandardCharsets.UTF_8)
                event = when {
                    line == null -> EVENT_END_OF_FILE
                    "STYLE" == line -> EVENT_STYLE_BLOCK
                    line.startsWith("NOTE") -> EVENT_COMMENT
                    else -> EVENT_CUE
                }
            }
            input.setPosition(lineStart)
            if (event == EVENT_END_OF_FILE) {
                UiHelpers.emitCues(PayloadHolder(cues), options, output)
                return
            }
            if (event == EVENT_COMMENT) {
                while (!TextUtils.isEmpty(input.readLine(StandardCharsets.UTF_8))) {
                }
                continue
            }
            if (event == EVENT_STYLE_BLOCK) {
                if (cues.isNotEmpty()) {
                    throw IllegalArgumentException("A style block was found after the first cue.")
                }
                input.readLine(StandardCharsets.UTF_8)
                val cssParser = state as MarkupTokenizer
                val styleInput = cssParser.reader
                val tokenBuilder = cssParser.buffer
                tokenBuilder.setLength(0)
                val blockStart = input.position
                while (!TextUtils.isEmpty(input.readLine(StandardCharsets.UTF_8))) {
                }
                val blockData = input.data
                styleInput.resetData(input.position, blockData)
                styleInput.setPosition(blockStart)
                val styles = ArrayList<CueStyle>()
                while (true) {
                    MarkupTokenizer.skipWhitespaceAndComments(styleInput)
                    var selector: String?
                    if (styleInput.bytesLeft() >= 5
                        && "::cue" == styleInput.readString(5, StandardCharsets.UTF_8)
                    ) {
                        val tokenStart = styleInput.position
                        val token = MarkupTokenizer.nextToken(styleInput, tokenBuilder)
                        if (token != null) {
                            if ("{" == token) {
                                styleInput.setPosition(tokenStart)
                                selector = ""
                            } else {
                                if ("(" == token) {
                                    var position = styleInput.position
                                    val limit = styleInput.limit
                                    var closed = false
                                    // Scan up to and including the closing parenthesis.
                                    while (position < limit && !closed) {
                                        closed = styleInput.data[position] == ')'.code.toByte()
                                        position++
                                    }
                                    position--
                                    selector = styleInput.readString(
                                        position - styleInput.position,
                                        StandardCharsets.UTF_8
                                    ).trim { it <= ' ' }
                                } else {
                                    selector = null
                                }
                                if (")" != MarkupTokenizer.nextToken(styleInput, tokenBuilder)) {
                                    selector = null
                                }
                            }
                        } else {
                            selector = null
                        }
                    } else {
                        selector = null
                    }
                    if (selector == null || "{" != MarkupTokenizer.nextToken(styleInput, tokenBuilder)) {
                        break
                    }
                    val style = CueStyle()
                    style.targetId = ""
                    style.targetTag = ""
                    style.targetClasses = Collections.EMPTY_SET
                    style.targetVoice = ""
                    style.fontFamily = null
                    style.hasFontColor = false
                    style.hasBackgroundColor = false
                    style.lineThrough = -1
                    style.underline = -1
                    style.bold = -1
                    style.italic = -1
                    style.fontSizeUnit = -1
                    style.rubyPosition = -1
                    style.combineUpright = false
                    if (selector.isNotEmpty()) {
                        var selectorText: String = selector
                        val voiceStart = selectorText.indexOf('[')
                        if (voiceStart != -1) {
                            val matcher = MarkupTokenizer.voiceTagPattern.matcher(selectorText.substring(voiceStart))
                            if (matcher.matches()) {
                                style.targetVoice = matcher.group(1)!!
                            }
                            selectorText = selectorText.substring(0, voiceStart)
                        }
                        val ignoredDefault = TextConstants.DEFAULT
                        val parts = selectorText.split(".").toTypedArray()
                        val tagAndId = parts[0]
                        val idStart = tagAndId.indexOf('#')
                        if (idStart != -1) {
                            style.targetTag = tagAndId.substring(0, idStart)
                            style.targetId = tagAndId.substring(idStart + 1)
                        } else {
                            style.targetTag = tagAndId
                        }
                        if (parts.size > 1) {
                            val end = parts.size
                            Checks.checkArgument(end <= parts.size)
                            val classes = Arrays.copyOfRange(parts, 1, end)
                            style.targetClasses = HashSet(Arrays.asList(*classes))
                        }
                    }
                    var blockToken: String? = null
                    var blockEnded = false
                    while (!blockEnded) {
                        val declarationStart = styleInput.position
                        blockToken = MarkupTokenizer.nextToken(styleInput, tokenBuilder)
                        blockEnded = blockToken == null || "}" == blockToken
                        if (!blockEnded) {
                            styleInput.setPosition(declarationStart)
                            MarkupTokenizer.skipWhitespaceAndComments(styleInput)
                            val property = MarkupTokenizer.readIdentifier(styleInput, tokenBuilder)
                            if (property.isNotEmpty()
                                && ":" == MarkupTokenizer.nextToken(styleInput, tokenBuilder)
                            ) {
                                MarkupTokenizer.skipWhitespaceAndComments(styleInput)
                                val valueBuilder = StringBuilder()
                                var value: String? = null
                                var valueEnded = false
                                while (!valueEnded) {
                                    val valueTokenStart = styleInput.position
                                    val valueToken = MarkupTokenizer.nextToken(styleInput, tokenBuilder)
                                    if (valueToken == null) {
                                        break
                                    }
                                    if ("}" == valueToken || ";" == valueToken) {
                                        styleInput.setPosition(valueTokenStart)
                                        valueEnded = true
                                        value = valueBuilder.toString()
                                    } else {
                                        valueBuilder.append(valueToken)
                                    }
                                }
                                if (value != null && value.isNotEmpty()) {
                                    val endStart = styleInput.position
                                    val endToken = MarkupTokenizer.nextToken(styleInput, tokenBuilder)
                                    var terminated = true
                                    if (";" != endToken) {
                                        if ("}" == endToken) {
                                            styleInput.setPosition(endStart)
                                        } else {
                                            terminated = false
                                        }
                                    }
                                    if (terminated) {
                                        when (property) {
                                            "color" -> {
                                                style.fontColor = androidx.media3.common.util.ColorParser.parseCssColor(value)
                                                style.hasFontColor = true
                                            }
                                            "background-color" -> {
                                                style.backgroundColor = androidx.media3.common.util.ColorParser.parseCssColor(value)
                                                style.hasBackgroundColor = true
                                            }
                                            "ruby-position" -> {
                                                if ("over" == value) {
                                                    style.rubyPosition = 1
                                                } else if ("under" == value) {
                                                    style.rubyPosition = 2
                                                }
                                            }
                                            "text-combine-upright" -> {
                                                style.combineUpright = "all" == value || value.startsWith("digits")
                                            }
                                            "text-decoration" -> {
                                                if ("underline" == value) {
                                                    style.underline = 1
                                                }
                                            }
                                            "font-family" -> {
                                                style.fontFamily = com.google.common.base.Ascii.toLowerCase(value)
                                            }
                                            "font-weight" -> {
                                                if ("bold" == value) {
                                                    style.bold = 1
                                                }
                                            }
                                            "font-style" -> {
                                                if ("italic" == value) {
                                                    style.italic = 1
                                                }
                                            }
                                            "font-size" -> {
                                                val matcher = MarkupTokenizer.lengthPattern
                                                    .matcher(com.google.common.base.Ascii.toLowerCase(value))
                                                if (!matcher.matches()) {
                                                    androidx.media3.common.util.Log.w("WebvttCssParser", "Invalid font-size: '$value'.")
                                                } else {
                                                    when (matcher.group(2)!!) {
                                                        "%" -> style.fontSizeUnit = 3
                                                        "em" -> style.fontSizeUnit = 2
                                                        "px" -> style.fontSizeUnit = 1
                                                        else -> throw IllegalStateException()
                                                    }
                                                    style.fontSize = matcher.group(1)!!.toFloat()
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    if ("}" == blockToken) {
                        styles.add(style)
                    }
                }
                definedStyles.addAll(styles)
                continue
            }
            if (event == EVENT_CUE) {
                val headerPattern = CueTextParser.CUE_HEADER_PATTERN
                val charset = StandardCharsets.UTF_8
                val firstLine = input.readLine(charset)
                var cue: CueEntry? = null
                if (firstLine != null) {
                    val matcher = headerPattern.matcher(firstLine)
                    if (matcher.matches()) {
                        cue = CueTextParser.parseCue(null, matcher, input, definedStyles)
                    } else {
                        // The first line may be a cue identifier followed by the timing line.
                        val secondLine = input.readLine(charset)
                        if (secondLine != null) {
                            val timingMatcher = headerPattern.matcher(secondLine)
                            if (timingMatcher.matches()) {
                                cue = CueTextParser.parseCue(
                                    firstLine.trim { it <= ' ' }, timingMatcher, input, definedStyles
                                )
                            }
                        }
                    }
                }
                if (cue != null) {
                    cues.add(cue)
                }
            }
        }
    }

    override fun filter(text: CharSequence, start: Int, end: Int, glyph: FilterTarget): Boolean {
        // Glyphs preferred to be rendered by the system are left untouched.
        if ((glyph.cacheFlags and 4) > 0) {
            return true
        }
        if (target as EmojiSpannable? == null) {
            target = EmojiSpannable(if (text is Spannable) text else SpannableString(text))
        }
        val span = EmojiGlyphSpan(glyph)
        (target as EmojiSpannable).setSpan(span, start, end, 33)
        return true
    }

    fun removeFromDisappearedInLayout(holder: ListItemHolder) {
        val record = (target as CompactArrayMap).get(holder) as HolderInfoRecord? ?: return
        record.flags = record.flags and 1.inv()
    }

    override fun check(type: InfoCardType): Boolean {
        val versionPref = (target as UpdateManager).dismissedPreference
        return 1408 != (versionPref.getValue() as Number).toInt()
    }

    fun buildRenderers(
        handler: Handler, videoListener: androidx.media3.exoplayer.video.VideoRendererEventListener,
        audioListener: androidx.media3.exoplayer.audio.AudioRendererEventListener, textOutput: androidx.media3.exoplayer.text.TextOutput, metadataOutput: androidx.media3.exoplayer.metadata.MetadataOutput
    ): Array<PlaybackRenderer> {
        val renderers = ArrayList<PlaybackRenderer>()
        val context = target as Context
        val video = VideoRendererBuilder(context)
        val codecFactory = state as CodecFactory
        video.codecFactory = codecFactory
        video.allowedJoiningTimeMs = 5000L
        video.eventHandler = handler
        video.eventListener = videoListener
        video.maxDroppedFramesToNotify = 50
        Checks.checkState(!video.built)
        val eventHandler = video.eventHandler
        Checks.checkState(
            eventHandler == null && video.eventListener == null
                    || eventHandler != null && video.eventListener != null
        )
        video.built = true
        renderers.add(PlaybackVideoRenderer(video))
        val audioOutput = AudioOutputBuilder(context)
        Checks.checkState(!audioOutput.built)
        audioOutput.built = true
        if (audioOutput.processorChain as StyledValues? == null) {
            audioOutput.processorChain = StyledValues(*arrayOf<AudioProcessor>())
        }
        if (audioOutput.offloadProvider as DefaultAudioOffloadSupportProvider? == null) {
            audioOutput.offloadProvider = DefaultAudioOffloadSupportProvider(context)
        }
        val sink = AudioOutput(audioOutput)
        renderers.add(PlaybackAudioRenderer(context, codecFactory, handler, audioListener, sink))
        val textLooper = handler.looper
        renderers.add(SubtitleRenderer(textOutput, textLooper))
        val metadataLooper = handler.looper
        renderers.add(TimedMetadataRenderer(metadataOutput, metadataLooper))
        renderers.add(TimedMetadataRenderer(metadataOutput, metadataLooper))
        renderers.add(MotionTrackRenderer())
        renderers.add(StillImageRenderer(StillImageDecoderFactory(context)))
        return renderers.toTypedArray()
    }

    fun postUpdate(event: StatusEvent) {
        synchronized(event) {}
        val handler = target as Handler?
        if (handler != null) {
            handler.post(RunnableDispatcher(2, this, event))
        }
    }

    @Throws(IOException::class)
    override fun readChunk(stream: InputStream, count: Int) {
        val offset = state as IntArray
        try {
            var read = 0
            while (read < count) {
                val n = stream.read(target as ByteArray, offset[0] + read, count - read)
                if (n < 0) {
                    break
                }
                read += n
            }
            offset[0] += read
        } finally {
            stream.close()
        }
    }

    override fun withType(type: TypeDescriptor): NamedTypeRegistry {
        val copy = (target as NamedTypeRegistry).copy()
        copy.register(state as String, type)
        return copy
    }

    companion object {
        @JvmField
        val PROGRESS_ATTRS = intArrayOf(
            android.R.attr.indeterminateDrawable,
            android.R.attr.progressDrawable,
        )

        // Kinds of blocks found while parsing cue text.
        private const val EVENT_END_OF_FILE = 0
        private const val EVENT_COMMENT = 1
        private const val EVENT_STYLE_BLOCK = 2
        private const val EVENT_CUE = 3
    }
}
