/*
 * Holds the settings an HttpClient is built from, each field starting at an OkHttp default and
 * changed by callers through the fields or the timeout setters. Each timeout setter converts a
 * duration and unit to milliseconds through OkHttp's checkDuration and returns the builder, so
 * calls can chain before build() hands the builder to HttpClient.
 */
package app.launcher;

import java.net.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.SocketFactory;

import okhttp3.Authenticator;
import okhttp3.ConnectionPool;
import okhttp3.CookieJar;
import okhttp3.Dispatcher;
import okhttp3.Dns;
import okhttp3.EventListener;

/**
 * The settings an HttpClient is built from (OkHttp's OkHttpClient.Builder): OkHttp's defaults,
 * changed by the callers before build(). Timeouts are in milliseconds.
 */
public final class HttpClientBuilder {
    public Dispatcher dispatcher = new Dispatcher();
    public Proxy proxy;
    public final List<Object> interceptors = new ArrayList<>();
    public final List<Object> networkInterceptors = new ArrayList<>();
    public CookieJar cookieJar = CookieJar.NO_COOKIES;
    public boolean followRedirects = true;
    public boolean followSslRedirects = true;
    public DiskCacheWrapper cache;
    public Dns dns = Dns.SYSTEM;
    public Authenticator authenticator = Authenticator.NONE;
    public Authenticator proxyAuthenticator = Authenticator.NONE;
    public SocketFactory socketFactory = SocketFactory.getDefault();
    public List connectionSpecs = HttpClient.defaultConnectionSpecs;
    public List protocols = HttpClient.defaultProtocols;
    public CertificatePinner certificatePinner = CertificatePinner.DEFAULT;
    public ConnectionPool connectionPool = new ConnectionPool();
    /**
     * Every call gets the shared EventListener.NONE, so no call events are reported unless a
     * caller replaces this factory.
     */
    public EventListener.Factory eventListenerFactory = call -> EventListener.NONE;
    public boolean retryOnConnectionFailure = true;
    /**
     * Each timeout defaults to 10_000 ms, ten seconds; connectTimeout(30, TimeUnit.SECONDS) would
     * store 30000.
     */
    public int connectTimeout = 10_000;
    public int readTimeout = 10_000;
    public int writeTimeout = 10_000;

    public HttpClientBuilder connectTimeout(long timeout, TimeUnit unit) {
        // checkDuration throws IllegalArgumentException for a negative duration, one too large for
        // an int of milliseconds, or a nonzero one under 1 ms.
        this.connectTimeout = okhttp3.internal.Util.checkDuration("timeout", timeout, unit);
        return this;
    }

    public HttpClientBuilder readTimeout(long timeout, TimeUnit unit) {
        this.readTimeout = okhttp3.internal.Util.checkDuration("timeout", timeout, unit);
        return this;
    }

    public HttpClientBuilder writeTimeout(long timeout, TimeUnit unit) {
        this.writeTimeout = okhttp3.internal.Util.checkDuration("timeout", timeout, unit);
        return this;
    }

    public HttpClient build() {
        // The client reads this builder's fields as they stand when build() is called.
        return new HttpClient(this);
    }
}
