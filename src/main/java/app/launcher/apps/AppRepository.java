package app.launcher.apps;

/** The app list repository the container binds (SuspendTask kinds 14 and 18); AppRepositoryImpl is it. */
public interface AppRepository {
}
