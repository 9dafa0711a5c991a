package dralalio.launcher.search.web_suggestions.search_engines;

public class EngineStatus {
    public static int engineState() {
        // Guard value: its caller takes its working branch when it is < 0.
        return -1;
    }
}
