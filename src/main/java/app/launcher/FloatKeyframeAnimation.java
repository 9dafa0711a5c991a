/*
 * Produces float values for a list of keyframes. A listener set on the base class may supply a
 * value first. Otherwise the keyframe's start and end values are cast to Float, cached in
 * startProgress and endProgress, and interpolated with MathUtils.lerp by the given progress.
 */
package app.launcher;

import java.util.List;

public final class FloatKeyframeAnimation extends ListBackedBase {
   @Override
   public final Object getValueFor(Keyframe keyframe, float progress) {
      return this.interpolateKeyframe(keyframe, progress);
   }

   public final float getCurrentValue() {
      // Uses the keyframe that keyframes.getIterator() returns together with the animation's
      // current getProgress().
      return this.interpolateKeyframe(this.keyframes.getIterator(), this.getProgress());
   }

   public final float interpolateKeyframe(Keyframe keyframe, float progress) {
      if (keyframe.startValue != null && keyframe.endValue != null) {
         Object startValue = keyframe.startValue;
         Listener4 listener = this.listener;
         if (listener != null) {
            // Passes the frame range, both values, the local progress, the overall getProgress()
            // and the progress field; a non-null answer replaces interpolation entirely.
            Float value = (Float)listener.interpolate(keyframe.startFrame, keyframe.endFrame, (Float)startValue, (Float)keyframe.endValue, progress, this.getProgress(), this.progress);
            if (value != null) {
               return value;
            }
         }

         // -3.9876458E6F marks a value that has not been cached yet
         if (keyframe.startProgress == -3.9876458E6F) {
            keyframe.startProgress = (Float)startValue;
         }

         // Read after the start is cached, so the first call also uses the freshly stored value.
         float startProgress = keyframe.startProgress;
         if (keyframe.endProgress == -3.9876458E6F) {
            keyframe.endProgress = (Float)keyframe.endValue;
         }

         return MathUtils.lerp(startProgress, keyframe.endProgress, progress);
      } else {
         // Reached whenever either end value is null, even when a listener is set.
         throw new IllegalStateException("Missing values for keyframe.");
      }
   }

   public FloatKeyframeAnimation(List keyframes) {
      super(keyframes);
   }
}
