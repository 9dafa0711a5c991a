/*
 * Reads two HomeActivity fields through an untyped argument: the rightGuideline Guideline and the
 * hideNavigation flag.
 */
package com.google.gson;

import androidx.constraintlayout.widget.Guideline;

import dralalio.launcher.ui.HomeActivity;

public class _u6dfu6e2u6e5u6e1u6e6 {
    public static Guideline _۟ۢۧ۠ۤ(Object obj) {
        return ((HomeActivity) obj).rightGuideline;
    }

    public static boolean _۟ۧۡۨۥ(Object obj) {
        return ((HomeActivity) obj).hideNavigation;
    }
}
