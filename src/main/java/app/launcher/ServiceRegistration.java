package app.launcher;

/** ComponentBinding (a factory registered in a module), as ServiceRegistration's callers build it. */
public class ServiceRegistration extends ComponentBinding {
    public ServiceRegistration(Session4 module, BaseFactory factory) {
        super(module, factory);
    }
}
