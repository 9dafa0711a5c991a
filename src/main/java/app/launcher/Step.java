package app.launcher;

/** One step of a MultiHandler's chain; IndexedStep names a step by its index. */
public interface Step {
}
