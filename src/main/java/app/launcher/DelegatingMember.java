package app.launcher;

/**
 * A property reference read on one receiver (Kotlin's KProperty1 role, a KCallable and so a
 * ConfigMarker): get and invoke read the property of a receiver, invokeDelegate goes to its getter.
 */
public interface DelegatingMember extends ConfigMarker {
    void invokeDelegate();

    Object get(Object receiver);

    Object invoke(Object receiver);
}
