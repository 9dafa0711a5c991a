package app.launcher;

import java.util.List;

import javax.net.ssl.SSLSocket;

/**
 * One way of setting up TLS on an SSL socket (OkHttp's SocketAdapter, as copied into the app):
 * whether it works on this device, whether it handles a given socket, and, for such a socket,
 * turning on SNI and ALPN for the host and protocols and reading the protocol ALPN chose.
 */
public interface SocketProvider {
    boolean isAvailable();

    boolean matchesSocket(SSLSocket sslSocket);

    /** The protocol ALPN selected, or null when none was. */
    String selectProtocol(SSLSocket sslSocket);

    void configureTls(SSLSocket sslSocket, String hostname, List protocols);
}
