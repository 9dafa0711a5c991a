package app.launcher;

/**
 * A block that fills a request's URL builder, as its implementers write it: configure (what
 * ApiRequests.buildRequest calls) hands on to buildRequest.
 */
public interface RequestTransform extends RequestConfigurer {
    Object buildRequest(Object receiver);

    @Override
    default Object configure(Object value) {
        return buildRequest(value);
    }
}
