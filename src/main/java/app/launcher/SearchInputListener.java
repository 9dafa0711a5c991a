package app.launcher;

/**
 * Receives the text typed in the search field; the search page (SearchController2) runs the query
 * for each change.
 */
public interface SearchInputListener {
    void onTextChanged(String query);
}
