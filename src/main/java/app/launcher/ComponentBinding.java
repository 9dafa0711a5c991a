package app.launcher;

/**
 * Koin's KoinDefinition for the project's modules: a factory just registered in a module, which
 * Bindings.bind then configures.
 */
public class ComponentBinding {
    public final Session4 module;
    public final BaseFactory factory;

    public ComponentBinding(Session4 module, BaseFactory factory) {
        this.module = module;
        this.factory = factory;
    }
}
