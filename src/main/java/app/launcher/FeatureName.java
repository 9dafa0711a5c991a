package app.launcher;

/** The name of a Play services API feature (as "FIDO"), which a client checks the service offers. */
public final class FeatureName {
    public final String name;

    public FeatureName(String name) {
        this.name = name;
    }
}
