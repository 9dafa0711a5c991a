/*
 * Enables or disables one component of this app in the package manager, skipping the write when
 * the component is already in the requested state.
 */
package app.launcher;

import android.content.ComponentName;
import android.content.Context;

public abstract class ComponentEnabler {

  static {
    DialogHelpers2.createWorkTag("PackageManagerHelper");
  }

  public static void setComponentEnabled(Context context, Class cls, boolean enabled) {
    try {
      String name = cls.getName();
      // Settings are 0 default, 1 enabled, 2 disabled; a default-state component counts as
      // disabled, so disabling it writes nothing while enabling it writes 1.
      int componentEnabledSetting = context.getPackageManager().getComponentEnabledSetting(new ComponentName(context, name));
      // Already in the requested state.
      if (enabled == (componentEnabledSetting != 0 && componentEnabledSetting == 1)) {
        DialogHelpers2.getInstance().getClass();
        return;
      }
      context.getPackageManager().setComponentEnabledSetting(new ComponentName(context, cls.getName()), enabled ? 1 : 2, 1);
      DialogHelpers2.getInstance().getClass();
    } catch (Exception e) {
      DialogHelpers2.getInstance().getClass();
    }
  }
}
