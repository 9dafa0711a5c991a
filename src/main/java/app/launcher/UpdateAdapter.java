package app.launcher;

/**
 * Updates entities with one prepared UPDATE per call (Room's EntityDeleteOrUpdateAdapter, over the
 * app's own SqlConnection and SqlStatement): createQuery gives the statement, bind fills in one
 * entity's arguments, its key last. A null entity is skipped.
 */
public abstract class UpdateAdapter {

    public abstract String createQuery();

    public abstract void bind(DbStatement statement, Object entity);

    /** Updates the entity's row and returns the number of rows changed (0 for a null entity). */
    public final int update(SqlConnection connection, Object entity) {
        if (entity == null) {
            return 0;
        }
        SqlStatement statement = connection.prepare(createQuery());
        try {
            bind(statement, entity);
            statement.step();
        } finally {
            statement.close();
        }
        SqlStatement changes = connection.prepare("SELECT changes()");
        try {
            changes.step();
            return (int) changes.getLong(0);
        } finally {
            changes.close();
        }
    }

    /** The name DialogLambda (case 5) calls update by. */
    public final int saveOne(SqlConnection connection, Object entity) {
        return update(connection, entity);
    }

    /** The name ActionAdapter calls update by. */
    public final int release(SqlConnection connection, Object entity) {
        return update(connection, entity);
    }
}
