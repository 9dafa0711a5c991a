package app.launcher;

/** Bindings (Koin's definition options), as ComponentRegistry calls them. */
public final class BindingHelper extends Bindings {
    private BindingHelper() {
    }
}
