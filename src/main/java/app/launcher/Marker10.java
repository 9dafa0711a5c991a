package app.launcher;

// Marker interface
public interface Marker10 {
}
