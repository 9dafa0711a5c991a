package app.launcher;

/** The launcher's data source, as a DatabaseProvider2 hands it out. */
public interface LauncherDataSource {
}
