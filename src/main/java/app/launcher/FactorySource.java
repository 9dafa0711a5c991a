package app.launcher;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;

/**
 * A Koin bean definition as the module files build it, with its kind kept as an int: 1 singleton, 2
 * factory, 3 scoped. The module files name it BindingDefinition, ModuleBinding, ServiceDefinition,
 * Definition and DefinitionHolder. Koin resolves through the library definition that
 * toBeanDefinition() builds from it.
 */
public class FactorySource {
    public final KClass primaryType;
    public Qualifier qualifier;
    public final Function2 definition;
    public final int kind;
    /** Further types the same instance is bound to (Koin's secondary types). */
    public List dependencies = CollectionsKt.emptyList();
    /** Created when Koin starts rather than on first use (Koin's createdAtStart). */
    public boolean eager;

    public FactorySource(KClass primaryType, Qualifier qualifier, Function2 definition, int kind) {
        this.primaryType = primaryType;
        this.qualifier = qualifier;
        this.definition = definition;
        this.kind = kind;
    }

    /** Koin's own definition for this one, in the root scope. */
    public final BeanDefinition toBeanDefinition() {
        Kind beanKind = kind == 2 ? Kind.Factory : kind == 3 ? Kind.Scoped : Kind.Singleton;
        // Koin hands its own ParametersHolder; the module's definitions read it as an InjectionContext.
        Function2 koinDefinition = (scope, parameters) -> definition.invoke(scope, InjectionContext.of((ParametersHolder) parameters));
        BeanDefinition bean = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), primaryType, qualifier, koinDefinition, beanKind, dependencies);
        bean.set_createdAtStart(eager);
        return bean;
    }
}
