package app.launcher;

/** The class of the view model a factory is asked for, as a Kotlin class reference. */
public interface ClassKey extends kotlin.reflect.KClass {
}
