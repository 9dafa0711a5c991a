package app.launcher;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * ThemeLoader's companion: collects the launcher items the themes screen previews (LauncherTask
 * 28) through the collector ThemePreviewEntries registers when the themes screen's companion loads.
 */
public final class ThemeLoaderCompanion {
    /** Maps a ThemeSelection to the list of launcher items (AppEntry) its preview shows. */
    public static Function1<Object, ArrayList> entryCollector;

    public static ArrayList collectEntries(Object selection) {
        return entryCollector.invoke(selection);
    }
}
