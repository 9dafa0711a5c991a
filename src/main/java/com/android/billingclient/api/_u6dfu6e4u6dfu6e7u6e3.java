/*
 * Reads whether a BaseTitleProvider is finished, casting the untyped argument first.
 */
package com.android.billingclient.api;

import app.launcher.BaseTitleProvider;

public class _u6dfu6e4u6dfu6e7u6e3 {
    public static boolean _۟۟ۤۢ(Object provider) {
        return ((BaseTitleProvider) provider).getFinished();
    }
}
