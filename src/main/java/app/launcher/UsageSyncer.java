package app.launcher;

import java.util.ArrayList;

/**
 * Writes collected usage rows to the database (DialogLambda 22 runs the save on the connection
 * it is handed).
 */
public final class UsageSyncer {

    /** The usage rows' DAO. */
    public interface Dao {
        void save(SqlConnection connection, ArrayList rows);
    }

    public final Dao dao;

    public UsageSyncer(Dao dao) {
        this.dao = dao;
    }
}
