package app.launcher;

/** ComponentBinding (a factory registered in a module) under the name RegistrationEntry's callers use. */
public class RegistrationEntry extends ComponentBinding {
    public RegistrationEntry(Session4 module, BaseFactory factory) {
        super(module, factory);
    }
}
