/*
 * Animated value driven by keyframes: it clamps progress into the keyframes' start and end bounds,
 * notifies PathContent listeners when progress moves, and computes values through the subclass's
 * getValueFor or getSplitValue. getValue caches its last result and returns that cache when no
 * listener is set, the keyframes report contains for the current progress, and isReversed is
 * false. The start and end bounds are read lazily from the keyframes on first use.
 */
package app.launcher;

import android.animation.TimeInterpolator;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseAnimation {

  public final FloatRange keyframes;

  public Listener4 listener;

  public  final ArrayList listeners;
  public boolean isDiscrete;
  public float progress;

  /**
   * Last value produced by getValue; null until the first computation.
   */
  public Object cachedValue;
  /**
   * -1 marks startProgress and endProgress as not yet read from the keyframes.
   */
  public float startProgress;
  public float endProgress;

  public BaseAnimation(List keyframes) {
    this.listeners = new ArrayList(1);
    this.isDiscrete = false;
    this.progress = 0F;
    this.cachedValue = null;
    this.startProgress = -1F;
    this.endProgress = -1F;
    // An empty list gives EmptyKeyframes, one keyframe SingleKeyframes, and two or more
    // MultiKeyframes.
    this.keyframes = keyframes.isEmpty()
            ? new EmptyKeyframes()
            : (keyframes.size() == 1
            ? new SingleKeyframes(keyframes)
            : new MultiKeyframes(keyframes));
  }

  public final void addListener(PathContent value) {
    this.listeners.add(value);
  }

  public final void setListener(Listener4 listener) {
    this.listener = listener;
  }

  public boolean isReversed() {
    return false;
  }

  public final float getProgress() {
    if (this.isDiscrete) {
      return 0F;
    }
    Keyframe keyframe = this.keyframes.getIterator();
    if (keyframe.isStatic()) {
      return 0F;
    }
    // Progress local to the current keyframe, e.g. overall 0.5 in a keyframe spanning 0.4 to 0.6
    // gives (0.5 - 0.4) / 0.2 = 0.5.
    return (this.progress - keyframe.getStartProgress()) / (keyframe.getEndProgress() - keyframe.getStartProgress());
  }

  public void setProgress(float value) {
    FloatRange keyframes = this.keyframes;
    if (!keyframes.isEmpty()) {
      if (this.startProgress == -1F) {
        this.startProgress = keyframes.getStart();
      }
      float startProgress = this.startProgress;
      // Clamping example: with bounds 0.2 and 0.8, 0.1 becomes 0.2 and 0.9 becomes 0.8; the end
      // goes through getEndProgress so subclasses can override it.
      if (value < startProgress) {
        if (startProgress == -1F) {
          this.startProgress = keyframes.getStart();
        }
        value = this.startProgress;
      } else {
        float endProgress = this.getEndProgress();
        if (value > endProgress) {
          value = this.getEndProgress();
        }
      }
      // Listeners fire only when progress actually changes and the keyframes' containsExclusive
      // accepts the new value.
      if (value != this.progress) {
        this.progress = value;
        if (keyframes.containsExclusive(value)) {
          this.notifyListeners();
        }
      }
    }
  }

  public void notifyListeners() {
    int i = 0;
    for (; i < this.listeners.size(); i = i + 1) {
      ((PathContent)this.listeners.get(i)).onValueChanged();
    }
  }

  public float getEndProgress() {
    if (this.endProgress == -1F) {
      this.endProgress = this.keyframes.getEnd();
    }
    return this.endProgress;
  }

  public final float getInterpolatedProgress() {
    Keyframe keyframe = this.keyframes.getIterator();
    // With no current keyframe the eased progress is 0.
    if (keyframe == null) {
      return 0F;
    } else {
      if (!keyframe.isStatic() && keyframe.interpolator != null) {
        return keyframe.interpolator.getInterpolation(this.getProgress());
      }
      return 0F;
    }
  }

  public abstract Object getValueFor(Keyframe keyframe, float z);

  public Object getValue() {
    FloatRange keyframes = this.keyframes;
    float progress = this.getProgress();
    if (this.listener == null && keyframes.contains(progress) && !this.isReversed()) {
      return this.cachedValue;
    }
    Keyframe keyframe = keyframes.getIterator();
    TimeInterpolator xInterpolator = keyframe.xInterpolator;
    TimeInterpolator yInterpolator = keyframe.yInterpolator;
    Object valueFor;
    // Separate x and y easing is used only when both interpolators are present; otherwise the
    // value comes from the single eased progress.
    if (xInterpolator != null && yInterpolator != null) {
      float xInterpolation = xInterpolator.getInterpolation(progress);
      float yInterpolation = yInterpolator.getInterpolation(progress);
      valueFor = this.getSplitValue(keyframe, progress, xInterpolation, yInterpolation);
    } else {
      float interpolationProgress = this.getInterpolatedProgress();
      valueFor = this.getValueFor(keyframe, interpolationProgress);
    }
    this.cachedValue = valueFor;
    return this.cachedValue;
  }

  /**
   * Subclasses without separate x and y values keep this default, which throws.
   */
  public Object getSplitValue(Keyframe keyframe, float z, float z2, float z3) {
    throw new UnsupportedOperationException("This animation does not support split dimensions!");
  }

}
