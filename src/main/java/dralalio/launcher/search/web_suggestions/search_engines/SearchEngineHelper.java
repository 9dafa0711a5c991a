package dralalio.launcher.search.web_suggestions.search_engines;

import kotlin.Lazy;

public class SearchEngineHelper {
    // Builds a lazily made search engine now, so the first search does not wait for it.
    public static void prefetch(Object engine) {
        if (engine instanceof Lazy) {
            ((Lazy) engine).getValue();
        }
    }
}
