/*
 * Class with no state of its own, reached through the single static INSTANCE created when the
 * class loads.
 */
package app.launcher;

public final class SharedHolder {

    public static final SharedHolder INSTANCE = new SharedHolder();

}
