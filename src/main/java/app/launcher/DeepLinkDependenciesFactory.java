package app.launcher;

import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;

/** Builds the home activity's DeepLinkDependencies from the scope it is resolved in. */
public final class DeepLinkDependenciesFactory implements Function2 {
    @Override
    public final Object invoke(Object scope, Object parameters) {
        return new DeepLinkDependencies((Scope) scope);
    }
}
