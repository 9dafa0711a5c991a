/*
 * Turns one entity object into a filled SQL insert statement, choosing among fourteen statements
 * over thirteen tables by an integer kind fixed at construction. A caller takes the SQL text from
 * createQuery and then calls bind once per entity to fill that statement's positional parameters.
 * Both methods switch on the same kind, so the object given to bind must be the type that kind
 * expects, or the cast at the top of its case throws ClassCastException. Kinds 0 to 12 each have
 * their own statement, and every other value, negatives included, falls to the Widget statement.
 * The only state is the immutable kind, so one instance can be reused for any number of rows.
 */
package app.launcher;

import dralalio.launcher.icon.icon_pack.custom_icon.SimilarAppEntity;

/**
 * Declared final, so subclassing cannot change the mapping from kind to table; adding a table
 * means adding a case with the same number to both switches below.
 */
public final class MultiEntityInsertAdapter extends InsertionAdapter {
    // Selects which entity table this adapter writes to.
    public final int kind;

    /**
     * Any int is accepted without checks; a value outside 0 to 12, such as 13 or -1, selects the
     * Widget statement and the WidgetEntity binding.
     */
    public MultiEntityInsertAdapter(int kind) {
        super(8);
        this.kind = kind;
    }

    /**
     * Returns a constant string for each kind, with one ? per listed column; the number of ? in
     * each string equals the highest index bind writes for that kind, for example 19 for App and
     * 26 for Shortcut, so a column added here needs a matching bind call at the same position.
     */
    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                // With OR REPLACE, SQLite resolves a UNIQUE or PRIMARY KEY conflict by deleting
                // the clashing row and inserting the new one, instead of failing the statement.
                return "INSERT OR REPLACE INTO `Activity` (`type`,`start_time`,`duration`,`time_zone_offset`,`flags`) VALUES (?,?,?,?,?)";
            case 1:
                // nullif(?, 0) turns a bound id of 0 into NULL, so a new App can be passed with id
                // 0 and, where id is an INTEGER PRIMARY KEY, SQLite assigns the next rowid; a
                // nonzero id is kept and replaces any row that already holds it.
                return "INSERT OR REPLACE INTO `App` (`id`,`package_name`,`class_name`,`user`,`flags`,`version_code`,`install_date`,`added_to_db_date`,`last_updated_date`,`usage`,`categories`,`custom_icon_id`,`icon`,`label`,`normalized_label`,`section_label`,`store_cat`,`rank`,`icon_color`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 2:
                return "INSERT OR REPLACE INTO `AppUseSession` (`app_id`,`start_time`,`duration`,`time_zone_offset`,`flags`) VALUES (?,?,?,?,?)";
            case 3:
                // Same nullif rule on internal_id: a bound 0 is stored as NULL rather than as the
                // number 0.
                return "INSERT OR REPLACE INTO `AppUseId` (`internal_id`,`package_name`) VALUES (nullif(?, 0),?)";
            case 4:
                return "INSERT OR REPLACE INTO `CustomIcon` (`id`,`icon_resource_name`,`icon_package_name`,`icon_class_name`,`source_ippn`,`launcher_ippn`,`flags`,`timestamp`,`item_id`,`item_type`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            case 5:
                return "INSERT OR REPLACE INTO `Feed` (`id`,`type`,`item_index`,`upload_timestamp`,`flags`,`item_id`,`item_type`) VALUES (?,?,?,?,?,?,?)";
            case 6:
                // Unlike the REPLACE statements, OR ABORT makes a constraint conflict fail this
                // statement and undo its changes, so an existing Oc row is not overwritten by it.
                return "INSERT OR ABORT INTO `Oc` (`date`,`time_zone_offset`,`duration`,`flags`,`item_id`,`item_type`) VALUES (?,?,?,?,?,?)";
            case 7:
                // Also OR ABORT, combined with the nullif rule on internal_id, so a 0 id inserts a
                // fresh row while a clashing nonzero id raises an error.
                return "INSERT OR ABORT INTO `NotificationChannel` (`internal_id`,`user`,`package_name`,`channel_id`,`parent_channel_id`,`channel_name`) VALUES (nullif(?, 0),?,?,?,?,?)";
            case 8:
                return "INSERT OR REPLACE INTO `Purchase` (`purchase_token`,`sku`,`purchase_time`,`order_id`,`jwt`,`flags`) VALUES (?,?,?,?,?,?)";
            case 9:
                return "INSERT OR REPLACE INTO `RemoteFontMetadata` (`id`,`variant`,`scale`,`alphabet_scale`,`clock_scale`) VALUES (?,?,?,?,?)";
            // Kinds 10 and 11 write the same 26 Shortcut columns in the same order and differ only
            // in the conflict clause: 10 replaces a clashing row, 11 aborts.
            case 10:
                return "INSERT OR REPLACE INTO `Shortcut` (`id`,`package_name`,`class_name`,`user`,`shortcut_id`,`launch_intents`,`categories`,`label`,`original_label`,`normalized_label`,`section_label`,`flags`,`original_icon`,`time_stamp`,`type`,`fallback_app_id`,`app_id`,`usage`,`icon_res`,`long_label`,`rank`,`custom_icon_id`,`icon`,`icon_not_badged`,`original_icon_color`,`icon_color`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 11:
                return "INSERT OR ABORT INTO `Shortcut` (`id`,`package_name`,`class_name`,`user`,`shortcut_id`,`launch_intents`,`categories`,`label`,`original_label`,`normalized_label`,`section_label`,`flags`,`original_icon`,`time_stamp`,`type`,`fallback_app_id`,`app_id`,`usage`,`icon_res`,`long_label`,`rank`,`custom_icon_id`,`icon`,`icon_not_badged`,`original_icon_color`,`icon_color`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 12:
                // SimilarApp has no id column here, so no nullif is applied and every value is
                // written as bound.
                return "INSERT OR REPLACE INTO `SimilarApp` (`original_app_package_name`,`similar_app_package_name`,`similar_app_index`,`flags`,`timestamp`) VALUES (?,?,?,?,?)";
            // Reached for every kind other than 0 to 12.
            default:
                return "INSERT OR REPLACE INTO `Widget` (`id`,`package_name`,`class_name`,`user`,`time_stamp`,`widget_id`,`label`,`normalized_label`,`section_label`,`width`,`height`,`flags`,`alignment`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
        }
    }

    /**
     * Writes the entity's fields into the numbered parameters of the statement that createQuery
     * returns for the same kind; indices start at 1 and follow the column order of that SQL.
     * bindLong and bindDouble take the index first, while bindString takes the value first and the
     * index second, as the calls below show.
     */
    @Override
    public final void bind(SqlStatement statement, Object entity) {
        switch (this.kind) {
            case 0:
                // The cast throws ClassCastException when the entity does not match kind 0, before
                // any parameter is bound.
                ActivityEntity activityEntity = (ActivityEntity) entity;
                statement.bindLong(1, activityEntity.type);
                statement.bindLong(2, activityEntity.startTimeMillis);
                statement.bindLong(3, activityEntity.durationMillis);
                statement.bindLong(4, activityEntity.timeZoneOffsetMillis);
                statement.bindLong(5, activityEntity.flags);
                return;
            case 1:
                // App row with 19 parameters; boxed or nullable fields are checked and written as
                // NULL where needed, while primitive fields go straight through bindLong.
                AppEntity appEntry = (AppEntity) entity;
                statement.bindLong(1, appEntry.appId);
                statement.bindString(appEntry.packageName, 2);
                statement.bindString(appEntry.title, 3);
                statement.bindLong(4, appEntry.createdAt);
                statement.bindLong(5, appEntry.versionCode);
                statement.bindLong(6, appEntry.updatedAt);
                statement.bindLong(7, appEntry.installedSize);
                statement.bindLong(8, appEntry.sizeBytes);
                statement.bindLong(9, appEntry.lastModified);
                statement.bindLong(10, appEntry.priority);
                statement.bindLong(11, appEntry.cacheTime);
                // extraData is a boxed Long, so a null value is written as SQL NULL in
                // custom_icon_id rather than as 0.
                Long extraData = appEntry.extraData;
                if (extraData == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, extraData.longValue());
                }
                statement.bindBlob(13, appEntry.iconData);
                String label = appEntry.label;
                statement.bindString(label == null ? null : label, 14);
                FontDescriptor normalizedLabel = appEntry.attachment;
                statement.bindString((normalizedLabel == null ? null : normalizedLabel).owner, 15);
                String sourceUrl = appEntry.sourceUrl;
                statement.bindString(sourceUrl != null ? sourceUrl : null, 16);
                // Parameters 17 to 19 fill store_cat, rank and icon_color from position, section
                // and count, in that order.
                statement.bindLong(17, appEntry.position);
                statement.bindLong(18, appEntry.section);
                statement.bindLong(19, appEntry.count);
                return;
            case 2:
                AppUseSessionEntity appUseSessionEntity = (AppUseSessionEntity) entity;
                statement.bindLong(1, appUseSessionEntity.appId);
                statement.bindLong(2, appUseSessionEntity.startTimeMillis);
                statement.bindLong(3, appUseSessionEntity.durationMillis);
                statement.bindLong(4, appUseSessionEntity.timeZoneOffsetMillis);
                // flags is written as the constant 0 for every session, whatever the entity holds.
                statement.bindLong(5, 0L);
                return;
            case 3:
                AppUseIdRecord appUseIdRecord = (AppUseIdRecord) entity;
                // An internalId of 0 becomes NULL through the nullif in the AppUseId statement.
                statement.bindLong(1, appUseIdRecord.internalId);
                statement.bindString(appUseIdRecord.packageName, 2);
                return;
            case 4:
                // CustomIcon row: the three icon name strings may be null and are bound as NULL
                // explicitly, while sourceIppn and launcherIppn are passed straight to bindString.
                CustomIcon customIcon = (CustomIcon) entity;
                statement.bindLong(1, customIcon.id);
                String iconResourceName = customIcon.iconResourceName;
                if (iconResourceName == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(iconResourceName, 2);
                }
                String iconPackageName = customIcon.iconPackageName;
                if (iconPackageName == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(iconPackageName, 3);
                }
                String iconClassName = customIcon.iconClassName;
                if (iconClassName == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(iconClassName, 4);
                }
                statement.bindString(customIcon.sourceIppn, 5);
                statement.bindString(customIcon.launcherIppn, 6);
                statement.bindLong(7, customIcon.flags);
                statement.bindLong(8, customIcon.timestamp);
                // The item pair fills two columns: sub goes to item_id and type to item_type; the
                // Feed and Oc cases split their pairs the same way.
                IntPair customIconItem = customIcon.item;
                statement.bindLong(9, customIconItem.sub);
                statement.bindLong(10, customIconItem.type);
                return;
            case 5:
                // Feed row with seven parameters in column order; id is bound as is, with no
                // nullif in the Feed statement, so an id of 0 is stored as 0.
                FeedItem feedEntity = (FeedItem) entity;
                statement.bindLong(1, feedEntity.id);
                statement.bindLong(2, feedEntity.type);
                statement.bindLong(3, feedEntity.itemIndex);
                statement.bindLong(4, feedEntity.uploadTimestamp);
                statement.bindLong(5, feedEntity.flags);
                IntPair feedItem = feedEntity.item;
                statement.bindLong(6, feedItem.sub);
                statement.bindLong(7, feedItem.type);
                return;
            case 6:
                // Oc row bound in the column order date, time_zone_offset, duration, flags, then
                // the item pair.
                LaunchRecord launchRecord = (LaunchRecord) entity;
                statement.bindLong(1, launchRecord.date);
                statement.bindLong(2, launchRecord.timeZoneOffset);
                statement.bindLong(3, launchRecord.duration);
                statement.bindLong(4, launchRecord.flags);
                IntPair launchItem = launchRecord.itemId;
                statement.bindLong(5, launchItem.sub);
                statement.bindLong(6, launchItem.type);
                return;
            case 7:
                // NotificationChannel row filled from a PackageUsageEntry: lastUsed goes to
                // internal_id, where 0 becomes NULL through nullif, and totalTime goes to user.
                PackageUsageEntry packageUsageEntry = (PackageUsageEntry) entity;
                statement.bindLong(1, packageUsageEntry.lastUsed);
                statement.bindLong(2, packageUsageEntry.totalTime);
                statement.bindString(packageUsageEntry.packageName, 3);
                statement.bindString(packageUsageEntry.tag, 4);
                String usageLabel = packageUsageEntry.label;
                // channel_name and parent_channel_id positions take label and userLabel; each is
                // bound as NULL when absent, and both branches of the last check return.
                if (usageLabel == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(usageLabel, 5);
                }
                String userLabel = packageUsageEntry.userLabel;
                if (userLabel == null) {
                    statement.bindNull(6);
                    return;
                } else {
                    statement.bindString(userLabel, 6);
                    return;
                }
            case 8:
                // Purchase row: purchase_token, sku and order_id come from owner, descriptor and
                // signature, and purchase_time from offset; only the jwt, read from annotation, is
                // checked for null.
                Purchase2 purchase2 = (Purchase2) entity;
                statement.bindString(purchase2.owner, 1);
                statement.bindString(purchase2.descriptor, 2);
                statement.bindLong(3, purchase2.offset);
                statement.bindString(purchase2.signature, 4);
                String jwt = purchase2.annotation;
                if (jwt == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(jwt, 5);
                }
                statement.bindLong(6, purchase2.flags);
                return;
            case 9:
                // The three scales are bound as REAL values with bindDouble, while id and variant
                // are bound as strings.
                RemoteFontMetadata remoteFontMetadata = (RemoteFontMetadata) entity;
                statement.bindString(remoteFontMetadata.fontId, 1);
                statement.bindString(remoteFontMetadata.variant, 2);
                statement.bindDouble(3, remoteFontMetadata.scale);
                statement.bindDouble(4, remoteFontMetadata.alphabetScale);
                statement.bindDouble(5, remoteFontMetadata.clockScale);
                return;
            case 10:
                // Shortcut row for the OR REPLACE statement, 26 parameters. The same body is
                // repeated under kind 11, so a change to one must be made to the other or the two
                // statements will store different data.
                IconDrawable2 shortcut = (IconDrawable2) entity;
                statement.bindLong(1, shortcut.id);
                statement.bindString(shortcut.packageName, 2);
                String className = shortcut.className;
                if (className == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(className, 3);
                }
                statement.bindLong(4, shortcut.user);
                statement.bindString(shortcut.shortcutId, 5);
                statement.bindString(shortcut.launchIntents, 6);
                statement.bindString(shortcut.categories, 7);
                statement.bindString(shortcut.label, 8);
                String originalLabel = shortcut.originalLabel;
                if (originalLabel == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(originalLabel, 9);
                }
                // normalized_label is the owner string held in normalizedLabelInfo, the same
                // pattern the App and Widget cases use for their normalized labels.
                statement.bindString(shortcut.normalizedLabelInfo.owner, 10);
                statement.bindString(shortcut.sectionLabel, 11);
                statement.bindLong(12, shortcut.flags);
                byte[] originalIcon = shortcut.originalIcon;
                // The three icon byte arrays at positions 13, 23 and 24 are each checked for null
                // and written as NULL when absent.
                if (originalIcon == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindBlob(13, originalIcon);
                }
                statement.bindLong(14, shortcut.timeStamp);
                statement.bindLong(15, shortcut.type);
                statement.bindLong(16, shortcut.fallbackAppId);
                statement.bindLong(17, shortcut.appId);
                statement.bindLong(18, shortcut.usage);
                String iconRes = shortcut.iconRes;
                if (iconRes == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(iconRes, 19);
                }
                String longLabel = shortcut.longLabel;
                if (longLabel == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(longLabel, 20);
                }
                statement.bindLong(21, shortcut.rank);
                // customIconId is a boxed Long; null is stored as SQL NULL, not 0.
                Long customIconId = shortcut.customIconId;
                if (customIconId == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindLong(22, customIconId.longValue());
                }
                byte[] icon = shortcut.icon;
                if (icon == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindBlob(23, icon);
                }
                byte[] iconNotBadged = shortcut.iconNotBadged;
                if (iconNotBadged == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindBlob(24, iconNotBadged);
                }
                statement.bindLong(25, shortcut.originalIconColor);
                statement.bindLong(26, shortcut.iconColor);
                return;
            case 11:
                // Same 26 bindings as kind 10, used with the OR ABORT Shortcut statement.
                IconDrawable2 shortcutRow = (IconDrawable2) entity;
                statement.bindLong(1, shortcutRow.id);
                statement.bindString(shortcutRow.packageName, 2);
                String rowClassName = shortcutRow.className;
                if (rowClassName == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(rowClassName, 3);
                }
                statement.bindLong(4, shortcutRow.user);
                statement.bindString(shortcutRow.shortcutId, 5);
                statement.bindString(shortcutRow.launchIntents, 6);
                statement.bindString(shortcutRow.categories, 7);
                statement.bindString(shortcutRow.label, 8);
                String rowOriginalLabel = shortcutRow.originalLabel;
                if (rowOriginalLabel == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(rowOriginalLabel, 9);
                }
                statement.bindString(shortcutRow.normalizedLabelInfo.owner, 10);
                statement.bindString(shortcutRow.sectionLabel, 11);
                statement.bindLong(12, shortcutRow.flags);
                byte[] rowOriginalIcon = shortcutRow.originalIcon;
                if (rowOriginalIcon == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindBlob(13, rowOriginalIcon);
                }
                statement.bindLong(14, shortcutRow.timeStamp);
                statement.bindLong(15, shortcutRow.type);
                statement.bindLong(16, shortcutRow.fallbackAppId);
                statement.bindLong(17, shortcutRow.appId);
                statement.bindLong(18, shortcutRow.usage);
                String rowIconRes = shortcutRow.iconRes;
                if (rowIconRes == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(rowIconRes, 19);
                }
                String rowLongLabel = shortcutRow.longLabel;
                if (rowLongLabel == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(rowLongLabel, 20);
                }
                statement.bindLong(21, shortcutRow.rank);
                Long rowCustomIconId = shortcutRow.customIconId;
                if (rowCustomIconId == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindLong(22, rowCustomIconId.longValue());
                }
                byte[] rowIcon = shortcutRow.icon;
                if (rowIcon == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindBlob(23, rowIcon);
                }
                byte[] rowIconNotBadged = shortcutRow.iconNotBadged;
                if (rowIconNotBadged == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindBlob(24, rowIconNotBadged);
                }
                statement.bindLong(25, shortcutRow.originalIconColor);
                statement.bindLong(26, shortcutRow.iconColor);
                return;
            case 12:
                // SimilarApp row keyed by the two package names; sortOrder fills similar_app_index
                // and updatedAt fills timestamp.
                SimilarAppEntity similarAppEntry = (SimilarAppEntity) entity;
                statement.bindString(similarAppEntry.packageName, 1);
                statement.bindString(similarAppEntry.similarPackageName, 2);
                statement.bindLong(3, similarAppEntry.sortOrder);
                statement.bindLong(4, similarAppEntry.flags);
                statement.bindLong(5, similarAppEntry.updatedAt);
                return;
            default:
                // Widget row for every kind not listed above, matching the default SQL; an id of 0
                // becomes NULL through nullif.
                WidgetEntity widgetEntity = (WidgetEntity) entity;
                statement.bindLong(1, widgetEntity.id);
                statement.bindString(widgetEntity.packageName, 2);
                statement.bindString(widgetEntity.className, 3);
                statement.bindLong(4, widgetEntity.userId);
                statement.bindLong(5, widgetEntity.timeStamp);
                statement.bindLong(6, widgetEntity.widgetId);
                statement.bindString(widgetEntity.label, 7);
                statement.bindString(widgetEntity.normalizedLabelInfo.owner, 8);
                statement.bindString(widgetEntity.sectionLabel, 9);
                statement.bindLong(10, widgetEntity.width);
                statement.bindLong(11, widgetEntity.height);
                statement.bindLong(12, widgetEntity.flags);
                statement.bindLong(13, widgetEntity.alignment);
                return;
        }
    }

    /**
     * Sets kind exactly as the one-argument constructor does and passes the same 8 to the
     * superclass.
     */
    public MultiEntityInsertAdapter(int kind, Object marker) {
        super(8);
        this.kind = kind;
    }
}
