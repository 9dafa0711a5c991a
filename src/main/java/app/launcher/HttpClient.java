/*
 * Holds immutable HTTP client settings copied from an HttpClientBuilder, with the TLS objects
 * derived from the platform when any connection spec enables TLS. The constructor then requires
 * those TLS objects to be either all present or all absent, and throws IllegalStateException
 * otherwise. Requests are not run here: calls() builds, on first use, an OkHttpClient that mirrors
 * these settings, and both newCall overloads hand their request to it. The overload for the app's
 * own Request first turns its url, headers, method and body provider into an okhttp3.Request.
 */
package app.launcher;

import java.net.ProxySelector;
import java.util.Iterator;
import java.util.List;
import okhttp3.Protocol;
import okhttp3.Authenticator;
import okhttp3.internal.proxy.NullProxySelector;

import javax.net.SocketFactory;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public final class HttpClient implements Cloneable, okhttp3.Call.Factory {
    /**
     * Lists HTTP/2 before HTTP/1.1.
     */
    public static final List defaultProtocols = Util.immutableListOf(new Protocol[]{Protocol.HTTP_2, Protocol.HTTP_1_1});
    /**
     * Holds one spec with TLS and one with TLS disabled.
     */
    public static final List defaultConnectionSpecs = Util.immutableListOf(new TlsConnectionSpec[]{TlsConnectionSpec.MODERN_TLS, TlsConnectionSpec.TLS_DISABLED});
    public final okhttp3.Dispatcher dispatcher;
    public final java.net.Proxy proxy;
    public final List interceptors;
    public final List networkInterceptors;
    public final okhttp3.CookieJar cookieJar;
    public final boolean followRedirects;
    public final boolean followSslRedirects;
    public final DiskCacheWrapper cache;
    public final okhttp3.Dns dns;
    public final ProxySelector proxySelector;
    public final Authenticator authenticator;
    public final SocketFactory socketFactory;
    public final SSLSocketFactory sslSocketFactory;
    public final X509TrustManager x509TrustManager;
    public final List connectionSpecs;
    public final List protocols;
    /**
     * Built from the platform trust manager when TLS is enabled, otherwise null.
     */
    public final StringUtils certificateChainCleaner;
    public final CertificatePinner certificatePinner;
    public final Authenticator proxyAuthenticator;
    public final okhttp3.ConnectionPool connectionPool;
    public final okhttp3.EventListener.Factory eventListenerFactory;
    public final boolean retryOnConnectionFailure;
    public final int connectTimeout;
    public final int readTimeout;
    public final int writeTimeout;
    /**
     * A new RouteDatabase is made for each client; it is not taken from the builder.
     */
    public final okhttp3.internal.connection.RouteDatabase routeDatabase;

    /**
     * Copies the builder field by field, derives the TLS state, then validates it; any failed
     * check aborts construction with IllegalStateException.
     */
    public HttpClient(HttpClientBuilder httpClientBuilder) {
        boolean anyTls = false;
        this.dispatcher = httpClientBuilder.dispatcher;
        this.proxy = httpClientBuilder.proxy;
        // Both interceptor lists go through Util.immutableList; they are checked for null entries
        // further down.
        this.interceptors = Util.immutableList(httpClientBuilder.interceptors);
        this.networkInterceptors = Util.immutableList(httpClientBuilder.networkInterceptors);
        this.cookieJar = httpClientBuilder.cookieJar;
        this.followRedirects = httpClientBuilder.followRedirects;
        this.authenticator = httpClientBuilder.authenticator;
        this.retryOnConnectionFailure = httpClientBuilder.retryOnConnectionFailure;
        this.followSslRedirects = httpClientBuilder.followSslRedirects;
        this.cache = httpClientBuilder.cache;
        this.dns = httpClientBuilder.dns;
        this.connectionPool = httpClientBuilder.connectionPool;
        // The proxy selector comes from the JVM-wide default rather than from the builder; when no
        // default is installed, NullProxySelector stands in so the field is never null.
        ProxySelector proxySelector = ProxySelector.getDefault();
        this.proxySelector = proxySelector == null ? NullProxySelector.INSTANCE : proxySelector;
        this.proxyAuthenticator = httpClientBuilder.proxyAuthenticator;
        this.socketFactory = httpClientBuilder.socketFactory;
        this.connectionSpecs = httpClientBuilder.connectionSpecs;
        this.protocols = httpClientBuilder.protocols;
        this.eventListenerFactory = httpClientBuilder.eventListenerFactory;
        this.connectTimeout = httpClientBuilder.connectTimeout;
        this.readTimeout = httpClientBuilder.readTimeout;
        this.writeTimeout = httpClientBuilder.writeTimeout;
        this.routeDatabase = new okhttp3.internal.connection.RouteDatabase();
        // anyTls becomes true as soon as one spec has tlsEnabled set; an empty list leaves it
        // false, so the plaintext branch is taken.
        if (this.connectionSpecs == null || !this.connectionSpecs.isEmpty()) {
            Iterator it = this.connectionSpecs.iterator();
            while (it.hasNext()) {
                if (((TlsConnectionSpec) it.next()).tlsEnabled) {
                    anyTls = true;
                    break;
                }
            }
        }
        if (anyTls) {
            // The trust manager is fetched first because both the socket factory and the chain
            // cleaner are built from it.
            Platform platform = Platform.INSTANCE;
            X509TrustManager x509TrustManager = platform.trustManager();
            this.x509TrustManager = x509TrustManager;
            this.sslSocketFactory = platform.sslSocketFactory(x509TrustManager);
            StringUtils chainCleaner = platform.buildCertificateChainCleaner(x509TrustManager);
            this.certificateChainCleaner = chainCleaner;
            CertificatePinner certificatePinner = httpClientBuilder.certificatePinner;
            // The builder's pinner is kept if its cleaner already equals the new one; otherwise it
            // is rebuilt with the same pins, so pin checks run against the cleaner that matches
            // this trust manager.
            if (!StringUtils.areEqual(certificatePinner.cleaner, chainCleaner)) {
                certificatePinner = new CertificatePinner(certificatePinner.pins, chainCleaner);
            }
            this.certificatePinner = certificatePinner;
        } else {
            this.x509TrustManager = null;
            this.sslSocketFactory = null;
            this.certificateChainCleaner = null;
            // Without TLS, every TLS object is null and the pinner is reset to DEFAULT, whatever
            // the builder held.
            this.certificatePinner = CertificatePinner.DEFAULT;
        }
        // The fields are read into locals here, so the checks below test the values that were
        // actually stored.
        X509TrustManager trustManager = this.x509TrustManager;
        StringUtils cleaner = this.certificateChainCleaner;
        SSLSocketFactory sslFactory = this.sslSocketFactory;
        // A null entry in either list is rejected, and the message includes the whole list.
        if (this.interceptors.contains(null)) {
            throw new IllegalStateException("Null interceptor: " + this.interceptors);
        }
        if (this.networkInterceptors.contains(null)) {
            throw new IllegalStateException("Null network interceptor: " + this.networkInterceptors);
        }
        // This recomputes the same flag as anyTls, so the checks below follow the same branch that
        // was taken above.
        List list = this.connectionSpecs;
        boolean anyTlsSpec = false;
        if (list == null || !list.isEmpty()) {
            Iterator it2 = list.iterator();
            while (it2.hasNext()) {
                if (((TlsConnectionSpec) it2.next()).tlsEnabled) {
                    anyTlsSpec = true;
                    break;
                }
            }
        }
        // With TLS, all three objects must be non-null; a null from the platform aborts
        // construction. The return then skips the plaintext checks.
        if (anyTlsSpec) {
            if (sslFactory == null) {
                throw new IllegalStateException("sslSocketFactory == null");
            }
            if (cleaner == null) {
                throw new IllegalStateException("certificateChainCleaner == null");
            }
            if (trustManager == null) {
                throw new IllegalStateException("x509TrustManager == null");
            }
            return;
        }
        // Without TLS, all three must be null and the pinner must equal DEFAULT; the else branch
        // above already sets them this way.
        if (sslFactory != null) {
            throw new IllegalStateException("Check failed.");
        }
        if (cleaner != null) {
            throw new IllegalStateException("Check failed.");
        }
        if (trustManager != null) {
            throw new IllegalStateException("Check failed.");
        }
        if (!StringUtils.areEqual(this.certificatePinner, CertificatePinner.DEFAULT)) {
            throw new IllegalStateException("Check failed.");
        }
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // Object.clone makes a shallow copy, so once calls has been built, a clone shares that
        // same OkHttpClient.
        return super.clone();
    }
    /** OkHttp's own client with these settings, which runs the calls; built on first use. */
    private okhttp3.OkHttpClient calls;

    /**
     * Synchronized so that concurrent first callers build only one client; later calls return the
     * cached one. The int timeouts are passed as milliseconds, so readTimeout 10000 means ten
     * seconds.
     */
    private synchronized okhttp3.OkHttpClient calls() {
        if (calls == null) {
            okhttp3.OkHttpClient.Builder builder = new okhttp3.OkHttpClient.Builder()
                    .dispatcher(dispatcher)
                    .proxy(proxy)
                    .cookieJar(cookieJar)
                    .dns(dns)
                    .authenticator(authenticator)
                    .proxyAuthenticator(proxyAuthenticator)
                    .socketFactory(socketFactory)
                    .connectionPool(connectionPool)
                    .eventListenerFactory(eventListenerFactory)
                    .followRedirects(followRedirects)
                    .followSslRedirects(followSslRedirects)
                    .retryOnConnectionFailure(retryOnConnectionFailure)
                    .connectTimeout(connectTimeout, java.util.concurrent.TimeUnit.MILLISECONDS)
                    .readTimeout(readTimeout, java.util.concurrent.TimeUnit.MILLISECONDS)
                    .writeTimeout(writeTimeout, java.util.concurrent.TimeUnit.MILLISECONDS);
            // Only set when TLS was enabled; otherwise the OkHttp builder keeps its own default.
            if (sslSocketFactory != null) {
                builder.sslSocketFactory(sslSocketFactory, x509TrustManager);
            }
            // This client's pins (OkHttp's CertificatePinner.Pin entries) are checked on each TLS
            // connection; with none, any certificate the trust manager accepts is taken.
            okhttp3.CertificatePinner.Builder pins = new okhttp3.CertificatePinner.Builder();
            // Each stored pin must be an okhttp3 CertificatePinner.Pin, or the cast throws; it is
            // re-added from its pattern and its string form.
            for (Object pin : certificatePinner.pins) {
                pins.add(((okhttp3.CertificatePinner.Pin) pin).getPattern(), pin.toString());
            }
            builder.certificatePinner(pins.build());
            // Application interceptors are added in list order, followed by the network
            // interceptors in their own order.
            for (Object interceptor : interceptors) {
                builder.addInterceptor((okhttp3.Interceptor) interceptor);
            }
            for (Object interceptor : networkInterceptors) {
                builder.addNetworkInterceptor((okhttp3.Interceptor) interceptor);
            }
            calls = builder.build();
        }
        return calls;
    }

    @Override
    public okhttp3.Call newCall(okhttp3.Request request) {
        // Every call goes through the one lazily built client, so all calls share its dispatcher
        // and connection pool.
        return calls().newCall(request);
    }

    /** The app's own request form (url, method, headers, body), sent the same way. */
    public okhttp3.Call newCall(Request request) {
        // With no provider the body stays null; OkHttp's Request.Builder.method rejects a null
        // body for methods that need one, such as POST, and a non-null body for GET or HEAD.
        okhttp3.RequestBody body = null;
        final BodyProvider provider = request.provider;
        if (provider != null) {
            // The app's body writes itself to OkHttp's sink as it is sent.
            body = new okhttp3.RequestBody() {
                @Override
                public okhttp3.MediaType contentType() {
                    // The provider's content type is parsed from its string form, and a null type
                    // stays null.
                    KeyExtra type = provider.contentType();
                    return type == null ? null : okhttp3.MediaType.parse(type.toString());
                }

                @Override
                public long contentLength() throws java.io.IOException {
                    // The provider's length is passed through unchanged; OkHttp reads -1 as an
                    // unknown length.
                    return provider.contentLength();
                }

                @Override
                public void writeTo(okio.BufferedSink sink) throws java.io.IOException {
                    // OkHttp calls this when it sends the body, and the provider writes straight
                    // into the sink.
                    provider.writeTo(sink);
                }
            };
        }
        return newCall(new okhttp3.Request.Builder()
                .url(request.url)
                .headers(request.headers)
                .method(request.method, body)
                .build());
    }
}
