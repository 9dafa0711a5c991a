package app.launcher;

/**
 * The app feeds (FeedManager) as its users are handed them: the DI container binds the
 * FeedManager singleton under this type too (ComponentRegistry: ActionDispatcher5 case 21), and
 * users cast it back to FeedManager.
 */
public interface FeedRepository {
}
