package app.launcher;

/** A player listener told of a new video size (the event posted with code 25). */
public interface GridSpecListener {
    void onGridSpec(GridSpec spec);
}
