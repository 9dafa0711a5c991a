/*
 * Defines one SQLite schema of sixteen tables in three places and keeps them side by side.
 * createAllTables builds the tables and indices with CREATE statements. dropAllTables removes the
 * same sixteen tables. validateMigration rebuilds each table's expected Room TableInfo by hand and
 * compares it, table by table, with the TableInfo read from the connection. onOpen turns on SQLite
 * foreign-key enforcement and then passes the connection to the Database_Impl given to the
 * constructor. The three schema descriptions share no state, so they agree only if every column,
 * key and index is edited in all three together.
 */
package app.launcher;

import kotlin.collections.CollectionsKt;
import androidx.room.util.TableInfo;
import dralalio.launcher.savesystem.Database_Impl;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Implements the OrientationHelper hooks for this schema. Its only state is the Database_Impl
 * passed in, which onOpen uses; every other hook works only on the connection it receives.
 */
public final class DatabaseCallback extends OrientationHelper {
   /**
    * Set once by the constructor and final, so onOpen always calls the same database object that
    * created this callback.
    */
   public final Database_Impl database;

   public DatabaseCallback(Database_Impl database) {
      // The first string is the same text that createAllTables stores as identity_hash in
      // room_master_table. If the schema changes, this argument and that INSERT statement must
      // change together.
      super("3afb1444cf3eb0b4954145b8fe38ceb2", 59, "fb80a663e1fba8c00bb5899262c92d59");
      this.database = database;
   }

   @Override
   public void onCreate(SqlConnection connection) {
      // Room creates the tables itself (createAllTables) before this hook; it only checks its argument.
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(connection, "connection");
   }

   /**
    * Both migration hooks, this one and onPostMigrate, have empty bodies, so no statements run
    * before or after a migration.
    */
   @Override
   public void onPreMigrate() {
   }

   @Override
   public void onOpen(SqlConnection connection) {
      CachePolicy.execSql(connection, "PRAGMA foreign_keys = ON");
      // Hands the connection to the Database_Impl only after foreign keys are on, so everything
      // activityLazy runs on this connection sees the rules enforced.
      this.database.activityLazy(connection);
   }

   // Compares the expected schema of every table with the one read from the database.
   @Override
   public BracedValue validateMigration(SqlConnection connection) {
      // Every table block follows the same steps: build the expected columns, foreign keys and
      // indices, wrap them in a TableInfo, read the stored table with
      // CoroutineLauncher.readTableInfo, and compare the two. The first mismatch returns at once,
      // so tables later in the chain are not checked in that call. The order of checks matches the
      // order of createAllTables.
      Map columns = new LinkedHashMap();
      // In Room's TableInfo.Column the arguments are name, SQL type, not-null flag, primary-key
      // position and default value. A position of 1 here matches id INTEGER PRIMARY KEY
      // AUTOINCREMENT, while 0 on the other columns marks them as outside the key.
      columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, (String)null, 1));
      columns.put("package_name", new TableInfo.Column("package_name", "TEXT", true, 0, (String)null, 1));
      columns.put("class_name", new TableInfo.Column("class_name", "TEXT", true, 0, (String)null, 1));
      columns.put("user", new TableInfo.Column("user", "INTEGER", true, 0, (String)null, 1));
      columns.put("flags", new TableInfo.Column("flags", "INTEGER", true, 0, (String)null, 1));
      columns.put("version_code", new TableInfo.Column("version_code", "INTEGER", true, 0, (String)null, 1));
      columns.put("install_date", new TableInfo.Column("install_date", "INTEGER", true, 0, (String)null, 1));
      columns.put("added_to_db_date", new TableInfo.Column("added_to_db_date", "INTEGER", true, 0, (String)null, 1));
      columns.put("last_updated_date", new TableInfo.Column("last_updated_date", "INTEGER", true, 0, (String)null, 1));
      columns.put("usage", new TableInfo.Column("usage", "INTEGER", true, 0, (String)null, 1));
      columns.put("categories", new TableInfo.Column("categories", "INTEGER", true, 0, (String)null, 1));
      // This is the only App column whose not-null flag is false, matching custom_icon_id INTEGER
      // with no NOT NULL. The ON DELETE SET NULL rule depends on this column accepting null.
      columns.put("custom_icon_id", new TableInfo.Column("custom_icon_id", "INTEGER", false, 0, (String)null, 1));
      columns.put("icon", new TableInfo.Column("icon", "BLOB", true, 0, (String)null, 1));
      columns.put("label", new TableInfo.Column("label", "TEXT", true, 0, (String)null, 1));
      columns.put("normalized_label", new TableInfo.Column("normalized_label", "TEXT", true, 0, (String)null, 1));
      columns.put("section_label", new TableInfo.Column("section_label", "TEXT", true, 0, (String)null, 1));
      columns.put("store_cat", new TableInfo.Column("store_cat", "INTEGER", true, 0, (String)null, 1));
      columns.put("rank", new TableInfo.Column("rank", "INTEGER", true, 0, (String)null, 1));
      columns.put("icon_color", new TableInfo.Column("icon_color", "INTEGER", true, 0, (String)null, 1));
      Set foreignKeys = new LinkedHashSet();
      // Room's ForeignKey takes the referenced table, the on-delete action, the on-update action,
      // the local columns and the referenced columns, in that order. So SET NULL is the delete
      // rule, mirroring ON UPDATE NO ACTION ON DELETE SET NULL in the CREATE statement.
      foreignKeys.add(new TableInfo.ForeignKey("CustomIcon", "SET NULL", "NO ACTION", CollectionsKt.listOf("custom_icon_id"), CollectionsKt.listOf("id")));
      Set indices = new LinkedHashSet();
      // The column list and the order list pair up by position: three columns, three ASC entries.
      // Because the index is unique, a second App row with the same package_name, class_name and
      // user is rejected.
      indices.add(new TableInfo.Index("app_entity_pcu_index", true, ListFactory.listOf(new String[]{"package_name", "class_name", "user"}), ListFactory.listOf(new String[]{"ASC", "ASC", "ASC"})));
      indices.add(new TableInfo.Index("app_entity_custom_icon_id_index", false, CollectionsKt.listOf("custom_icon_id"), CollectionsKt.listOf("ASC")));
      // The name here must equal both the CREATE TABLE name and the name passed to readTableInfo.
      // All three are the literal App.
      TableInfo expected = new TableInfo("App", columns, foreignKeys, indices);
      TableInfo found = CoroutineLauncher.readTableInfo(connection, "App");
      // On a mismatch, returns false with a message built from the table label, the expected
      // TableInfo and the one found, so both schemas appear side by side.
      if (!expected.equals(found)) {
         return new BracedValue(false, ErrorMessages.concat("App(dralalio.launcher.app.AppEntity).\n Expected:\n", expected, "\n Found:\n", found), 1);
      } else {
         // Each local is replaced with a fresh collection rather than reused, so no column, key or
         // index from App ends up in Feed's expected definition. Every later block repeats this.
         columns = new LinkedHashMap();
         columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, (String)null, 1));
         // Positions 1, 2 and 3 on id, type and item_index encode the composite PRIMARY KEY(id,
         // type, item_index). Giving type position 3 instead would describe a different key order
         // than the CREATE statement.
         columns.put("type", new TableInfo.Column("type", "INTEGER", true, 2, (String)null, 1));
         columns.put("item_index", new TableInfo.Column("item_index", "INTEGER", true, 3, (String)null, 1));
         columns.put("upload_timestamp", new TableInfo.Column("upload_timestamp", "INTEGER", true, 0, (String)null, 1));
         columns.put("flags", new TableInfo.Column("flags", "INTEGER", true, 0, (String)null, 1));
         columns.put("item_id", new TableInfo.Column("item_id", "INTEGER", true, 0, (String)null, 1));
         columns.put("item_type", new TableInfo.Column("item_type", "INTEGER", true, 0, (String)null, 1));
         // Feed declares neither foreign keys nor indices, so both expected sets stay empty.
         foreignKeys = new LinkedHashSet();
         indices = new LinkedHashSet();
         expected = new TableInfo("Feed", columns, foreignKeys, indices);
         found = CoroutineLauncher.readTableInfo(connection, "Feed");
         if (!expected.equals(found)) {
            return new BracedValue(false, ErrorMessages.concat("Feed(dralalio.launcher.item_info.feed.FeedEntity).\n Expected:\n", expected, "\n Found:\n", found), 1);
         } else {
            columns = new LinkedHashMap();
            // feed_type is this table's autoincrement key, and it is the only column with a
            // non-zero position. uuid is kept distinct by a separate unique index instead.
            columns.put("feed_type", new TableInfo.Column("feed_type", "INTEGER", true, 1, (String)null, 1));
            columns.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 0, (String)null, 1));
            columns.put("flags", new TableInfo.Column("flags", "INTEGER", true, 0, (String)null, 1));
            columns.put("creation_time", new TableInfo.Column("creation_time", "INTEGER", true, 0, (String)null, 1));
            columns.put("last_trigger_time", new TableInfo.Column("last_trigger_time", "INTEGER", true, 0, (String)null, 1));
            foreignKeys = new LinkedHashSet();
            indices = new LinkedHashSet();
            // The uuid index is unique, so storing a second profile with an existing uuid fails.
            indices.add(new TableInfo.Index("index_ContextualProfile_uuid", true, CollectionsKt.listOf("uuid"), CollectionsKt.listOf("ASC")));
            expected = new TableInfo("ContextualProfile", columns, foreignKeys, indices);
            found = CoroutineLauncher.readTableInfo(connection, "ContextualProfile");
            if (!expected.equals(found)) {
               return new BracedValue(false, ErrorMessages.concat("ContextualProfile(dralalio.launcher.contextual.ContextualProfileEntity).\n Expected:\n", expected, "\n Found:\n", found), 1);
            } else {
               columns = new LinkedHashMap();
               // date alone has position 1, matching PRIMARY KEY(date). Two rows with the same
               // date value cannot both be stored.
               columns.put("date", new TableInfo.Column("date", "INTEGER", true, 1, (String)null, 1));
               columns.put("time_zone_offset", new TableInfo.Column("time_zone_offset", "INTEGER", true, 0, (String)null, 1));
               columns.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, (String)null, 1));
               columns.put("flags", new TableInfo.Column("flags", "INTEGER", true, 0, (String)null, 1));
               columns.put("item_id", new TableInfo.Column("item_id", "INTEGER", true, 0, (String)null, 1));
               columns.put("item_type", new TableInfo.Column("item_type", "INTEGER", true, 0, (String)null, 1));
               foreignKeys = new LinkedHashSet();
               indices = new LinkedHashSet();
               expected = new TableInfo("Oc", columns, foreignKeys, indices);
               found = CoroutineLauncher.readTableInfo(connection, "Oc");
               if (!expected.equals(found)) {
                  return new BracedValue(false, ErrorMessages.concat("Oc(dralalio.launcher.usage.launches.ItemInfoLaunchEntity).\n Expected:\n", expected, "\n Found:\n", found), 1);
               } else {
                  columns = new LinkedHashMap();
                  columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, (String)null, 1));
                  columns.put("package_name", new TableInfo.Column("package_name", "TEXT", true, 0, (String)null, 1));
                  // In this table class_name has a false not-null flag, unlike in App and Widget.
                  // Each flag must follow the NOT NULL marker of the same column in the Shortcut
                  // CREATE statement.
                  columns.put("class_name", new TableInfo.Column("class_name", "TEXT", false, 0, (String)null, 1));
                  columns.put("user", new TableInfo.Column("user", "INTEGER", true, 0, (String)null, 1));
                  columns.put("shortcut_id", new TableInfo.Column("shortcut_id", "TEXT", true, 0, (String)null, 1));
                  columns.put("launch_intents", new TableInfo.Column("launch_intents", "TEXT", true, 0, (String)null, 1));
                  columns.put("categories", new TableInfo.Column("categories", "TEXT", true, 0, (String)null, 1));
                  columns.put("label", new TableInfo.Column("label", "TEXT", true, 0, (String)null, 1));
                  columns.put("original_label", new TableInfo.Column("original_label", "TEXT", false, 0, (String)null, 1));
                  columns.put("normalized_label", new TableInfo.Column("normalized_label", "TEXT", true, 0, (String)null, 1));
                  columns.put("section_label", new TableInfo.Column("section_label", "TEXT", true, 0, (String)null, 1));
                  columns.put("flags", new TableInfo.Column("flags", "INTEGER", true, 0, (String)null, 1));
                  // original_icon, icon and icon_not_badged are BLOB columns that may be null
                  // here. App's icon column, by contrast, is NOT NULL.
                  columns.put("original_icon", new TableInfo.Column("original_icon", "BLOB", false, 0, (String)null, 1));
                  columns.put("time_stamp", new TableInfo.Column("time_stamp", "INTEGER", true, 0, (String)null, 1));
                  columns.put("type", new TableInfo.Column("type", "INTEGER", true, 0, (String)null, 1));
                  columns.put("fallback_app_id", new TableInfo.Column("fallback_app_id", "INTEGER", true, 0, (String)null, 1));
                  columns.put("app_id", new TableInfo.Column("app_id", "INTEGER", true, 0, (String)null, 1));
                  columns.put("usage", new TableInfo.Column("usage", "INTEGER", true, 0, (String)null, 1));
                  columns.put("icon_res", new TableInfo.Column("icon_res", "TEXT", false, 0, (String)null, 1));
                  columns.put("long_label", new TableInfo.Column("long_label", "TEXT", false, 0, (String)null, 1));
                  columns.put("rank", new TableInfo.Column("rank", "INTEGER", true, 0, (String)null, 1));
                  columns.put("custom_icon_id", new TableInfo.Column("custom_icon_id", "INTEGER", false, 0, (String)null, 1));
                  columns.put("icon", new TableInfo.Column("icon", "BLOB", false, 0, (String)null, 1));
                  columns.put("icon_not_badged", new TableInfo.Column("icon_not_badged", "BLOB", false, 0, (String)null, 1));
                  columns.put("original_icon_color", new TableInfo.Column("original_icon_color", "INTEGER", true, 0, (String)null, 1));
                  columns.put("icon_color", new TableInfo.Column("icon_color", "INTEGER", true, 0, (String)null, 1));
                  foreignKeys = new LinkedHashSet();
                  // This is the same CustomIcon reference as App's. With enforcement on, deleting
                  // a CustomIcon row sets custom_icon_id to null in both App and Shortcut rows
                  // that point to it.
                  foreignKeys.add(new TableInfo.ForeignKey("CustomIcon", "SET NULL", "NO ACTION", CollectionsKt.listOf("custom_icon_id"), CollectionsKt.listOf("id")));
                  indices = new LinkedHashSet();
                  // This index is not unique, so many shortcuts may share one custom_icon_id.
                  indices.add(new TableInfo.Index("shortcut_entity_custom_icon_id_index", false, CollectionsKt.listOf("custom_icon_id"), CollectionsKt.listOf("ASC")));
                  expected = new TableInfo("Shortcut", columns, foreignKeys, indices);
                  found = CoroutineLauncher.readTableInfo(connection, "Shortcut");
                  if (!expected.equals(found)) {
                     return new BracedValue(false, ErrorMessages.concat("Shortcut(dralalio.launcher.shortcut.ShortcutEntity).\n Expected:\n", expected, "\n Found:\n", found), 1);
                  } else {
                     columns = new LinkedHashMap();
                     columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, (String)null, 1));
                     columns.put("package_name", new TableInfo.Column("package_name", "TEXT", true, 0, (String)null, 1));
                     columns.put("class_name", new TableInfo.Column("class_name", "TEXT", true, 0, (String)null, 1));
                     columns.put("user", new TableInfo.Column("user", "INTEGER", true, 0, (String)null, 1));
                     columns.put("time_stamp", new TableInfo.Column("time_stamp", "INTEGER", true, 0, (String)null, 1));
                     columns.put("widget_id", new TableInfo.Column("widget_id", "INTEGER", true, 0, (String)null, 1));
                     columns.put("label", new TableInfo.Column("label", "TEXT", true, 0, (String)null, 1));
                     columns.put("normalized_label", new TableInfo.Column("normalized_label", "TEXT", true, 0, (String)null, 1));
                     columns.put("section_label", new TableInfo.Column("section_label", "TEXT", true, 0, (String)null, 1));
                     columns.put("width", new TableInfo.Column("width", "INTEGER", true, 0, (String)null, 1));
                     columns.put("height", new TableInfo.Column("height", "INTEGER", true, 0, (String)null, 1));
                     columns.put("flags", new TableInfo.Column("flags", "INTEGER", true, 0, (String)null, 1));
                     columns.put("alignment", new TableInfo.Column("alignment", "INTEGER", true, 0, (String)null, 1));
                     foreignKeys = new LinkedHashSet();
                     indices = new LinkedHashSet();
                     // Apart from its autoincrement id, Widget declares no key, foreign key or
                     // index, so only its columns are compared.
                     expected = new TableInfo("Widget", columns, foreignKeys, indices);
                     found = CoroutineLauncher.readTableInfo(connection, "Widget");
                     if (!expected.equals(found)) {
                        return new BracedValue(false, ErrorMessages.concat("Widget(dralalio.launcher.widget.WidgetEntity).\n Expected:\n", expected, "\n Found:\n", found), 1);
                     } else {
                        columns = new LinkedHashMap();
                        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, (String)null, 1));
                        columns.put("icon_resource_name", new TableInfo.Column("icon_resource_name", "TEXT", false, 0, (String)null, 1));
                        columns.put("icon_package_name", new TableInfo.Column("icon_package_name", "TEXT", false, 0, (String)null, 1));
                        columns.put("icon_class_name", new TableInfo.Column("icon_class_name", "TEXT", false, 0, (String)null, 1));
                        // source_ippn and launcher_ippn are required, while the three icon_*
                        // columns above may be null.
                        columns.put("source_ippn", new TableInfo.Column("source_ippn", "TEXT", true, 0, (String)null, 1));
                        columns.put("launcher_ippn", new TableInfo.Column("launcher_ippn", "TEXT", true, 0, (String)null, 1));
                        columns.put("flags", new TableInfo.Column("flags", "INTEGER", true, 0, (String)null, 1));
                        columns.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, (String)null, 1));
                        columns.put("item_id", new TableInfo.Column("item_id", "INTEGER", true, 0, (String)null, 1));
                        columns.put("item_type", new TableInfo.Column("item_type", "INTEGER", true, 0, (String)null, 1));
                        foreignKeys = new LinkedHashSet();
                        indices = new LinkedHashSet();
                        // Unique over item_type, item_id and launcher_ippn, in that order. For
                        // example, two rows with the same item_type and item_id but different
                        // launcher_ippn are both allowed; a row repeating all three values is
                        // rejected.
                        indices.add(new TableInfo.Index("index_custom_icon_info_id_launcher_ippn", true, ListFactory.listOf(new String[]{"item_type", "item_id", "launcher_ippn"}), ListFactory.listOf(new String[]{"ASC", "ASC", "ASC"})));
                        expected = new TableInfo("CustomIcon", columns, foreignKeys, indices);
                        found = CoroutineLauncher.readTableInfo(connection, "CustomIcon");
                        if (!expected.equals(found)) {
                           return new BracedValue(false, ErrorMessages.concat("CustomIcon(dralalio.launcher.icon.icon_pack.custom_icon.CustomIconEntity).\n Expected:\n", expected, "\n Found:\n", found), 1);
                        } else {
                           columns = new LinkedHashMap();
                           // Purchase is keyed by the TEXT column purchase_token at position 1, so
                           // its rows get no autoincrement id.
                           columns.put("purchase_token", new TableInfo.Column("purchase_token", "TEXT", true, 1, (String)null, 1));
                           columns.put("sku", new TableInfo.Column("sku", "TEXT", true, 0, (String)null, 1));
                           columns.put("purchase_time", new TableInfo.Column("purchase_time", "INTEGER", true, 0, (String)null, 1));
                           columns.put("order_id", new TableInfo.Column("order_id", "TEXT", true, 0, (String)null, 1));
                           // jwt is the only Purchase column that may be null.
                           columns.put("jwt", new TableInfo.Column("jwt", "TEXT", false, 0, (String)null, 1));
                           columns.put("flags", new TableInfo.Column("flags", "INTEGER", true, 0, (String)null, 1));
                           foreignKeys = new LinkedHashSet();
                           indices = new LinkedHashSet();
                           expected = new TableInfo("Purchase", columns, foreignKeys, indices);
                           found = CoroutineLauncher.readTableInfo(connection, "Purchase");
                           if (!expected.equals(found)) {
                              return new BracedValue(false, ErrorMessages.concat("Purchase(dralalio.launcher.purchase.PurchaseEntity).\n Expected:\n", expected, "\n Found:\n", found), 1);
                           } else {
                              columns = new LinkedHashMap();
                              columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, (String)null, 1));
                              columns.put("key_hash", new TableInfo.Column("key_hash", "INTEGER", true, 0, (String)null, 1));
                              columns.put("channel_internal_id", new TableInfo.Column("channel_internal_id", "INTEGER", true, 0, (String)null, 1));
                              columns.put("post_time", new TableInfo.Column("post_time", "INTEGER", true, 0, (String)null, 1));
                              columns.put("reference_time", new TableInfo.Column("reference_time", "INTEGER", true, 0, (String)null, 1));
                              columns.put("removed_time", new TableInfo.Column("removed_time", "INTEGER", true, 0, (String)null, 1));
                              columns.put("time_zone_offset", new TableInfo.Column("time_zone_offset", "INTEGER", true, 0, (String)null, 1));
                              columns.put("importance", new TableInfo.Column("importance", "INTEGER", true, 0, (String)null, 1));
                              columns.put("user_sentiment", new TableInfo.Column("user_sentiment", "INTEGER", true, 0, (String)null, 1));
                              columns.put("removal_reason", new TableInfo.Column("removal_reason", "INTEGER", true, 0, (String)null, 1));
                              columns.put("category", new TableInfo.Column("category", "INTEGER", true, 0, (String)null, 1));
                              columns.put("flags", new TableInfo.Column("flags", "INTEGER", true, 0, (String)null, 1));
                              foreignKeys = new LinkedHashSet();
                              indices = new LinkedHashSet();
                              // This index is not unique, so many notifications may share the same
                              // post_time.
                              indices.add(new TableInfo.Index("notification_post_time_index", false, CollectionsKt.listOf("post_time"), CollectionsKt.listOf("ASC")));
                              expected = new TableInfo("Notification", columns, foreignKeys, indices);
                              found = CoroutineLauncher.readTableInfo(connection, "Notification");
                              if (!expected.equals(found)) {
                                 return new BracedValue(false, ErrorMessages.concat("Notification(dralalio.launcher.notification.NotificationEntity).\n Expected:\n", expected, "\n Found:\n", found), 1);
                              } else {
                                 columns = new LinkedHashMap();
                                 columns.put("internal_id", new TableInfo.Column("internal_id", "INTEGER", true, 1, (String)null, 1));
                                 columns.put("user", new TableInfo.Column("user", "INTEGER", true, 0, (String)null, 1));
                                 columns.put("package_name", new TableInfo.Column("package_name", "TEXT", true, 0, (String)null, 1));
                                 columns.put("channel_id", new TableInfo.Column("channel_id", "TEXT", true, 0, (String)null, 1));
                                 columns.put("parent_channel_id", new TableInfo.Column("parent_channel_id", "TEXT", false, 0, (String)null, 1));
                                 columns.put("channel_name", new TableInfo.Column("channel_name", "TEXT", false, 0, (String)null, 1));
                                 foreignKeys = new LinkedHashSet();
                                 indices = new LinkedHashSet();
                                 // Unique over user, package_name and channel_id: each such triple
                                 // names at most one row, and internal_id identifies that row.
                                 indices.add(new TableInfo.Index("notification_channel_user_package_cid_index", true, ListFactory.listOf(new String[]{"user", "package_name", "channel_id"}), ListFactory.listOf(new String[]{"ASC", "ASC", "ASC"})));
                                 expected = new TableInfo("NotificationChannel", columns, foreignKeys, indices);
                                 found = CoroutineLauncher.readTableInfo(connection, "NotificationChannel");
                                 if (!expected.equals(found)) {
                                    return new BracedValue(false, ErrorMessages.concat("NotificationChannel(dralalio.launcher.notification.NotificationChannelEntity).\n Expected:\n", expected, "\n Found:\n", found), 1);
                                 } else {
                                    columns = new LinkedHashMap();
                                    // type is listed before start_time but has position 2, because
                                    // the key is PRIMARY KEY(start_time, type). The position
                                    // counts order within the key, not order within the column
                                    // list.
                                    columns.put("type", new TableInfo.Column("type", "INTEGER", true, 2, (String)null, 1));
                                    columns.put("start_time", new TableInfo.Column("start_time", "INTEGER", true, 1, (String)null, 1));
                                    columns.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, (String)null, 1));
                                    columns.put("time_zone_offset", new TableInfo.Column("time_zone_offset", "INTEGER", true, 0, (String)null, 1));
                                    columns.put("flags", new TableInfo.Column("flags", "INTEGER", true, 0, (String)null, 1));
                                    foreignKeys = new LinkedHashSet();
                                    indices = new LinkedHashSet();
                                    expected = new TableInfo("Activity", columns, foreignKeys, indices);
                                    found = CoroutineLauncher.readTableInfo(connection, "Activity");
                                    if (!expected.equals(found)) {
                                       return new BracedValue(false, ErrorMessages.concat("Activity(dralalio.launcher.usage.activity.ActivityEntity).\n Expected:\n", expected, "\n Found:\n", found), 1);
                                    } else {
                                       columns = new LinkedHashMap();
                                       columns.put("question_type", new TableInfo.Column("question_type", "TEXT", true, 0, (String)null, 1));
                                       columns.put("question_text", new TableInfo.Column("question_text", "TEXT", true, 0, (String)null, 1));
                                       columns.put("question_reference", new TableInfo.Column("question_reference", "TEXT", true, 0, (String)null, 1));
                                       columns.put("response_data", new TableInfo.Column("response_data", "TEXT", true, 0, (String)null, 1));
                                       columns.put("response_text", new TableInfo.Column("response_text", "TEXT", true, 0, (String)null, 1));
                                       // timestamp is the sixth column but has position 1, since
                                       // it alone forms PRIMARY KEY(timestamp). Two responses with
                                       // the same timestamp cannot both be stored.
                                       columns.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 1, (String)null, 1));
                                       columns.put("time_zone_offset", new TableInfo.Column("time_zone_offset", "INTEGER", true, 0, (String)null, 1));
                                       columns.put("upload_timestamp", new TableInfo.Column("upload_timestamp", "INTEGER", true, 0, (String)null, 1));
                                       columns.put("flags", new TableInfo.Column("flags", "INTEGER", true, 0, (String)null, 1));
                                       foreignKeys = new LinkedHashSet();
                                       indices = new LinkedHashSet();
                                       expected = new TableInfo("SurveyResponse", columns, foreignKeys, indices);
                                       found = CoroutineLauncher.readTableInfo(connection, "SurveyResponse");
                                       if (!expected.equals(found)) {
                                          return new BracedValue(false, ErrorMessages.concat("SurveyResponse(dralalio.launcher.usage.survey.SurveyResponseEntity).\n Expected:\n", expected, "\n Found:\n", found), 1);
                                       } else {
                                          columns = new LinkedHashMap();
                                          // The positions 1, 2 and 3 across the first three
                                          // columns mirror PRIMARY KEY(original_app_package_name,
                                          // similar_app_package_name, similar_app_index).
                                          columns.put("original_app_package_name", new TableInfo.Column("original_app_package_name", "TEXT", true, 1, (String)null, 1));
                                          columns.put("similar_app_package_name", new TableInfo.Column("similar_app_package_name", "TEXT", true, 2, (String)null, 1));
                                          columns.put("similar_app_index", new TableInfo.Column("similar_app_index", "INTEGER", true, 3, (String)null, 1));
                                          columns.put("flags", new TableInfo.Column("flags", "INTEGER", true, 0, (String)null, 1));
                                          columns.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, (String)null, 1));
                                          foreignKeys = new LinkedHashSet();
                                          indices = new LinkedHashSet();
                                          expected = new TableInfo("SimilarApp", columns, foreignKeys, indices);
                                          found = CoroutineLauncher.readTableInfo(connection, "SimilarApp");
                                          if (!expected.equals(found)) {
                                             return new BracedValue(false, ErrorMessages.concat("SimilarApp(dralalio.launcher.icon.icon_pack.custom_icon.SimilarAppEntity).\n Expected:\n", expected, "\n Found:\n", found), 1);
                                          } else {
                                             columns = new LinkedHashMap();
                                             // app_id has position 0 because only start_time is
                                             // the key. app_id is instead tied to AppUseId by the
                                             // foreign key below.
                                             columns.put("app_id", new TableInfo.Column("app_id", "INTEGER", true, 0, (String)null, 1));
                                             columns.put("start_time", new TableInfo.Column("start_time", "INTEGER", true, 1, (String)null, 1));
                                             columns.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, (String)null, 1));
                                             columns.put("time_zone_offset", new TableInfo.Column("time_zone_offset", "INTEGER", true, 0, (String)null, 1));
                                             columns.put("flags", new TableInfo.Column("flags", "INTEGER", true, 0, (String)null, 1));
                                             foreignKeys = new LinkedHashSet();
                                             // The delete rule is CASCADE. With enforcement on,
                                             // deleting an AppUseId row also deletes every
                                             // AppUseSession row whose app_id equals that row's
                                             // internal_id.
                                             foreignKeys.add(new TableInfo.ForeignKey("AppUseId", "CASCADE", "NO ACTION", CollectionsKt.listOf("app_id"), CollectionsKt.listOf("internal_id")));
                                             indices = new LinkedHashSet();
                                             expected = new TableInfo("AppUseSession", columns, foreignKeys, indices);
                                             found = CoroutineLauncher.readTableInfo(connection, "AppUseSession");
                                             if (!expected.equals(found)) {
                                                return new BracedValue(false, ErrorMessages.concat("AppUseSession(dralalio.launcher.usage.stats.database.AppUseSessionEntity).\n Expected:\n", expected, "\n Found:\n", found), 1);
                                             } else {
                                                columns = new LinkedHashMap();
                                                columns.put("internal_id", new TableInfo.Column("internal_id", "INTEGER", true, 1, (String)null, 1));
                                                columns.put("package_name", new TableInfo.Column("package_name", "TEXT", true, 0, (String)null, 1));
                                                foreignKeys = new LinkedHashSet();
                                                indices = new LinkedHashSet();
                                                // The unique index on package_name gives each
                                                // package at most one internal_id in AppUseId.
                                                indices.add(new TableInfo.Index("app_use_id_package_name_index", true, CollectionsKt.listOf("package_name"), CollectionsKt.listOf("ASC")));
                                                expected = new TableInfo("AppUseId", columns, foreignKeys, indices);
                                                found = CoroutineLauncher.readTableInfo(connection, "AppUseId");
                                                if (!expected.equals(found)) {
                                                   return new BracedValue(false, ErrorMessages.concat("AppUseId(dralalio.launcher.usage.stats.database.AppUseIdEntity).\n Expected:\n", expected, "\n Found:\n", found), 1);
                                                } else {
                                                   columns = new LinkedHashMap();
                                                   // id and variant are both TEXT, with positions 1 and
                                                   // 2, forming PRIMARY KEY(id, variant).
                                                   columns.put("id", new TableInfo.Column("id", "TEXT", true, 1, (String)null, 1));
                                                   columns.put("variant", new TableInfo.Column("variant", "TEXT", true, 2, (String)null, 1));
                                                   // The three scale columns use the type string REAL,
                                                   // which must match REAL in the CREATE statement for
                                                   // the comparison to pass.
                                                   columns.put("scale", new TableInfo.Column("scale", "REAL", true, 0, (String)null, 1));
                                                   columns.put("alphabet_scale", new TableInfo.Column("alphabet_scale", "REAL", true, 0, (String)null, 1));
                                                   columns.put("clock_scale", new TableInfo.Column("clock_scale", "REAL", true, 0, (String)null, 1));
                                                   foreignKeys = new LinkedHashSet();
                                                   indices = new LinkedHashSet();
                                                   expected = new TableInfo("RemoteFontMetadata", columns, foreignKeys, indices);
                                                   found = CoroutineLauncher.readTableInfo(connection, "RemoteFontMetadata");
                                                   if (!expected.equals(found)) {
                                                      return new BracedValue(false, ErrorMessages.concat("RemoteFontMetadata(dralalio.launcher.text.database.RemoteFontMetadataEntity).\n Expected:\n", expected, "\n Found:\n", found), 1);
                                                   } else {
                                                      // Reached only after all sixteen comparisons have
                                                      // passed. It returns true with a null message.
                                                      return new BracedValue(true, (String)null, 1);
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
   }

   @Override
   public void onPostMigrate() {
   }

   /**
    * Drops the same sixteen tables that createAllTables creates. IF EXISTS lets it run without
    * error on a database where some tables are missing.
    */
   @Override
   public void dropAllTables(SqlConnection connection) {
      // In SQLite, dropping a table also removes its indices, so no DROP INDEX statements are
      // needed. App and Shortcut are dropped before CustomIcon, so the tables that reference it
      // are already gone when it is dropped.
      CachePolicy.execSql(connection, "DROP TABLE IF EXISTS `App`");
      CachePolicy.execSql(connection, "DROP TABLE IF EXISTS `Feed`");
      CachePolicy.execSql(connection, "DROP TABLE IF EXISTS `ContextualProfile`");
      CachePolicy.execSql(connection, "DROP TABLE IF EXISTS `Oc`");
      CachePolicy.execSql(connection, "DROP TABLE IF EXISTS `Shortcut`");
      CachePolicy.execSql(connection, "DROP TABLE IF EXISTS `Widget`");
      CachePolicy.execSql(connection, "DROP TABLE IF EXISTS `CustomIcon`");
      CachePolicy.execSql(connection, "DROP TABLE IF EXISTS `Purchase`");
      CachePolicy.execSql(connection, "DROP TABLE IF EXISTS `Notification`");
      CachePolicy.execSql(connection, "DROP TABLE IF EXISTS `NotificationChannel`");
      CachePolicy.execSql(connection, "DROP TABLE IF EXISTS `Activity`");
      CachePolicy.execSql(connection, "DROP TABLE IF EXISTS `SurveyResponse`");
      CachePolicy.execSql(connection, "DROP TABLE IF EXISTS `SimilarApp`");
      // AppUseSession is dropped before AppUseId, the table it references. With foreign keys on,
      // SQLite empties a parent table before dropping it, and by then no child rows remain to
      // cascade.
      CachePolicy.execSql(connection, "DROP TABLE IF EXISTS `AppUseSession`");
      CachePolicy.execSql(connection, "DROP TABLE IF EXISTS `AppUseId`");
      CachePolicy.execSql(connection, "DROP TABLE IF EXISTS `RemoteFontMetadata`");
   }

   /**
    * Every statement uses IF NOT EXISTS, so running it again on an existing database leaves
    * existing tables and indices untouched instead of failing.
    */
   @Override
   public void createAllTables(SqlConnection connection) {
      // App references CustomIcon, which is only created later in this method. SQLite accepts a
      // foreign key to a table that does not exist yet and checks the reference only when rows
      // change.
      CachePolicy.execSql(connection, "CREATE TABLE IF NOT EXISTS `App` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `package_name` TEXT NOT NULL, `class_name` TEXT NOT NULL, `user` INTEGER NOT NULL, `flags` INTEGER NOT NULL, `version_code` INTEGER NOT NULL, `install_date` INTEGER NOT NULL, `added_to_db_date` INTEGER NOT NULL, `last_updated_date` INTEGER NOT NULL, `usage` INTEGER NOT NULL, `categories` INTEGER NOT NULL, `custom_icon_id` INTEGER, `icon` BLOB NOT NULL, `label` TEXT NOT NULL, `normalized_label` TEXT NOT NULL, `section_label` TEXT NOT NULL, `store_cat` INTEGER NOT NULL, `rank` INTEGER NOT NULL, `icon_color` INTEGER NOT NULL, FOREIGN KEY(`custom_icon_id`) REFERENCES `CustomIcon`(`id`) ON UPDATE NO ACTION ON DELETE SET NULL )");
      // Each index is created right after its table, because CREATE INDEX needs the table to
      // exist.
      CachePolicy.execSql(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `app_entity_pcu_index` ON `App` (`package_name`, `class_name`, `user`)");
      CachePolicy.execSql(connection, "CREATE INDEX IF NOT EXISTS `app_entity_custom_icon_id_index` ON `App` (`custom_icon_id`)");
      // Feed has no AUTOINCREMENT column; its rows are identified only by the three-column key.
      CachePolicy.execSql(connection, "CREATE TABLE IF NOT EXISTS `Feed` (`id` INTEGER NOT NULL, `type` INTEGER NOT NULL, `item_index` INTEGER NOT NULL, `upload_timestamp` INTEGER NOT NULL, `flags` INTEGER NOT NULL, `item_id` INTEGER NOT NULL, `item_type` INTEGER NOT NULL, PRIMARY KEY(`id`, `type`, `item_index`))");
      CachePolicy.execSql(connection, "CREATE TABLE IF NOT EXISTS `ContextualProfile` (`feed_type` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uuid` TEXT NOT NULL, `flags` INTEGER NOT NULL, `creation_time` INTEGER NOT NULL, `last_trigger_time` INTEGER NOT NULL)");
      CachePolicy.execSql(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_ContextualProfile_uuid` ON `ContextualProfile` (`uuid`)");
      CachePolicy.execSql(connection, "CREATE TABLE IF NOT EXISTS `Oc` (`date` INTEGER NOT NULL, `time_zone_offset` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `flags` INTEGER NOT NULL, `item_id` INTEGER NOT NULL, `item_type` INTEGER NOT NULL, PRIMARY KEY(`date`))");
      // The Shortcut column list must stay in step with the validateMigration block: NOT NULL here
      // pairs with true there, and a missing NOT NULL pairs with false.
      CachePolicy.execSql(connection, "CREATE TABLE IF NOT EXISTS `Shortcut` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `package_name` TEXT NOT NULL, `class_name` TEXT, `user` INTEGER NOT NULL, `shortcut_id` TEXT NOT NULL, `launch_intents` TEXT NOT NULL, `categories` TEXT NOT NULL, `label` TEXT NOT NULL, `original_label` TEXT, `normalized_label` TEXT NOT NULL, `section_label` TEXT NOT NULL, `flags` INTEGER NOT NULL, `original_icon` BLOB, `time_stamp` INTEGER NOT NULL, `type` INTEGER NOT NULL, `fallback_app_id` INTEGER NOT NULL, `app_id` INTEGER NOT NULL, `usage` INTEGER NOT NULL, `icon_res` TEXT, `long_label` TEXT, `rank` INTEGER NOT NULL, `custom_icon_id` INTEGER, `icon` BLOB, `icon_not_badged` BLOB, `original_icon_color` INTEGER NOT NULL, `icon_color` INTEGER NOT NULL, FOREIGN KEY(`custom_icon_id`) REFERENCES `CustomIcon`(`id`) ON UPDATE NO ACTION ON DELETE SET NULL )");
      CachePolicy.execSql(connection, "CREATE INDEX IF NOT EXISTS `shortcut_entity_custom_icon_id_index` ON `Shortcut` (`custom_icon_id`)");
      CachePolicy.execSql(connection, "CREATE TABLE IF NOT EXISTS `Widget` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `package_name` TEXT NOT NULL, `class_name` TEXT NOT NULL, `user` INTEGER NOT NULL, `time_stamp` INTEGER NOT NULL, `widget_id` INTEGER NOT NULL, `label` TEXT NOT NULL, `normalized_label` TEXT NOT NULL, `section_label` TEXT NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `flags` INTEGER NOT NULL, `alignment` INTEGER NOT NULL)");
      CachePolicy.execSql(connection, "CREATE TABLE IF NOT EXISTS `CustomIcon` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `icon_resource_name` TEXT, `icon_package_name` TEXT, `icon_class_name` TEXT, `source_ippn` TEXT NOT NULL, `launcher_ippn` TEXT NOT NULL, `flags` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `item_id` INTEGER NOT NULL, `item_type` INTEGER NOT NULL)");
      // The index columns are listed in the same order as the Index built in validateMigration,
      // item_type first.
      CachePolicy.execSql(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_custom_icon_info_id_launcher_ippn` ON `CustomIcon` (`item_type`, `item_id`, `launcher_ippn`)");
      CachePolicy.execSql(connection, "CREATE TABLE IF NOT EXISTS `Purchase` (`purchase_token` TEXT NOT NULL, `sku` TEXT NOT NULL, `purchase_time` INTEGER NOT NULL, `order_id` TEXT NOT NULL, `jwt` TEXT, `flags` INTEGER NOT NULL, PRIMARY KEY(`purchase_token`))");
      CachePolicy.execSql(connection, "CREATE TABLE IF NOT EXISTS `Notification` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key_hash` INTEGER NOT NULL, `channel_internal_id` INTEGER NOT NULL, `post_time` INTEGER NOT NULL, `reference_time` INTEGER NOT NULL, `removed_time` INTEGER NOT NULL, `time_zone_offset` INTEGER NOT NULL, `importance` INTEGER NOT NULL, `user_sentiment` INTEGER NOT NULL, `removal_reason` INTEGER NOT NULL, `category` INTEGER NOT NULL, `flags` INTEGER NOT NULL)");
      CachePolicy.execSql(connection, "CREATE INDEX IF NOT EXISTS `notification_post_time_index` ON `Notification` (`post_time`)");
      CachePolicy.execSql(connection, "CREATE TABLE IF NOT EXISTS `NotificationChannel` (`internal_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user` INTEGER NOT NULL, `package_name` TEXT NOT NULL, `channel_id` TEXT NOT NULL, `parent_channel_id` TEXT, `channel_name` TEXT)");
      CachePolicy.execSql(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `notification_channel_user_package_cid_index` ON `NotificationChannel` (`user`, `package_name`, `channel_id`)");
      // The key lists start_time before type, which is why validateMigration gives start_time
      // position 1 and type position 2.
      CachePolicy.execSql(connection, "CREATE TABLE IF NOT EXISTS `Activity` (`type` INTEGER NOT NULL, `start_time` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `time_zone_offset` INTEGER NOT NULL, `flags` INTEGER NOT NULL, PRIMARY KEY(`start_time`, `type`))");
      CachePolicy.execSql(connection, "CREATE TABLE IF NOT EXISTS `SurveyResponse` (`question_type` TEXT NOT NULL, `question_text` TEXT NOT NULL, `question_reference` TEXT NOT NULL, `response_data` TEXT NOT NULL, `response_text` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `time_zone_offset` INTEGER NOT NULL, `upload_timestamp` INTEGER NOT NULL, `flags` INTEGER NOT NULL, PRIMARY KEY(`timestamp`))");
      CachePolicy.execSql(connection, "CREATE TABLE IF NOT EXISTS `SimilarApp` (`original_app_package_name` TEXT NOT NULL, `similar_app_package_name` TEXT NOT NULL, `similar_app_index` INTEGER NOT NULL, `flags` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`original_app_package_name`, `similar_app_package_name`, `similar_app_index`))");
      // Like App, AppUseSession declares a foreign key to a table created after it, here AppUseId
      // on the next line.
      CachePolicy.execSql(connection, "CREATE TABLE IF NOT EXISTS `AppUseSession` (`app_id` INTEGER NOT NULL, `start_time` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `time_zone_offset` INTEGER NOT NULL, `flags` INTEGER NOT NULL, PRIMARY KEY(`start_time`), FOREIGN KEY(`app_id`) REFERENCES `AppUseId`(`internal_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
      CachePolicy.execSql(connection, "CREATE TABLE IF NOT EXISTS `AppUseId` (`internal_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `package_name` TEXT NOT NULL)");
      CachePolicy.execSql(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `app_use_id_package_name_index` ON `AppUseId` (`package_name`)");
      CachePolicy.execSql(connection, "CREATE TABLE IF NOT EXISTS `RemoteFontMetadata` (`id` TEXT NOT NULL, `variant` TEXT NOT NULL, `scale` REAL NOT NULL, `alphabet_scale` REAL NOT NULL, `clock_scale` REAL NOT NULL, PRIMARY KEY(`id`, `variant`))");
      // room_master_table is created after the sixteen schema tables and holds the identity
      // string.
      CachePolicy.execSql(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
      // INSERT OR REPLACE on a fixed id keeps a single row, so a second run overwrites
      // identity_hash instead of adding a row. The stored value equals the first argument of the
      // super call in the constructor.
      CachePolicy.execSql(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3afb1444cf3eb0b4954145b8fe38ceb2')");
   }
}
