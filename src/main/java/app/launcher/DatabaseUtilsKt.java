package app.launcher;

import android.content.Context;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Small shared steps: string building for toString methods, 1-based enum values turned into
 * 0-based indexes, dialog text setters and one-entry annotation maps.
 */
public final class DatabaseUtilsKt {

    private DatabaseUtilsKt() {
    }

    public static StringBuilder newBuilder(String prefix) {
        return new StringBuilder(prefix);
    }

    public static StringBuilder startBuilder(String prefix) {
        return new StringBuilder(prefix);
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static String appendIntChar(StringBuilder sb, int value, char suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendAndBuild(StringBuilder sb, Object value, char suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendAndBuild(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendPair(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String formatPair(int first, int second, String prefix, String middle) {
        return prefix + first + middle + second;
    }

    /** A 1-based enum value as its 0-based ordinal; 0 stands for null. */
    public static int decrementChecked(int value) {
        if (value == 0) {
            throw null;
        }
        return value - 1;
    }

    /** The sort rank of an item type (1-based) as its 0-based ordinal. */
    public static int typeOrder(int type) {
        return decrementChecked(type);
    }

    /** WorkManager's backoff policy, 1-based, by name. */
    public static String backoffName(int policy) {
        return policy == 1 ? "EXPONENTIAL" : policy == 2 ? "LINEAR" : "null";
    }

    /** Builds the bundle field keys of the given fields, as media3's static blocks do. */
    public static void validateAll(int... fields) {
        for (int field : fields) {
            AudioFormatFactory.keyFor(field);
        }
    }

    /** Sets the dialog's title from titleRes and returns the text of messageRes. */
    public static CharSequence getTextWithError(Context context, int titleRes, DialogBuilder builder, int messageRes) {
        builder.setTitle(context.getText(titleRes));
        return context.getText(messageRes);
    }

    /** Sets the dialog's message from messageRes and returns the text of buttonRes. */
    public static CharSequence getTextAndLog(Context context, int messageRes, DialogBuilder builder, int mask, int buttonRes) {
        DialogHelpers.setMessage(builder, context.getText(messageRes), mask);
        return context.getText(buttonRes);
    }

    public static HashMap singletonMap(Object key, Object value) {
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }

    public static HashMap hashMapOf(Object key, Object value) {
        return singletonMap(key, value);
    }

    public static Map toUnmodifiable(Map map) {
        return Collections.unmodifiableMap(new HashMap(map));
    }

    public static Map unmodifiableCopy(Map map) {
        return toUnmodifiable(map);
    }
}
