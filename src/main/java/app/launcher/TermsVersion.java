package app.launcher;

/**
 * A version of the terms the user accepted, and the number it is stored under.
 */
public enum TermsVersion {
    V1(1);

    public final int version;

    TermsVersion(int version) {
        this.version = version;
    }
}
