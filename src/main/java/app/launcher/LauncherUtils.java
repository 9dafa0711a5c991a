package app.launcher;

/**
 * BitmapUtils' static helpers, as ComponentRegistry and others call them, with
 * singleton, Koin's single { } for the project's modules.
 */
public abstract class LauncherUtils extends BitmapUtils {
    /** Registers a singleton factory for the definition in the module and returns it. */
    public static SingletonFactory singleton(FactorySource definition, Session4 module) {
        return MessagesKt.createRegistered(definition, module);
    }
}
