/*
 * Reports whether an ImmersiveModeActivity has its autoHideEnabled flag set.
 */
package kotlin.io.path;

import dralalio.launcher.ui.ImmersiveModeActivity;

public class _u6dfu6e3u6e7u6e0 {
    public static boolean _ۣۤۧ۟(Object activity) {
        return ((ImmersiveModeActivity) activity).autoHideEnabled;
    }
}
