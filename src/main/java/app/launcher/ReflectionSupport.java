package app.launcher;

import kotlin.jvm.internal.ReflectionFactory;

/**
 * The reflection factory the classes with delegated properties touch when they set up their
 * property references (Kotlin's Reflection keeps its own one private).
 */
public final class ReflectionSupport {
    public static final ReflectionFactory factory = new ReflectionFactory();

    private ReflectionSupport() {
    }
}
