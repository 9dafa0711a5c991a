/*
 * Lazily supplies one dependency from a Koin scope, chosen by an index fixed at construction.
 * get() switches on that index. Most cases resolve a type from the held scope by its Kotlin class.
 * One case closes the scope instead of resolving anything.
 */
package app.launcher;

import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.Koin;
import org.koin.core.scope.Scope;

public final class ScopeProvider implements Provider {
    /**
     * Selects the branch in get(). Values 0 through 10 each have their own case, and any other
     * value, including negatives, falls through to the IconPackRepository lookup.
     */
    public final int index;
    public final Scope scope;

    public ScopeProvider(Scope scope, int index) {
        this.index = index;
        this.scope = scope;
    }

    @Override
    public final Object get() {
        switch (this.index) {
            case 0:
                // Passing a null qualifier and null parameters asks Koin for the unqualified
                // definition of the class.
                return (BadgeProvider) this.scope.get(Reflection.getOrCreateKotlinClass(BadgeProvider.class), null, null);
            case 1:
                // Indexes 1, 2, 4, 9 and 10 all resolve ResultHolder3, and indexes 3 and 5 both
                // resolve HomeScrollController.
                return (ResultHolder3) this.scope.get(Reflection.getOrCreateKotlinClass(ResultHolder3.class), null, null);
            case 2:
                return (ResultHolder3) this.scope.get(Reflection.getOrCreateKotlinClass(ResultHolder3.class), null, null);
            case 3:
                return (HomeScrollController) this.scope.get(Reflection.getOrCreateKotlinClass(HomeScrollController.class), null, null);
            case 4:
                return (ResultHolder3) this.scope.get(Reflection.getOrCreateKotlinClass(ResultHolder3.class), null, null);
            case 5:
                return (HomeScrollController) this.scope.get(Reflection.getOrCreateKotlinClass(HomeScrollController.class), null, null);
            case 6:
                return (HomeLayoutConfig) this.scope.get(Reflection.getOrCreateKotlinClass(HomeLayoutConfig.class), null, null);
            case 7: {
                // Closes the root scope and removes it from the scope registry
                this.scope.close();
                // Returns Unit so this index still yields a value, like every other case.
                return Unit.INSTANCE;
            }
            case 8:
                return (StatusController) this.scope.get(Reflection.getOrCreateKotlinClass(StatusController.class), null, null);
            case 9:
                return (ResultHolder3) this.scope.get(Reflection.getOrCreateKotlinClass(ResultHolder3.class), null, null);
            case 10:
                return (ResultHolder3) this.scope.get(Reflection.getOrCreateKotlinClass(ResultHolder3.class), null, null);
            default:
                // For example, index 11 or -1 both land here.
                return (IconPackRepository) this.scope.get(Reflection.getOrCreateKotlinClass(IconPackRepository.class), null, null);
        }
    }
}
