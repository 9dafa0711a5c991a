package app.launcher;

/**
 * Inserts entities with one prepared INSERT per call (Room's EntityInsertAdapter, as copied into
 * the app over its own SqlConnection and SqlStatement): createQuery gives the statement, bind fills
 * in one entity's arguments. A null entity is skipped.
 */
public abstract class InsertionAdapter {
    /** The value the subclass passes up (MultiEntityInsertAdapter passes 8 for every table). */
    public final int tag;

    public InsertionAdapter(int tag) {
        this.tag = tag;
    }

    public abstract String createQuery();

    public abstract void bind(SqlStatement statement, Object entity);

    public final void insert(SqlConnection connection, Object entity) {
        if (entity == null) {
            return;
        }
        SqlStatement statement = connection.prepare(createQuery());
        try {
            bind(statement, entity);
            statement.step();
        } finally {
            statement.close();
        }
    }

    /** Inserts each entity in turn through one statement, reset between rows. */
    public final void insertAll(SqlConnection connection, Iterable entities) {
        if (entities == null) {
            return;
        }
        SqlStatement statement = connection.prepare(createQuery());
        try {
            for (Object entity : entities) {
                if (entity == null) {
                    continue;
                }
                bind(statement, entity);
                statement.step();
                statement.reset();
            }
        } finally {
            statement.close();
        }
    }

    /** Inserts the entity and returns its row id, or -1 when nothing was inserted. */
    public final long insertAndReturnId(SqlConnection connection, Object entity) {
        if (entity == null) {
            return -1L;
        }
        insert(connection, entity);
        SqlStatement changes = connection.prepare("SELECT changes()");
        try {
            changes.step();
            if (changes.getLong(0) == 0L) {
                return -1L;
            }
        } finally {
            changes.close();
        }
        SqlStatement rowId = connection.prepare("SELECT last_insert_rowid()");
        try {
            rowId.step();
            return rowId.getLong(0);
        } finally {
            rowId.close();
        }
    }
}
