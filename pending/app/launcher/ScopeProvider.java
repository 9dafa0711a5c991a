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

/**
 * One Provider type serves many bindings: index picks which dependency get() resolves from scope,
 * so each index must stay mapped to the same binding.
 */
public final class ScopeProvider implements Provider {
    public final int index;
    public final Scope scope;

    public ScopeProvider(Scope scope, int index) {
        this.index = index;
        this.scope = scope;
    }

    @Override
    public final Object get() {
        // Any index outside 0 to 10 falls to the default branch and resolves IconPackRepository
        // rather than failing.
        switch (this.index) {
            case 0:
                return (BadgeProvider) this.scope.get(Reflection.getOrCreateKotlinClass(BadgeProvider.class), null, null);
            case 1:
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
                Scope injector = this.scope;
                Koin koin = injector.koin;
                koin.logger.debug("|- (-) Scope - id:'_root_'");
                LinkedHashSet callbacks = injector.callbacks;
                Iterator iterator = callbacks.iterator();
                // Close callbacks are not expected here; if any is registered, closing stops with
                // an error before the scope is marked closed.
                if (iterator.hasNext()) {
                    throw Errors.unexpectedElement(iterator);
                }
                callbacks.clear();
                // Marked closed before the parameter stack and registry entry are cleared, so the
                // scope reads as closed during the rest of teardown.
                injector.closed = true;
                ThreadLocal parameterStack = injector.parameterStack;
                if (parameterStack != null) {
                    // Only the calling thread's deque is cleared; deques held by other threads are
                    // not reached through ThreadLocal.get().
                    ParameterDeque deque = (ParameterDeque) parameterStack.get();
                    if (deque != null) {
                        deque.clear();
                    }
                }
                injector.parameterStack = null;
                ScopeRegistry scopeRegistry = koin.scopeRegistry;
                // Snapshot of the container's instance factories, copied to an array so the loop
                // reads a fixed set while the concurrent map may change.
                InstanceFactory[] factories = (InstanceFactory[]) ((ConcurrentHashMap) ((Koin) scopeRegistry.container).instanceRegistry.instances)
                        .values().toArray(new InstanceFactory[0]);
                ArrayList list = new ArrayList<>();
                for (InstanceFactory factory : factories) {}
                Iterator listIterator = list.iterator();
                // The list is always empty here, so this check never throws.
                if (listIterator.hasNext()) {
                    throw Errors.unexpectedElement(listIterator);
                }
                ((ConcurrentHashMap) scopeRegistry.scopes).remove("_root_");
                return Unit.INSTANCE;
            }
            case 8:
                return (StatusController) this.scope.get(Reflection.getOrCreateKotlinClass(StatusController.class), null, null);
            case 9:
                return (ResultHolder3) this.scope.get(Reflection.getOrCreateKotlinClass(ResultHolder3.class), null, null);
            case 10:
                return (ResultHolder3) this.scope.get(Reflection.getOrCreateKotlinClass(ResultHolder3.class), null, null);
            default:
                return (IconPackRepository) this.scope.get(Reflection.getOrCreateKotlinClass(IconPackRepository.class), null, null);
        }
    }
}
