package app.launcher;

import android.content.Context;

/**
 * The panel's date item: a click opens the system date settings (ActionHandler kind 1).
 */
public final class DateItem extends PanelItem {

    public DateItem(Context host) {
        super(host);
    }
}
