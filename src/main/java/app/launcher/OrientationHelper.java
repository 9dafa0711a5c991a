package app.launcher;

import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLiteConnection;

/**
 * The schema delegate a generated database hands Room (Room 2.8's RoomOpenDelegate): built with
 * (identity hash, version, legacy hash) as DatabaseCallback passes them. Its subclass works on the
 * app's SqlConnection; each Room call is handed on with the connection wrapped, and the schema
 * check's BracedValue (valid flag, expected/found text) becomes Room's ValidationResult.
 */
public abstract class OrientationHelper extends RoomOpenDelegate {

    public OrientationHelper(String identityHash, int version, String legacyIdentityHash) {
        super(version, identityHash, legacyIdentityHash);
    }

    public abstract void onCreate(SqlConnection connection);

    public abstract void onPreMigrate();

    public abstract void onOpen(SqlConnection connection);

    public abstract BracedValue validateMigration(SqlConnection connection);

    public abstract void onPostMigrate();

    public abstract void dropAllTables(SqlConnection connection);

    public abstract void createAllTables(SqlConnection connection);

    @Override
    public final void onCreate(SQLiteConnection connection) {
        onCreate(SqliteConnectionAdapter.wrap(connection));
    }

    @Override
    public final void onPreMigrate(SQLiteConnection connection) {
        onPreMigrate();
    }

    @Override
    public final RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
        BracedValue result = validateMigration(SqliteConnectionAdapter.wrap(connection));
        return new RoomOpenDelegate.ValidationResult(result.enabled, result.text);
    }

    @Override
    public final void onPostMigrate(SQLiteConnection connection) {
        onPostMigrate();
    }

    @Override
    public final void onOpen(SQLiteConnection connection) {
        onOpen(SqliteConnectionAdapter.wrap(connection));
    }

    @Override
    public final void createAllTables(SQLiteConnection connection) {
        createAllTables(SqliteConnectionAdapter.wrap(connection));
    }

    @Override
    public final void dropAllTables(SQLiteConnection connection) {
        dropAllTables(SqliteConnectionAdapter.wrap(connection));
    }
}
