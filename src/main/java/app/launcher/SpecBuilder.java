/*
 * Collects cipher suite and TLS version names and two flags, then passes all four to a
 * TlsConnectionSpec on build, as they stand.
 */
package app.launcher;

import okhttp3.TlsVersion;

/**
 * Builds a TlsConnectionSpec (OkHttp's ConnectionSpec.Builder): the cipher suites and TLS
 * versions are kept by their Java names.
 */
public final class SpecBuilder {
    /**
     * Starts true; while it is false, both setters refuse their input before any length check.
     */
    public boolean tls = true;
    public String[] cipherSuites;
    public String[] tlsVersions;
    public boolean supportsTlsExtensions;

    public final SpecBuilder cipherSuites(CipherSuite... suites) {
        if (!this.tls) {
            throw new IllegalArgumentException("no cipher suites for cleartext connections");
        }
        if (suites.length == 0) {
            throw new IllegalArgumentException("At least one cipher suite is required");
        }
        String[] names = new String[suites.length];
        for (int i = 0; i < suites.length; i++) {
            names[i] = suites[i].javaName;
        }
        // A later call replaces the earlier names rather than adding to them.
        this.cipherSuites = names;
        return this;
    }

    public final SpecBuilder tlsVersions(TlsVersion... versions) {
        if (!this.tls) {
            throw new IllegalArgumentException("no TLS versions for cleartext connections");
        }
        if (versions.length == 0) {
            throw new IllegalArgumentException("At least one TLS version is required");
        }
        String[] names = new String[versions.length];
        for (int i = 0; i < versions.length; i++) {
            names[i] = versions[i].javaName();
        }
        this.tlsVersions = names;
        return this;
    }

    public final TlsConnectionSpec build() {
        // Fields never set are passed on as null, with supportsTlsExtensions left false.
        return new TlsConnectionSpec(this.tls, this.supportsTlsExtensions, this.cipherSuites, this.tlsVersions);
    }
}
