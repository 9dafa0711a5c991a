package app.launcher;

/**
 * A one-argument block: fills a request builder (ApiRequests.buildRequest) or answers a trigger
 * (TimedQueueImpl).
 */
public interface RequestConfigurer {
    Object configure(Object value);
}
