/*
 * Returns the newYearConfig field of a DeepLinkDependencies object passed in untyped.
 */
package com.google.android.datatransport.cct;

import app.launcher.DeepLinkDependencies;
import app.launcher.NewYearConfig;

public class _u6dfu6e7u6e7u6e1u6e1 {
    public static NewYearConfig _۟۟ۡۡ۠(Object obj) {
        return ((DeepLinkDependencies) obj).newYearConfig;
    }
}
