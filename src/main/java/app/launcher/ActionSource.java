package app.launcher;

/** The object that posts a video size to its entry holders (ActionConsumer kind 0's owner). */
public interface ActionSource {
}
