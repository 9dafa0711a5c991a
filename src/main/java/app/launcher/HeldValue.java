package app.launcher;

/**
 * The value a ValueHolder3 holds. Nothing reads a member of it, so it declares none.
 */
public class HeldValue {
}
