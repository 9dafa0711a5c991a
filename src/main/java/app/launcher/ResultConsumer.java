package app.launcher;

import androidx.core.util.Consumer;

/**
 * An event handed to each registered listener in turn (SwitchRunnable delivers it): accept gives it
 * to one listener. AndroidX's Consumer, as these callers use it; adds nothing.
 */
public interface ResultConsumer extends Consumer<Object> {
}
