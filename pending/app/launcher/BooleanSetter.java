/*
 * Holds one boolean and, when accepted, casts the event target to PlayerListener and passes the
 * boolean to its onShuffleModeEnabledChanged callback.
 */
package app.launcher;

public final class BooleanSetter implements EventConsumer {
    public final boolean $enabled;

    public BooleanSetter(final boolean $enabled) {
        this.$enabled = $enabled;
    }

    @Override
    public final void accept(final Object o) {
        final boolean $enabled = this.$enabled;
        ((PlayerListener)o).onShuffleModeEnabledChanged($enabled);
    }
}
