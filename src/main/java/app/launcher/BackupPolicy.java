package app.launcher;

/**
 * The backup policy the backup worker is given (ServiceFactory case 22 resolves it from the DI
 * container). No member of it is called by present code.
 */
public final class BackupPolicy {
}
