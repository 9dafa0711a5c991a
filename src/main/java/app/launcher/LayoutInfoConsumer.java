package app.launcher;

/** A listener of WindowLayoutListener, given each WindowLayoutSnapshot. */
public interface LayoutInfoConsumer extends androidx.core.util.Consumer {
}
