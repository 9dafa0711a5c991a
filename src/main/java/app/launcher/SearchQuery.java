package app.launcher;

/**
 * One web suggestion request: the query as typed and the suggestion provider's URL built for it
 * (the provider's baseUrl with the normalised, URL-encoded query filled in).
 */
public final class SearchQuery {
    public final String query;
    public final String url;

    public SearchQuery(String query, String url) {
        this.query = query;
        this.url = url;
    }
}
