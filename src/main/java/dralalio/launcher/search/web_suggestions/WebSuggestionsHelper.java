package dralalio.launcher.search.web_suggestions;

public class WebSuggestionsHelper {
    public static int checkValue() {
        // Guard value: its caller takes its working branch when it is >= 0.
        return 1;
    }
}
