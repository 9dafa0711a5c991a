/*
 * Untyped forwarders for HomeActivity layout: they read its homeLayoutConfig, count a ViewGroup's
 * children, call onComplete on a ViewCallback2, and find a view by id in an Activity.
 */
package com.google.firebase.abt.component;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import app.launcher.HomeLayoutConfig;
import app.launcher.ViewCallback2;
import dralalio.launcher.ui.HomeActivity;

public class _u6dfu6e4u6e2u6e3u6df {
    public static HomeLayoutConfig _۟ۦۣۢ۠(Object obj) {
        return ((HomeActivity) obj).homeLayoutConfig;
    }

    public static int _۟ۥ۠۟ۤ(Object group) {
        return ((ViewGroup) group).getChildCount();
    }

    public static void _۟۠ۧۦۧ(Object callback) {
        ((ViewCallback2) callback).onComplete();
    }

    /**
     * findViewById returns null when no view in the hierarchy has this id.
     */
    public static View _ۤۤۨۡ(Object activity, int id) {
        return ((Activity) activity).findViewById(id);
    }
}
