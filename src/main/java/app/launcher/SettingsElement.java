package app.launcher;

/**
 * What every settings row and screen builder has: a key, a title, a summary and an icon, each as a
 * resource id (-1 when unset) or as literal text.
 */
public abstract class SettingsElement {
    public final String key;
    public int titleRes = -1;
    public CharSequence title = "";
    public int summaryRes = -1;
    public CharSequence summary;
    public int iconRes = -1;

    public SettingsElement(String key) {
        this.key = key;
    }
}
