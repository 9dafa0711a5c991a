package app.launcher;

/** ComponentBinding (a factory registered in a module), as RegistrationEntry's callers build it. */
public class RegistrationEntry extends ComponentBinding {
    public RegistrationEntry(Session4 module, BaseFactory factory) {
        super(module, factory);
    }
}
