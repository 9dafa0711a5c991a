package app.launcher;

/**
 * A registered component built from the marker settings and the app components (ServiceFactory2
 * builds it; Factory and ActionRouter hand it on). No caller reads a member yet.
 */
public final class Clipboard {
    public final MarkerType markerType;
    public final AppComponents2 appComponents;

    public Clipboard(MarkerType markerType, AppComponents2 appComponents) {
        this.markerType = markerType;
        this.appComponents = appComponents;
    }
}
