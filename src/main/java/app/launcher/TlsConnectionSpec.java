/*
 * Describes a TLS connection policy: whether TLS is used, which cipher suites and protocol
 * versions are allowed, and whether TLS extensions are supported. The static block builds specs
 * with SpecBuilder, keeping the sixteen-suite TLS 1.3/1.2 spec as MODERN_TLS and a spec with TLS
 * turned off as TLS_DISABLED. A null suite or version array means all enabled. isCompatible checks
 * a socket's enabled protocols and suites against the spec, and equals and hashCode ignore the
 * other fields once TLS is disabled.
 */
package app.launcher;

import java.util.Objects;
import okhttp3.TlsVersion;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import javax.net.ssl.SSLSocket;

public final class TlsConnectionSpec {

    public static final TlsConnectionSpec MODERN_TLS;

    public static final TlsConnectionSpec TLS_DISABLED;

    public final boolean tlsEnabled;

    public final boolean supportsTlsExtensions;

    public final String[] cipherSuites;

    public final String[] tlsVersions;

    static {
        // Nine-suite list; the next list repeats these nine and appends seven more, giving
        // sixteen.
        CipherSuite[] cipherSuite = new CipherSuite[]{CipherSuite.RESTRICTED_FIRST, CipherSuite.owner,
                CipherSuite.environment, CipherSuite.RESTRICTED_FOURTH, CipherSuite.RESTRICTED_FIFTH,
                CipherSuite.RESTRICTED_SIXTH, CipherSuite.RESTRICTED_SEVENTH,
                CipherSuite.RESTRICTED_EIGHTH, CipherSuite.RESTRICTED_NINTH};
        CipherSuite[] allCipherSuite = new CipherSuite[]{CipherSuite.RESTRICTED_FIRST, CipherSuite.owner,
                CipherSuite.environment, CipherSuite.RESTRICTED_FOURTH, CipherSuite.RESTRICTED_FIFTH,
                CipherSuite.RESTRICTED_SIXTH, CipherSuite.RESTRICTED_SEVENTH,
                CipherSuite.RESTRICTED_EIGHTH, CipherSuite.RESTRICTED_NINTH,
                CipherSuite.EXTENDED_FIRST, CipherSuite.EXTENDED_SECOND,
                CipherSuite.EXTENDED_THIRD, CipherSuite.EXTENDED_FOURTH,
                CipherSuite.EXTENDED_FIFTH, CipherSuite.EXTENDED_SIXTH,
                CipherSuite.EXTENDED_SEVENTH};
        SpecBuilder builder = new SpecBuilder();
        // Arrays.copyOf with the full length passes a copy of all nine entries.
        builder.cipherSuites(Arrays.copyOf(cipherSuite, 9));
        builder.tlsVersions(TlsVersion.TLS_1_3, TlsVersion.TLS_1_2);
        builder.supportsTlsExtensions = true;
        builder.build();
        SpecBuilder builder2 = new SpecBuilder();
        builder2.cipherSuites(Arrays.copyOf(allCipherSuite, 16));
        builder2.tlsVersions(TlsVersion.TLS_1_3, TlsVersion.TLS_1_2);
        builder2.supportsTlsExtensions = true;
        // This builder's result is the one stored, as MODERN_TLS.
        TlsConnectionSpec spec = builder2.build();
        MODERN_TLS = spec;
        SpecBuilder builder3 = new SpecBuilder();
        builder3.cipherSuites(Arrays.copyOf(allCipherSuite, 16));
        builder3.tlsVersions(TlsVersion.TLS_1_3, TlsVersion.TLS_1_2, TlsVersion.TLS_1_1, TlsVersion.TLS_1_0);
        builder3.supportsTlsExtensions = true;
        builder3.build();
        // The null arrays here never read as all enabled, because every check first tests
        // tlsEnabled.
        TLS_DISABLED = new TlsConnectionSpec(false, false, null, null);
    }

    public TlsConnectionSpec(boolean tlsEnabled, boolean supportsTlsExtensions, String[] cipherSuites, String[] tlsVersions) {
        this.tlsEnabled = tlsEnabled;
        this.supportsTlsExtensions = supportsTlsExtensions;
        this.cipherSuites = cipherSuites;
        this.tlsVersions = tlsVersions;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof TlsConnectionSpec)) {
            return false;
        } else if (other == this) {
            return true;
        } else {
            TlsConnectionSpec that = (TlsConnectionSpec) other;
            if (this.tlsEnabled != that.tlsEnabled) {
                return false;
            } else if (this.tlsEnabled && (!Arrays.equals(this.cipherSuites, that.cipherSuites) || !Arrays.equals(this.tlsVersions, that.tlsVersions) || this.supportsTlsExtensions != that.supportsTlsExtensions)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        if (!this.tlsEnabled) {
            // One constant for every disabled spec keeps hashCode consistent with equals, which
            // ignores their other fields.
            return 17;
        }
        String[] suites = this.cipherSuites;
        // 527 is 17 times 31, which starts the 31-multiplier chain, and a null array adds 0.
        int result = (527 + (suites != null ? Arrays.hashCode(suites) : 0)) * 31;
        String[] versions = this.tlsVersions;
        // The flag is XORed with true, so false adds 1; with both arrays null, true gives 506447
        // and false gives 506448.
        return ((result + (versions != null ? Arrays.hashCode(versions) : 0)) * 31) + (this.supportsTlsExtensions ^ true ? 1 : 0);
    }

    /** Returns true if the socket has at least one of this spec's protocols and cipher suites enabled. */
    public final boolean isCompatible(SSLSocket sslSocket) {
        if (!this.tlsEnabled) {
            return false;
        }
        String[] versions = this.tlsVersions;
        // A spec that lists versions fails when the socket enables none of them, and null versions
        // skip this check.
        if (versions != null && !Util.hasIntersection(versions, sslSocket.getEnabledProtocols(), java.util.Comparator.naturalOrder())) {
            return false;
        }
        String[] suites = this.cipherSuites;
        // Suites are matched with CipherSuite.NAME_COMPARATOR rather than natural order, and null
        // suites accept any socket.
        return suites == null || Util.hasIntersection(suites, sslSocket.getEnabledCipherSuites(), CipherSuite.NAME_COMPARATOR);
    }

    @Override
    public final String toString() {
        if (!this.tlsEnabled) {
            return "ConnectionSpec()";
        }
        // A null list prints as [all enabled].
        return "ConnectionSpec(cipherSuites=" + Objects.toString(cipherSuiteList(), "[all enabled]") + ", tlsVersions=" + Objects.toString(tlsVersionList(), "[all enabled]") + ", supportsTlsExtensions=" + this.supportsTlsExtensions + ")";
    }

    public final List tlsVersionList() {
        String[] versions = this.tlsVersions;
        if (versions != null) {
            Collection result = new ArrayList(versions.length);
            for (String tlsVersion : versions) {
                // Converts each Java protocol name into a TlsVersion before the list is built.
                result.add(TlsVersion.forJavaName(tlsVersion));
            }
            return CollectionJoiner.toList(result);
        }
        return null;
    }

    public final List cipherSuiteList() {
        String[] suites = this.cipherSuites;
        if (suites != null) {
            Collection result = new ArrayList(suites.length);
            for (String cipherSuite : suites) {
                // Resolves each suite name through CipherSuite.LOOKUP.
                result.add(CipherSuite.LOOKUP.getCipherSuite(cipherSuite));
            }
            return CollectionJoiner.toList(result);
        }
        return null;
    }
}
