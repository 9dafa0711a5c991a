package app.launcher;

/**
 * The error slot of a ValueCollector's suspended emit. Nothing reads a member of it, so it declares
 * none.
 */
public class CollectError {
}
