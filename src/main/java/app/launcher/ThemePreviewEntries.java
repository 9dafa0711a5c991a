package app.launcher;

import java.util.ArrayList;

import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

/**
 * The launcher items the themes screen's preview shows (ThemeLoaderCompanion.collectEntries): a
 * ThemeDefinition carries no preview items of its own, so these are the user's home-screen
 * favourites, the FeedManager's favourites set from the container.
 */
public final class ThemePreviewEntries {

    public static ArrayList collect(Object selection) {
        FeedManager feedManager = (FeedManager) org.koin.core.context.GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(FeedManager.class), null, null);
        return new ArrayList(feedManager.settings.items);
    }
}
