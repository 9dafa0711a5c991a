/*
 * Reads an ActivityState's appServices field as a plain Object and a DeepLinkDependencies' tips
 * controller; also holds a static int that starts at zero.
 */
package androidx.core.graphics.drawable;

import app.launcher.ActivityState;
import app.launcher.DeepLinkDependencies;
import app.launcher.WellbeingTipsController;

public class _u6dfu6e7u6e0u6e1u6df {
    public static int _ۢۨۤۡ = 0;

    public static Object ۥۡ۠(Object state) {
        return ((ActivityState) state).appServices;
    }

    public static WellbeingTipsController _۠۠ۨۧ(Object dependencies) {
        return ((DeepLinkDependencies) dependencies).tipsController;
    }
}
