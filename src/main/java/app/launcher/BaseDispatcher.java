/*
 * Base for dispatchers whose dispatch() works with the shared state and listener fields.
 */
package app.launcher;

import androidx.media3.exoplayer.video.VideoSink;

public abstract class BaseDispatcher {
    public VideoSink state;
    public Tagged listener;

    public abstract void dispatch();
}
