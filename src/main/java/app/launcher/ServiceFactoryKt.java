package app.launcher;

import kotlin.jvm.functions.Function1;

/** Koin's definition options under the name DispatchFunction2 uses. */
public final class ServiceFactoryKt {
    private ServiceFactoryKt() {
    }

    public static ComponentBinding register(ComponentBinding binding, Function1 options) {
        return Bindings.bind(binding, options);
    }
}
