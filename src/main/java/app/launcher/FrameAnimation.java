/*
 * Drives an AnimationDrawable's frames with an ObjectAnimator on its currentIndex property, timed
 * by a FrameInterpolator that holds each frame's duration. start, cancel and reverse forward to
 * the animator; isReversed reports the separate reversed flag, not isAnimationReversed, which sets
 * the direction.
 */
package app.launcher;

import android.animation.ObjectAnimator;
import android.graphics.drawable.AnimationDrawable;

public final class FrameAnimation extends OperationEnqueuer {
  public final ObjectAnimator animator;
  public final boolean reversed;

  public FrameAnimation(AnimationDrawable anim,boolean isAnimationReversed,boolean reversed) {
    int n=anim.getNumberOfFrames();
    // When isAnimationReversed is set, the index runs from the last frame down to 0; with 4 frames
    // that is 3 to 0.
    int startValue=(isAnimationReversed?n-1:0);
    int endValue=(isAnimationReversed?0:n-1);

    FrameInterpolator frameTimeInterpolator=new FrameInterpolator();
    int frameCount=anim.getNumberOfFrames();
    frameTimeInterpolator.frameCount=frameCount;
    if (frameTimeInterpolator.durations==null||frameTimeInterpolator.durations.length<frameCount) {
      frameTimeInterpolator.durations=new int[frameCount];
    }
    int[] fDurations=frameTimeInterpolator.durations;
    int totalDuration=0;
    for (int i=0;i<frameCount;i++) {
      // Durations are stored in playback order, so in reverse mode slot 0 gets the last frame's
      // duration; their sum becomes the animator duration.
      final int duration=anim.getDuration(isAnimationReversed?frameCount-i-1:i);
      fDurations[i]=duration;
      totalDuration+=duration;
    }
    frameTimeInterpolator.totalDuration=totalDuration;

    ObjectAnimator animator=ObjectAnimator.ofInt(anim,"currentIndex",new int[]{startValue,endValue});
    animator.setAutoCancel(true);
    animator.setDuration(frameTimeInterpolator.totalDuration);
    animator.setInterpolator(frameTimeInterpolator);

    this.reversed=reversed;
    this.animator=animator;
  }

  @Override
  public final void cancel() {
    animator.cancel();
  }

  @Override
  public final void start() {
    animator.start();
  }

  @Override
  public final boolean isReversed() {
    return reversed;
  }

  @Override
  public final void reverse() {
    animator.reverse();
  }
}
