/*
 * Reads a HomeActivity's leftGuideline. Also looks up the app-wide EventBus in Koin's root scope.
 */
package kotlinx.coroutines;

import androidx.constraintlayout.widget.Guideline;
import app.launcher.EventBus;
import dralalio.launcher.ui.HomeActivity;
import kotlin.jvm.internal.Reflection;
import org.koin.core.context.GlobalContext;
import org.koin.core.scope.Scope;

public class _u6dfu6e1u6e5u6e2u6e8 {
    public static Guideline _۟۠۟ۨۤ(Object activity) {
        return ((HomeActivity) activity).leftGuideline;
    }

    /** The app's EventBus (the WallpaperLauncher the activity hands its wallpaper observer to). */
    public static Object _ۡۡۥۡ(Object activity) {
        // The lookup goes through GlobalContext, so Koin must already be started or the lookup
        // fails. The activity argument is not used.
        return GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()
                .get(Reflection.getOrCreateKotlinClass(EventBus.class), null, null);
    }
}
