package app.launcher;

/**
 * A DI key TypeTable binds (ObjectProvider(4), which builds nothing for it); no class resolves it and no member
 * of it is used.
 */
public interface FolderRepository {
}
