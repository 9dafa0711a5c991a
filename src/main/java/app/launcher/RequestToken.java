package app.launcher;

/**
 * Token of one start of a work generation; the same token is handed back when that work stops.
 */
public final class RequestToken {
    public final WorkGenerationId id;

    public RequestToken(WorkGenerationId id) {
        this.id = id;
    }
}
