package com.google.firebase.analytics;

import androidx.recyclerview.widget.LinearLayoutManager;

public class u6e6u6e4u6e7u6df {
    public static int _۠ۥۧۢ(Object layoutManager) {
        return ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
    }

    public static int _ۨۨۡۦ() {
        // Guard value: its callers take their working branch when it is < 0.
        return -1;
    }
}
