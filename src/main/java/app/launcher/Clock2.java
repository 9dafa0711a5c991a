package app.launcher;

import android.content.SharedPreferences;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.reflect.KProperty;

/**
 * The web search engine setting (ServiceFactory6 case 20 builds it from the preferences, the
 * dialog host and the suggestions manager). The chosen engine id is stored under
 * WEB_SEARCH_SUGGESTIONS_ENGINE, -1 when none is chosen, the default WebSearchSuggestionsManager
 * reads it with; the host shows an engine's intro dialog before it is chosen.
 */
public final class Clock2 {
    public static final KProperty[] delegatedProperties = {
            new MutablePropertyReference1Impl(Clock2.class, "searchEngine", "getSearchEngine()I", 0)
    };
    public final SharedPreferences preferences;
    public final StateStore host;
    public final WebSearchSuggestionsManager suggestionsManager;
    public final SharedPrefValue setting;

    public Clock2(SharedPreferences preferences, StateStore host, WebSearchSuggestionsManager suggestionsManager) {
        this.preferences = preferences;
        this.host = host;
        this.suggestionsManager = suggestionsManager;
        this.setting = new SharedPrefValue(preferences, "dralalio.launcher.key.WEB_SEARCH_SUGGESTIONS_ENGINE", Integer.valueOf(-1), 1);
    }
}
