package app.launcher;

import kotlin.jvm.internal.Reflection;
import org.koin.core.context.GlobalContext;
import org.koin.core.scope.Scope;

/**
 * The app's profile checker for code that has no injector at hand (the theme preview): taken from
 * the DI container's FeatureFlags3 when this class is first used, after the container has started.
 */
public final class AppHolder {
    public static final LauncherDatabase database = ((FeatureFlags3) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(FeatureFlags3.class), null, null)).getProfileTypeChecker();

    private AppHolder() {
    }
}
