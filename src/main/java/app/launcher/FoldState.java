package app.launcher;

/** The posture of a FoldingFeature (flat or half opened); toString gives its description. */
public final class FoldState {
    public final String description;

    public FoldState(String description) {
        this.description = description;
    }

    @Override
    public final String toString() {
        return this.description;
    }
}
