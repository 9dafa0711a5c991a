package app.launcher;

/**
 * What ServiceFactory hands out for a kind it has no case for: a service with nothing in it, so a
 * definition without a case resolves to a plain object rather than failing.
 */
public final class EmptyService {
}
