package app.launcher;

/** Reads a stored or remote terms version number back as its TermsVersion. */
public final class TermsVersionCompanion {

    private TermsVersionCompanion() {
    }

    /** The version stored under this number; null for null or a number no version has. */
    public static TermsVersion fromVersion(Integer version) {
        if (version == null) {
            return null;
        }
        for (TermsVersion candidate : TermsVersion.values()) {
            if (candidate.version == version) {
                return candidate;
            }
        }
        return null;
    }
}
