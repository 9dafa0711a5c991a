package app.launcher;

/** A host that owns a navigator. */
public interface HostNavigation {
    Navigator getNavigator();
}
