/*
 * Collects small helpers grouped by the work they do. String helpers build text with
 * StringBuilders; the ones that take a builder append to it, so its contents change. Int codes are
 * turned into names, read/write flags and messages. The kotlinx-datetime helpers run a block on a
 * fresh empty builder, wrap that builder's parts as one sequence, and add the result to the parent
 * builder's list in place. retrieveCategoryDatabase downloads the category database, parses it,
 * and turns each failure into a retrieval exception.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.launcher

import kotlin.Result
import app.launcher.DialogHelpers.setMessage

import android.content.Context
import android.content.Intent
import dralalio.launcher.categorization.database.BinaryAppCategoryDatabaseException
import dralalio.launcher.categorization.source.CategoryDatabaseRetrievalException
import java.nio.ByteBuffer
import java.util.Collections
// The format-builder steps are kotlinx-datetime's own (its builder and format structures); the
// category database source is the upstream downloader, its database the parsed lookup.
import kotlinx.datetime.format.AbstractDateTimeFormatBuilder
import kotlinx.datetime.internal.format.AlternativesParsingFormatStructure
import kotlinx.datetime.internal.format.AppendableFormatStructure
import kotlinx.datetime.internal.format.CachedFormatStructure
import kotlinx.datetime.internal.format.ConcatenatedFormatStructure
import kotlinx.datetime.internal.format.ConstantFormatStructure
import kotlinx.datetime.internal.format.OptionalFormatStructure
import app.launcher.CategoryDatabaseDownloader as CategoryDatabaseSource
import app.launcher.AppCategoryLookup as AppCategoryDatabase

/**
 * These aliases use Any? as the target type so that parts from any builder can be put together;
 * they are visible only in this file.
 */
private typealias FormatBuilder = AbstractDateTimeFormatBuilder<Any?, *>
private typealias FormatBlock = (FormatBuilder) -> Unit
private typealias LiteralPart = ConstantFormatStructure<Any?>
private typealias SequencePart = ConcatenatedFormatStructure<Any?>
private typealias OptionalPart = OptionalFormatStructure<Any?>
private typealias AlternativesParsing = AlternativesParsingFormatStructure<Any?>
private typealias ValueKind = CachedFormatStructure<Any?>

/** The builder's list of format parts so far. */
private fun FormatBuilder.parts() = actualBuilder

/** The parts collected in the list, in order. */
private val AppendableFormatStructure<Any?>.items get() = build().formats

/** Runs the block on the given builder. */
private fun FormatBlock.applyTo(builder: FormatBuilder) = invoke(builder)

// Values 1..29; copyPrefix hands out the leading part of this array.
@JvmField
val ORDINALS = intArrayOf(
    1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19,
    20, 21, 22, 23, 24, 25, 26, 27, 28, 29
)

@JvmField
val DEFAULT_ACTION = ActionGroup(5)

/**
 * Labels come before their values, e.g. formatPair(3, 7, "k=", ",v=") gives "k=3,v=7".
 */
fun formatPair(k: Int, v: Int, keyLabel: String, valLabel: String): String {
    val sb = java.lang.StringBuilder()
    sb.append(keyLabel)
    sb.append(k)
    sb.append(valLabel)
    sb.append(v)
    return sb.toString()
}

/**
 * The caller's builder keeps the appended text, and the returned string holds everything in it,
 * e.g. a builder holding "v" with 2 and '.' returns "v2." and now holds "v2.".
 */
fun appendIntChar(key: java.lang.StringBuilder, version: Int, suffix: kotlin.Char): String {
    key.append(version)
    key.append(suffix)
    return key.toString()
}

fun appendLong(key: java.lang.StringBuilder, timestamp: Long, label: String): String {
    key.append(timestamp)
    key.append(label)
    return key.toString()
}

fun appendPair(base: java.lang.StringBuilder, paramName: String, value: String): String {
    base.append(paramName)
    base.append(value)
    return base.toString()
}

/**
 * Unknown codes give the four-letter text "null", not a null reference; the name helpers below
 * work the same way.
 */
fun statusName(status: Int): String {
    return when (status) {
        1 -> "OK"
        2 -> "TRANSIENT_ERROR"
        3 -> "FATAL_ERROR"
        4 -> "INVALID_PAYLOAD"
        else -> "null"
    }
}

fun overflowName(overflowStrategy: Int): String {
    return when (overflowStrategy) {
        1 -> "SUSPEND"
        2 -> "DROP_OLDEST"
        3 -> "DROP_LATEST"
        else -> "null"
    }
}

fun backoffName(backoffStrategy: Int): String {
    return when (backoffStrategy) {
        1 -> "EXPONENTIAL"
        2 -> "LINEAR"
        else -> "null"
    }
}

fun modeName(mode: Int): String {
    return when (mode) {
        1 -> "ENABLED"
        2 -> "READ_ONLY"
        3 -> "WRITE_ONLY"
        4 -> "DISABLED"
        else -> "null"
    }
}

/**
 * Modes 1 and 2 allow reads and modes 3 and 4 don't; any other code throws NullPointerException
 * instead of returning false.
 */
fun isReadEnabled(mode: Int): Boolean {
    return when (mode) {
        1, 2 -> true
        3, 4 -> false
        else -> throw NullPointerException()
    }
}

/**
 * Modes 1 and 3 allow writes, the mirror of isReadEnabled; codes outside 1..4 throw
 * NullPointerException.
 */
fun isWriteEnabled(mode: Int): Boolean {
    return when (mode) {
        1, 3 -> true
        2, 4 -> false
        else -> throw NullPointerException()
    }
}

/**
 * Setting the title on the dialog is a side effect; only the second resource's text is returned.
 */
fun getTextWithError(
    context: Context,
    resId1: Int,
    dialog: DialogBuilder,
    resId2: Int
): CharSequence? {
    dialog.setTitle(context.getText(resId1))
    return context.getText(resId2)
}

fun getTextAndLog(
    context: Context,
    resId1: Int,
    dialog: DialogBuilder,
    text1: Int,
    resId2: Int
): CharSequence? {
    setMessage(dialog, context.getText(resId1), text1)
    return context.getText(resId2)
}

fun concat3(requestMessage: String, method: String, path: String): String {
    return requestMessage + method + path
}

/**
 * The coroutine suspends until startForResult returns, and a null third argument is always passed.
 */
suspend fun postToMainThread(
    eventBus: ActivityStarter,
    directActions: Intent,
    sourcePackageName: Int
): Any? {
    return eventBus.startForResult(directActions, sourcePackageName, null)
}

fun newBuilder(sourceDir: String): java.lang.StringBuilder {
    return java.lang.StringBuilder().append(sourceDir)
}

fun concat(iconPackPackage: String, moduleName: String): String {
    return iconPackPackage + moduleName
}

/**
 * The version text comes first, then the number, then the suffix, e.g. concatLong(5, "a", "b")
 * gives "a5b".
 */
fun concatLong(path: Long, version: String, suffix: String): java.lang.StringBuilder {
    return java.lang.StringBuilder(version).append(path).append(suffix)
}

fun initWithDefaults(repository: ScopeListener) {
    (repository as kotlinx.datetime.format.DateTimeFormatBuilder.WithDateTimeComponents).timeZoneId()
}

/**
 * A constant part goes at the current end of the builder's list, so the text appears at this
 * position in the format.
 */
fun emitMessage(label: FormatBuilder, message: String) {
    val view = label.parts()
    val drawable = LiteralPart(message)
    view.add(drawable)
}

/**
 * The block runs on an empty builder so its parts don't reach response directly; they are added
 * only as a single optional part, with ttml passed as that part's text.
 */
fun requestWithCallback(response: FormatBuilder, ttml: String, orientation: FormatBlock) {
    val view = response.parts()
    val containerView = response.createEmpty()
    orientation.applyTo(containerView)
    val left = containerView.parts().items
    val point = SequencePart(left)
    val pair = OptionalPart(ttml, point)
    view.add(pair)
}

/**
 * Each alternative block is built in its own empty builder, in array order. An empty array adds
 * only the primary sequence from llaConsumer, which is passed first to the alternatives structure.
 */
fun collectAll(
    builder: FormatBuilder,
    latLon: Array<out FormatBlock>,
    llaConsumer: FormatBlock
) {
    val coordinates = java.util.ArrayList<SequencePart>(latLon.size)
    for (convert in latLon) {
        val containerView = builder.createEmpty()
        convert.applyTo(containerView)
        val left = containerView.parts().items
        coordinates.add(SequencePart(left))
    }

    val containerView = builder.createEmpty()
    llaConsumer.applyTo(containerView)
    val left = containerView.parts().items
    val point = SequencePart(left)

    // All alternatives are collected before the parent list changes, so the parent gets exactly
    // one new part.
    val view = builder.parts()
    val pair = AlternativesParsing(point, coordinates)
    view.add(pair)
}

/**
 * The builder's list is read but never cleared or added to.
 */
fun wrapReceiver(response: FormatBuilder): ValueKind {
    val unit = response.parts()
    return ValueKind(unit.items)
}

/**
 * The factory is registered with the session before it is returned, so the caller always gets a
 * registered instance.
 */
fun createRegistered(
    source: FactorySource,
    session: Session4
): SingletonFactory {
    val singletonFactory = SingletonFactory(
        source,
        0
    )
    session.register(singletonFactory)
    return singletonFactory
}

/**
 * Only the first argument is checked against 0; state2 may be 0, and checkedEquals(1, 0) returns
 * false.
 */
fun checkedEquals(state: Int, state2: Int): Boolean {
    if (state == 0) {
        throw NullPointerException()
    }
    return state == state2
}

/**
 * Either operand being 0 throws, e.g. checkedSubtract(5, 2) is 3 but checkedSubtract(5, 0) throws.
 */
fun checkedSubtract(value: Int, other: Int): Int {
    if (value == 0 || other == 0) {
        throw NullPointerException()
    }
    return value - other
}

fun decrementChecked(value: Int): Int {
    if (value == 0) {
        throw NullPointerException()
    }
    return value - 1
}

/**
 * Only the category is added to the screen; the returned PreferenceBase built from filter isn't
 * added anywhere.
 */
fun send(prefs: SesamePreferenceScreen, category: PreferenceBase, filter: String): PreferenceBase {
    prefs.addPreference(category)
    return PreferenceBase(filter)
}

fun singletonMap(key: Class<*>, value: Annotation): HashMap<Class<*>, Annotation> {
    val result = HashMap<Class<*>, Annotation>()
    result.put(key, value)
    return result
}

/**
 * The map is copied before it is wrapped, so later changes to it don't show through, and the
 * wrapper rejects writes.
 */
fun <K, V> unmodifiableCopy(map: HashMap<K, V>): Map<K, V> {
    return Collections.unmodifiableMap(HashMap(map))
}

/**
 * Only codes 1 to 4 have messages; any other code throws NullPointerException.
 */
fun validationMessage(result: Int): String {
    return when (result) {
        1 -> "Invalid header"
        2 -> "Incomplete file"
        3 -> "Unsupported version"
        4 -> "Invalid checksum"
        else -> throw NullPointerException()
    }
}

/**
 * len must be in 0..29: copyPrefix(3) gives [1, 2, 3], a larger len makes arraycopy throw, and a
 * negative one fails when the array is created.
 */
fun copyPrefix(len: Int): IntArray {
    val state = IntArray(len)
    System.arraycopy(ORDINALS, 0, state, 0, len)
    return state
}

fun errorMessage(result: Int): String {
    return when (result) {
        1 -> "Invalid file"
        2 -> "Insufficient disk space"
        3 -> "IO Exception"
        else -> throw NullPointerException()
    }
}

/**
 * The values are checked one by one in argument order.
 */
fun checkAll(first: Int, second: Int, third: Int, fourth: Int, fifth: Int) {
    ValueChecks.check(first)
    ValueChecks.check(second)
    ValueChecks.check(third)
    ValueChecks.check(fourth)
    ValueChecks.check(fifth)
}

/**
 * The writes happen in order, so if both keys are equal the second value wins; value may be null.
 */
fun putEntries(store: KeyValueStore, key: String, value: Int?, secondValue: Int, secondKey: String) {
    store.put(key, value)
    store.put(secondKey, secondValue)
}

fun putPair(firstValue: Int, store: KeyValueStore, firstKey: String, secondValue: Int, secondKey: String) {
    store.put(firstKey, firstValue)
    store.put(secondKey, secondValue)
}

fun castFailure(value: Any): ClassCastException {
    value.javaClass
    return ClassCastException()
}

// Parse failures are reported as retrieval failures with code 1.
suspend fun retrieveCategoryDatabase(
    source: CategoryDatabaseSource,
    version: Int
): Result<AppCategoryDatabase> {
    // A download failure is cast and returned as it is. A successful buffer is parsed, and the raw
    // parse outcome goes through resultFromRaw. A failure that isn't of the cast type makes the
    // cast throw ClassCastException instead of returning a failed Result.
    return source.download(CategoryVersion(version)).fold(
        onSuccess = { buffer: ByteBuffer ->
            resultFromRaw<AppCategoryDatabase>(BinaryDatabaseReader(buffer).parse()).fold(
                onSuccess = { Result.success(it) },
                onFailure = {
                    Result.failure(
                        CategoryDatabaseRetrievalException(1, it as BinaryAppCategoryDatabaseException)
                    )
                }
            )
        },
        onFailure = { Result.failure(it as CategoryDatabaseRetrievalException) }
    )
}
