/*
 * Click haptics for a view: the constructor may precompose a vibration effect, and onClick plays
 * that effect or falls back to a host haptic chosen by mode.
 */
package app.launcher;

import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.View;

import java.util.Set;

public final class ViewUpdater implements AppTracker {
   public final Registry host;
   public final int mode;
   public final VibrationEffect prepared;
   public final Vibrator vibrator;

   public ViewUpdater(Registry host, Vibrator vibrator, int mode, kotlin.jvm.functions.Function1 builder) {
      this.host = host;
      this.vibrator = vibrator;
      this.mode = mode;
      VibrationEffect effect = null;
      // Composing needs Android R and a vibrator; the builder fills an AnimationTarget over the
      // host's supported primitives, and the effect is kept only if the target ends complete, else
      // prepared stays null.
      if (BuildVersions.atLeastR && vibrator != null) {
         VibrationEffect.Composition composition = VibrationEffect.startComposition();
         Set primitives = (Set)host.supportedPrimitives;
         AnimationTarget target = new AnimationTarget(composition, primitives);
         builder.invoke(target);
         if (target.complete) {
            effect = composition.compose();
         }
      }

      this.prepared = effect;
   }

   public final void onClick(View view) {
      if (this.host.isHapticsAvailable() && this.vibrator != null) {
         VibrationEffect effect;
         if (BuildVersions.atLeastR && (effect = this.prepared) != null) {
            this.vibrator.vibrate(effect);
         } else {
            // Without a prepared effect, mode 1 uses the host's fallback haptic, mode 2 its click
            // haptic, and any other mode does nothing.
            int mode = this.mode;
            if (mode == 1) {
               this.host.performFallbackHaptic(view);
            } else if (mode == 2) {
               this.host.performClickHaptic(view);
            }
         }
      }
   }
}
