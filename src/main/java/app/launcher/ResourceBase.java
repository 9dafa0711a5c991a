package app.launcher;

/** The base of the holders built around one tracked item (TrackedHolder); it adds no state of its own. */
public abstract class ResourceBase {
}
