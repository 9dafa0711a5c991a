/*
 * Immutable wrapper holding the one WorkDatabase reference given at construction.
 */
package app.launcher;

import androidx.work.impl.WorkDatabase;

public final class WorkDatabaseHolder {
    public final WorkDatabase database;

    public WorkDatabaseHolder(WorkDatabase database) {
        this.database = database;
    }
}
