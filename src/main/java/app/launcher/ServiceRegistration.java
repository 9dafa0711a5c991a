package app.launcher;

/** ComponentBinding (a factory registered in a module) under the name ServiceRegistration's callers use. */
public class ServiceRegistration extends ComponentBinding {
    public ServiceRegistration(Session4 module, BaseFactory factory) {
        super(module, factory);
    }
}
