package app.launcher;

/**
 * The MarkerHolder component as the DI container builds it (ServiceFactory case 26, from the MarkerType binding),
 * with what it is given. No member of it is called by present code.
 */
public final class MarkerHolder {
    public final MarkerType markerType;

    public MarkerHolder(MarkerType markerType) {
        this.markerType = markerType;
    }
}
