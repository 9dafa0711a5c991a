/*
 * LevelBase subclass with a shared DEFAULT instance built with the value 14.
 */
package app.launcher;

public final class DefaultToolbarController extends LevelBase {
    public static final DefaultToolbarController DEFAULT = new DefaultToolbarController(14);

    public DefaultToolbarController(int i) {
        super(i);
    }
}
