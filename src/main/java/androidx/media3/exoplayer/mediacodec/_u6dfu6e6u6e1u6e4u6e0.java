package androidx.media3.exoplayer.mediacodec;

import kotlin.Lazy;

public class _u6dfu6e6u6e1u6e4u6e0 {
    public static int _۟ۥۡۦۢ = 0;

    public static Object _ۣۣ۟ۨۨ(Object lazy) {
        return ((Lazy) lazy).getValue();
    }
}
