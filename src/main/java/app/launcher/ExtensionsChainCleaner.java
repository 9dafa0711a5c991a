package app.launcher;

import android.net.http.X509TrustManagerExtensions;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;

import okhttp3.internal.platform.android.AndroidCertificateChainCleaner;
import okhttp3.internal.tls.CertificateChainCleaner;

/**
 * AndroidPlatform's chain cleaner: OkHttp's AndroidCertificateChainCleaner (the chain the
 * platform's X509TrustManagerExtensions verifies for the host), under the cleaner type HttpClient
 * and CertificatePinner hold. Two are equal when they clean with the same trust manager, so
 * HttpClient keeps a pinner already built with an equal cleaner. Off Android (the base Platform)
 * it holds OkHttp's basic cleaner, which builds the chain from the trust manager's roots.
 */
public final class ExtensionsChainCleaner extends StringUtils {
    public final CertificateChainCleaner cleaner;

    public ExtensionsChainCleaner(X509TrustManager trustManager, X509TrustManagerExtensions extensions) {
        this.cleaner = new AndroidCertificateChainCleaner(trustManager, extensions);
    }

    public ExtensionsChainCleaner(X509TrustManager trustManager) {
        this.cleaner = CertificateChainCleaner.Companion.get(trustManager);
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
