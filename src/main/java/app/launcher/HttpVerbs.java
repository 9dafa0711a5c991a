package app.launcher;

/** The HTTP verbs the request builders name. */
public final class HttpVerbs {
    public static final String post = "POST";

    private HttpVerbs() {
    }
}
