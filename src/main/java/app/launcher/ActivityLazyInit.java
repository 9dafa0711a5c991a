package app.launcher;

import android.content.SharedPreferences;

import dralalio.launcher.theming.WallpaperThemeManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;

/**
 * Initializer of BaseActivity's lazy dependencies: kind selects the type that is resolved from the
 * activity's Koin scope, in the order of BaseActivity's fields (0 theme manager, 1 activity
 * tracker, 2 state store, 3 preferences, 4 view model, 5 permission checker, 7 terms checker; 8 the font manager for FontCompatInflaterFactory).
 */
public final class ActivityLazyInit implements Function0 {
    public final BaseActivity activity;
    public final int kind;

    public ActivityLazyInit(BaseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Class type;
        switch (kind) {
            case 0:
                type = WallpaperThemeManager.class;
                break;
            case 1:
                // The activity tracker is the app view model's resultHandler.
                return ((WallpaperLauncher) AndroidKoinScopeExtKt.getKoinScope(activity)
                        .get(Reflection.getOrCreateKotlinClass(WallpaperLauncher.class), null, null)).resultHandler;
            case 2:
                type = StateStore.class;
                break;
            case 3:
                type = SharedPreferences.class;
                break;
            case 4:
                type = WallpaperLauncher.class;
                break;
            case 5:
                type = PermissionChecker.class;
                break;
            case 7:
                type = TermsManager.class;
                break;
            case 8:
                // FontCompatInflaterFactory's font settings, which it casts to FontManager.
                type = Glyphs.class;
                break;
            default:
                // Kind 6 is created by BaseActivity but never read; its type is not known.
                return null;
        }
        return AndroidKoinScopeExtKt.getKoinScope(activity)
                .get(Reflection.getOrCreateKotlinClass(type), null, null);
    }
}
