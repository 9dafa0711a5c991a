package androidx.window.reflection;

// Stand-in for the window library's Consumer2 (androidx.window 1.1/1.2), which the served 1.3.0 no longer has.
/** The window extensions' value consumer, as window 1.2's multicast consumer implements it. */
public interface Consumer2 extends androidx.window.extensions.core.util.function.Consumer {
}
