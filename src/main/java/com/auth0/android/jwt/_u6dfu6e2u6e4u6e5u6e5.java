/*
 * Returns the context field of a DeepLinkDependencies passed as a plain Object.
 */
package com.auth0.android.jwt;

import android.content.Context;
import app.launcher.DeepLinkDependencies;

public class _u6dfu6e2u6e4u6e5u6e5 {
    public static Context ۥ۠ۧۤ(Object dependencies) {
        return ((DeepLinkDependencies) dependencies).context;
    }
}
