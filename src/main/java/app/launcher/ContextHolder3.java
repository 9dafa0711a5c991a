/*
 * Keeps one Android Context, given once when constructed.
 */
package app.launcher;

import android.content.Context;

public final class ContextHolder3 {

  public final Context context;

  public ContextHolder3(Context context) {
    this.context = context;
  }
}
