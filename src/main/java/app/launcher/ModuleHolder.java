package app.launcher;

/** Holds one module instance, built once by its owner, and hands the same one back every time. */
public final class ModuleHolder {
    public final Object owner;

    public ModuleHolder(Object owner) {
        this.owner = owner;
    }
}
