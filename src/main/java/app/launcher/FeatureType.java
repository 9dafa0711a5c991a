package app.launcher;

/** The kind of a FoldingFeature (a fold or a hinge); toString gives its description. */
public final class FeatureType {
    public final String description;

    public FeatureType(String description) {
        this.description = description;
    }

    @Override
    public final String toString() {
        return this.description;
    }
}
