package app.launcher;

/** A list screen's header placeholder (PlaceholderSource) built with Kotlin's defaults-mask constructor form: text, value and flag. */
public class SettingsItem2 extends PlaceholderSource {
    public SettingsItem2(CharSequence text, int value, boolean flag, Object marker, int mask) {
        super(text, value, flag);
    }
}
