package app.launcher;

import kotlin.jvm.functions.Function0;

/**
 * One parse failure of a date/time format: where in the input it happened (key; failures are
 * sorted by it, latest first) and the message, built only when it is shown.
 */
public final class ItemHolder3 {
    public final int key;
    public final Function0 source;

    public ItemHolder3(int key, Function0 source) {
        this.key = key;
        this.source = source;
    }
}
