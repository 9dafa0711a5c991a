/*
 * Android Platform that handles TLS sockets by delegating to the first usable SocketProvider that
 * claims a socket. The constructor assembles the candidate providers once, in a fixed order, and
 * keeps only those available on the device. selectProtocol and configureTls both scan that list
 * and use the first provider whose matchesSocket returns true. Cleartext checks go to
 * NetworkSecurityPolicy, and certificate chain cleaning uses X509TrustManagerExtensions when the
 * trust manager accepts it, otherwise the base Platform's cleaner.
 */
package app.launcher;

import android.net.http.X509TrustManagerExtensions;
import android.os.Build;
import android.security.NetworkSecurityPolicy;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

public final class AndroidPlatform extends Platform {

    /**
     * Available providers in priority order; never contains null.
     */
    public final ArrayList providers;

    @Override
    public final String selectProtocol(SSLSocket sslSocket) throws NoSuchMethodException {
        Object result = null;
        Iterator<Object> iterator = providers.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            Object item = iterator.next();
            SocketProvider socket = (SocketProvider) item;
            if (socket.matchesSocket(sslSocket)) {
                result = item;
                break;
            }
        }
        // Returns null when no provider matches, for example for a socket from a TLS provider that
        // none of the adapters recognises.
        SocketProvider provider = (SocketProvider) result;
        return (provider != null) ? provider.selectProtocol(sslSocket) : null;
    }

    @Override
    public final void configureTls(SSLSocket sslSocket, String hostname, List protocols) throws IOException, NoSuchMethodException {
        Object result = null;
        Iterator<Object> iterator = providers.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            Object item = iterator.next();
            SocketProvider socket = (SocketProvider) item;
            if (socket.matchesSocket(sslSocket)) {
                result = item;
                break;
            }
        }
        SocketProvider provider = (SocketProvider) result;
        // With no matching provider the socket is left unconfigured and no error is raised.
        if (provider != null) {
            provider.configureTls(sslSocket, hostname, protocols);
        }
    }

    public AndroidPlatform() {
        SocketProvider[] adapters;
        SocketProvider provider = null;
        // The Android 10 adapter is added only on API 29 and up when ApiLevelHolder.isAvailable()
        // holds; otherwise its slot is null.
        if (ApiLevelHolder.isAvailable() && Build.VERSION.SDK_INT >= 29) {
            provider = new SocketAdapterProvider(new okhttp3.internal.platform.android.Android10SocketAdapter());
        }
        adapters = new SocketProvider[]{provider,
                new SocketAdapterProvider(new okhttp3.internal.platform.android.DeferredSocketAdapter(okhttp3.internal.platform.android.AndroidSocketAdapter.Companion.getPlayProviderFactory())),
                new SocketAdapterProvider(new okhttp3.internal.platform.android.DeferredSocketAdapter(okhttp3.internal.platform.android.ConscryptSocketAdapter.Companion.getFactory())),
                new SocketAdapterProvider(new okhttp3.internal.platform.android.DeferredSocketAdapter(okhttp3.internal.platform.android.BouncyCastleSocketAdapter.Companion.getFactory())),
        };
        // Drops that null slot, so below API 29 the list starts with the Play provider adapter and
        // keeps the remaining order.
        ArrayList candidatesList = HashUtil.filterNotNull(adapters);
        // keep only the providers that are usable on this device
        ArrayList result = new ArrayList();
        Iterator<Object> iterator = candidatesList.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            SocketProvider provider_ = (SocketProvider) item;
            if (provider_.isAvailable()) {
                result.add(item);
            }
        }
        providers = result;
    }

    @Override
    public final boolean isCleartextTrafficPermitted2(String hostname) {
        return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname);
    }

    @Override
    public final StringUtils buildCertificateChainCleaner(X509TrustManager trustManager) {
        X509TrustManagerExtensions extensions = null;
        try {
            extensions = new X509TrustManagerExtensions(trustManager);
        } catch (IllegalArgumentException ignored) {}
        if (extensions != null) {
            return new ExtensionsChainCleaner(trustManager, extensions);
        }
        return super.buildCertificateChainCleaner(trustManager);
    }

    /**
     * Same condition the constructor uses to decide on the Android 10 adapter.
     */
    public static final boolean isSupported = ApiLevelHolder.isAvailable() && Build.VERSION.SDK_INT >= 29;
}
