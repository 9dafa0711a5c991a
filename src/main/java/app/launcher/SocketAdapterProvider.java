package app.launcher;

import java.util.List;

import javax.net.ssl.SSLSocket;

import okhttp3.internal.platform.android.SocketAdapter;

/**
 * One of AndroidPlatform's TLS providers: OkHttp's own socket adapter (Android 10's SSLSockets, or
 * a provider found on first use: Play's Conscrypt, Conscrypt, BouncyCastle) under the
 * SocketProvider face the platform walks.
 */
public final class SocketAdapterProvider implements SocketProvider {
    public final SocketAdapter adapter;

    public SocketAdapterProvider(SocketAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean isAvailable() {
        return adapter.isSupported();
    }

    @Override
    public boolean matchesSocket(SSLSocket sslSocket) {
        return adapter.matchesSocket(sslSocket);
    }

    @Override
    public String selectProtocol(SSLSocket sslSocket) {
        return adapter.getSelectedProtocol(sslSocket);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void configureTls(SSLSocket sslSocket, String hostname, List protocols) {
        adapter.configureTlsExtensions(sslSocket, hostname, protocols);
    }
}
