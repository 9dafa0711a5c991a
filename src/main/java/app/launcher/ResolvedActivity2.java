/*
 * Wraps a resolved activity as a shortcut configuration item. The constructor builds the base item
 * from the activity's package, its class name and the handle from the environment's userManager,
 * together with its label. Icon loading is handed to a continuation on the background dispatcher.
 */
package app.launcher;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

public final class ResolvedActivity2 extends ShortcutConfigItem {

  public final ActivityInfo activityInfo;
  public final PackageManager packageManager;

  public ResolvedActivity2(
      ActivityInfo activityInfo, PackageManager packageManager, int iconSize, LauncherPayload environment) {
    super(
        new ActivityInfo2(
            activityInfo.packageName,
            activityInfo.name,
            ((FeatureFlags3) environment.userManager).myHandle),
        CursorColumns.map(activityInfo.loadLabel(packageManager)),
        iconSize,
        environment);
    this.activityInfo = activityInfo;
    this.packageManager = packageManager;
  }

  @Override
  public Object fetchIcon(Context context, boolean allowInitialSync, kotlin.coroutines.Continuation continuation) {
    LoadIconBlock scope = new LoadIconBlock(this, null, 4);
    return CoroutineLauncher.runWith(
        Dispatchers.background,
        new LoadBitmapContinuation(this, context, scope, allowInitialSync, null),
        continuation);
  }
}
