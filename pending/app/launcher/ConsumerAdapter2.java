/*
 * Delivers the held playback state's audio attributes to a listener: accept casts its argument to
 * PlaybackListener and calls onAudioAttributesChanged.
 */
package app.launcher;

public final class ConsumerAdapter2 implements EventConsumer {
    public final PlaybackState state;

    public ConsumerAdapter2( final PlaybackState state ) {
        this.state = state;
    }

    @Override
    public final void accept( final Object obj ) {
        final PlaybackListener listener = ( PlaybackListener ) obj;
        final PlaybackState state = this.state;
        listener.onAudioAttributesChanged( state.audioAttributes );
    }
}
