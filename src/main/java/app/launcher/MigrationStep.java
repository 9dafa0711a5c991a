package app.launcher;

/**
 * A one-time data migration the app runs on update (Migrator for backups and the database,
 * WellbeingMigrator for the wellbeing opt-in). No member is called through it.
 */
public interface MigrationStep {
}
