/*
 * Exposes one shared instance whose get returns the owner held by a ModuleHolder built around a
 * new ProviderModule.
 */
package app.launcher;

public final class ProviderHolder2 implements PlayerComponent {
    public static final ProviderHolder2 instance = new ProviderHolder2();
    public final ModuleHolder holder = new ModuleHolder(new ProviderModule());

    public ProviderHolder2() {
    }

    @Override
    public final Object get() {
        return this.holder.owner;
    }
}
