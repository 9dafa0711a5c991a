package app.launcher;

/** The search screen's state, built over its loaded SearchData. */
public final class SearchState {
    public final SearchData data;

    public SearchState(SearchData data) {
        this.data = data;
    }
}
