/*
 * Exposes one shared instance whose get returns the instance field of a LazyHolder built around a
 * ValueFactory, cast to ServiceInstance.
 */
package app.launcher;

public final class SingletonProvider2 implements PlayerComponent {
    public static final SingletonProvider2 INSTANCE = new SingletonProvider2();
    public final LazyHolder delegate = new LazyHolder(new ValueFactory());

    @Override  // app.launcher.PlayerComponent
    public final Object get() {
        return (ServiceInstance) this.delegate.instance;
    }
}
