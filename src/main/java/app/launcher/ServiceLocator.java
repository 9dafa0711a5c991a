/*
 * A lookup keyed by class: hasService tests whether one is present, and getService returns it as a
 * MessageInfo2.
 */
package app.launcher;

public interface ServiceLocator {
    boolean hasService(Class klass);

    MessageInfo2 getService(Class klass);
}
