package app.launcher;

/** ComponentBinding (a factory registered in a module), as BindingTask's callers build it. */
public class BindingTask extends ComponentBinding {
    public BindingTask(Session4 module, BaseFactory factory) {
        super(module, factory);
    }
}
