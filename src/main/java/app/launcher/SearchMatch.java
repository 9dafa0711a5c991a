package app.launcher;

/**
 * An app that matched a search query, with where it matched; results sort by position.
 */
public final class SearchMatch implements Comparable {
    public final Object item;
    public final MatchPosition position;

    public SearchMatch(Object item, MatchPosition position) {
        this.item = item;
        this.position = position;
    }

    @Override
    public final int compareTo(Object other) {
        return this.position.compareTo(((SearchMatch) other).position);
    }
}
