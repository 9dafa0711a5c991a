/*
 * Removes the first element equal to a listener from an ArrayList, ignoring whether one was found,
 * and reads a HomeActivity's scrollbarView field.
 */
package com.google.android.material.transformation;

import dralalio.launcher.scrollbar.ScrollbarView;
import dralalio.launcher.ui.HomeActivity;

import java.util.ArrayList;

public class _u6e3u6e3u6e8u6df {
    public static void _ۣۥۧ(Object list, Object listener) {
        ((ArrayList) list).remove(listener);
    }

    public static ScrollbarView _۟ۡۥۨۦ(Object obj) {
        return ((HomeActivity) obj).scrollbarView;
    }
}
