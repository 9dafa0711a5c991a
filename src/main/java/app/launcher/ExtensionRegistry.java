package app.launcher;

/**
 * The extensions a message parser may meet (the role of protobuf-lite's ExtensionRegistryLite).
 * The app's messages declare no extensions, so it holds none.
 */
public final class ExtensionRegistry {
}
