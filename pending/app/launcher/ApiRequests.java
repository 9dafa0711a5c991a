package app.launcher;

import okhttp3.HttpUrl;

public abstract class ApiRequests {
    /**
     * Client built lazily on first use.
     */
    public static final LazyHolder httpClient = new LazyHolder(new LazyInitializer(13));

    public static final void postEmpty(RequestSink requestSink) {
        byte[] bytes = new byte[0];
        long defaultCb = 0;
        // All three timeouts set to zero before sending the empty POST body.
        RequestTiming.setTimeouts(defaultCb, defaultCb, defaultCb);
        requestSink.send("POST", new ByteArrayBody(null, 0, bytes));
    }

    public static final void applyBaseUrl(RequestBuilder builder, boolean withVersion) {
        builder.setScheme("https");
        // Every request goes over HTTPS; the version segment must precede any later path segments.
        builder.setHost("api.service.example");
        if (withVersion) {
            builder.addPathSegment("v2");
        }
    }

    public static final void applyAccountUrl(RequestBuilder builder) {
        applyBaseUrl(builder, true);
        builder.addPathSegment("account");
    }

    public static final HttpUrl buildRequest(RequestConfigurer block) {
        RequestBuilder builder = new RequestBuilder();
        block.configure(builder);
        return builder.build();
    }

    public static final void addDeviceHeaders(RequestSink builder, LabelKey appId) {
        builder.addHeader("X-Device-ID", appId.owner);
        // Session header added only for session-scoped keys.
        if (appId instanceof SessionScope) {
            builder.addHeader("X-Session", ((SessionScope) appId).environment);
        }
    }
}
