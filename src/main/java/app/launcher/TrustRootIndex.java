package app.launcher;

import java.security.cert.X509Certificate;

/**
 * Finds the trusted CA certificate that signed a certificate (OkHttp's TrustRootIndex), or null
 * when none of the trusted roots did.
 */
public interface TrustRootIndex {

    X509Certificate findTrustRoot(X509Certificate cert);
}
