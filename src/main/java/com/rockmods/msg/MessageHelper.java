/*
 * Reads the end inset field of an AlphabetScrollController passed as Object.
 */
package com.rockmods.msg;

import app.launcher.AlphabetScrollController;

public class MessageHelper {
    public static int endInsetOf(Object grid) {
        return ((AlphabetScrollController) grid).endInset;
    }
}
