/*
 * Exposes the shared SingletonHolder2 instance on the interface as Companion.
 */
package app.launcher;

public interface ShortcutRepository {

    public static final SingletonHolder2 Companion = SingletonHolder2.INSTANCE;
}
