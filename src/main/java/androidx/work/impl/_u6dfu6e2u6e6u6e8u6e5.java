/*
 * Resolves a dependency from a Koin scope by its Kotlin class, optional qualifier and parameter
 * supplier; Koin throws when no definition matches.
 */
package androidx.work.impl;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

public class _u6dfu6e2u6e6u6e8u6e5 {
    public static Object _ۣۣ۟ۢ۟(Object scope, Object kClass, Object qualifier, Object parameters) {
        return ((Scope) scope).get((KClass) kClass, (Qualifier) qualifier, (Function0) parameters);
    }
}
