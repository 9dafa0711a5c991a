/*
 * Field readers over untyped arguments: the navigator of an ActivityState, and the scopeLazy field
 * of a Callbacks object, returned as Object.
 */
package com.google.common.base;

import app.launcher.ActivityState;
import app.launcher.ResultHolder3;
import app.launcher.Callbacks;

public class _u6dfu6e0u6e6u6e0u6e3 {
    public static ResultHolder3 _ۡۤۧۦ(Object obj) {
        return ((ActivityState) obj).navigator;
    }

    public static Object _۟ۧۢۦۤ(Object obj) {
        return ((Callbacks) obj).scopeLazy;
    }
}
