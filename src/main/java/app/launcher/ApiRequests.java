package app.launcher;

import okhttp3.HttpUrl;

public abstract class ApiRequests {
    /**
     * Client built lazily on first use.
     */
    public static final LazyValue httpClient = new LazyValue(new LazyInitializer(13));

    public static final void postEmpty(RequestBuilder requestSink) {
        byte[] bytes = new byte[0];
        long defaultCb = 0;
        // All three timeouts set to zero before sending the empty POST body.
        okhttp3.internal.Util.checkOffsetAndCount(defaultCb, defaultCb, defaultCb);
        requestSink.method("POST", new ByteArrayRequestBody(null, 0, bytes));
    }

    /**
     * The backend's address, read here only: the system property launcher.backend.url (e.g.
     * http://127.0.0.1:8787 for stubs/backend/BackendStandIn.java), else the service's own address.
     */
    public static HttpUrl backendUrl() {
        return HttpUrl.get(System.getProperty("launcher.backend.url", "https://api.service.example"));
    }

    public static final void applyBaseUrl(HttpUrl.Builder builder, boolean withVersion) {
        HttpUrl backend = backendUrl();
        builder.scheme(backend.scheme());
        // The version segment must precede any later path segments.
        builder.host(backend.host()).port(backend.port());
        if (withVersion) {
            builder.addPathSegment("v2");
        }
    }

    public static final void applyAccountUrl(HttpUrl.Builder builder) {
        applyBaseUrl(builder, true);
        builder.addPathSegment("account");
    }

    public static final HttpUrl buildRequest(RequestConfigurer block) {
        HttpUrl.Builder builder = new HttpUrl.Builder();
        block.configure(builder);
        return builder.build();
    }

    /** The same for a Kotlin block on the builder (ThicknessOperation kind 20, the pricing URL). */
    public static final HttpUrl buildRequest(kotlin.jvm.functions.Function1 block) {
        HttpUrl.Builder builder = new HttpUrl.Builder();
        block.invoke(builder);
        return builder.build();
    }

    public static final void addDeviceHeaders(RequestBuilder builder, LabelKey appId) {
        builder.addHeader("X-Device-ID", appId.owner);
        // Session header added only for session-scoped keys.
        if (appId instanceof UserLabelKey) {
            builder.addHeader("X-Session", ((UserLabelKey) appId).environment);
        }
    }
}
