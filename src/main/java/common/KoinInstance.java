package common;

import java.util.ArrayList;
import java.util.List;

import app.launcher.BaseFactory;
import app.launcher.Session4;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.ResolutionContext;
import org.koin.core.logger.Logger;
import org.koin.core.module.Module;

/**
 * The project's handle on one Koin: loads the project's modules (Session4) into the library's
 * Koin, creates their eager singletons and closes it.
 */
public final class KoinInstance {
    public final Koin koin;
    public final Logger insetsProvider;
    /** Eager singletons of the loaded modules, created by load(). */
    private final ArrayList eager = new ArrayList();

    public KoinInstance(Koin koin) {
        this.koin = koin;
        this.insetsProvider = koin.getLogger();
    }

    public final void loadModules(List sessions, boolean allowOverride) {
        ArrayList modules = new ArrayList();
        for (Object session : sessions) {
            modules.add(toModule((Session4) session));
        }
        koin.loadModules(modules, allowOverride, false);
    }

    /** A library Module holding the same mappings, scopes and included modules. */
    private Module toModule(Session4 session) {
        Module module = new Module(false);
        for (Object factory : session.handlers.values()) {
            // Options (bound types, qualifier, eager) are set on the project's definition after its
            // factory was made; the library's definition gets them here.
            BaseFactory baseFactory = (BaseFactory) factory;
            BeanDefinition bean = baseFactory.getBeanDefinition();
            bean.setQualifier(baseFactory.entry.qualifier);
            bean.setSecondaryTypes(baseFactory.entry.dependencies);
            bean.set_createdAtStart(baseFactory.entry.eager);
        }
        module.getMappings().putAll(session.handlers);
        module.getScopes().addAll(session.tokens);
        for (Object included : session.events) {
            module.getIncludedModules().add(toModule((Session4) included));
        }
        eager.addAll(session.names);
        return module;
    }

    /** Creates the eager singletons of everything loaded so far. */
    public final void load() {
        ArrayList pending = new ArrayList(eager);
        eager.clear();
        for (Object factory : pending) {
            BaseFactory baseFactory = (BaseFactory) factory;
            baseFactory.get(new ResolutionContext(koin.getLogger(), koin.getScopeRegistry().getRootScope(), baseFactory.entry.primaryType, null, null));
        }
        koin.createEagerInstances();
    }

    /** Closes the Koin, and takes it out of the global context when it is the started one. */
    public final void close() {
        if (GlobalContext.INSTANCE.getOrNull() == koin) {
            GlobalContext.INSTANCE.stopKoin();
        } else {
            koin.close();
        }
    }
}
