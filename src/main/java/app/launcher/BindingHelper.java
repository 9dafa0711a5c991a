package app.launcher;

/** Bindings (Koin's definition options) under the name ComponentRegistry uses. */
public final class BindingHelper extends Bindings {
    private BindingHelper() {
    }
}
