package dralalio.launcher.niagarald;

import android.text.TextUtils;
import android.view.View;

import java.util.Locale;

public class NiagaraLoader {
    // Right-to-left for the current locale (start and end insets swap in HomeActivity).
    public static boolean isRtl() {
        return TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
    }
}
