package app.launcher;

/**
 * Turns a link typed into search into a search action row: accepts tells whether the handler
 * looks at the input at all, resolve gives the row for the link, or null when the handler has
 * none for it (DeepLinkResolver: the app's own links, secret commands, invites, sign-in).
 */
public abstract class LinkHandler {
    public abstract boolean accepts(String input);

    public abstract ListRow resolve(String link);
}
