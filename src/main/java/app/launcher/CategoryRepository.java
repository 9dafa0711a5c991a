package app.launcher;

/**
 * A DI key TypeTable binds to a provider kind that builds nothing (ObjectProvider 25); nothing in the
 * code resolves it or reads a member of it. (The Kotlin files that name CategoryRepository import
 * another class under that alias.)
 */
public interface CategoryRepository {
}
