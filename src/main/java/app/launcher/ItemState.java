package app.launcher;

/**
 * The action a PromoCard runs when its action label is pressed. Nothing reads a member of it.
 */
public interface ItemState {
}
