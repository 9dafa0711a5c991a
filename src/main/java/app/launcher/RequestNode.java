package app.launcher;

/**
 * One node of a PendingRequest queue, which links its nodes from head to tail.
 */
public final class RequestNode {
}
