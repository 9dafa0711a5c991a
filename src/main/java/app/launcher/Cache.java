package app.launcher;

/**
 * The notification-dot state as components receive it from the container;
 * NotificationDotsController is the implementation and callers cast to it.
 */
public interface Cache {
}
