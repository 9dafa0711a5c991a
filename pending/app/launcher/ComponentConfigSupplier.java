/*
 * Singleton component whose get returns the ComponentConfig held by a lazy owner seeded with a
 * default config.
 */
package app.launcher;

public final class ComponentConfigSupplier implements PlayerComponent {
    public static final ComponentConfigSupplier INSTANCE = new ComponentConfigSupplier();

    public final LazyOwner holder = new LazyOwner(new DefaultComponentConfig());

    @Override
    public Object get() {
        return (ComponentConfig)holder.owner;
    }
}
