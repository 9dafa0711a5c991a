/*
 * Stateless class whose only member is a shared singleton.
 */
package app.launcher;

public final class EmptyHolder14 {
    public static final EmptyHolder14 INSTANCE = new EmptyHolder14();
}
