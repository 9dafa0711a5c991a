/*
 * Runs one of seventeen small operations, chosen by classId, on the single argument passed to
 * invoke, with value as the operation's int input. Most branches treat the argument as a
 * SqlConnection. They prepare a query, bind value as its first parameter, read the result into an
 * entity, a blob, a list or an array, and close the statement in a finally block. The other
 * branches treat the argument as a CalendarInfo, Card, UserAppItem, Integer, DialogBuilder or
 * Context. They compare a field with value, fill a dialog, load a drawable or throw. The caller
 * must pair each classId with an argument of the matching type. A mismatch raises
 * ClassCastException, which is rethrown unchanged.
 */
package app.launcher;

import kotlin.Unit;
import android.content.Context;

import dralalio.launcher.R;

import java.util.ArrayList;

/**
 * The fields are final and set only in the constructors, so one instance always performs the same
 * branch with the same input and can be invoked repeatedly.
 */
public final class DbQueryFunction implements kotlin.jvm.functions.Function1 {
    /**
     * Selects the branch in invoke. Values 0 to 15 each name a case, and every other value,
     * including negatives, falls through to the Widget lookup in default.
     */
    public final int classId;
    /**
     * The branch's int input: a row id bound into a query, a drawable resource id, an id compared
     * against a field, or a number formatted into a message or exception text.
     */
    public final int value;

    /**
     * The arguments are in the reverse order of the fields: the first becomes value and the second
     * becomes classId. For example, new DbQueryFunction(42, 1) reads the icon blob of App row 42.
     */
    public DbQueryFunction(int i, int i2) {
        this.classId = i2;
        this.value = i;
    }

    /**
     * The third argument is ignored, so this constructor builds exactly the same function as the
     * two-argument one.
     */
    public DbQueryFunction(int i, int i2, Object unused) {
        this.classId = i2;
        this.value = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // The whole switch sits inside this try, so any throwable from a cast, a query or a
        // resource lookup reaches the catch below.
        try {
            int i = this.value;
            switch (this.classId) {
                case 0: {
                    // Case 0 loads the complete App row whose id equals value. It returns null
                    // when no row matches.
                    SqlStatement prepareStatement = ((SqlConnection) obj).prepareStatement("\n        SELECT * FROM App\n        WHERE id = (?)\n        ");
                    AppEntity appEntry = null;
                    try {
                        prepareStatement.bindLong(1, i);
                        // Column positions are looked up by name before any row is read, so the
                        // column order that SELECT * yields does not matter to the reads below.
                        int columnId = StatementUtil.getColumnIndex(prepareStatement, "id");
                        int columnPackageName = StatementUtil.getColumnIndex(prepareStatement, "package_name");
                        int columnClassName = StatementUtil.getColumnIndex(prepareStatement, "class_name");
                        int columnUser = StatementUtil.getColumnIndex(prepareStatement, "user");
                        int columnFlags = StatementUtil.getColumnIndex(prepareStatement, "flags");
                        int columnVersionCode = StatementUtil.getColumnIndex(prepareStatement, "version_code");
                        int columnInstallDate = StatementUtil.getColumnIndex(prepareStatement, "install_date");
                        int columnAddedToDbDate = StatementUtil.getColumnIndex(prepareStatement, "added_to_db_date");
                        int columnLastUpdatedDate = StatementUtil.getColumnIndex(prepareStatement, "last_updated_date");
                        int columnUsage = StatementUtil.getColumnIndex(prepareStatement, "usage");
                        int columnCategories = StatementUtil.getColumnIndex(prepareStatement, "categories");
                        int columnCustomIconId = StatementUtil.getColumnIndex(prepareStatement, "custom_icon_id");
                        int columnIcon = StatementUtil.getColumnIndex(prepareStatement, "icon");
                        int columnLabel = StatementUtil.getColumnIndex(prepareStatement, "label");
                        int columnNormalizedLabel = StatementUtil.getColumnIndex(prepareStatement, "normalized_label");
                        int columnSectionLabel = StatementUtil.getColumnIndex(prepareStatement, "section_label");
                        int columnStoreCat = StatementUtil.getColumnIndex(prepareStatement, "store_cat");
                        int columnRank = StatementUtil.getColumnIndex(prepareStatement, "rank");
                        int columnIconColor = StatementUtil.getColumnIndex(prepareStatement, "icon_color");
                        // At most one row is read. If the query yields more than one, the extra
                        // rows are ignored.
                        if (prepareStatement.advance()) {
                            // id, flags and usage are stored as long in the statement and narrowed
                            // to int by cast, so any bits above 32 are dropped.
                            int appId = (int) prepareStatement.getLong(columnId);
                            String packageName = prepareStatement.getString(columnPackageName);
                            String className = prepareStatement.getString(columnClassName);
                            long user = prepareStatement.getLong(columnUser);
                            int flags = (int) prepareStatement.getLong(columnFlags);
                            long versionCode = prepareStatement.getLong(columnVersionCode);
                            long installDate = prepareStatement.getLong(columnInstallDate);
                            long addedToDbDate = prepareStatement.getLong(columnAddedToDbDate);
                            long lastUpdatedDate = prepareStatement.getLong(columnLastUpdatedDate);
                            int usage = (int) prepareStatement.getLong(columnUsage);
                            long categories = prepareStatement.getLong(columnCategories);
                            // custom_icon_id is the only column in this case checked with isNull
                            // first, so a NULL becomes a null Long rather than whatever getLong
                            // returns for NULL.
                            Long customIconId = prepareStatement.isNull(columnCustomIconId) ? null : Long.valueOf(prepareStatement.getLong(columnCustomIconId));
                            byte[] icon = prepareStatement.getBlob(columnIcon);
                            // The constructor takes the first thirteen values. The text and int
                            // columns read next are assigned to fields afterwards.
                            appEntry = new AppEntity(appId, packageName, className, user, flags, versionCode, installDate, addedToDbDate, lastUpdatedDate, usage, categories, customIconId, icon);
                            appEntry.label = prepareStatement.getString(columnLabel);
                            String normalizedLabel = prepareStatement.getString(columnNormalizedLabel);
                            // The Companion access has no effect on the result; the parse on the
                            // next line turns normalized_label text into an FontDescriptor.
                            FontDescriptor.Companion.getClass();
                            appEntry.attachment = FontDescriptor.Companion.parse(normalizedLabel);
                            // The columns land in fields with other names: section_label goes to
                            // sourceUrl, store_cat to position, rank to section and icon_color to
                            // count.
                            appEntry.sourceUrl = prepareStatement.getString(columnSectionLabel);
                            appEntry.position = (int) prepareStatement.getLong(columnStoreCat);
                            appEntry.section = (int) prepareStatement.getLong(columnRank);
                            appEntry.count = (int) prepareStatement.getLong(columnIconColor);
                        }
                    } finally {
                        // The statement is closed on every path out of the try: after a row is
                        // found, when no row is found, and when a read throws.
                        prepareStatement.close();
                    }
                    return appEntry;
                }
                case 1:
                    // Case 1 fetches only the icon column of the App row, so the blob is read by
                    // position 0 instead of by name.
                    SqlStatement prepareStatement2 = ((SqlConnection) obj).prepareStatement("\n        SELECT icon FROM App\n        WHERE id = (?)\n        ");
                    try {
                        prepareStatement2.bindLong(1, i);
                        // advance must succeed before isNull or getBlob are consulted. The result
                        // is null both when no row matches and when the icon is NULL.
                        return prepareStatement2.advance() && !prepareStatement2.isNull(0) ? prepareStatement2.getBlob(0) : null;
                    } finally {
                        prepareStatement2.close();
                    }
                case 2:
                    return Boolean.valueOf(((CalendarInfo) obj).title != (Object) i);
                case 3:
                    // Case 3 is a predicate that is TRUE for every CalendarInfo whose eventId
                    // differs from value. With value 7, an entry with eventId 7 gives FALSE and
                    // one with eventId 8 gives TRUE.
                    return Boolean.valueOf(((CalendarInfo) obj).eventId != i);
                case 4:
                    ((Integer) obj).intValue();
                    // Case 4 never returns. Its argument is unboxed and discarded, and the
                    // exception text names value. A null argument fails earlier with
                    // NullPointerException, which is rethrown as is.
                    throw new IndexOutOfBoundsException("Collection doesn't contain element at index " + i + ".");
                case 5: {
                    // Fills a dialog with the haptics result text formatted with value and a
                    // single OK button. The trailing ints 2 and 62 are passed through unchanged to
                    // the DialogHelpers helpers.
                    DialogBuilder dialogBuilder = (DialogBuilder) obj;
                    Context dialogContext = dialogBuilder.context;
                    DialogHelpers.setMessage(dialogBuilder, MessagesKt.getTextWithError(dialogContext, R.string.haptics_support_checker_result, dialogBuilder, i), 2);
                    DialogHelpers.setTitle(dialogBuilder, dialogContext.getText(R.string.button_okay), null, false, false, null, 62);
                    // Unit.INSTANCE is returned because invoke must yield an object. The dialog
                    // changes are made directly on the builder that was passed in.
                    return Unit.INSTANCE;
                }
                case 6: {
                    // Case 6 returns every Feed row whose type equals value, sorted first by id
                    // and then by item_index within each id.
                    SqlStatement prepareStatement3 = ((SqlConnection) obj).prepareStatement("\n        SELECT * FROM Feed\n        WHERE type = (?)\n        ORDER BY id, item_index\n        ");
                    try {
                        prepareStatement3.bindLong(1, i);
                        int columnId = StatementUtil.getColumnIndex(prepareStatement3, "id");
                        int columnType = StatementUtil.getColumnIndex(prepareStatement3, "type");
                        int columnItemIndex = StatementUtil.getColumnIndex(prepareStatement3, "item_index");
                        int columnUploadTimestamp = StatementUtil.getColumnIndex(prepareStatement3, "upload_timestamp");
                        int columnFlags = StatementUtil.getColumnIndex(prepareStatement3, "flags");
                        int columnItemId = StatementUtil.getColumnIndex(prepareStatement3, "item_id");
                        int columnItemType = StatementUtil.getColumnIndex(prepareStatement3, "item_type");
                        // Rows are collected in query order. When no row matches, the result is an
                        // empty array, not null.
                        ArrayList arrayList = new ArrayList();
                        while (prepareStatement3.advance()) {
                            int feedId = (int) prepareStatement3.getLong(columnId);
                            int feedType = (int) prepareStatement3.getLong(columnType);
                            int itemIndex = (int) prepareStatement3.getLong(columnItemIndex);
                            long uploadTimestamp = prepareStatement3.getLong(columnUploadTimestamp);
                            int flags = (int) prepareStatement3.getLong(columnFlags);
                            int itemId = (int) prepareStatement3.getLong(columnItemId);
                            int itemType = (int) prepareStatement3.getLong(columnItemType);
                            // item_id and item_type are packed into one IntPair, which the
                            // FeedItem constructor takes as its third argument.
                            IntPair item = new IntPair(itemId, itemType);
                            arrayList.add(new FeedItem(feedId, feedType, item, itemIndex, uploadTimestamp, flags));
                        }
                        // Passing a zero-length array lets toArray allocate a FeedItem array of
                        // exactly the collected size.
                        return (FeedItem[]) arrayList.toArray(new FeedItem[0]);
                    } finally {
                        prepareStatement3.close();
                    }
                }
                case 7:
                    // Case 7 binds value as the Feed id. Because the query aliases item_id and
                    // item_type, each row is read by positions 0 and 1.
                    SqlStatement prepareStatement4 = ((SqlConnection) obj).prepareStatement("\n        SELECT item_id AS id, item_type AS type FROM Feed\n        WHERE id = (?)\n            AND type = (?)\n        ORDER BY item_index\n        ");
                    try {
                        prepareStatement4.bindLong(1, i);
                        // The second parameter is fixed at 3, so only rows whose type is 3 can
                        // match whatever id is bound.
                        prepareStatement4.bindLong(2, 3L);
                        ArrayList arrayList2 = new ArrayList();
                        while (prepareStatement4.advance()) {
                            arrayList2.add(new IntPair((int) prepareStatement4.getLong(0), (int) prepareStatement4.getLong(1)));
                        }
                        // The result is a mutable ArrayList of IntPair in item_index order. It is
                        // empty when nothing matches.
                        return arrayList2;
                    } finally {
                        prepareStatement4.close();
                    }
                case 8:
                    Context context = (Context) obj;
                    // Case 8 loads the drawable with resource id value and tints it with the color
                    // that the current theme resolves for onBackgroundColor. The null and 6
                    // arguments are passed to resolveAttr as given.
                    return DatabaseFactory.tint(context.getDrawable(i), CalendarDateUtils.resolveAttr(context, R.attr.onBackgroundColor, null, 6));
                case 9: {
                    // Case 9 fills the dialog the same way as case 5, but with the invite-failure
                    // string and 6 instead of 2 as the last setMessage argument.
                    DialogBuilder dialogBuilder = (DialogBuilder) obj;
                    Context dialogContext = dialogBuilder.context;
                    DialogHelpers.setMessage(dialogBuilder, MessagesKt.getTextWithError(dialogContext, R.string.invite_accepting_failed_title, dialogBuilder, i), 6);
                    DialogHelpers.setTitle(dialogBuilder, dialogContext.getText(R.string.button_okay), null, false, false, null, 62);
                    return Unit.INSTANCE;
                }
                case 10:
                    // Cases 10 and 11 are equality predicates. They return TRUE when the
                    // argument's componentKey.sub equals value, for a Card and for a UserAppItem
                    // respectively.
                    return Boolean.valueOf(((Card) obj).componentKey.sub == i);
                case 11:
                    return Boolean.valueOf(((UserAppItem) obj).componentKey.sub == i);
                case 12:
                    // Case 12 reads the icon_not_badged blob of the Shortcut row by position 0. It
                    // returns null when the row is missing or the column is NULL.
                    SqlStatement prepareStatement5 = ((SqlConnection) obj).prepareStatement("\n        SELECT icon_not_badged FROM Shortcut\n        WHERE id = (?)\n        ");
                    try {
                        prepareStatement5.bindLong(1, i);
                        return prepareStatement5.advance() && !prepareStatement5.isNull(0) ? prepareStatement5.getBlob(0) : null;
                    } finally {
                        prepareStatement5.close();
                    }
                case 13:
                    Object obj2 = null;
                    // Case 13 loads the complete Shortcut row with id value into a ShortcutDetail.
                    // obj2 stays null when no row matches.
                    SqlStatement prepareStatement6 = ((SqlConnection) obj).prepareStatement("SELECT * FROM Shortcut WHERE id = (?)");
                    try {
                        prepareStatement6.bindLong(1, i);
                        int columnIndex = StatementUtil.getColumnIndex(prepareStatement6, "id");
                        int columnIndex2 = StatementUtil.getColumnIndex(prepareStatement6, "package_name");
                        int columnIndex3 = StatementUtil.getColumnIndex(prepareStatement6, "class_name");
                        int columnIndex4 = StatementUtil.getColumnIndex(prepareStatement6, "user");
                        int columnIndex5 = StatementUtil.getColumnIndex(prepareStatement6, "shortcut_id");
                        int columnIndex6 = StatementUtil.getColumnIndex(prepareStatement6, "launch_intents");
                        int columnIndex7 = StatementUtil.getColumnIndex(prepareStatement6, "categories");
                        int columnIndex8 = StatementUtil.getColumnIndex(prepareStatement6, "label");
                        int columnIndex9 = StatementUtil.getColumnIndex(prepareStatement6, "original_label");
                        int columnIndex10 = StatementUtil.getColumnIndex(prepareStatement6, "normalized_label");
                        int columnIndex11 = StatementUtil.getColumnIndex(prepareStatement6, "section_label");
                        int columnIndex12 = StatementUtil.getColumnIndex(prepareStatement6, "flags");
                        int columnIndex13 = StatementUtil.getColumnIndex(prepareStatement6, "original_icon");
                        int columnIndex14 = StatementUtil.getColumnIndex(prepareStatement6, "time_stamp");
                        int columnIndex15 = StatementUtil.getColumnIndex(prepareStatement6, "type");
                        int columnIndex16 = StatementUtil.getColumnIndex(prepareStatement6, "fallback_app_id");
                        int columnIndex17 = StatementUtil.getColumnIndex(prepareStatement6, "app_id");
                        int columnIndex18 = StatementUtil.getColumnIndex(prepareStatement6, "usage");
                        int columnIndex19 = StatementUtil.getColumnIndex(prepareStatement6, "icon_res");
                        int columnIndex20 = StatementUtil.getColumnIndex(prepareStatement6, "long_label");
                        int columnIndex21 = StatementUtil.getColumnIndex(prepareStatement6, "rank");
                        int columnIndex22 = StatementUtil.getColumnIndex(prepareStatement6, "custom_icon_id");
                        int columnIndex23 = StatementUtil.getColumnIndex(prepareStatement6, "icon");
                        int columnIndex24 = StatementUtil.getColumnIndex(prepareStatement6, "icon_not_badged");
                        int columnIndex25 = StatementUtil.getColumnIndex(prepareStatement6, "original_icon_color");
                        int columnIndex26 = StatementUtil.getColumnIndex(prepareStatement6, "icon_color");
                        if (prepareStatement6.advance()) {
                            int i2 = (int) prepareStatement6.getLong(columnIndex);
                            String string = prepareStatement6.getString(columnIndex2);
                            // Six columns are read behind an isNull guard so that a NULL becomes a
                            // Java null: class_name, original_label, original_icon, icon_res,
                            // long_label and custom_icon_id. The others are read directly.
                            String stringOrNull = prepareStatement6.isNull(columnIndex3) ? null : prepareStatement6.getString(columnIndex3);
                            long j = prepareStatement6.getLong(columnIndex4);
                            String string2 = prepareStatement6.getString(columnIndex5);
                            String string3 = prepareStatement6.getString(columnIndex6);
                            String string4 = prepareStatement6.getString(columnIndex7);
                            String string5 = prepareStatement6.getString(columnIndex8);
                            String stringOrNull2 = prepareStatement6.isNull(columnIndex9) ? null : prepareStatement6.getString(columnIndex9);
                            FontDescriptor.Companion companion = FontDescriptor.Companion;
                            String string6 = prepareStatement6.getString(columnIndex10);
                            companion.getClass();
                            // As in case 0, the normalized_label text is converted to a
                            // FontDescriptor by parse before it is stored.
                            FontDescriptor parse = FontDescriptor.Companion.parse(string6);
                            String string7 = prepareStatement6.getString(columnIndex11);
                            int i3 = (int) prepareStatement6.getLong(columnIndex12);
                            byte[] blobOrNull = prepareStatement6.isNull(columnIndex13) ? null : prepareStatement6.getBlob(columnIndex13);
                            long j2 = prepareStatement6.getLong(columnIndex14);
                            int i4 = (int) prepareStatement6.getLong(columnIndex15);
                            int i5 = (int) prepareStatement6.getLong(columnIndex16);
                            int i6 = (int) prepareStatement6.getLong(columnIndex17);
                            int i7 = (int) prepareStatement6.getLong(columnIndex18);
                            String stringOrNull3 = prepareStatement6.isNull(columnIndex19) ? null : prepareStatement6.getString(columnIndex19);
                            String stringOrNull4 = prepareStatement6.isNull(columnIndex20) ? null : prepareStatement6.getString(columnIndex20);
                            int i8 = (int) prepareStatement6.getLong(columnIndex21);
                            Long valueOf = prepareStatement6.isNull(columnIndex22) ? null : Long.valueOf(prepareStatement6.getLong(columnIndex22));
                            // The constructor receives the first twenty-two columns in their
                            // lookup order. The two icon blobs and the two color ints are assigned
                            // on the next lines.
                            ShortcutDetail shortcutDetail = new ShortcutDetail(i2, string, stringOrNull, j, string2, string3, string4, string5, stringOrNull2, parse, string7, i3, blobOrNull, j2, i4, i5, i6, i7, stringOrNull3, stringOrNull4, i8, valueOf);
                            shortcutDetail.icon = prepareStatement6.isNull(columnIndex23) ? null : prepareStatement6.getBlob(columnIndex23);
                            shortcutDetail.iconNotBadged = prepareStatement6.isNull(columnIndex24) ? null : prepareStatement6.getBlob(columnIndex24);
                            // original_icon_color and icon_color are narrowed from long to int, so
                            // only their low 32 bits are kept.
                            shortcutDetail.originalIconColor = (int) prepareStatement6.getLong(columnIndex25);
                            shortcutDetail.iconColor = (int) prepareStatement6.getLong(columnIndex26);
                            obj2 = shortcutDetail;
                        }
                        return obj2;
                    } finally {
                        prepareStatement6.close();
                    }
                case 14:
                    // Case 14 mirrors case 12 but returns the icon column instead of
                    // icon_not_badged.
                    SqlStatement prepareStatement7 = ((SqlConnection) obj).prepareStatement("\n        SELECT icon FROM Shortcut\n        WHERE id = (?)\n        ");
                    try {
                        prepareStatement7.bindLong(1, i);
                        return prepareStatement7.advance() && !prepareStatement7.isNull(0) ? prepareStatement7.getBlob(0) : null;
                    } finally {
                        prepareStatement7.close();
                    }
                case 15:
                    // Case 15 returns the drawable for resource id value as loaded, without the
                    // tint that case 8 applies.
                    return ((Context) obj).getDrawable(i);
                default:
                    // The default branch loads the Widget row whose id is value into a
                    // WidgetEntity, or returns null when no row matches.
                    Object obj3 = null;
                    SqlStatement prepareStatement8 = ((SqlConnection) obj).prepareStatement("SELECT * FROM Widget WHERE id = (?)");
                    try {
                        prepareStatement8.bindLong(1, i);
                        int columnIndex27 = StatementUtil.getColumnIndex(prepareStatement8, "id");
                        int columnIndex28 = StatementUtil.getColumnIndex(prepareStatement8, "package_name");
                        int columnIndex29 = StatementUtil.getColumnIndex(prepareStatement8, "class_name");
                        int columnIndex30 = StatementUtil.getColumnIndex(prepareStatement8, "user");
                        int columnIndex31 = StatementUtil.getColumnIndex(prepareStatement8, "time_stamp");
                        int columnIndex32 = StatementUtil.getColumnIndex(prepareStatement8, "widget_id");
                        int columnIndex33 = StatementUtil.getColumnIndex(prepareStatement8, "label");
                        int columnIndex34 = StatementUtil.getColumnIndex(prepareStatement8, "normalized_label");
                        int columnIndex35 = StatementUtil.getColumnIndex(prepareStatement8, "section_label");
                        int columnIndex36 = StatementUtil.getColumnIndex(prepareStatement8, "width");
                        int columnIndex37 = StatementUtil.getColumnIndex(prepareStatement8, "height");
                        int columnIndex38 = StatementUtil.getColumnIndex(prepareStatement8, "flags");
                        int columnIndex39 = StatementUtil.getColumnIndex(prepareStatement8, "alignment");
                        if (prepareStatement8.advance()) {
                            int i9 = (int) prepareStatement8.getLong(columnIndex27);
                            String string8 = prepareStatement8.getString(columnIndex28);
                            String string9 = prepareStatement8.getString(columnIndex29);
                            long j3 = prepareStatement8.getLong(columnIndex30);
                            long j4 = prepareStatement8.getLong(columnIndex31);
                            int i10 = (int) prepareStatement8.getLong(columnIndex32);
                            String string10 = prepareStatement8.getString(columnIndex33);
                            FontDescriptor.Companion companion2 = FontDescriptor.Companion;
                            String string11 = prepareStatement8.getString(columnIndex34);
                            companion2.getClass();
                            // width, height and flags are narrowed to int and passed to the
                            // constructor after the parsed normalized_label. alignment is not a
                            // constructor argument and is assigned next.
                            WidgetEntity widgetEntity = new WidgetEntity(i9, string8, string9, j3, j4, i10, string10, FontDescriptor.Companion.parse(string11), prepareStatement8.getString(columnIndex35), (int) prepareStatement8.getLong(columnIndex36), (int) prepareStatement8.getLong(columnIndex37), (int) prepareStatement8.getLong(columnIndex38));
                            widgetEntity.alignment = (int) prepareStatement8.getLong(columnIndex39);
                            obj3 = widgetEntity;
                        }
                        return obj3;
                    } finally {
                        prepareStatement8.close();
                    }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns. The throw keyword here only tells the compiler that
            // invoke cannot complete normally after the catch. The original throwable, checked or
            // not, propagates to the caller with its type and stack trace unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast to T is never checked at run time. When T is inferred as
        // RuntimeException at the call site, even a checked exception passes through without being
        // wrapped.
        throw (T) thrown;
    }
}
