package app.launcher;

/** The four sides of FadingEdgeLayout, each with its own fade state. */
public enum Edge {
    TOP,
    BOTTOM,
    LEFT,
    RIGHT
}
