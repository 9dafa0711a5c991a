package app.launcher;

/**
 * Marks animation content that modifies the contents around it rather than drawing on its own
 * (lottie's ModifierContent); it has no members.
 */
public interface ModifyingContent {
}
