package app.launcher;

/** ComponentBinding (a factory registered in a module) under the name BindingTask's callers use. */
public class BindingTask extends ComponentBinding {
    public BindingTask(Session4 module, BaseFactory factory) {
        super(module, factory);
    }
}
