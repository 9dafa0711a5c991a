/*
 * Holds the state of a suspended findIconSize call, including an insets value; each resume stores
 * the result, sets the top bit of label and calls findIconSize(null, null, this) again.
 */
package app.launcher;

public final class SuspendRestartA extends Continuation2 {
   public Object result;
   public InsetsProvider insets;
   public int label;
   public final IconPackLoader4 loader;

   public SuspendRestartA(IconPackLoader4 loader, Continuation2 completion) {
      super(completion);
      this.loader = loader;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.loader.findIconSize(null, null, this);
   }
}
