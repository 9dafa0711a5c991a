package androidx.media3.exoplayer.mediacodec;

import app.launcher.SectionScrollbarController;

public class _u6dfu6e6u6e1u6e4u6e0 {
    public static int _۟ۥۡۦۢ = 0;

    /**
     * The section scrollbar's gesture helper, whose listeners the scrollbar joined when it was
     * made (HomeActivity.onDestroy takes it out again).
     */
    public static Object _ۣۣ۟ۨۨ(Object scrollbar) {
        return ((SectionScrollbarController) scrollbar).gestureHelper;
    }
}
