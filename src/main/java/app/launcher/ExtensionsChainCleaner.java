package app.launcher;

import android.net.http.X509TrustManagerExtensions;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;

import okhttp3.internal.platform.android.AndroidCertificateChainCleaner;

/**
 * AndroidPlatform's chain cleaner: OkHttp's AndroidCertificateChainCleaner (the chain the
 * platform's X509TrustManagerExtensions verifies for the host), under the cleaner type HttpClient
 * and CertificatePinner hold. Two are equal when they clean with the same trust manager, so
 * HttpClient keeps a pinner already built with an equal cleaner.
 */
public final class ExtensionsChainCleaner extends StringUtils {
    public final AndroidCertificateChainCleaner cleaner;

    public ExtensionsChainCleaner(X509TrustManager trustManager, X509TrustManagerExtensions extensions) {
        this.cleaner = new AndroidCertificateChainCleaner(trustManager, extensions);
    }

    /** The verified chain for the host, leaf first; a chain that does not verify throws. */
    public List clean(List chain, String hostname) throws SSLPeerUnverifiedException {
        return cleaner.clean(chain, hostname);
    }

    @Override
    public boolean equals(Object other) {
        return other == this || other instanceof ExtensionsChainCleaner && cleaner.equals(((ExtensionsChainCleaner) other).cleaner);
    }

    @Override
    public int hashCode() {
        return cleaner.hashCode();
    }
}
