package app.launcher;

/** The collapsed and expanded sizes of an extended FAB (TypedHolder over a CustomExtendedFab). */
public interface Sizable {
    int getCollapsedSize2();

    int getExpandedSize();
}
