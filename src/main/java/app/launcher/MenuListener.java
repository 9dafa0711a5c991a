package app.launcher;

/**
 * The menu presenter a panel record (ViewHolderState.menuListener) and PathIterationTask.handle
 * hold; nothing calls a member on it, so it declares none.
 */
public interface MenuListener {
}
