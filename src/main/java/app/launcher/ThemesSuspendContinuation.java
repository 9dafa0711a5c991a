/*
 * Continuation for ThemesActivity.applyFont: on resume it stores the result, sets the top bit of
 * label as the resumption flag and re-enters applyFont on the same activity with a null first
 * argument and itself.
 */
package app.launcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import dralalio.launcher.themes.ThemesActivity;

public final class ThemesSuspendContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public final ThemesActivity activity;

   public ThemesSuspendContinuation(ThemesActivity activity, ContinuationImpl completion) {
      super(completion);
      this.activity = activity;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      ThemesCompanion companion = ThemesActivity.Companion;
      return this.activity.applyFont(null, this);
   }
}
