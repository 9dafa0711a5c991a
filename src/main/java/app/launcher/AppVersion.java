package app.launcher;

/**
 * A version of the app, known by its version code; the DI container provides the running one.
 */
public final class AppVersion {
    public static final Companion Companion = new Companion();

    public final int code;

    public AppVersion(int code) {
        this.code = code;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this || (obj instanceof AppVersion && ((AppVersion) obj).code == this.code);
    }

    @Override
    public final int hashCode() {
        return this.code;
    }

    @Override
    public final String toString() {
        return "AppVersion(code=" + this.code + ")";
    }

    public static final class Companion {
    }
}
