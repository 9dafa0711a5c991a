/*
 * Tests Collection membership with contains, where both the collection and the value are passed as
 * Object.
 */
package com.google.firebase.remoteconfig.internal;

import java.util.Collection;

public class _u6dfu6e1u6e6u6e7u6e4 {
    public static boolean _ۨۨۧۧ(Object set, Object value) {
        return ((Collection) set).contains(value);
    }
}
