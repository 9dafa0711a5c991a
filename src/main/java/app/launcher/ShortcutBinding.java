/*
 * Groups four collaborators passed at construction into final fields and does no work of its own;
 * null arguments are stored as given.
 */
package app.launcher;

public final class ShortcutBinding {

    public final Callbacks source;
    public final CompanionHolder loader;
    public final ErrorHandler shortcut;
    public final AnimationHost3 callback;

    public ShortcutBinding(final Callbacks source, final CompanionHolder loader, final ErrorHandler shortcut, final AnimationHost3 callback) {
        this.source = source;
        this.loader = loader;
        this.shortcut = shortcut;
        this.callback = callback;
    }

}
