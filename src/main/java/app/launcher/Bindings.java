package app.launcher;

import java.util.Collection;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.ext.KClassExtKt;

/** Koin's definition options (onOptions) for the project's modules. */
public class Bindings {
    /**
     * Runs the options on the binding's definition, then indexes what they changed: a new
     * qualifier, the further bound types, and an eager singleton.
     */
    public static ComponentBinding bind(ComponentBinding binding, Function1 options) {
        FactorySource definition = binding.factory.entry;
        Qualifier primary = definition.qualifier;
        if (options != null) {
            options.invoke(definition);
        }
        if (!Intrinsics.areEqual(definition.qualifier, primary)) {
            binding.module.register(binding.factory);
        }
        for (Object type : definition.dependencies) {
            Qualifier qualifier = definition.qualifier;
            String value = qualifier != null ? qualifier.getValue() : null;
            binding.module.handlers.put(KClassExtKt.getFullName((KClass) type) + ':' + (value != null ? value : "") + ':' + ScopeRegistry.Companion.getRootScopeQualifier(), binding.factory);
        }
        if (definition.eager && binding.factory instanceof SingletonFactory) {
            binding.module.names.add(binding.factory);
        }
        return binding;
    }

    /** Koin's bind(): the definition is also found under the given type. */
    public static ComponentBinding bindType(ComponentBinding binding, KClass type) {
        FactorySource definition = binding.factory.entry;
        definition.dependencies = CollectionsKt.plus((Collection) definition.dependencies, type);
        Qualifier qualifier = definition.qualifier;
        String value = qualifier != null ? qualifier.getValue() : null;
        binding.module.handlers.put(KClassExtKt.getFullName(type) + ':' + (value != null ? value : "") + ':' + ScopeRegistry.Companion.getRootScopeQualifier(), binding.factory);
        return binding;
    }
}
