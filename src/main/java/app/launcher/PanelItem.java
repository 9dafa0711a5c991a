package app.launcher;

import android.content.Context;

/**
 * An item of a home panel, shown in its host (the context its clicks start activities from).
 */
public abstract class PanelItem {
    public final Context host;

    public PanelItem(Context host) {
        this.host = host;
    }
}
