package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

import org.koin.core.qualifier.Qualifier;

/** FactorySource (the project's Koin bean definition), as ModuleBinding's callers build it. */
public class ModuleBinding extends FactorySource {
    public ModuleBinding(KClass primaryType, Qualifier qualifier, Function2 definition, int kind) {
        super(primaryType, qualifier, definition, kind);
    }
}
