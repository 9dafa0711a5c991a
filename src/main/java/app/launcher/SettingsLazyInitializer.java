package app.launcher;

import dralalio.launcher.settings.SettingsActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;

/**
 * Initializer of SettingsActivity's two lazies: kind selects the type resolved from the
 * activity's Koin scope, 0 the rating prompt fetcher (preferencesLazy, read in onCreate) and any
 * other the navigation host (lazyInstance: getNavigationHost, also kept by InsetHolder).
 */
public final class SettingsLazyInitializer implements Function0 {
    public final int kind;
    public final SettingsActivity activity;

    public SettingsLazyInitializer(int kind, SettingsActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Class type;
        switch (this.kind) {
            case 0:
                type = RatingPromptFetcher.class;
                break;
            default:
                type = NavigationHost.class;
                break;
        }
        return AndroidKoinScopeExtKt.getKoinScope(this.activity)
                .get(Reflection.getOrCreateKotlinClass(type), null, null);
    }
}
