/*
 * Provides one shared three-argument function that ignores its arguments and returns null.
 */
package app.launcher;

public final class NullFunction implements SuspendFunction3 {
   public static final NullFunction INSTANCE = new NullFunction();

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      return null;
   }
}
