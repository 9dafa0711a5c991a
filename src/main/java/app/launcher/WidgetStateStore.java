package app.launcher;

/**
 * The backup and restore of the home widgets' state, as the container hands it out: BackupRestorer is bound under this type.
 */
public interface WidgetStateStore {
}
