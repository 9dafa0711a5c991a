package app.launcher;

import kotlin.jvm.functions.Function0;

/** Builds the instance ProviderHolder hands out, once, on its first get(). */
public final class ValueFactory implements Function0 {
    @Override
    public Object invoke() {
        return new ProvidedInstance();
    }
}
