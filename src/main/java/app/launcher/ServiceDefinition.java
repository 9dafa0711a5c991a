package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

import org.koin.core.qualifier.Qualifier;

/** FactorySource (the project's Koin bean definition), as ServiceDefinition's callers build it. */
public class ServiceDefinition extends FactorySource {
    public ServiceDefinition(KClass primaryType, Qualifier qualifier, Function2 definition, int kind) {
        super(primaryType, qualifier, definition, kind);
    }
}
