package common;

import app.launcher.DBUtil;

import app.launcher.ActivityEntity;
import app.launcher.DbTask;
import app.launcher.IntPair;
import app.launcher.LaunchRecord;
import app.launcher.MultiEntityInsertAdapter;
import app.launcher.SqlConnection;
import app.launcher.SqlStatement;

import dralalio.launcher.savesystem.Database;

import java.util.ArrayList;
import java.util.List;

/**
 * Data access for the Activity and Oc (launch) tables (the database hands it out as
 * getActivityDao()): callers run their own blocks on db, and read launches and activities of a
 * time window.
 */
public final class ActivityDao {
    public final Database database;
    public final Database db;
    // Binds LaunchRecord rows into "INSERT OR ABORT INTO Oc".
    public final MultiEntityInsertAdapter dao = new MultiEntityInsertAdapter(6);

    public ActivityDao(Database database) {
        this.database = database;
        this.db = database;
    }

    /** The Oc rows (launches) dated from start to end, both included, oldest first. */
    public final List<LaunchRecord> getRecordsBetween(long start, long end) {
        return (List<LaunchRecord>) DBUtil.performBlocking(this.database, true, false, (DbTask) connection -> {
            SqlStatement statement = ((SqlConnection) connection).prepare("SELECT `date`, `time_zone_offset`, `duration`, `flags`, `item_id`, `item_type` FROM Oc WHERE date >= (?) AND date <= (?) ORDER BY date ASC");
            try {
                statement.bindLong(1, start);
                statement.bindLong(2, end);
                ArrayList<LaunchRecord> records = new ArrayList<>();
                while (statement.advance()) {
                    records.add(new LaunchRecord(statement.getLong(0), (int) statement.getLong(1), statement.getLong(2), (int) statement.getLong(3), new IntPair((int) statement.getLong(4), (int) statement.getLong(5))));
                }
                return records;
            } finally {
                statement.close();
            }
        });
    }

    /** The Activity rows that started from start to end, both included, oldest first. */
    public final List<ActivityEntity> getActivities(long start, long end) {
        return (List<ActivityEntity>) DBUtil.performBlocking(this.database, true, false, (DbTask) connection -> {
            SqlStatement statement = ((SqlConnection) connection).prepare("SELECT `type`, `start_time`, `duration`, `time_zone_offset`, `flags` FROM Activity WHERE start_time >= (?) AND start_time <= (?) ORDER BY start_time ASC");
            try {
                statement.bindLong(1, start);
                statement.bindLong(2, end);
                ArrayList<ActivityEntity> activities = new ArrayList<>();
                while (statement.advance()) {
                    activities.add(new ActivityEntity((int) statement.getLong(0), (int) statement.getLong(3), (int) statement.getLong(4), statement.getLong(1), statement.getLong(2)));
                }
                return activities;
            } finally {
                statement.close();
            }
        });
    }
}
