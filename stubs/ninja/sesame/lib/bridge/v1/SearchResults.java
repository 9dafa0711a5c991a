// Stand-in for the Sesame bridge library (ninja.sesame.lib.bridge.v1): the results of one search.
package ninja.sesame.lib.bridge.v1;

import java.util.ArrayList;
import java.util.List;

public class SearchResults {

    public final String queryTerm;
    public final List<SesameShortcut> quickSearchResults = new ArrayList<>();
    public final List<SesameShortcut> suggestions = new ArrayList<>();

    public SearchResults(String queryTerm) {
        this.queryTerm = queryTerm;
    }
}
