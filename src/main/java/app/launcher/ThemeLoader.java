package app.launcher;

import android.content.Context;

/**
 * The theme loader as the container builds it (Factory case 10: the app Context, the Downloader
 * and the app scope) and hands it to the search page (SearchDependencies, SearchSources). No
 * caller reads a member of it beyond these parts. ThemesActivity's entry collection (LauncherTask
 * 28) goes through its Companion.
 */
public final class ThemeLoader {
    public static final ThemeLoaderCompanion Companion = new ThemeLoaderCompanion();

    public final Context context;
    public final Downloader downloader;
    public final CoroutineScope3 scope;

    public ThemeLoader(Context context, Downloader downloader, CoroutineScope3 scope) {
        this.context = context;
        this.downloader = downloader;
        this.scope = scope;
    }
}
