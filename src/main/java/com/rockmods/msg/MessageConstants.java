/*
 * Sets the layout params of a view; the view and the params both arrive as Object and are cast on
 * use.
 */
package com.rockmods.msg;

import android.view.View;
import android.view.ViewGroup;

public class MessageConstants {
    public static void applyParams(Object view, Object params) {
        ((View) view).setLayoutParams((ViewGroup.LayoutParams) params);
    }
}
