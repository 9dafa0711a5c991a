/*
 * Runs one of many unrelated small routines behind a single Transform entry point, chosen by a
 * variant number fixed at construction. The routines are database schema steps, a SQL CASE
 * fragment formatter, dialog setup, icon and drawable builders, a label formatter and a survey
 * definition. invoke casts its argument to the type its branch needs and returns either Unit or
 * the value it built. Several database steps build a replacement table, copy rows into it, drop
 * the old table and rename the new one, so their statements must keep that order. Variant 12
 * creates a second instance with variant 7 to render part of its SQL, and no state is kept between
 * calls apart from the variant itself.
 */
package app.launcher;

import android.content.Context;
import android.database.SQLException;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import androidx.sqlite.db.SupportSQLiteDatabase;

import dralalio.launcher.R;
import dralalio.launcher.notification.NotificationCategory;
import dralalio.launcher.usage.survey.SurveyQuestionType;
import dralalio.launcher.usage.survey.SurveyResponseType;

import java.util.TimeZone;
import kotlin.Unit;

/**
 * One Transform per variant: the variant picked at construction selects which branch apply runs,
 * so the expected argument type and the return value depend on it. Variants 0 to 6 and 8 to 15
 * take Room's SupportSQLiteDatabase and run schema steps in order; a wrong argument type fails with a
 * ClassCastException at the cast.
 */
public final class SwitchTask implements Transform {
    /**
     * Picks the branch that invoke runs; it is set once in the constructor and never changes, so
     * one instance always performs the same routine and another routine needs another instance, as
     * variant 12 does with new SwitchTask(7).
     */
    public final int variant;

    /**
     * Accepts any int without checking it; values outside 0 to 28, negatives included, reach the
     * default branch of invoke, which then expects a DialogBuilder.
     */
    public SwitchTask(int variant)
    {
        super();
        this.variant = variant;
    }

    /**
     * Switches on variant and casts obj to the type that branch uses before touching it. Every
     * case ends in a return, so control never falls through from one case into the next.
     */
    @Override
    public final Object invoke(Object obj) {
        // Shared result for every branch that only acts on its argument, so callers typed against
        // Kotlin functions receive Unit rather than null.
        final Unit someUnit = Unit.INSTANCE;

        int selected;

        selected = variant;
        switch(selected)
        {
            case 0:
            {
                // Variant 0 adds three tables and then rebuilds Shortcut. VoteOption's foreign key
                // declares cascading updates and deletes from Post(id), so removing or re-keying a
                // Post row carries over to its options.
                SupportSQLiteDatabase db = (SupportSQLiteDatabase) obj;

                // Post, VoteOption and Purchase tables
                db.execSQL("CREATE TABLE IF NOT EXISTS Post (" +
                        "'id' INTEGER NOT NULL, " +
                        "'title' TEXT NOT NULL, " +
                        "'type' TEXT NOT NULL, " +
                        "'timestamp' INTEGER NOT NULL, " +
                        "'img_url' TEXT, " +
                        "'content' TEXT, " +
                        "'flags' INTEGER NOT NULL, " +
                        "PRIMARY KEY('id'))");
                db.execSQL("CREATE TABLE IF NOT EXISTS VoteOption (" +
                        "'id' INTEGER NOT NULL, " +
                        "'post' INTEGER NOT NULL, " +
                        "'data' TEXT NOT NULL, " +
                        "PRIMARY KEY('id'), FOREIGN KEY(" +
                        "'post') REFERENCES 'Post'('id') ON UPDATE CASCADE ON DELETE CASCADE)");
                // Indexes VoteOption.post so lookups by post, including the cascade from Post, can
                // find option rows without scanning the whole table.
                db.execSQL("CREATE INDEX index_VoteOption_post ON VoteOption ('post')");
                // Purchase is keyed by purchase_token alone, so inserting a second row with the
                // same token conflicts with the primary key.
                db.execSQL("CREATE TABLE IF NOT EXISTS Purchase (" +
                        "'purchase_token' TEXT NOT NULL," +
                        "'sku' TEXT NOT NULL, " +
                        "'purchase_time' INTEGER NOT NULL, " +
                        "'order_id' TEXT NOT NULL, " +
                        "'jwt' TEXT, " +
                        "'flags' INTEGER NOT NULL, " +
                        "PRIMARY KEY('purchase_token'))");

                // Rebuild Shortcut with original label and icon columns
                db.execSQL("CREATE TABLE IF NOT EXISTS ShortcutNew " +
                        "(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                        "`package_name` TEXT NOT NULL, `class_name` TEXT, " +
                        "`user` INTEGER NOT NULL, `shortcut_id` TEXT NOT NULL, " +
                        "`launch_intents` TEXT NOT NULL, " +
                        "`categories` TEXT NOT NULL, " +
                        "`label` TEXT NOT NULL, " +
                        "`original_label` TEXT, " +
                        "`normalized_label` TEXT NOT NULL, " +
                        "`flags` INTEGER NOT NULL, " +
                        "`icon` BLOB, " +
                        "`icon_color` INTEGER NOT NULL, " +
                        "`original_icon` BLOB, " +
                        "`original_icon_color` INTEGER NOT NULL, " +
                        "`time_stamp` INTEGER NOT NULL, " +
                        "`type` INTEGER NOT NULL, " +
                        "`fallback_app_id` INTEGER NOT NULL, " +
                        "`app_id` INTEGER NOT NULL, " +
                        "`usage` INTEGER NOT NULL, " +
                        "`icon_res` TEXT, " +
                        "`long_label` TEXT, " +
                        "`rank` INTEGER NOT NULL" +
                        ")");
                // Copies every existing Shortcut row into ShortcutNew and keeps each row's id. The
                // new columns are filled with NULL for original_label and original_icon and with 0
                // for original_icon_color, which meets its NOT NULL rule. SELECT values map to
                // INSERT columns by position, not by name, so the two column lists must stay
                // aligned one for one.
                db.execSQL("INSERT INTO " +
                        "ShortcutNew (id, package_name, class_name, user, shortcut_id, " +
                        "launch_intents, categories, label, original_label, normalized_label, flags, " +
                        "icon, icon_color, original_icon, original_icon_color, time_stamp, " +
                        "type, fallback_app_id, app_id, usage, icon_res, long_label, rank) " +
                        "SELECT id, package_name, class_name, user, shortcut_id, launch_intents," +
                        " categories, label, NULL,           normalized_label, flags, icon, icon_color," +
                        " NULL,          0,                   time_stamp, type, fallback_app_id, app_id, usage, icon_res," +
                        " long_label, rank " +
                        "FROM Shortcut");
                // The old table is dropped only after the copy has run, and the rename then gives
                // the new layout the Shortcut name that later steps alter (variants 3, 8, 10 and
                // 11).
                db.execSQL("DROP TABLE Shortcut");
                db.execSQL("ALTER TABLE ShortcutNew RENAME TO Shortcut");
                return someUnit;
            }
            case 1:
            {
                // Variant 1 shifts widget alignment values down by one, and the order of its two
                // updates matters.
                SupportSQLiteDatabase db = (SupportSQLiteDatabase) obj;

                // Updating table for widget
                db.execSQL("UPDATE Widget SET alignment = 0 WHERE alignment = 1");
                // Runs after the 1-to-0 update so that rows which started at 2 are not caught by
                // it. Traced: 0 stays 0, 1 becomes 0, 2 becomes 1. With the two statements
                // swapped, a 2 would become 1 and then 0.
                db.execSQL("UPDATE Widget SET alignment = 1 WHERE alignment = 2");
                return someUnit;
            }
            case 2:
            {
                // Variant 2 only creates tables and indexes, each guarded by IF NOT EXISTS, so an
                // existing table or index with the same name is left as it is rather than
                // replaced.
                SupportSQLiteDatabase db = (SupportSQLiteDatabase) obj;

                // Custom icon
                // Contextual profile
                db.execSQL("\n                        " +
                        "CREATE TABLE IF NOT EXISTS CustomIcon (\n" +
                        "                            'item_id' INTEGER NOT NULL,\n" +
                        "                            'item_type' INTEGER NOT NULL,\n" +
                        "                            'flags' INTEGER NOT NULL,\n" +
                        "                            'icon_icon_pack_package_name' TEXT NOT NULL,\n" +
                        "                            'icon_resource_name' TEXT,\n" +
                        "                            'icon' BLOB,\n" +
                        "                            'icon_color' INTEGER NOT NULL,\n" +
                        "                            'launcher_icon_pack_package_name' TEXT NOT NULL,\n" +
                        "                            'suggestion_index' INTEGER NOT NULL,\n" +
                        "                            'version' INTEGER NOT NULL,\n" +
                        "                            PRIMARY KEY ('item_id', 'item_type', 'launcher_icon_pack_package_name', 'suggestion_index')\n" +
                        "                        )\n                        ");
                // CustomIcon's primary key spans four columns, so one item can hold one row per
                // launcher icon pack and suggestion index. These two indexes serve lookups by item
                // alone and by pack alone.
                db.execSQL("CREATE INDEX IF NOT EXISTS index_CustomIcon_item_id_item_type ON CustomIcon ('item_id', 'item_type')");
                db.execSQL("CREATE INDEX IF NOT EXISTS index_CustomIcon_launcher_icon_pack_package_name ON CustomIcon ('launcher_icon_pack_package_name')");
                db.execSQL("\n                        " +
                        "CREATE TABLE IF NOT EXISTS ContextualProfile (\n" +
                        "                            'feed_type' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n" +
                        "                            'uuid' TEXT NOT NULL,\n" +
                        "                            'flags' INTEGER NOT NULL,\n" +
                        "                            'creation_time' INTEGER NOT NULL,\n" +
                        "                            'last_trigger_time' INTEGER NOT NULL\n" +
                        "                        )\n" +
                        "                        ");
                // feed_type is the autoincrement key, while this unique index makes uuid unique
                // too, so a second profile with the same uuid fails to insert.
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_ContextualProfile_uuid ON ContextualProfile (uuid)");
                return someUnit;
            }
            case 3:
            {
                SupportSQLiteDatabase db = (SupportSQLiteDatabase) obj;

                // Notification is keyed on (key, post_time), so the same key may appear again with
                // a different post time.
                db.execSQL("\n                        " +
                        "CREATE TABLE IF NOT EXISTS Notification (\n" +
                        "                            'key' TEXT NOT NULL,\n" +
                        "                            'package' TEXT NOT NULL,\n" +
                        "                            'user' INTEGER NOT NULL,\n" +
                        "                            'post_time' INTEGER NOT NULL,\n" +
                        "                            'reference_time' INTEGER NOT NULL,\n" +
                        "                            'removed_time' INTEGER NOT NULL,\n" +
                        "                            'time_zone_offset' INTEGER NOT NULL,\n" +
                        "                            'channel_id' TEXT,\n" +
                        "                            'parent_channel_id' TEXT,\n" +
                        "                            'channel_name' TEXT,\n" +
                        "                            'importance' INTEGER NOT NULL,\n" +
                        "                            'sentiment' INTEGER,\n" +
                        "                            'removed_reason' INTEGER NOT NULL,\n" +
                        "                            'category' TEXT,\n" +
                        "                            'shortcut_id' TEXT,\n" +
                        "                            'flags' INTEGER NOT NULL,\n" +
                        "                            PRIMARY KEY ('key', 'post_time')\n" +
                        "                        )\n" +
                        "                        ");
                // Sets bit 512 on each Shortcut row whose flags have bit 2 set; in SQLite a
                // nonzero result counts as true. For example, flags 3 becomes 515, flags 4 is left
                // alone, and a row that already has 512 keeps the same value.
                db.execSQL("UPDATE Shortcut SET flags = flags | 512 WHERE " +
                        " flags & 2");
                // Adds a nullable BLOB column; rows that already exist get NULL.
                db.execSQL("ALTER TABLE Shortcut " +
                        "ADD COLUMN icon_not_badged BLOB");

                // Existing Oc rows default to the current time zone offset
                db.execSQL("ALTER TABLE Oc " +
                        "ADD COLUMN time_zone_offset INTEGER NOT NULL DEFAULT " +
                        TimeZone.getDefault().getOffset(System.currentTimeMillis()));
                // The time zone default just above is computed once in Java when this step runs,
                // in milliseconds with daylight saving included, for example 7200000 on a device
                // at UTC+2. It is pasted into the SQL, so every existing Oc row gets that single
                // value. duration instead defaults to a constant 0.
                db.execSQL("ALTER TABLE Oc " +
                        "ADD COLUMN duration INTEGER NOT NULL DEFAULT 0");
                // Activity is keyed on (start_time, type), so two activities of different types
                // may share a start time.
                db.execSQL("\n                        " +
                        "CREATE TABLE IF NOT EXISTS Activity (\n" +
                        "                            'type' INTEGER NOT NULL,\n" +
                        "                            'start_time' INTEGER NOT NULL,\n" +
                        "                            'duration' INTEGER NOT NULL,\n" +
                        "                            'time_zone_offset' INTEGER NOT NULL,\n" +
                        "                            'flags' INTEGER NOT NULL,\n" +
                        "                             PRIMARY KEY ('start_time', 'type')\n                " +
                        "        )\n                        ");
                // Existing Feed rows get flags 0 through the column default.
                db.execSQL("ALTER TABLE Feed " +
                        "ADD COLUMN flags INTEGER NOT NULL DEFAULT 0");
                return someUnit;
            }
            // Variant 4 deletes Feed rows only when all three conditions hold. A row with type 0
            // and id 9 whose item_type is 0 is kept.
            case 4:
            {
                ((SupportSQLiteDatabase)obj).execSQL("DELETE FROM Feed WHERE type = 0 AND id = 9 AND " +
                        "item_type != 0");
                return someUnit;
            }
            case 5:
            {
                SupportSQLiteDatabase db = (SupportSQLiteDatabase) obj;

                // Clears every flag bit on every Oc row; there is no WHERE clause, so no row is
                // exempt.
                db.execSQL("UPDATE Oc SET flags = 0");
                // Existing Feed rows get upload_timestamp 0 through the default.
                db.execSQL("ALTER TABLE Feed " +
                        "ADD COLUMN upload_timestamp INTEGER NOT NULL DEFAULT 0");
                // Survey is keyed by (question_type, question_reference), so it stores one answer
                // per question. A second insert for the same pair conflicts with the key.
                db.execSQL("\n                " +
                        "CREATE TABLE IF NOT EXISTS Survey (\n" +
                        "                    'question_type' INTEGER NOT NULL,\n" +
                        "                    'question_reference' TEXT NOT NULL,\n" +
                        "                    'answer' INTEGER NOT NULL,\n" +
                        "                    'timestamp' INTEGER NOT NULL,\n" +
                        "                    'time_zone_offset' INTEGER NOT NULL,\n" +
                        "                    'flags' INTEGER NOT NULL,\n" +
                        "                     PRIMARY KEY ('question_type', 'question_reference')\n" +
                        "                )\n            ");
                return someUnit;
            }
            // Variant 6 repacks Feed ids for types 1 and 3. The bits from 16 upward move so that
            // they start at bit 24, the low 16 bits stay, and bits 16 to 23 end up zero. Example:
            // id 0x00030005 (196613) becomes (3 << 24) | 5 = 0x03000005 (50331653). Applying it
            // again would shift the high part once more, so it must run only once per database.
            case 6:
            {
                ((SupportSQLiteDatabase)obj).execSQL("\n                UPDATE Feed\n                " +
                        "SET id = /* type */ ((id >> 16) << 24) | /* subId */ (id & 0xFFFF)\n" +
                        "                WHERE type = 1 OR type = 3\n             ");
                return someUnit;
            }
            case 7:
            {
                // Variant 7 renders one CASE clause: a category whose string form is s and whose
                // int form is n becomes WHEN 's' THEN n. The string is placed between single
                // quotes as it is, so it must not contain a quote itself.
                NotificationCategory notificationCategory = (NotificationCategory) obj;
                StringBuilder builder = new StringBuilder();
                builder.append("WHEN '");
                builder.append(notificationCategory.getAsString());
                builder.append("' THEN ");
                builder.append(notificationCategory.getAsInt());
                return builder.toString();
            }
            case 8:
            {
                // Variant 8 links App and Shortcut to custom icons by id and rebuilds CustomIcon.
                // The placeholder cleanup must come before the copy, the copy before the drop, and
                // the link updates after the rename.
                SupportSQLiteDatabase db = (SupportSQLiteDatabase) obj;

                // New rows and existing ones start with a NULL custom_icon_id. ON DELETE SET NULL
                // clears the link again when the referenced CustomIcon row is deleted. The
                // reference names CustomIcon(id), a column that only the rebuilt table below has.
                db.execSQL("ALTER TABLE App " +
                        "ADD COLUMN custom_icon_id INTEGER DEFAULT NULL REFERENCES CustomIcon(id) ON DELETE SET NULL");
                db.execSQL("ALTER TABLE Shortcut " +
                        "ADD COLUMN custom_icon_id INTEGER DEFAULT NULL REFERENCES CustomIcon(id) ON DELETE SET NULL");
                // SimilarApp is keyed by the original package, the similar package and the index,
                // so the same pair can appear at several indexes.
                db.execSQL("\n                " +
                        "CREATE TABLE IF NOT EXISTS SimilarApp (\n                    'timestamp' INTEGER NOT NULL,\n" +
                        "                    'original_app_package_name' TEXT NOT NULL,\n" +
                        "                    'similar_app_package_name' TEXT NOT NULL,\n" +
                        "                    'similar_app_index' INTEGER NOT NULL,\n" +
                        "                    'flags' INTEGER NOT NULL,\n" +
                        "                     PRIMARY KEY ('original_app_package_name', 'similar_app_package_name', 'similar_app_index')\n" +
                        "                )\n            ");
                // Turns the '~none~' placeholder into an empty string in both pack-name columns,
                // so that the copy below carries '' into source_ippn and launcher_ippn.
                db.execSQL("UPDATE CustomIcon SET " +
                        "launcher_icon_pack_package_name = '' " +
                        "WHERE launcher_icon_pack_package_name = '~none~'");
                db.execSQL("UPDATE CustomIcon SET " +
                        "icon_icon_pack_package_name = ''" +
                        " WHERE icon_icon_pack_package_name = '~none~'");
                // In CustomIconTemp, id is the INTEGER primary key, so SQLite assigns it whenever
                // an insert leaves it out, as the copy below does.
                db.execSQL(StringHelper.trimIndent("" +
                        "\n                CREATE TABLE IF NOT EXISTS CustomIconTemp (\n" +
                        "                    'id' INTEGER NOT NULL,\n" +
                        "                    'item_id' INTEGER NOT NULL,\n" +
                        "                    'item_type' INTEGER NOT NULL,\n" +
                        "                    'flags' INTEGER NOT NULL,\n" +
                        "                    'source_ippn' TEXT NOT NULL,\n" +
                        "                    'icon_package_name' TEXT,\n" +
                        "                    'icon_resource_name' TEXT,\n" +
                        "                    'launcher_ippn' TEXT NOT NULL,\n" +
                        "                    'timestamp' INTEGER NOT NULL,\n" +
                        "                    PRIMARY KEY ('id')\n" +
                        "                )\n" +
                        "            "));
                // With this unique index, the INSERT OR IGNORE below keeps only the first row for
                // each (item_type, item_id, launcher_ippn). The old table could hold several such
                // rows that differed by suggestion_index, and the later ones are skipped.
                db.execSQL("CREATE UNIQUE INDEX " +
                        "index_custom_icon_info_id_launcher_ippn ON CustomIconTemp (" +
                        "'item_type', 'item_id', 'launcher_ippn')");
                // Read once and pasted into the SQL as a literal, so every copied row gets the
                // same timestamp.
                long now = System.currentTimeMillis();
                // The copy runs only when this flag is true. Otherwise CustomIconTemp stays empty,
                // the rename leaves an empty CustomIcon, and the updates below set every
                // custom_icon_id to NULL.
                if (BuildVersions.atLeastOreo)
                {
                    try {
                        // Copies only the custom icons whose (item_type, item_id, icon) matches an
                        // App row (type 0) or a Shortcut row (type 2) that has bit 64 set and
                        // holds the same icon blob. The row-value IN comparison needs SQLite
                        // row-value support. Copied rows get flags 0 and a NULL icon_package_name.
                        db.execSQL("INSERT OR IGNORE INTO CustomIconTemp (item_id, item_type, flags, source_ippn  , icon_package_name, icon_resource_name, launcher_ippn  , timestamp) " +
                                "SELECT item_id, item_type, 0,            icon_icon_pack_package_name, null,                     icon_resource_name, launcher_icon_pack_package_name, " + now + "              " +
                                "FROM CustomIcon " +
                                "WHERE (item_type, item_id, icon) IN (" +
                                "  SELECT 0, id, icon FROM App WHERE flags & 64 != 0" +
                                "  UNION" +
                                "  SELECT 2, id, icon FROM Shortcut WHERE flags & 64 != 0)");
                    } catch (SQLException e) {
                        // The SQLException is logged and swallowed. The step then goes on with
                        // whatever rows were inserted, and the rest of the migration still runs.
                        ErrorLogger.logError(e);
                    }
                }
                // The old table is dropped only after the copy, because the copy reads from it.
                db.execSQL("DROP TABLE CustomIcon");
                db.execSQL("ALTER TABLE CustomIconTemp RENAME TO CustomIcon");
                // A correlated subquery links each App to its custom icon of type 0. Apps with no
                // match get NULL. When several rows match, because launcher_ippn differs, SQLite's
                // scalar subquery takes the first row it returns.
                db.execSQL("UPDATE App SET custom_icon_id = (" +
                        "SELECT CustomIcon.id FROM CustomIcon " +
                        "WHERE CustomIcon.item_type = 0 AND CustomIcon.item_id = App.id)");
                // Same linking for shortcuts, using item_type 2.
                db.execSQL("UPDATE Shortcut SET custom_icon_id = (" +
                        "SELECT CustomIcon.id FROM CustomIcon " +
                        "WHERE CustomIcon.item_type = 2 AND CustomIcon.item_id = Shortcut.id)");
                // Clears bit 64 on every App and Shortcut row once the links exist. For example,
                // flags 65 becomes 1 and flags 1 stays 1.
                db.execSQL("UPDATE App SET flags = flags & ~64");
                db.execSQL("UPDATE Shortcut SET flags = flags & ~64");
                return someUnit;
            }
            // Variant 9 adds a nullable icon_class_name column, so existing CustomIcon rows read
            // NULL.
            case 9:
            {
                ((SupportSQLiteDatabase)obj).execSQL("ALTER TABLE CustomIcon " +
                        "ADD COLUMN icon_class_name TEXT DEFAULT NULL");
                return someUnit;
            }
            case 10:
            {
                SupportSQLiteDatabase db = (SupportSQLiteDatabase) obj;

                // Indexes the custom_icon_id columns added in variant 8, so that deleting a
                // CustomIcon row can find the rows that refer to it, for ON DELETE SET NULL,
                // without a full table scan.
                db.execSQL("CREATE INDEX IF NOT EXISTS app_entity_custom_icon_id_index ON App (custom_icon_id)");
                db.execSQL("CREATE INDEX IF NOT EXISTS shortcut_entity_custom_icon_id_index ON Shortcut (custom_icon_id)");
                // Removes every Shortcut row whose flags have bit 32 set.
                db.execSQL("DELETE FROM Shortcut WHERE flags & 32 != 0");
                // Drops the tables created in variant 0. There is no IF EXISTS, so both tables
                // must be present or execSQL throws.
                db.execSQL("DROP TABLE Post");
                db.execSQL("DROP TABLE VoteOption");
                return someUnit;
            }
            case 11:
            {
                SupportSQLiteDatabase db = (SupportSQLiteDatabase) obj;

                // Removes only the Survey answers with question_type 0 and keeps the rest.
                db.execSQL("DELETE FROM Survey WHERE question_type = 0");
                // Deletes activities of types 0 and 2 to 6. Type 1 and any type above 6 are kept.
                db.execSQL("DELETE FROM Activity\n" +
                        "WHERE type IN (\n    0,\n    2,\n    3,\n    4,\n    5,\n    6\n)");
                // Keeps durations from 1 to 86400000 inclusive. For example, 0 and 86400001 are
                // deleted and 86400000 stays.
                db.execSQL("DELETE FROM Activity " +
                        "WHERE duration < 1 OR duration > 86400000");
                // Clears bits 256 and 32 together, that is, ANDs with ~288. For example, flags 511
                // becomes 223 and flags 1 stays 1.
                db.execSQL("UPDATE Purchase SET flags = flags & ~(256 | 32)");
                // Existing rows get '#' as their section label through the default. The same is
                // done for Shortcut and Widget below.
                db.execSQL("ALTER TABLE App ADD " +
                        "COLUMN section_label TEXT NOT NULL DEFAULT '#'");
                db.execSQL("ALTER TABLE Shortcut ADD " +
                        "COLUMN section_label TEXT NOT NULL DEFAULT '#'");
                db.execSQL("ALTER TABLE Widget ADD " +
                        "COLUMN section_label TEXT NOT NULL DEFAULT '#'");
                return someUnit;
            }
            case 12:
            {
                SupportSQLiteDatabase db = (SupportSQLiteDatabase) obj;

                // Variant 12 moves the channel data out of Notification into its own table and
                // rebuilds Notification to refer to it by internal_id.
                db.execSQL("CREATE TABLE IF NOT EXISTS NotificationChannel (\n    " +
                        "'internal_id' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n" +
                        "    'user' INTEGER NOT NULL,\n" +
                        "    'package_name' TEXT NOT NULL,\n" +
                        "    'channel_id' TEXT NOT NULL,\n" +
                        "    'parent_channel_id' TEXT,\n" +
                        "    'channel_name' TEXT\n)");
                // At most one channel row may exist for each user, package and channel id.
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS notification_channel_user_package_cid_index ON " +
                        "NotificationChannel ('user', 'package_name', 'channel_id')");
                // The new layout drops the text key and the channel columns in favour of
                // channel_internal_id, and it stores category as an INTEGER where the old table
                // had TEXT.
                db.execSQL(StringHelper.trimIndent("" +
                        "\n            CREATE TABLE IF NOT EXISTS NotificationTemp(\n                " +
                        "'id' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n" +
                        "                'key_hash' INTEGER NOT NULL,\n" +
                        "                'channel_internal_id' INTEGER NOT NULL,\n" +
                        "                'post_time' INTEGER NOT NULL,\n" +
                        "                'reference_time' INTEGER NOT NULL,\n" +
                        "                'removed_time' INTEGER NOT NULL,\n" +
                        "                'time_zone_offset' INTEGER NOT NULL,\n" +
                        "                'importance' INTEGER NOT NULL,\n" +
                        "                'user_sentiment' INTEGER NOT NULL,\n" +
                        "                'removal_reason' INTEGER NOT NULL,\n" +
                        "                'category' INTEGER NOT NULL,\n" +
                        "                'flags' INTEGER NOT NULL\n" +
                        "            )\n            "));
                db.execSQL("CREATE INDEX IF NOT EXISTS notification_post_time_index ON " +
                        "NotificationTemp ('post_time')");
                // Fills one channel row for each (user, package, channel_id) group. With
                // Max(post_time), SQLite takes the bare columns from the row holding the maximum,
                // so parent_channel_id and channel_name come from the group's latest notification.
                // A NULL channel_id is stored as '' to meet NOT NULL.
                db.execSQL("INSERT INTO NotificationChannel (\n    " +
                        "user, package_name, channel_id, parent_channel_id, channel_name" +
                        "\n)\nSELECT\n    user,\n" +
                        "    package,\n" +
                        "    COALESCE(channel_id, ''),\n" +
                        "    parent_channel_id,\n    channel_name\n" +
                        "FROM (" +
                        "\n    " +
                        "SELECT *, Max(post_time)\n" +
                        "    FROM Notification\n" +
                        "    GROUP BY user, package, channel_id\n" +
                        ");");
                // Joins each notification to its channel on user, package and COALESCE(channel_id,
                // ''), the same '' mapping used above. key_hash is 0 for every migrated row and a
                // NULL sentiment becomes -2. The CASE maps the text category to an int: its WHEN
                // clauses come from the NotificationCategory entries, each rendered by variant 7,
                // and an unmatched category gets NONE's int.
                db.execSQL(StringHelper.trimIndent("" +
                        "\n            INSERT INTO NotificationTemp (\n" +
                        "                key_hash,\n" +
                        "                channel_internal_id,\n" +
                        "                post_time,\n" +
                        "                reference_time,\n" +
                        "                removed_time,\n" +
                        "                time_zone_offset,\n" +
                        "                importance,\n" +
                        "                user_sentiment,\n" +
                        "                removal_reason,\n" +
                        "                category,\n" +
                        "                flags\n" +
                        "            )\n" +
                        "            SELECT 0,\n" +
                        "            nc.internal_id,\n" +
                        "            n.post_time,\n" +
                        "            n.reference_time,\n" +
                        "            n.removed_time,\n" +
                        "            n.time_zone_offset,\n" +
                        "            n.importance,\n" +
                        "            COALESCE(n.sentiment, -2),\n" +
                        "            n.removed_reason,\n" +
                        "            CASE n.category\n                " +
                        ListUtils.joinItems(NotificationCategory.getEntries(),"\n", null, null, new SwitchTask(7), 30) + "\n                ELSE " + NotificationCategory.NONE.getAsInt() + "\n            END,\n" +
                        "            n.flags\n" +
                        "            FROM Notification n, NotificationChannel nc\n" +
                        "            WHERE n.user = nc.user\n" +
                        "                AND n.package = nc.package_name\n" +
                        "                AND COALESCE(n.channel_id, '') = nc.channel_id;\n            "));
                // Both inserts read from Notification, so it is dropped only after they have run.
                // The rename then puts the new layout under the old name.
                db.execSQL("DROP TABLE Notification");
                db.execSQL("ALTER TABLE NotificationTemp RENAME TO Notification");
                // Deletes type 1 activities whose duration falls outside 1 to 10800000 inclusive,
                // a narrower range than the one variant 11 applied to all types.
                db.execSQL("DELETE FROM Activity\n" +
                        "WHERE type = 1 AND\n" +
                        "    (duration < 1 OR duration > 10800000)");
                return someUnit;
            }
            case 13:
            {
                SupportSQLiteDatabase db = (SupportSQLiteDatabase) obj;

                // Variant 13 replaces Survey with SurveyResponse and adds app-usage tables.
                // AppUseSession refers to AppUseId before that table is created, which SQLite
                // accepts. start_time alone is its primary key.
                db.execSQL("CREATE TABLE IF NOT EXISTS AppUseSession (\n" +
                        "    'app_id' INTEGER NOT NULL REFERENCES AppUseId(internal_id) ON DELETE CASCADE,\n" +
                        "    'start_time' INTEGER PRIMARY KEY NOT NULL,\n" +
                        "    'duration' INTEGER NOT NULL,\n" +
                        "    'time_zone_offset' INTEGER NOT NULL,\n" +
                        "    'flags' INTEGER NOT NULL\n)");
                db.execSQL("CREATE TABLE IF NOT EXISTS AppUseId (\n" +
                        "    'internal_id' INTEGER PRIMARY KEY NOT NULL,\n" +
                        "    'package_name' TEXT NOT NULL\n)");
                // Each package name maps to exactly one internal_id.
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS app_use_id_package_name_index ON AppUseId ('package_name')");
                // Dropping Survey discards all of its stored answers. SurveyResponse below starts
                // empty and stores question_type as TEXT.
                db.execSQL("DROP TABLE IF EXISTS Survey");
                // Keyed by timestamp alone, so two responses recorded with the same timestamp
                // conflict.
                db.execSQL("\n                " +
                        "CREATE TABLE IF NOT EXISTS SurveyResponse (\n" +
                        "                    'question_type' TEXT NOT NULL,\n" +
                        "                    'question_text' TEXT NOT NULL,\n" +
                        "                    'question_reference' TEXT NOT NULL,\n" +
                        "                    'response_data' TEXT NOT NULL,\n" +
                        "                    'response_text' TEXT NOT NULL,\n" +
                        "                    'timestamp' INTEGER NOT NULL,\n" +
                        "                    'time_zone_offset' INTEGER NOT NULL,\n" +
                        "                    'upload_timestamp' INTEGER NOT NULL,\n" +
                        "                    'flags' INTEGER NOT NULL,\n" +
                        "                     PRIMARY KEY ('timestamp')\n" +
                        "                )\n            ");
                return someUnit;
            }
            case 14:
            {
                SupportSQLiteDatabase db = (SupportSQLiteDatabase) obj;

                // Variant 14 reverts variant 13. IF EXISTS lets each drop succeed even when the
                // table is absent.
                db.execSQL("DROP TABLE IF EXISTS AppUseId");
                db.execSQL("DROP TABLE IF EXISTS AppUseSession");
                db.execSQL("DROP TABLE IF EXISTS SurveyResponse");
                // Recreates Survey with the same layout variant 5 used. The table starts empty,
                // because its earlier rows were dropped in variant 13.
                db.execSQL("\n                " +
                        "CREATE TABLE IF NOT EXISTS Survey (\n" +
                        "                    'question_type' INTEGER NOT NULL,\n" +
                        "                    'question_reference' TEXT NOT NULL,\n" +
                        "                    'answer' INTEGER NOT NULL,\n" +
                        "                    'timestamp' INTEGER NOT NULL,\n" +
                        "                    'time_zone_offset' INTEGER NOT NULL,\n" +
                        "                    'flags' INTEGER NOT NULL,\n" +

                        "                     PRIMARY KEY ('question_type', 'question_reference')" +
                        "\n                )\n            ");
                return someUnit;
            }
            // Variant 15 adds one table keyed by (id, variant), so one font id can hold separate
            // scale values for each variant.
            case 15:
            {
                ((SupportSQLiteDatabase)obj).execSQL("CREATE TABLE IF NOT EXISTS RemoteFontMetadata (\n" +
                        "    'id' TEXT NOT NULL,\n" +
                        "    'variant' TEXT NOT NULL,\n" +
                        "    'scale' REAL NOT NULL,\n" +
                        "    'alphabet_scale' REAL NOT NULL,\n" +
                        "    'clock_scale' REAL NOT NULL,\n" +
                        "    PRIMARY KEY ('id', 'variant')\n" +
                        ")");
                return someUnit;
            }
            case 16:
            {
                // Variants 16 and 17 give the dialog the same resource title and differ only in
                // their fixed message text.
                DialogBuilder builder = (DialogBuilder) obj;

                builder.setTitle(builder.context.getText(R.string.deep_links_check_title));
                // The message is an English literal, not a string resource.
                DialogHelpers.setMessage(builder, "Cannot check that on below Android 12", 6);
                return someUnit;
            }
            case 17:
            {
                DialogBuilder builder = (DialogBuilder) obj;

                builder.setTitle(builder.context.getText(R.string.deep_links_check_title));
                DialogHelpers.setMessage(builder, "UserState is null", 6);
                return someUnit;
            }
            case 18:
            {
                DialogBuilder builder = (DialogBuilder) obj;

                // The title is the literal "Success". The call below adds the okay button text
                // from a resource.
                builder.setTitle("Success");
                DialogHelpers.setTitleAndOptions(builder, builder.context.getText(R.string.button_okay), null, false, false, null, 62);
                return someUnit;
            }
            case 19:
            {
                // Variant 19 returns the holder's key field as it is, without any change.
                return ((CachedValueHolder)obj).key;
            }
            case 20:
            {
                AppEntry entry = (AppEntry)obj;
                StringBuilder builder = new StringBuilder();
                builder.append(entry.label);
                // Builds label followed by the rank in parentheses. For example, label "Clock"
                // with rank 2 gives "Clock (2)".
                builder.append(" (");
                builder.append(entry.getRank());
                builder.append(')');
                return builder.toString();
            }
            case 21:
            {
                Drawable drawable1 = ((Context)obj).getDrawable(R.drawable.ic_logo_youtube_foreground);
                // As an ARGB int, -1 is 0xFFFFFFFF, an opaque white background placed behind the
                // logo foreground. Variant 22 builds the same kind of icon with another logo.
                ColorDrawable colorDrawable = new ColorDrawable(-1);
                return new IconDrawable(colorDrawable, drawable1, true, 8);
            }
            case 22:
            {
                Drawable drawable1 = ((Context)obj).getDrawable(R.drawable.ic_logo_google_translate_foreground);
                ColorDrawable colorDrawable = new ColorDrawable(-1);
                return new IconDrawable(colorDrawable, drawable1, true, 8);
            }
            case 23:
            {
                Context context = (Context)obj;
                Drawable drawable1 = context.getDrawable(R.drawable.ic_logo_wolfram_alpha_foreground);
                // Here the background color comes from a color resource instead of being fixed to
                // white.
                int colorWolframAlpha = ColorResolver.resolveColor(context, R.color.wolfram_alpha);
                ColorDrawable colorDrawable = new ColorDrawable(colorWolframAlpha);
                return new IconDrawable(colorDrawable, drawable1, true, 8);
            }
            case 24:
            {
                Context context = (Context)obj;
                // Variants 24 and 25 run identical code and build the same launcher icon on a
                // resource color background.
                int colorNiagaraOcean = ColorResolver.resolveColor(context, R.color.niagara_ocean);
                ColorDrawable colorDrawable = new ColorDrawable(colorNiagaraOcean);
                Drawable drawable1 = context.getDrawable(R.drawable.ic_launcher_foreground);
                return new IconDrawable(colorDrawable, drawable1, true, 8);
            }
            case 25:
            {
                Context context = (Context)obj;
                int colorNiagaraOcean = ColorResolver.resolveColor(context, R.color.niagara_ocean);
                ColorDrawable colorDrawable = new ColorDrawable(colorNiagaraOcean);
                Drawable drawable1 = context.getDrawable(R.drawable.ic_launcher_foreground);
                return new IconDrawable(colorDrawable, drawable1, true, 8);
            }
            case 26:
            {
                Context context = (Context)obj;

                Drawable drawable = context.getDrawable(R.drawable.ic_ip_cat_music);
                // The drawable is tinted with the color that the theme attribute onBackgroundColor
                // resolves to in this context.
                return BitmapUtils.tintDrawable(drawable, ThemeAttrs.resolveAttr(context, R.attr.onBackgroundColor, null, 6));
            }
            case 27:
            {
                // Variant 27 fills a survey onboarding dialog with a message, an icon, two
                // described actions, a confirm item and a negative button.
                ActionDialog dialog = (ActionDialog) obj;

                Context ctx = dialog.context;

                dialog.setMessage(ctx.getText(R.string.wi_survey_onboarding_tip_message), null);
                dialog.iconRes = R.drawable.ic_ip_act_sapling;
                dialog.showIcon = true;
                // Each positive action receives its own newly created Object, so the two actions
                // never share that argument.
                DialogHelpers.addPositiveAction(dialog,
                        new Object(),
                        ctx.getText(R.string.wi_survey_onboarding_dialog_opinion_title),
                        ctx.getText(R.string.wi_survey_onboarding_dialog_opinion_description),
                        dialog.iconFor(R.drawable.ic_ip_cat_text_messaging),
                        null,
                        false,
                        880);
                DialogHelpers.addPositiveAction(dialog,
                        new Object(),
                        ctx.getText(R.string.wi_survey_onboarding_dialog_surveys_title),
                        ctx.getText(R.string.wi_survey_onboarding_dialog_surveys_description),
                        dialog.iconFor(R.drawable.ic_ip_act_survey),
                        null, false, 880);
                DialogHelpers.addTitleItem(dialog, ctx.getText(R.string.button_count_me_in), null, 6);
                // The negative button gets the "no thanks" text and a null second argument.
                dialog.setNegativeButton(ctx.getText(R.string.button_no_thanks), null);
                return someUnit;
            }
            case 28:
            {
                Context context = (Context)obj;

                // Variant 28 defines the phone satisfaction question with six answers ordered from
                // very dissatisfied to very satisfied. Only the two extremes use the constructor
                // that takes a description string. The four middle options use the shorter form
                // without one.
                return new SurveyConfig(SurveyQuestionType.PHONE_SATISFACTION,
                        null,
                        context.getText(R.string.wi_survey_phone_satisfaction_title),
                        null,
                        null,
                        ListFactory.listOf(
                                new SurveyResponseOption(
                                        SurveyResponseType.VERY_DISSATISFIED,
                                        context.getText(R.string.wi_survey_phone_satisfaction_option_very_dissatisfied),
                                        context.getText(R.string.wi_survey_phone_satisfaction_option_very_dissatisfied_description),
                                        R.drawable.ic_ip_act_sentiment_very_dissatisfied
                                ),
                                new SurveyResponseOption(
                                        SurveyResponseType.DISSATISFIED,
                                        context.getText(R.string.wi_survey_phone_satisfaction_option_dissatisfied),
                                        R.drawable.ic_ip_act_sentiment_dissatisfied, 4),
                                new SurveyResponseOption(SurveyResponseType.SLIGHTLY_DISSATISFIED,
                                        context.getText(R.string.wi_survey_phone_satisfaction_option_slightly_dissatisfied),
                                        R.drawable.ic_ip_act_sentiment_slightly_dissatisfied,
                                        4),
                                new SurveyResponseOption(SurveyResponseType.SLIGHTLY_SATISFIED,
                                        context.getText(R.string.wi_survey_phone_satisfaction_option_slightly_satisfied),
                                        R.drawable.ic_ip_act_sentiment_slightly_satisfied,
                                        4),
                                new SurveyResponseOption(SurveyResponseType.SATISFIED,
                                        context.getText(R.string.wi_survey_phone_satisfaction_option_satisfied),
                                        R.drawable.ic_ip_act_sentiment_satisfied,
                                        4),
                                new SurveyResponseOption(
                                        SurveyResponseType.VERY_SATISFIED,
                                        context.getText(R.string.wi_survey_phone_satisfaction_option_very_satisfied),
                                        context.getText(R.string.wi_survey_phone_satisfaction_option_very_satisfied_description),
                                        R.drawable.ic_ip_act_sentiment_very_satisfied
                                )
                        ), 954);
            }
            default:
            {
                // Reached for every variant not listed above, including negative values, so obj
                // must be a DialogBuilder.
                DialogBuilder builder = (DialogBuilder) obj;

                Context context = builder.context;

                // The message text comes from Messages.getTextWithError, which is given two string
                // resources and the builder. An okay button is then added.
                DialogHelpers.setMessage(builder,
                        Messages.getTextWithError(context,
                        R.string.wi_survey_unwanted_overall_app_use_prompt,
                        builder,
                        R.string.dialog_weather_location_no_results),
                        6);
                DialogHelpers.setTitleAndOptions(builder,
                        context.getText(R.string.button_okay),
                        null,
                        false,
                        false,
                        null,
                        62);
                return someUnit;
            }
        }
    }
}
