package app.launcher;

/**
 * The app's analytics sink as components receive it from the container. AnalyticsController is the
 * one implementation (bound under this type and AnalyticsLogger); callers that log cast to it or
 * use AnalyticsLogger.
 */
public interface Analytics2 {
}
