package kotlinx.coroutines;

import android.app.Activity;
import android.app.Application;
import androidx.constraintlayout.widget.Guideline;
import dralalio.launcher.ui.HomeActivity;

public class _u6dfu6e1u6e5u6e2u6e8 {
    public static Guideline _۟۠۟ۨۤ(Object activity) {
        return ((HomeActivity) activity).leftGuideline;
    }

    public static Application _ۡۡۥۡ(Object activity) {
        return ((Activity) activity).getApplication();
    }
}
