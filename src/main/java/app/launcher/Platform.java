package app.launcher;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * TLS access of the HTTP client (OkHttp's Platform): the system trust manager and socket factory;
 * AndroidPlatform adds the device's ALPN providers and chain cleaner where the runtime has them.
 */
public class Platform {
    public static final Platform INSTANCE = AndroidPlatform.isSupported ? new AndroidPlatform() : new Platform();

    /** The ALPN protocol the socket negotiated; the base form negotiates none. */
    public String selectProtocol(SSLSocket sslSocket) throws NoSuchMethodException {
        return null;
    }

    /** Enables TLS extensions on the socket; the base form leaves the socket as it is. */
    public void configureTls(SSLSocket sslSocket, String hostname, List protocols) throws IOException, NoSuchMethodException {
    }

    public boolean isCleartextTrafficPermitted2(String hostname) {
        return true;
    }

    /** The system's default X509 trust manager. */
    public X509TrustManager trustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
            throw new IllegalStateException("No X509TrustManager among the default trust managers");
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public SSLSocketFactory sslSocketFactory(X509TrustManager trustManager) {
        try {
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(null, new TrustManager[]{trustManager}, null);
            return context.getSocketFactory();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("No System TLS", e);
        }
    }

    /** The cleaner pins are checked with: OkHttp's basic one, over the trust manager's roots. */
    public StringUtils buildCertificateChainCleaner(X509TrustManager trustManager) {
        return new ExtensionsChainCleaner(trustManager);
    }
}
