package app.launcher;

import kotlin.jvm.functions.Function1;

/** Koin's definition options, as DispatchFunction2 calls them. */
public final class ServiceFactoryKt {
    private ServiceFactoryKt() {
    }

    public static ComponentBinding register(ComponentBinding binding, Function1 options) {
        return Bindings.bind(binding, options);
    }
}
