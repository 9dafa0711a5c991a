/*
 * An AbstractIconResolver whose package name is always the fixed defaultValue; the other four
 * strings go to the superclass, with appLabel passed second.
 */
package app.launcher;

public final class ActivitySource extends AbstractIconResolver {
    public final String defaultValue;

    public ActivitySource(String appLabel, String defaultValue, String iconCornerRadius, String iconSize, String settingsIcon) {
        super(iconCornerRadius, appLabel, iconSize, settingsIcon);
        this.defaultValue = defaultValue;
    }

    @Override
    public final String getPackageName(IconPackManager logger) {
        return defaultValue;
    }
}
