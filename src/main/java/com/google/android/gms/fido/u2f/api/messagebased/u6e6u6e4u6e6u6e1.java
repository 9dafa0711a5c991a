/*
 * Filters a list in place by a Kotlin predicate and supplies PageType.SEARCH.
 */
package com.google.android.gms.fido.u2f.api.messagebased;

import app.launcher.PageType;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public class u6e6u6e4u6e6u6e1 {
    /**
     * With remove true, matching items are dropped; with false, only they stay; the result tells
     * whether the list changed.
     */
    public static boolean _۟ۢۦۨۨ(Object list, Object predicate, boolean remove) {
        return remove ? CollectionsKt.removeAll((List) list, (Function1) predicate)
                : CollectionsKt.retainAll((List) list, (Function1) predicate);
    }

    public static PageType _ۢۨۥ۠() {
        return PageType.SEARCH;
    }
}
