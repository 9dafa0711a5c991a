package app.launcher;

/** SendMessageTask's audio decoder events (initialized, released): an IntPayload under its second name. */
public final class IndexedPayload extends IntPayload {
    public IndexedPayload(int kind) {
        super(kind);
    }
}
