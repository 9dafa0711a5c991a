package app.launcher;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;

/**
 * Definition options for a component (Koin's bind): the component is also bound under each of the
 * app's own interfaces its class implements, so callers that ask for an interface get it. The
 * slot number tells the registrations apart.
 */
public final class SlotHolder implements Function1 {
    public final int slot;

    public SlotHolder(int slot) {
        this.slot = slot;
    }

    @Override
    public final Object invoke(Object definition) {
        FactorySource source = (FactorySource) definition;
        Class<?> type = JvmClassMappingKt.getJavaClass(source.primaryType);
        List types = new ArrayList(source.dependencies);
        for (Class<?> face : type.getInterfaces()) {
            String name = face.getName();
            if (name.startsWith("app.") || name.startsWith("dralalio.") || name.startsWith("launcher.") || name.startsWith("b.")) {
                Object key = JvmClassMappingKt.getKotlinClass(face);
                if (!types.contains(key)) {
                    types.add(key);
                }
            }
        }
        source.dependencies = types;
        return Unit.INSTANCE;
    }
}
