/*
 * Dispatches Choreographer frame callbacks by kind, casting target to the type that kind expects.
 * Kind 0 steps every running decay track in a shared AnimationGroup and posts the helper's
 * callback again until no tracks remain. Kind 1 runs a Runnable. Kind 2 stores the frame time in a
 * FramePoster and posts it again. Kind 3 empties a close-app view's picture and detaches the view.
 * Any other kind (4, set by the ProfileInstallerInitializer constructor) schedules delayed work on
 * the main thread.
 */
package app.launcher;

import kotlin.Lazy;
import android.content.Context;
import android.graphics.Picture;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Choreographer;
import android.view.ViewGroup;

import androidx.profileinstaller.ProfileInstallerInitializer;

import dralalio.launcher.ui.CloseAppAnimationView;
import dralalio.launcher.ui.HomeActivity;

import java.util.ArrayList;
import java.util.Random;
import kotlin.Unit;

public final class FrameCallbackTask implements Choreographer.FrameCallback {
  public final int kind;
  public final Object target;

  public FrameCallbackTask(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  public FrameCallbackTask(ProfileInstallerInitializer profileInstallerInitializer, Context context) {
    this.kind = 4;
    this.target = context;
  }

  @Override
  public final void doFrame(long frameTimeNanos) {
    int kind = this.kind;
    Object target = this.target;
    switch (kind) {
      case 0:
        ThreadScopedPool animationHelper = (ThreadScopedPool) target;
        long nowTimeMs = SystemClock.uptimeMillis();
        AnimationGroup animationGroup = animationHelper.buffer;
        ArrayList<AnimationTrack> tracks = animationGroup.tracks;
        int trackCount = tracks.size();
        for (int i = 0; i < trackCount; i++) {
          AnimationTrack track = tracks.get(i);
          if (track == null) {
            continue;
          }
          float startValue = track.startValue;
          if (!track.running) {
            continue;
          }
          long lastDecayFrameTime = track.lastFrameTime;
          // A zero lastFrameTime marks a track's first frame. The track starts its clock, takes
          // the magnitude of startValue as its velocity and reports 0 without any position step.
          if (lastDecayFrameTime == 0L) {
            track.lastFrameTime = nowTimeMs;
            track.velocity = Math.abs(startValue);
            track.setValue(0.0f);
          } else {
            long frameDelta = nowTimeMs - lastDecayFrameTime;
            track.lastFrameTime = nowTimeMs;
            // Position grows by velocity and velocity shrinks by damping, both scaled by elapsed
            // seconds over duration. For example, velocity 2, damping 1, duration 1 and 16 ms give
            // position +0.032 and velocity 1.984.
            float newPosition =
                (track.velocity * ((float) frameDelta) / ((float) (long) 1000) / track.duration)
                    + track.position;
            track.position = newPosition;
            track.velocity =
                track.velocity - (track.damping * ((float) frameDelta) / ((float) (long) 1000) / track.duration);
            float maxPosition = track.maxPosition;
            // Position is clamped to the range 0 to maxPosition, and reaching the top also stops
            // the motion by zeroing velocity.
            if (newPosition > maxPosition) {
              track.position = maxPosition;
              track.velocity = 0.0f;
            } else if (newPosition < 0.0f) {
              track.position = 0.0f;
            }
            // The reported value takes startValue's sign, so a negative start moves along the
            // negative side.
            float signedPosition = Math.copySign(track.position, startValue);
            Math.copySign(track.velocity, startValue);
            track.setValue(signedPosition);
            // A track ends only when its position is exactly 0. Its listeners resume, and its slot
            // is set to null instead of removed so the loop's indices and trackCount stay valid.
            if (track.position == 0.0f) {
              ArrayList<AnimationListenerEntry> listeners = track.listeners;
              int listenerCount = listeners.size();
              for (int j = 0; j < listenerCount; j++) {
                listeners.get(j).listener.resumeWith(Unit.INSTANCE);
              }
              track.running = false;
              track.lastFrameTime = 0L;
              tracks.set(i, null);
              animationGroup.needsCompaction = true;
            }
          }
        }
        if (animationGroup.needsCompaction) {
          // Removing from the end backwards keeps the indices still to be checked from shifting.
          for (int index = tracks.size() - 1; index >= 0; index--) {
            if (tracks.get(index) == null) {
              tracks.remove(index);
            }
          }
          animationGroup.needsCompaction = false;
        }
        // The callback is posted again only while tracks remain, so the frame loop stops once all
        // tracks finish.
        if (!tracks.isEmpty()) {
          Choreographer choreographer = (Choreographer) ((Lazy) animationHelper.pool).getValue();
          choreographer.postFrameCallback(animationHelper.scope);
        }
        break;
      case 1:
        ((Runnable) target).run();
        break;
      case 2:
        FramePoster framePoster = (FramePoster) target;
        framePoster.lastFrameTimeNanos = frameTimeNanos;
        // Posting itself again makes this run on every frame, so lastFrameTimeNanos always holds
        // the latest frame time.
        framePoster.choreographer.postFrameCallback(framePoster);
        break;
      case 3:
        CloseAppAnimationView view = (CloseAppAnimationView) target;
        CloseAppCompanion companion = CloseAppAnimationView.Companion;
        Picture picture = view.picture;
        // Starting and ending an empty 1x1 recording replaces the picture's contents before the
        // view leaves the layout.
        picture.beginRecording(1, 1);
        picture.endRecording();
        HomeActivity activity = view.activity;
        ViewGroup parent = activity.contentRoot;
        parent.removeViewInLayout(view);
        break;
      default:
        Context applicationContext = (Context) target;
        Handler localHandler;
        if (Build.VERSION.SDK_INT >= 28) {
          localHandler = HandlerHolder.createHandler(Looper.getMainLooper());
        } else {
          localHandler = new Handler(Looper.getMainLooper());
        }
        // Math.max(1000, 1) is 1000, so nextInt gives 0 to 999 and the delay falls between 5000
        // and 5999 ms.
        int localMax = new Random().nextInt(Math.max(1000, 1));
        localHandler.postDelayed(new DelayedInitTask(
            applicationContext, 1), localMax + 5000);
        break;
    }
  }
}
