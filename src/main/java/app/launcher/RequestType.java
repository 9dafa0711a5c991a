package app.launcher;

/** Names the callback a binder stub serves (the tag its messages carry) and the request kind. */
public final class RequestType {
    public final String tag;
    public final int kind;

    public RequestType(String tag, int kind) {
        this.tag = tag;
        this.kind = kind;
    }
}
