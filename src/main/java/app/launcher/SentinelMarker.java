package app.launcher;

/** Marker interface. */
public interface SentinelMarker {}
