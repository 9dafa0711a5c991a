package app.launcher;

/** The insets handler under the name its implementers use. */
public interface OnApplyWindowInsetsListener extends WindowInsetsHandler {
}
