package common;

import dralalio.launcher.savesystem.Database;

/**
 * Data access for the Feed table (the database hands it out as getFeedDao()), on database.
 */
public final class FeedDao {
    public final Database database;

    public FeedDao(Database database) {
        this.database = database;
    }
}
