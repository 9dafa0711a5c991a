package com.google.android.gms.common.server.response;

import android.content.res.Resources;

import kotlin.Unit;

public class _u6e4u6e8u6e5u6e3 {
    public static float _ۨ۠ۥۡ(Object resources, int id) {
        return ((Resources) resources).getDimension(id);
    }

    public static Object _۟ۦۦۨ۠() {
        // The singleton read at this point of onCreate could not be determined.
        return Unit.INSTANCE;
    }
}
