/*
 * Field readers and a string test on untyped arguments: BaseActivity.termsChecker,
 * ScrollbarView.horizontalThumbLength and ActivityState.hasFocus.
 */
package com.google.firebase.components;

import app.launcher.ActivityState;
import app.launcher.BaseActivity;
import dralalio.launcher.scrollbar.ScrollbarView;

public class _u6dfu6e6u6e5u6e8u6e2 {
    public static Object ۦۣ۠ۢ(Object obj) {
        return ((BaseActivity) obj).termsChecker;
    }

    public static int _ۣۢۦۡ(Object obj) {
        return ((ScrollbarView) obj).horizontalThumbLength;
    }

    /**
     * Only a is cast, so a null a throws, while a null or non-String b gives false.
     */
    public static boolean ۦۥۦۤ(Object a, Object b) {
        return ((String) a).equals(b);
    }

    public static boolean _ۣۢۦۣ(Object obj) {
        return ((ActivityState) obj).hasFocus;
    }
}
