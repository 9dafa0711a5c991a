package app.launcher;

/**
 * A DI key TypeTable binds (InstanceProvider(29): Factory's kind 29, which builds nothing for
 * it); no class resolves it and no member of it is used.
 */
public interface HomePager {
}
