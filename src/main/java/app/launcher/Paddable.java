package app.launcher;

/** The paddings an extended FAB uses in one of its sizes (TypedHolder over a CustomExtendedFab). */
public interface Paddable {
    int getCollapsedPadding2();

    int getPadding();
}
