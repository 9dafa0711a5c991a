/*
 * Gathers many unrelated small jobs behind one class that implements many interfaces, with each
 * companion instance exposed for one role and a set of static helpers beside them. The jobs are
 * picking a preferred messaging target, reading points from a JSON reader, trimming repeated stack
 * frames, wrapping Firebase components, measuring window bounds, choosing media3 metadata
 * decoders, saving files, resolving icon-pack labels and appfilter XML, and turning file names
 * into readable names. No instance keeps state, so every method stands alone. The few links are
 * that getVisibleFrame delegates to computeWindowBounds, loadIconPack needs openXmlParser,
 * fontDisplayName relies on prettifyName and pathOf goes through parsePath.
 */
package app.launcher

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Point
import android.graphics.PointF
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Parcel
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.util.ArrayMap
import android.util.Xml
import android.view.View
import dralalio.launcher.R
import dralalio.launcher.notification.NotificationListener
import dralalio.launcher.util.FileSaver.FileSaveException
import com.google.android.gms.cloudmessaging.CloudMessage
import com.google.firebase.annotations.concurrent.Background
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.Qualified
import com.google.firebase.components.ComponentRegistrar
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executor
import kotlin.system.exitProcess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext
import okio.Buffer as DataBuffer
import okio.Path as FilePath
import okio.Path.Companion.toPath
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory

class TextUtils2 : CompatRegistry, NodeKey, OnLongClickHandler, Marker24, CardAdapter, ResultCallback3,
    ComponentFactory<Any>, StackTraceTrimmer, ItemChangeListener, WindowBoundsCalculator, ValueProvider,
    PointParser, TimeSource, TaskContinuation {

    /**
     * Loads the active items on the IO dispatcher and then matches them against the priority list.
     * The outer loop runs over priorities, so the result follows list priority rather than the
     * order of the items. For example, if the items hold the packages at priority positions 5 and
     * 2, the one at position 2 is returned. The method returns null when nothing matches or the
     * item list is empty, and it does priorities × items comparisons.
     */
    suspend fun findPreferredTarget(version: AppsProviderHolder): CategoryItem? {
        // Preferred apps, highest priority first
        val insertionOrder = arrayListOf(
            "org.thoughtcrime.securesms",
            "org.telegram.messenger",
            "com.whatsapp",
            "com.discord",
            "com.tencent.mm",
            "com.tencent.mobileqq",
            "jp.naver.line.android",
            "",
            "com.google.android.apps.messaging",
            "com.android.messaging",
            "com.samsung.android.messaging",
            "com.android.mms",
            "com.facebook.mlite",
            "com.facebook.orca",
            "com.google.android.gm"
        )

        // The cast is unchecked, so an element that is not a CategoryItem fails with
        // ClassCastException only when the loop reads it.
        @Suppress("UNCHECKED_CAST")
        val categoryList = withContext(Dispatchers.IO) { version.getActiveItems() as List<CategoryItem> }
        for (pkg in insertionOrder) {
            for (category in categoryList) {
                if (category.userInfo.packageName == pkg) {
                    return category
                }
            }
        }
        return null
    }

    override fun bindClick(holder: ViewHolderBase, view: View) {}
    override fun bindLongClick(holder: ViewHolderBase, view: View) {}
    override fun accepts(holder: IconViewHolder): Boolean = exitProcess(0)
    override fun get(): Any = EventStoreConfig.DEFAULT

    /**
     * Reads an integer token code first. Codes 1 and 3 delegate to JsonPointParser. Code 7 reads
     * two doubles and multiplies each by scale, so values 1.5 and 3 with scale 2 give PointF(3,
     * 6). Any other code throws, and the message carries the token name.
     */
    override fun parse(reader: JsonWriterBase, scale: Float): Any {
        when (val token = reader.nextInt()) {
            1, 3 -> {
                return JsonPointParser.parsePoint(reader, scale)
            }
            7 -> {
                val p = PointF(reader.nextDouble().toFloat() * scale, reader.nextDouble().toFloat() * scale)
                // Skips the remaining values while nextBoolean reports more, which leaves the
                // reader past the whole point before returning.
                while (reader.nextBoolean()) {
                    reader.skipValue()
                }
                return p
            }
            else -> throw IllegalArgumentException("Cannot convert json to point. Next token is " + BitmapUtils.tokenName(token))
        }
    }

    /**
     * Collapses repeated runs of frames. When an element was seen before at previousIndex, the
     * candidate run length is index - previousIndex, and the run counts as a repeat if the next
     * length frames equal the earlier ones. Trace [A,B,A,B,A,B]: at index 2, A was last seen at 0,
     * so length is 2; frames 0..1 equal 2..3, so they are copied and index jumps to 4. At index 4
     * the same check copies 4..5. All six frames are kept, so the input array itself is returned.
     */
    override fun trimStackTrace(elements: Array<StackTraceElement>): Array<StackTraceElement> {
        val lastIndexByElement = HashMap<StackTraceElement, Int>()
        val trimmed = arrayOfNulls<StackTraceElement>(elements.size)
        var size = 0
        var repeatCount = 1
        var index = 0
        while (index < elements.size) {
            val element = elements[index]
            val previousIndex = lastIndexByElement[element]
            var lastIndex = index
            var repeated = false
            if (previousIndex != null) {
                val length = index - previousIndex
                // A repeat is only tested when the whole candidate run fits inside the array.
                // Otherwise the frame is treated as new.
                if (index + length <= elements.size) {
                    var offset = 0
                    while (offset < length && elements[previousIndex + offset] == elements[index + offset]) {
                        offset++
                    }
                    if (offset >= length) {
                        // Keep at most ten copies of a repeating sequence
                        if (repeatCount < 10) {
                            System.arraycopy(elements, index, trimmed, size, length)
                            size += length
                            repeatCount++
                        }
                        // Moves the index to the end of the matched run so its frames are not
                        // examined again one by one.
                        lastIndex = index + length - 1
                        repeated = true
                    }
                }
            }
            // A frame that starts no repeat is kept as is and resets the copy counter for the next
            // run.
            if (!repeated) {
                trimmed[size] = elements[index]
                size++
                repeatCount = 1
            }
            lastIndexByElement[element] = index
            index = lastIndex + 1
        }
        // Copies only the filled prefix. The original array is returned untouched when nothing was
        // dropped.
        val result = arrayOfNulls<StackTraceElement>(size)
        System.arraycopy(trimmed, 0, result, 0, size)
        @Suppress("UNCHECKED_CAST")
        return if (size < elements.size) result as Array<StackTraceElement> else elements
    }

    @Suppress("UNCHECKED_CAST")
    fun processRegistrar(registrar: ComponentRegistrar): List<Component<*>> {
        val arrayList = ArrayList<Component<*>>()
        for (entry in registrar.components as List<Component<Any?>>) {
            var component = entry
            val name = component.name
            if (name != null) {
                val factory = Marker8(0, name, component)
                component = component.withFactory(factory)
            }
            arrayList.add(component)
        }
        return arrayList
    }

    /** CompatRegistry's frame is the same window bounds (both interfaces name one job). */
    override fun getVisibleFrame(secondaryActivity: Activity): Rect = computeWindowBounds(secondaryActivity)

    /**
     * Starts from the display rect size, which leaves out system decorations. Outside multi-window
     * mode, it adds the navigation bar height back on whichever edge it fills. With rect
     * 1080x2220, real size 1080x2340 and bar height 120, the bottom grows to 2340. If neither edge
     * matches exactly, or the activity is in multi-window mode, the reported rect is returned
     * unchanged.
     */
    override fun computeWindowBounds(activity: Activity): Rect {
        val rect = Rect()
        val defaultDisplay = activity.windowManager.defaultDisplay
        defaultDisplay.getRectSize(rect)

        if (!AndroidCompat.isInMultiWindowMode(activity)) {
            val realSize = Point()
            defaultDisplay.getRealSize(realSize)

            val resources = activity.resources
            // getIdentifier returns 0 when the platform dimension is absent, and the inset is then
            // 0, so both edge checks compare against the unadjusted rect.
            val identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android")
            val bottomInsetHeight = if (identifier > 0) resources.getDimensionPixelSize(identifier) else 0
            if ((rect.bottom + bottomInsetHeight) == realSize.y) {
                // adjust for bottom
                rect.bottom += bottomInsetHeight
            } else if ((rect.right + bottomInsetHeight) == realSize.x) {
                // adjust for right
                rect.right += bottomInsetHeight
            }
        }
        return rect
    }

    /**
     * Maps the sample MIME type to a new media3 decoder instance on each call, and throws
     * IllegalArgumentException for any type not listed.
     */
    fun createDecoder(format: CodecBuffer): androidx.media3.extractor.metadata.MetadataDecoder {
        return when (format.sampleMimeType) {
            "application/id3" -> androidx.media3.extractor.metadata.id3.Id3Decoder()
            "application/x-emsg" -> androidx.media3.extractor.metadata.emsg.EventMessageDecoder()
            "application/vnd.dvb.ait" -> androidx.media3.extractor.metadata.dvbsi.AppInfoTableDecoder()
            "application/x-scte35" -> androidx.media3.extractor.metadata.scte35.SpliceInfoDecoder()
            "application/x-icy" -> androidx.media3.extractor.metadata.icy.IcyDecoder()
            else -> throw IllegalArgumentException("Attempted to create decoder for unsupported MIME type: " + format.sampleMimeType)
        }
    }

    /**
     * Throws NegativeArraySizeException for a negative length, and IndexOutOfBoundsException when
     * offset + length runs past the source.
     */
    fun copyRange(bytes: ByteArray, offset: Int, length: Int): ByteArray {
        val copyOfRange = ByteArray(length)
        System.arraycopy(bytes, offset, copyOfRange, 0, length)
        return copyOfRange
    }

    /**
     * Each missing link returns false: no listener, no batcher, no current batch or no entry
     * matching the item. The search runs on the IO dispatcher, and only a found entry is opened
     * with the listener's batch sink, which returns true.
     */
    suspend fun performNotificationAction(state: Any, view: View): Boolean {
        // Throws ClassCastException if state is not a NotificationItem, before any listener
        // lookup.
        val item = state as NotificationItem
        val notificationListener: NotificationListener = NotificationListenerHolder.getListener() ?: return false
        val store = notificationListener.notificationBatcher ?: return false
        @Suppress("UNCHECKED_CAST")
        val allActiveNotifications = store.currentBatch as List<NotificationEntry>? ?: return false
        val action = withContext(Dispatchers.IO) {
            allActiveNotifications.firstOrNull { it.isSameEntry(item.entry) }
        } ?: return false
        action.openContent(NotificationListener.batchSink as Cache, view, true)
        return true
    }

    fun supportsMimeType(format: CodecBuffer): Boolean {
        val mimeType = format.sampleMimeType
        return "application/id3" == mimeType || "application/x-emsg" == mimeType || "application/x-scte35" == mimeType || "application/x-icy" == mimeType || "" == mimeType
    }

    fun newValue(): Any = SheetStateHolder()

    /**
     * Looks up the Executor qualified with the Background annotation from the container and
     * exposes it as a coroutine dispatcher, so the work runs on that executor's threads.
     */
    override fun create(container: ComponentContainer): Any {
        return container.get(Qualified.qualified(Background::class.java, Executor::class.java)).asCoroutineDispatcher()
    }

    override fun onItemChanged(position: Int, payload: Any?) {}

    /**
     * Expects result.obj to be a Bundle, and a ClassCastException is thrown otherwise. A
     * CloudMessage is built only when the bundle carries an Intent under "notification_data", and
     * null is returned otherwise.
     */
    override fun fetch(result: LocationResult): Any? {
        val intentExtra = (result.obj as Bundle).getParcelable<Intent>("notification_data")
        return if (intentExtra != null) CloudMessage(intentExtra) else null
    }

    /**
     * Splits the current millis with floor division and modulo so that nanos are never negative.
     * For example, -1500 ms gives seconds -2 and nanos 500,000,000. Seconds beyond the two bounds
     * clamp to Timestamp.MIN or Timestamp.MAX instead of reaching the factory.
     */
    override fun now(): Timestamp {
        val currentTimeMillis = System.currentTimeMillis()
        val seconds = currentTimeMillis.floorDiv(1000L)
        val nanos = (currentTimeMillis.mod(1000L) * 1000000).toInt()
        if (seconds < -31557014167219200L) {
            return Timestamp.MIN
        }
        if (seconds > 31556889864403199L) {
            return Timestamp.MAX
        }
        return TimestampFactory.of(nanos, seconds)
    }

    companion object {
        /**
         * Each of these constants is a separate field-free instance named for the role callers use
         * it in. They behave identically, because every instance runs the same code.
         */
        @JvmField
        val CLOCK = TextUtils2()

        @JvmField
        val POINT_PARSER = TextUtils2()

        @JvmField
        val STACK_TRACE_TRIMMER = TextUtils2()

        @JvmField
        val METADATA_DECODERS = TextUtils2()

        @JvmField
        val WINDOW_BOUNDS = TextUtils2()

        @JvmField
        val COMPONENT_FACTORY = TextUtils2()

        @JvmField
        val NOTIFICATION_ACTIONS = TextUtils2()

        @JvmField
        val BYTE_COPIER = TextUtils2()

        @JvmStatic
        fun <T> joinLimited(iterable: Iterable<T>, limit: Int, prefix: String?, transform: (T) -> CharSequence): String {
            val builder = StringBuilder()
            if (prefix != null) {
                builder.append(prefix)
            }
            var count = 0
            for (item in iterable) {
                count++
                if (limit >= 0 && count > limit) {
                    break
                }
                if (count > 1) {
                    builder.append(", ")
                }
                builder.append(transform(item))
            }
            if (limit >= 0 && limit < count) {
                builder.append(" +" + (iterable.count() - limit))
            }
            return builder.toString()
        }

        @JvmStatic
        @Throws(IOException::class)
        fun openGetConnection(url: String): HttpResponse {
            // The cast throws ClassCastException for URLs whose connection is not HTTP. connect()
            // throws IOException on network failure before any response is wrapped.
            val httpUrlConnection = URL(url).openConnection() as HttpURLConnection
            httpUrlConnection.requestMethod = "GET"
            httpUrlConnection.connect()
            return HttpResponse(httpUrlConnection)
        }

        @JvmStatic
        fun marshallBundles(items: Segments, durationUs: Long): ByteArray {
            val map = Mapper { (it as androidx.media3.common.text.Cue).toSerializableBundle() }
            val arrayList = ArrayList<Bundle>(items.size)
            val size = items.size
            var index = 0
            while (index < size) {
                val item = items[index]
                index++
                arrayList.add(map.apply(item) as Bundle)
            }
            val bundle = Bundle()
            bundle.putParcelableArrayList("", arrayList)
            bundle.putLong("", durationUs)
            val obtain = Parcel.obtain()
            obtain.writeBundle(bundle)
            val marshall = obtain.marshall()
            obtain.recycle()
            return marshall
        }

        @JvmStatic
        fun pathOf(file: File): FilePath {
            return parsePath(file.toString(), false)
        }

        @JvmStatic
        fun parsePath(path: String, normalize: Boolean): FilePath {
            val buffer = DataBuffer()
            buffer.writeUtf8(path)
            return buffer.readUtf8().toPath(normalize)
        }

        @JvmStatic
        @Throws(FileSaveException::class, IOException::class)
        suspend fun saveFile(context: Context, fileName: String, location: SaveLocation, mimeType: String?, writer: suspend (OutputStream) -> Unit): File {
            if (DeviceFeatures.usesScopedStorage) {
                val contentResolver = context.contentResolver
                    ?: throw FileSaveException("ContentResolver is null")

                val values = ContentValues().apply {
                    put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
                    mimeType?.let { put(MediaStore.Images.Media.MIME_TYPE, it) }
                    // The row stays pending while the content is written and is published by the
                    // update further down.
                    put(MediaStore.Images.Media.IS_PENDING, true)
                }

                val uri = contentResolver.insert(location.itemUri(), values)
                    ?: throw FileSaveException("itemUri is null")

                // use closes the stream even when writer throws, and the exception then propagates
                // before the pending flag is cleared.
                contentResolver.openOutputStream(uri)?.use { stream ->
                    writer(stream)
                }

                values.put(MediaStore.Images.Media.IS_PENDING, false)
                contentResolver.update(uri, values, null, null)
                // The returned File comes from the DATA column of the row just inserted. An empty
                // cursor raises FileSaveException instead of returning a path.
                val cursor = contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)
                    ?: throw FileSaveException("Cursor query failed")
                return cursor.use {
                    if (!it.moveToFirst()) {
                        throw FileSaveException("Failed to retrieve file path from MediaStore")
                    }
                    val columnIndex = it.getColumnIndex(MediaStore.MediaColumns.DATA)
                    val filePath = it.getString(columnIndex)
                    File(filePath)
                }
            } else {
                val dir = Environment.getExternalStoragePublicDirectory(
                    when (location) {
                        SaveLocation.DOWNLOADS -> Environment.DIRECTORY_DOWNLOADS
                        SaveLocation.PICTURES -> Environment.DIRECTORY_PICTURES
                    }
                )

                try {
                    dir.mkdirs()
                } catch (e: Exception) {
                    throw FileSaveException(cause = e)
                }

                val file = File(dir, fileName)

                try {
                    // Deletes a file that already has this name so that the new write replaces it.
                    if (file.exists()) {
                        file.delete()
                    }
                } catch (e: Exception) {
                    throw FileSaveException(cause = e)
                }

                withContext(Dispatchers.IO) {
                    FileOutputStream(file).use { stream -> writer(stream) }
                }
                return file
            }
        }

        @JvmStatic
        fun resolveString(sx: IconPackResources, label: String): String {
            val resources = sx.resources
            val packageName = sx.packageName
            try {
                if (label.startsWith("@")) {
                    val labelId = label.substring(1)
                    try {
                        // numeric resource id, e.g. "@2131755008"
                        return resources.getString(labelId.toInt())
                    } catch (e: NumberFormatException) {
                        // "type/name" resource reference
                        val splitResourcesValues = labelId.split('/').dropLastWhile { it.isEmpty() }.toTypedArray()

                        // check throws IllegalStateException when no '/' is present, and the outer
                        // catch turns that into returning the raw label.
                        check(splitResourcesValues.size >= 2)

                        val resId = resources.getIdentifier(splitResourcesValues[1], splitResourcesValues[0], packageName)

                        return resources.getString(resId)
                    } catch (e: Resources.NotFoundException) {
                        // "type/name" resource reference
                        val splitResourcesValues = labelId.split(*CharArray(0)).dropLastWhile { it.isEmpty() }.toTypedArray()

                        check(splitResourcesValues.size >= 2)

                        val resId = resources.getIdentifier(splitResourcesValues[1], splitResourcesValues[0], packageName)

                        return resources.getString(resId)
                    }
                }
            } catch (e: Exception) {
            }

            return label
        }

        @JvmStatic
        fun getFileInfo(context: Context, uri: Uri): FileInfo? {
            when (uri.scheme) {
                "content" -> try {
                    context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                        if (cursor.moveToFirst()) {
                            val name = cursor.getString(cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME))
                            val size = cursor.getLong(cursor.getColumnIndexOrThrow(OpenableColumns.SIZE))
                            return FileInfo(2, size, name)
                        }
                    }
                } catch (e: SecurityException) {
                } catch (e: Exception) {
                    ErrorLogger.logException(e)
                }
                "file" -> {
                    // This always holds inside the "file" branch. The path check after it throws
                    // IllegalArgumentException when the URI has no path.
                    require(uri.scheme == "file") { "Uri lacks 'file' scheme: $uri" }
                    val file = File(requireNotNull(uri.path) { "Uri path is null: $uri" })
                    return FileInfo(2, file.length(), file.name)
                }
            }
            return null
        }

        @JvmStatic
        fun fontDisplayName(context: Context, fileName: String?): String {
            if (fileName == null || fileName.isBlank()) {
                return context.getString(R.string.font_name_fallback)
            }

            val indexOfGlyphVersion = fileName.lastIndexOf(".")
            val filename = if (indexOfGlyphVersion != -1) fileName.substring(0, indexOfGlyphVersion) else fileName

            return prettifyName(filename, true).toString()
        }

        @JvmStatic
        fun prettifyName(s: String, splitCamelCase: Boolean): StringBuilder {
            val builder = StringBuilder(s.length + 1)
            // Camel case is only split when the text has lower case letters
            val splitOnUpperCase = splitCamelCase && s.any { it.isLetter() && it.isLowerCase() }
            var atWordStart = true
            var hadDigit = false
            for (index in s.indices) {
                val charAt = s[index]
                if (charAt.isDigit()) {
                    if (!atWordStart && !hadDigit) {
                        builder.append(' ')
                    }
                    builder.append(charAt)
                    hadDigit = true
                } else if (charAt != '_' && charAt != '-' && charAt != '.' && charAt != ' ') {
                    if (splitOnUpperCase && !atWordStart && charAt.isUpperCase()) {
                        builder.append(' ')
                        atWordStart = true
                    }
                    builder.append(if (atWordStart) charAt.uppercaseChar() else charAt.lowercaseChar())
                    atWordStart = false
                } else if (!atWordStart) {
                    builder.append(' ')
                    atWordStart = true
                }
            }
            return builder
        }

        @JvmStatic
        fun loadIconPack(context: Context, sx: IconPackResources): IconLoader {
            val xmlPullParser = openXmlParser(sx, "appfilter")
            val arrayList = ArrayList<String>()
            // 512 is only the initial capacity, and the map grows as needed for larger packs.
            val arrayMap = ArrayMap<String, String>(512)
            var str: String? = null
            var str2: String? = null
            var f = 1.0f
            if (xmlPullParser != null) {
                try {
                    val xc = 'a'..'z'
                    // In XmlPullParser, 1 is END_DOCUMENT and 2 is START_TAG, so only start tags
                    // are handled until the document ends.
                    while (xmlPullParser.next() != 1) {
                        if (xmlPullParser.eventType == 2) {
                            val name = xmlPullParser.name ?: continue
                            when (name) {
                                "iconback" -> for (i in 0 until xmlPullParser.attributeCount) {
                                    arrayList.add(xmlPullParser.getAttributeValue(i))
                                }
                                "iconmask" -> str2 = if (xmlPullParser.attributeCount > 0) {
                                    // Prefers the "img" attribute and falls back to the first
                                    // attribute when it is absent.
                                    xmlPullParser.getAttributeValue(null, "img") ?: xmlPullParser.getAttributeValue(0)
                                } else {
                                    null
                                }
                                "iconupon" -> str = if (xmlPullParser.attributeCount > 0) {
                                    xmlPullParser.getAttributeValue(null, "img") ?: xmlPullParser.getAttributeValue(0)
                                } else {
                                    null
                                }
                                "scale" -> f = if (xmlPullParser.attributeCount > 0) {
                                    val attributeValue = xmlPullParser.getAttributeValue(null, "factor")
                                        ?: xmlPullParser.getAttributeValue(0)
                                    try {
                                        // A factor that cannot be parsed falls back to 1.0, the
                                        // same as a scale tag with no attributes.
                                        attributeValue.toFloat()
                                    } catch (e: NumberFormatException) {
                                        1.0f
                                    }
                                } else {
                                    1.0f
                                }
                                "item" -> {
                                    val attributeValue2 = xmlPullParser.getAttributeValue(null, "component") ?: continue
                                    val attributeValue3 = xmlPullParser.getAttributeValue(null, "drawable")
                                    if (attributeValue3 == null || attributeValue3.isEmpty()) {
                                        continue
                                    } else {
                                        val c = attributeValue3.first()
                                        // && binds tighter than ||, so a drawable is kept if it
                                        // starts with 'a'..'z', or if it starts with '_' and has
                                        // more characters. "_a" is kept, while "_" and "Icon" are
                                        // skipped.
                                        if ((c in xc || c == '_' && attributeValue3.length > 1)) {
                                            // A later item for the same component overwrites the
                                            // earlier drawable.
                                            arrayMap[attributeValue2] = attributeValue3
                                        }
                                    }
                                }
                            }
                        }
                    }
                } catch (e2: XmlPullParserException) {
                } catch (e3: Exception) {
                    ErrorLogger.logException(e3)
                }
            }
            return IconLoader(arrayMap, sx, IconPackFallbackResources(sx, arrayList, str, str2, f), context)
        }

        @JvmStatic
        fun openXmlParser(sx: IconPackResources, s: String): XmlPullParser? {
            val packageName = sx.packageName
            val resources = sx.resources
            try {
                val identifier = resources.getIdentifier(s, "xml", packageName)
                if (identifier != 0) {
                    return resources.getXml(identifier)
                }
                val newPullParser = XmlPullParserFactory.newInstance().newPullParser()
                newPullParser.setInput(resources.assets.open("$s.xml"), Xml.Encoding.UTF_8.toString())
                return newPullParser
            } catch (e: PackageManager.NameNotFoundException) {
            } catch (e2: FileNotFoundException) {
                ErrorLogger.log(FileNotFoundException("File " + s + " could not be found for package " + packageName))
            } catch (e3: IOException) {
                ErrorLogger.logException(e3)
            } catch (e4: XmlPullParserException) {
                ErrorLogger.logException(e4)
            }
            return null
        }
    }
}
