/*
 * Builds a CallFrame from the DotsState's package key and display name, plus fixed constant
 * values.
 */
package app.launcher;

import android.content.Context;

public final class ConfigFactory {
   public static CallFrame createConfig(DotsState params, Context context) {
      return new CallFrame(params.toPackageKey(), params.getDisplayName(context), 0L, false, true, true);
   }
}
