package app.launcher;

/**
 * The value a DelegateWrapper forwards toString to; it needs no members of its own.
 */
public interface WrappedValue {
}
