package app.launcher;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.HttpUrl;

/**
 * Builder of the app's {@link Request} (the role of OkHttp's Request.Builder): the url, the method
 * (GET unless set), the headers, the body and the tags, read by the request it builds.
 */
public class RequestBuilder {
    public HttpUrl url;
    public String method;
    public Headers.Builder headers;
    public BodyProvider provider;
    public Map tags;

    public RequestBuilder() {
        this.tags = new LinkedHashMap();
        this.method = "GET";
        this.headers = new Headers.Builder();
    }

    /** The form {@link Request#toBuilder} uses: the fields are filled in by the caller. */
    public RequestBuilder(int unused) {
        this();
    }

    public RequestBuilder url(HttpUrl url) {
        this.url = url;
        return this;
    }

    public RequestBuilder header(String name, String value) {
        this.headers.set(name, value);
        return this;
    }

    public RequestBuilder addHeader(String name, String value) {
        this.headers.add(name, value);
        return this;
    }

    public RequestBuilder removeHeader(String name) {
        this.headers.removeAll(name);
        return this;
    }

    public RequestBuilder headers(Headers headers) {
        this.headers = headers.newBuilder();
        return this;
    }

    /**
     * Sets the method and its body: GET and HEAD take none, POST, PUT, PATCH, PROPPATCH and REPORT
     * need one.
     */
    public RequestBuilder method(String method, BodyProvider body) {
        if (method.length() == 0) {
            throw new IllegalArgumentException("method.isEmpty() == true");
        }
        if (body == null) {
            if (method.equals("POST") || method.equals("PUT") || method.equals("PATCH")
                    || method.equals("PROPPATCH") || method.equals("REPORT")) {
                throw new IllegalArgumentException("method " + method + " must have a request body.");
            }
        } else if (method.equals("GET") || method.equals("HEAD")) {
            throw new IllegalArgumentException("method " + method + " must not have a request body.");
        }
        this.method = method;
        this.provider = body;
        return this;
    }

    public RequestBuilder get() {
        return method("GET", null);
    }

    public RequestBuilder post(BodyProvider body) {
        return method("POST", body);
    }

    public Request build() {
        HttpUrl url = this.url;
        if (url == null) {
            throw new IllegalStateException("url == null");
        }
        Map copy = tags.isEmpty() ? EmptyMaps.EMPTY : java.util.Collections.unmodifiableMap(new LinkedHashMap(tags));
        return new Request(url, method, headers.build(), provider, copy);
    }
}
