package app.launcher;

/** The insets handler, as an interface its implementers declare. */
public interface OnApplyWindowInsetsListener extends WindowInsetsHandler {
}
