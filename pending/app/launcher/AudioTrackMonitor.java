/*
 * Ties a stream-event callback and a Handler on the constructing thread's looper to an owner.
 * releaseTrack undoes both for a track.
 */
package app.launcher;

import android.media.AudioTrack;
import android.os.Handler;
import android.os.Looper;

public final class AudioTrackMonitor {
   public final AudioOwner owner;
   public final Handler handler;
   public final StreamEventCallback streamCallback;

   public AudioTrackMonitor(AudioOwner owner) {
      this.owner = owner;
      this.handler = new Handler(Looper.myLooper());
      this.streamCallback = new StreamEventCallback(this);
   }

   public final void releaseTrack(AudioTrack track) {
      track.unregisterStreamEventCallback(this.streamCallback);
      // A null token removes every pending callback and message on this handler, not only those
      // for the released track.
      this.handler.removeCallbacksAndMessages(null);
   }
}
