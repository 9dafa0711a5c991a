package app.launcher;

/**
 * The container key SingleRefHolder and the deep-search entries (HomeScreenPresenter,
 * IconPackLoader3) are built with; they only hold it, none of them calls into it.
 */
public interface RefTarget {
}
