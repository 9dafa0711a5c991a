// Stand-in for the Sesame bridge library (ninja.sesame.lib.bridge.v1): receives search results once suggestions are added.
package ninja.sesame.lib.bridge.v1;

public interface SuggestOnComplete {

    void onComplete(SearchResults results);
}
