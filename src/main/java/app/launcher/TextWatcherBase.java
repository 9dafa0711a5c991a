package app.launcher;

/** Material's TextWatcherAdapter (a TextWatcher whose callbacks do nothing until overridden). */
public class TextWatcherBase extends com.google.android.material.internal.TextWatcherAdapter {
}
