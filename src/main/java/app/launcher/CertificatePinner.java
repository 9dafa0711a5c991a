package app.launcher;

import java.util.Collections;
import java.util.Set;

/**
 * The HTTP client's certificate pins and the chain cleaner they are checked with (OkHttp's
 * CertificatePinner shape). DEFAULT pins nothing. Two pinners are equal when they hold the same
 * pins and the same cleaner, which is how HttpClient tells whether to rebuild one.
 */
public final class CertificatePinner {
    public static final CertificatePinner DEFAULT = new CertificatePinner(Collections.emptySet(), null);

    public final Set pins;
    public final StringUtils cleaner;

    public CertificatePinner(Set pins, StringUtils cleaner) {
        this.pins = pins;
        this.cleaner = cleaner;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof CertificatePinner)) {
            return false;
        }
        CertificatePinner pinner = (CertificatePinner) other;
        return pins.equals(pinner.pins) && java.util.Objects.equals(cleaner, pinner.cleaner);
    }

    @Override
    public final int hashCode() {
        return (1517 + pins.hashCode()) * 41 + (cleaner != null ? cleaner.hashCode() : 0);
    }
}
