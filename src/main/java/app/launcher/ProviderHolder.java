/*
 * Shared Supplier, kept in the static instance field, whose get returns the value of a LazyValue
 * built over a ValueFactory, cast to ProvidedInstance.
 */
package app.launcher;

public final class ProviderHolder implements java.util.function.Supplier<Object> {
    public static final ProviderHolder instance = new ProviderHolder();
    public final LazyValue provider;

    public ProviderHolder() {
        ValueFactory factory = new ValueFactory();
        this.provider = new LazyValue(factory);
    }

    @Override
    public Object get() {
        return (ProvidedInstance) this.provider.getValue();
    }
}
