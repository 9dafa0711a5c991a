package app.launcher;

/**
 * LauncherSuspendTask3 kind 8's receiver: one Sesame search for a shortcut action's component.
 * downloader is the Sesame integration (SesameManager) that is searched, queryParams carries the
 * query text, and intentAction is the shortcut action whose component the result must match.
 * Only the members kind 8 reads; nothing builds it yet.
 */
public final class SearchRequest {
    public final Object downloader;
    public final Params queryParams;
    public final ShortcutIntentAction intentAction;

    public SearchRequest(Object downloader, Params queryParams, ShortcutIntentAction intentAction) {
        this.downloader = downloader;
        this.queryParams = queryParams;
        this.intentAction = intentAction;
    }

    /** The search parameters kind 8 reads: the query text. */
    public static final class Params {
        public final String text;

        public Params(String text) {
            this.text = text;
        }
    }
}
