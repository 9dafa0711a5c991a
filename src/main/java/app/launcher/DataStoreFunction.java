/*
 * One Kotlin Function1 class whose five shared instances each do a different job, chosen by the
 * variant given at construction and switched on in invoke: formatting map entries as text,
 * returning empty preferences after a process-name lookup, or naming the argument's class.
 */
package app.launcher;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import java.util.Arrays;
import java.util.Map;

public final class DataStoreFunction extends Lambda implements Function1 {
    public static final DataStoreFunction entryToString = new DataStoreFunction(1, 0);
    public static final DataStoreFunction corruptionRecovery = new DataStoreFunction(1, 1);
    public static final DataStoreFunction corruptionFallback = new DataStoreFunction(1, 2);
    public static final DataStoreFunction bytesEntryFormatter = new DataStoreFunction(1, 3);
    public static final DataStoreFunction classNameFormatter = new DataStoreFunction(1, 4);
    /** Selects which of the functions above this instance performs. */
    public final int variant;

    /**
     * The arity goes to Lambda; every shared instance passes 1, matching invoke's single argument.
     */
    public DataStoreFunction(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object p) {
        switch (variant) {
            case 0: {
                Map.Entry entry = (Map.Entry) p;
                String key = (String) entry.getKey();
                Object value = entry.getValue();
                // Only object arrays are expanded, so a String[] {"x","y"} under key "a" gives "a
                // : [x, y]"; primitive arrays fall through to plain string concatenation.
                if (value instanceof Object[]) {
                    value = Arrays.toString((Object[]) value);
                }
                return key + " : " + value;
            }
            // Variants 1 and 2 ignore their argument and always return empty preferences after
            // calling getProcessName.
            case 1: {
                PlatformCompat.getProcessName();
                return androidx.datastore.preferences.core.PreferencesFactory.createEmpty();
            }
            case 2: {
                PlatformCompat.getProcessName();
                return androidx.datastore.preferences.core.PreferencesFactory.createEmpty();
            }
            case 3: {
                Map.Entry entry = (Map.Entry) p;
                Object value = entry.getValue();
                // byte[] values are joined with ", "; anything else, including null, goes through
                // String.valueOf.
                String valueStr = value instanceof byte[]
                        ? ActionPicker.joinToString(
                                (byte[]) value, ", ", null, 56)
                        : String.valueOf(entry.getValue());
                // The key must be a NamedKey or the cast throws ClassCastException; the two
                // leading spaces indent each line.
                return "  " + ((NamedKey) entry.getKey()).value + " = " + valueStr;
            }
            // Reached by variant 4 and any other unmatched value; a null argument throws
            // NullPointerException here.
            default: {
                return p.getClass().getSimpleName();
            }
        }
    }
}
