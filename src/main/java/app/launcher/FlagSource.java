/*
 * Exposes two boolean queries: whether something is enabled and whether it is visible.
 */
package app.launcher;

public interface FlagSource {
    boolean isEnabled();

    boolean isVisible();
}
