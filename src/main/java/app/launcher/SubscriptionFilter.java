package app.launcher;

/**
 * A container binding type that ItemResolver implements; callers only pass it on.
 */
public interface SubscriptionFilter {
}
