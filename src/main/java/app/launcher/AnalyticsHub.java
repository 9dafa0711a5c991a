package app.launcher;

import dralalio.launcher.util.SwitchCaseException;

/**
 * Turns stored shortcut rows into the model's cards (LauncherModel's and ModelWriter's item
 * mapper). Every card shares the launcher payload, the badged icon loader and the launcher-apps
 * listener the container hands in.
 */
public final class AnalyticsHub {
    public final LauncherPayload payload;
    public final BadgedIconLoader iconLoader;
    public final Listener2 listener;

    public AnalyticsHub(LauncherPayload payload, BadgedIconLoader iconLoader, Listener2 listener) {
        this.payload = payload;
        this.iconLoader = iconLoader;
        this.listener = listener;
    }

    /** The card for a Shortcut row already in its AppInfo projection. */
    public final Card mapAppInfo(AppInfo info) {
        return new Card(info, payload, iconLoader, listener);
    }

    /** The card for a full Shortcut row, through the same projection ModelWriter.writeShortcut uses. */
    public final Card mapShortcut(ShortcutDetail detail) {
        return mapAppInfo(toAppInfo(detail));
    }

    /** Same as mapShortcut; ShortcutFactory's callers use this one (LauncherTask 25). */
    public final Card toShortcut(ShortcutDetail detail) {
        return mapShortcut(detail);
    }

    /** The AppInfo projection of a pinned-shortcut query row. */
    public static AppInfo toAppInfo(ShortcutDetail detail) {
        return new AppInfo(detail.id, detail.packageName, detail.className, detail.user, detail.shortcutId,
                detail.launchIntents, detail.label, detail.normalizedLabel, detail.sectionLabel, detail.flags,
                detail.type, detail.usage, detail.customIconId);
    }

    /**
     * The card for a row ModelWriter just stored: a new Shortcut row (its id already set by the
     * insert) or an updated AppInfo projection.
     */
    public final Card createItem(Object change) {
        if (change instanceof AppInfo) {
            return mapAppInfo((AppInfo) change);
        }
        if (change instanceof IconDrawable2) {
            IconDrawable2 row = (IconDrawable2) change;
            return mapAppInfo(new AppInfo(row.id, row.packageName, row.className, row.user, row.shortcutId,
                    row.launchIntents, row.label, row.normalizedLabelInfo, row.sectionLabel, row.flags,
                    row.type, row.usage, row.customIconId));
        }
        throw new SwitchCaseException(change.getClass());
    }
}
