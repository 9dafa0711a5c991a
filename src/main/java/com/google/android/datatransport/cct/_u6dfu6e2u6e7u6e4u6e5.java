/*
 * Reads element index of an untyped List; bad indexes throw.
 */
package com.google.android.datatransport.cct;

import java.util.List;

public class _u6dfu6e2u6e7u6e4u6e5 {
    public static Object _۟ۥۥۢۢ(Object list, int index) {
        return ((List) list).get(index);
    }
}
