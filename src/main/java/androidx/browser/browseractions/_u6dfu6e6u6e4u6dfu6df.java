package androidx.browser.browseractions;

import core.ReviewInfo;

public class _u6dfu6e6u6e4u6dfu6df {
    public static Object _ۣ۟ۡۡۢ(Object info) {
        return ((ReviewInfo) info).fourth;
    }
}
