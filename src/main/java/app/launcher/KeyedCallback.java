package app.launcher;

import kotlin.jvm.functions.Function2;

/** One entry of a CallbackListHolder: the callback, invoked with a value and this entry's key. */
public final class KeyedCallback {
    public final Function2 callback;
    public final Object key;

    public KeyedCallback(Function2 callback, Object key) {
        this.callback = callback;
        this.key = key;
    }
}
