/*
 * Messages is a static facade that holds no state: every method but isSameContext passes its
 * arguments, in the same order, to a MessagesKt function and returns that result. Many names are
 * aliases. Four reach getTextWithError, two reach getTextAndLog, three reach decrementChecked, two
 * reach newBuilder, and two reach concat3. A change to one Kotlin target therefore changes every
 * Java name that maps to it.
 */
package app.launcher;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

// The kotlinx-datetime format builder types MessagesKt takes (FormatBuilder, FormatBlock and
// ValueKind there).
import kotlin.jvm.functions.Function1;
import kotlinx.datetime.format.AbstractDateTimeFormatBuilder;
import kotlinx.datetime.internal.format.CachedFormatStructure;

/**
 * The steps of Messages.kt (facade MessagesKt), as most Java callers call them, each handing on
 * to the Kotlin function of the same shape.
 */
public final class Messages {
    /**
     * The private constructor keeps the class from being instantiated, since it only offers static
     * calls.
     */
    private Messages() {
    }

    /**
     * formatHeadedMessage, createMessage and notificationPrompt below reach this same function, so
     * all four give equal text for equal arguments.
     */
    public static CharSequence getTextWithError(Context context, int titleRes, DialogBuilder builder, int messageRes) {
        return MessagesKt.getTextWithError(context, titleRes, builder, messageRes);
    }

    public static CharSequence formatHeadedMessage(Context context, int titleRes, DialogBuilder builder, int messageRes) {
        return MessagesKt.getTextWithError(context, titleRes, builder, messageRes);
    }

    public static CharSequence createMessage(Context context, int titleRes, DialogBuilder builder, int messageRes) {
        return MessagesKt.getTextWithError(context, titleRes, builder, messageRes);
    }

    public static CharSequence notificationPrompt(Context context, int titleRes, DialogBuilder builder, int messageRes) {
        return MessagesKt.getTextWithError(context, titleRes, builder, messageRes);
    }

    /**
     * formatWithString is the second name for this call; in both, mask sits between builder and
     * buttonRes.
     */
    public static CharSequence getTextAndLog(Context context, int messageRes, DialogBuilder builder, int mask, int buttonRes) {
        return MessagesKt.getTextAndLog(context, messageRes, builder, mask, buttonRes);
    }

    public static CharSequence formatWithString(Context context, int messageRes, DialogBuilder builder, int mask, int buttonRes) {
        return MessagesKt.getTextAndLog(context, messageRes, builder, mask, buttonRes);
    }

    /**
     * rank and ordinalOf reach the same function, so all three return equal results for equal
     * input.
     */
    public static int decrementChecked(int value) {
        return MessagesKt.decrementChecked(value);
    }

    /** A 1-based enum value's ordinal, as its rank in comparisons. */
    public static int rank(int value) {
        return MessagesKt.decrementChecked(value);
    }

    public static int ordinalOf(int value) {
        return MessagesKt.decrementChecked(value);
    }

    public static boolean checkedEquals(int state, int state2) {
        return MessagesKt.checkedEquals(state, state2);
    }

    public static int checkedSubtract(int value, int other) {
        return MessagesKt.checkedSubtract(value, other);
    }

    /**
     * This calls MessagesKt.checkAll, not a function named validateAll, and returns nothing to the
     * caller.
     */
    public static void validateAll(int first, int second, int third, int fourth, int fifth) {
        MessagesKt.checkAll(first, second, third, fourth, fifth);
    }

    public static int[] copyPrefix(int len) {
        return MessagesKt.copyPrefix(len);
    }

    public static String statusName(int status) {
        return MessagesKt.statusName(status);
    }

    public static ClassCastException castFailure(Object value) {
        return MessagesKt.castFailure(value);
    }

    public static HashMap singletonMap(Class key, java.lang.annotation.Annotation value) {
        return MessagesKt.singletonMap(key, value);
    }

    public static Map unmodifiableCopy(HashMap map) {
        return MessagesKt.unmodifiableCopy(map);
    }

    /**
     * beginQuery below is the same call, and the prefix is passed on unchanged.
     */
    public static StringBuilder startBuilder(String prefix) {
        return MessagesKt.newBuilder(prefix);
    }

    public static StringBuilder beginQuery(String prefix) {
        return MessagesKt.newBuilder(prefix);
    }

    public static String concat(String first, String second) {
        return MessagesKt.concat(first, second);
    }

    /**
     * This three-argument overload and concat3 both go to MessagesKt.concat3, while the
     * two-argument concat goes to MessagesKt.concat.
     */
    public static String concat(String first, String second, String third) {
        return MessagesKt.concat3(first, second, third);
    }

    public static String concat3(String first, String second, String third) {
        return MessagesKt.concat3(first, second, third);
    }

    public static String appendPair(StringBuilder sb, String value, String suffix) {
        return MessagesKt.appendPair(sb, value, suffix);
    }

    public static String appendIntChar(StringBuilder sb, int value, char suffix) {
        return MessagesKt.appendIntChar(sb, value, suffix);
    }

    /**
     * Its Kotlin target is appendLong, which takes a long value and a String suffix, where
     * appendIntChar takes an int and a char.
     */
    public static String finishWith(StringBuilder sb, long value, String suffix) {
        return MessagesKt.appendLong(sb, value, suffix);
    }

    /**
     * Takes the same parameters as MessageFormatter.join, but its result comes from
     * MessagesKt.formatPair.
     */
    public static String formatPair(int first, int second, String prefix, String middle) {
        return MessagesKt.formatPair(first, second, prefix, middle);
    }

    /** Whether both are the very same context (a view's inflater can then be reused as it is). */
    public static boolean isSameContext(Context context, Context other) {
        // This is a reference comparison. Two distinct Context objects over the same app count as
        // different, and two nulls count as the same.
        return context == other;
    }

    /**
     * These builder steps pass the kotlinx-datetime builder and their blocks to Kotlin unchanged.
     */
    public static void emitMessage(AbstractDateTimeFormatBuilder builder, String message) {
        MessagesKt.emitMessage(builder, message);
    }

    public static void requestWithCallback(AbstractDateTimeFormatBuilder builder, String onZero, Function1 block) {
        MessagesKt.requestWithCallback(builder, onZero, block);
    }

    public static void collectAll(AbstractDateTimeFormatBuilder builder, Function1[] alternatives, Function1 primary) {
        MessagesKt.collectAll(builder, alternatives, primary);
    }

    public static void initWithDefaults(ScopeListener listener) {
        MessagesKt.initWithDefaults(listener);
    }

    /**
     * Returns the CachedFormatStructure that MessagesKt makes for the builder.
     */
    public static CachedFormatStructure wrapReceiver(AbstractDateTimeFormatBuilder builder) {
        return MessagesKt.wrapReceiver(builder);
    }
}
