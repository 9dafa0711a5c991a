/*
 * Runs one of eighteen numbered jobs, plus a fallback, chosen by the variant stored at
 * construction, and every job uses the single stored string. The database jobs cast the argument
 * to SqlConnection, prepare one statement, bind the string and return a boxed number, a list, a
 * Purchase2 or nothing; each closes its statement in a finally block. The dialog jobs cast the
 * argument to DialogBuilder or ActionDialog and fill in the title, tag, message and buttons. The
 * caller must pass the argument type its variant expects, because a wrong type throws
 * ClassCastException, which the catch rethrows unchanged.
 */
package app.launcher;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.StyleSpan;

import dralalio.launcher.R;

import java.util.ArrayList;
import kotlin.Unit;

public final class BackupTask implements DbTask {
    /**
     * Selects the branch of execute: values 0 to 17 each have their own case, and any other value
     * falls to the default, which returns the string unchanged.
     */
    public final int variant;
    /**
     * Holds the one string every branch uses, whether as a bound SQL parameter, a dialog title, a
     * message argument, a purchase token or a link, depending on variant, so it is not always a
     * package name.
     */
    public final String packageName;

    @Override
    public final Object execute(Object arg) {
        try {
            // Fetched once so that every side-effect branch returns the same Unit instance.
            Unit unit = Unit.INSTANCE;
            String value = this.packageName;
            switch (this.variant) {
                case 0:
                    SqlConnection connection = (SqlConnection) arg;
                    // With several rows for one package, ORDER BY user with LIMIT 1 reads
                    // categories only from the row with the lowest user value.
                    String sql = "\n        SELECT categories FROM App\n        WHERE package_name = (?)\n        ORDER BY user\n        LIMIT 1\n        ";
                    SqlStatement prepare = connection.prepare(sql);
                    try {
                        // The value comes first and its 1-based placeholder position second, the
                        // reverse of the usual bind order.
                        prepare.bindString(value, 1);
                        // When no row matches, advance returns false and the result is 0L rather
                        // than null, so a missing app and a stored 0 give the same result.
                        return Long.valueOf(prepare.advance() ? prepare.getLong(0) : 0L);
                    } finally {
                        // Closing in finally releases the statement even when binding or reading
                        // throws.
                        prepare.close();
                    }
                case 1:
                    SqlConnection connection2 = (SqlConnection) arg;
                    // EXISTS always yields exactly one row: 1 when some App row for the package
                    // has neither of the bits in 768 (256 and 512) set, otherwise 0.
                    String sql2 = "\n        SELECT EXISTS(\n            SELECT 1 FROM App\n            WHERE package_name = (?)\n                AND flags & 768 = 0\n        )\n        ";
                    SqlStatement prepare2 = connection2.prepare(sql2);
                    try {
                        prepare2.bindString(value, 1);
                        // Narrowing the long to int loses nothing, because EXISTS yields only 0 or
                        // 1, and the fallback 0 covers a missing row.
                        return Integer.valueOf(prepare2.advance() ? (int) prepare2.getLong(0) : 0);
                    } finally {
                        prepare2.close();
                    }
                case 2:
                    SqlConnection connection3 = (SqlConnection) arg;
                    // LIKE treats % and _ in the bound string as wildcards, and the second OR
                    // branch adds, whatever the value, rows whose launcher_ippn starts with the
                    // literal prefix and equals source_ippn; rows with bit 1 of flags set are
                    // excluded, and the oldest come first.
                    String sql3 = "\n        SELECT * FROM CustomIcon\n        WHERE flags & 1 == 0\n            AND (\n                    launcher_ippn LIKE (?)\n                    OR (launcher_ippn LIKE '~nld.%' AND source_ippn = launcher_ippn)\n                )\n        ORDER BY timestamp ASC\n        ";
                    SqlStatement prepare3 = connection3.prepare(sql3);
                    try {
                        prepare3.bindString(value, 1);
                        // Column positions are looked up by name once before the loop, so the
                        // column order of SELECT * does not matter.
                        int columnIndex = CursorColumns.getColumnIndex(prepare3, "id");
                        int columnIndex2 = CursorColumns.getColumnIndex(prepare3, "icon_resource_name");
                        int columnIndex3 = CursorColumns.getColumnIndex(prepare3, "icon_package_name");
                        int columnIndex4 = CursorColumns.getColumnIndex(prepare3, "icon_class_name");
                        int columnIndex5 = CursorColumns.getColumnIndex(prepare3, "source_ippn");
                        int columnIndex6 = CursorColumns.getColumnIndex(prepare3, "launcher_ippn");
                        int columnIndex7 = CursorColumns.getColumnIndex(prepare3, "flags");
                        int columnIndex8 = CursorColumns.getColumnIndex(prepare3, "timestamp");
                        int columnIndex9 = CursorColumns.getColumnIndex(prepare3, "item_id");
                        int columnIndex10 = CursorColumns.getColumnIndex(prepare3, "item_type");
                        ArrayList arrayList = new ArrayList();
                        while (prepare3.advance()) {
                            // The three icon name columns are checked with isNull and may be null,
                            // while source_ippn and launcher_ippn are read directly; item_id and
                            // item_type are narrowed to int and paired, and flags is narrowed too.
                            arrayList.add(new CustomIcon(prepare3.getLong(columnIndex), new IntPair((int) prepare3.getLong(columnIndex9), (int) prepare3.getLong(columnIndex10)), prepare3.isNull(columnIndex2) ? null : prepare3.getString(columnIndex2), prepare3.isNull(columnIndex3) ? null : prepare3.getString(columnIndex3), prepare3.isNull(columnIndex4) ? null : prepare3.getString(columnIndex4), prepare3.getString(columnIndex5), prepare3.getString(columnIndex6), (int) prepare3.getLong(columnIndex7), prepare3.getLong(columnIndex8)));
                        }
                        return arrayList;
                    } finally {
                        prepare3.close();
                    }
                case 3:
                    SqlConnection connection4 = (SqlConnection) arg;
                    // Maps rows exactly as case 2 does, but matches launcher_ippn exactly, with no
                    // wildcards and no prefix branch.
                    String sql4 = "\n        SELECT * FROM CustomIcon\n        WHERE launcher_ippn = (?) AND flags & 1 == 0\n        ORDER BY timestamp ASC\n        ";
                    SqlStatement prepare4 = connection4.prepare(sql4);
                    try {
                        prepare4.bindString(value, 1);
                        int columnIndex11 = CursorColumns.getColumnIndex(prepare4, "id");
                        int columnIndex12 = CursorColumns.getColumnIndex(prepare4, "icon_resource_name");
                        int columnIndex13 = CursorColumns.getColumnIndex(prepare4, "icon_package_name");
                        int columnIndex14 = CursorColumns.getColumnIndex(prepare4, "icon_class_name");
                        int columnIndex15 = CursorColumns.getColumnIndex(prepare4, "source_ippn");
                        int columnIndex16 = CursorColumns.getColumnIndex(prepare4, "launcher_ippn");
                        int columnIndex17 = CursorColumns.getColumnIndex(prepare4, "flags");
                        int columnIndex18 = CursorColumns.getColumnIndex(prepare4, "timestamp");
                        int columnIndex19 = CursorColumns.getColumnIndex(prepare4, "item_id");
                        int columnIndex20 = CursorColumns.getColumnIndex(prepare4, "item_type");
                        ArrayList arrayList2 = new ArrayList();
                        while (prepare4.advance()) {
                            arrayList2.add(new CustomIcon(prepare4.getLong(columnIndex11), new IntPair((int) prepare4.getLong(columnIndex19), (int) prepare4.getLong(columnIndex20)), prepare4.isNull(columnIndex12) ? null : prepare4.getString(columnIndex12), prepare4.isNull(columnIndex13) ? null : prepare4.getString(columnIndex13), prepare4.isNull(columnIndex14) ? null : prepare4.getString(columnIndex14), prepare4.getString(columnIndex15), prepare4.getString(columnIndex16), (int) prepare4.getLong(columnIndex17), prepare4.getLong(columnIndex18)));
                        }
                        return arrayList2;
                    } finally {
                        prepare4.close();
                    }
                case 4:
                    SqlConnection connection5 = (SqlConnection) arg;
                    // Returns only icon resource names that occur on more than one matching row,
                    // most frequent first; for example, names a, a, a, b, b, c give [a, b], and c
                    // is dropped by HAVING.
                    String sql5 = "\n        SELECT C.icon_resource_name FROM CustomIcon C\n        JOIN Shortcut S ON C.item_id = S.id\n        WHERE S.type = 3\n            AND C.item_type = 2\n            AND C.launcher_ippn = (?)\n            AND C.source_ippn = (?)\n            AND C.icon_resource_name IS NOT NULL\n        GROUP BY C.icon_resource_name\n        HAVING COUNT(*) > 1\n        ORDER BY COUNT(*) DESC\n        ";
                    SqlStatement prepare5 = connection5.prepare(sql5);
                    try {
                        prepare5.bindString(value, 1);
                        // The same string fills both placeholders, so a row can match only if its
                        // launcher_ippn equals its source_ippn.
                        prepare5.bindString(value, 2);
                        ArrayList arrayList3 = new ArrayList();
                        while (prepare5.advance()) {
                            arrayList3.add(prepare5.getString(0));
                        }
                        return arrayList3;
                    } finally {
                        prepare5.close();
                    }
                case 5:
                    SqlConnection connection6 = (SqlConnection) arg;
                    // Deletes rows with bit 1 of flags set for every launcher_ippn except the
                    // given one, the rows that the reads in cases 2 and 3 filter out.
                    String sql6 = "\n        DELETE FROM CustomIcon\n        WHERE launcher_ippn != (?)\n            AND flags & 1 != 0\n        ";
                    SqlStatement prepare6 = connection6.prepare(sql6);
                    try {
                        prepare6.bindString(value, 1);
                        // Stepping the statement once runs the DELETE, and the boolean result is
                        // ignored.
                        prepare6.advance();
                    } finally {
                        prepare6.close();
                    }
                    return unit;
                case 6:
                    DialogBuilder showDialog = (DialogBuilder) arg;
                    // Cases 6 and 7 differ only in the message resource: the string becomes the
                    // title, and the tag marks the dialog as a backup dialog.
                    showDialog.setTitle(value);
                    showDialog.tag = "BACKUP";
                    DialogHelpers.setTitleAndOptions$default(showDialog, Messages.getTextAndLog(showDialog.context, R.string.backup_restore_failed_cause_invalid_file, showDialog, 6, R.string.button_okay), null, false, false, null, 62);
                    return unit;
                case 7:
                    DialogBuilder showDialog2 = (DialogBuilder) arg;
                    showDialog2.setTitle(value);
                    showDialog2.tag = "BACKUP";
                    DialogHelpers.setTitleAndOptions$default(showDialog2, Messages.getTextAndLog(showDialog2.context, R.string.backup_restore_failed_cause_invalid_user, showDialog2, 6, R.string.button_okay), null, false, false, null, 62);
                    return unit;
                case 8:
                    DialogBuilder showDialog3 = (DialogBuilder) arg;
                    Context context = showDialog3.context;
                    showDialog3.setTitle(context.getText(R.string.backup_restore_failed));
                    showDialog3.tag = "BACKUP";
                    // Unlike cases 6 and 7, the title comes from a resource, and the string is
                    // formatted into the message together with the expected extension .nlb.
                    DialogHelpers.setMessage(showDialog3, ParcelWriter.getFormattedText(context, R.string.backup_restore_failed_cause_invalid_extension, new FormatArg(value), new FormatArg(".nlb")), 6);
                    DialogHelpers.setTitleAndOptions$default(showDialog3, context.getText(R.string.button_okay), null, false, false, null, 62);
                    return unit;
                case 9:
                    ActionDialog schedule = (ActionDialog) arg;
                    Context context2 = schedule.context;
                    // Builds a list dialog: two message items, the first naming the string, then a
                    // confirm item and a cancel button, added in the order they appear.
                    schedule.setTitle(context2.getText(R.string.restore_backup), null);
                    schedule.tag = "BACKUP";
                    DialogHelpers.addMessageItem(schedule, ParcelWriter.getFormattedText(context2, R.string.restore_backup_confirmation_prompt, new FormatArg(value)), false, 14);
                    DialogHelpers.addMessageItem(schedule, context2.getText(R.string.backup_restore_dialog_item_override_description), false, 14);
                    DialogHelpers.addTitleItem(schedule, context2.getText(R.string.button_confirm), null, 6);
                    DialogHelpers.addCancelButton(schedule);
                    return unit;
                case 10:
                    DialogBuilder showDialog4 = (DialogBuilder) arg;
                    // The same string goes both into PreviewData and to the dispatcher that binds
                    // the preview layout.
                    PreviewData previewData = new PreviewData(value, null, 0);
                    showDialog4.setContent(R.layout.dialog_content_shortcut_preview, new LambdaDispatcher(previewData, value));
                    Context context3 = showDialog4.context;
                    showDialog4.setTitle(context3.getText(R.string.account_login_success_dialog_title));
                    // Uses its own tag, unlike the BACKUP tag of cases 6 to 9.
                    showDialog4.tag = "USER_EMAIL_CHANGED";
                    DialogHelpers.setTitleAndOptions$default(showDialog4, context3.getText(R.string.button_great), null, true, false, null, 50);
                    return unit;
                case 11:
                    DialogBuilder showDialog5 = (DialogBuilder) arg;
                    Context context4 = showDialog5.context;
                    showDialog5.setTitle(context4.getText(R.string.error_unknown));
                    // The string is shown verbatim as the message, and no tag is set.
                    DialogHelpers.setMessage(showDialog5, value, 6);
                    DialogHelpers.setTitleAndOptions$default(showDialog5, context4.getText(R.string.button_okay), null, false, false, null, 62);
                    return unit;
                case 12:
                    SqlConnection connection7 = (SqlConnection) arg;
                    // Looks up a purchase by token and reads only the first row, if there is one.
                    String sql7 = "SELECT * FROM Purchase WHERE purchase_token = ?";
                    SqlStatement prepare7 = connection7.prepare(sql7);
                    Object purchase;
                    try {
                        prepare7.bindString(value, 1);
                        int columnIndex21 = CursorColumns.getColumnIndex(prepare7, "purchase_token");
                        int columnIndex22 = CursorColumns.getColumnIndex(prepare7, "sku");
                        int columnIndex23 = CursorColumns.getColumnIndex(prepare7, "purchase_time");
                        int columnIndex24 = CursorColumns.getColumnIndex(prepare7, "order_id");
                        int columnIndex25 = CursorColumns.getColumnIndex(prepare7, "jwt");
                        int columnIndex26 = CursorColumns.getColumnIndex(prepare7, "flags");
                        if (prepare7.advance()) {
                            // Only jwt is checked for null; every other column is read as
                            // non-null, and flags is narrowed to int.
                            purchase = new Purchase2(prepare7.getString(columnIndex21), prepare7.getString(columnIndex22), prepare7.getLong(columnIndex23), prepare7.getString(columnIndex24), !prepare7.isNull(columnIndex25) ? prepare7.getString(columnIndex25) : null, (int) prepare7.getLong(columnIndex26));
                        } else {
                            purchase = null;
                        }
                    } finally {
                        prepare7.close();
                    }
                    // purchase is assigned on both paths, and it is returned only after the
                    // statement is closed.
                    return purchase;
                case 13:
                    DialogBuilder showDialog6 = (DialogBuilder) arg;
                    Context context5 = showDialog6.context;
                    showDialog6.setTitle(context5.getString(R.string.invite_gift_dialog_title));
                    DialogHelpers.setIcon(showDialog6, R.drawable.ic_ip_act_ic_fluent_gift, 2);
                    SpannableStringBuilder builder = new SpannableStringBuilder();
                    // The string fills the placeholder of the reward text, which is then bolded in
                    // full and formatted into the dialog message.
                    SpannableString prize = SpannableString.valueOf(context5.getString(R.string.invite_reward_placeholder, value));
                    // bold, inclusive-exclusive over the whole reward text
                    prize.setSpan(new StyleSpan(1), 0, prize.length(), 17);
                    builder.append(ParcelWriter.formatText(context5, R.string.invite_gift_dialog_message, prize));
                    // SpannedString copies the built text together with its bold span before it is
                    // handed to the dialog.
                    DialogHelpers.setMessage(showDialog6, new SpannedString(builder), 6);
                    DialogHelpers.setTitleAndOptions$default(showDialog6, context5.getText(R.string.invite_gift_dialog_confirm), null, false, false, null, 62);
                    // Adds a third, neutral button besides the confirm option.
                    DialogHelpers.addNeutralButton(showDialog6, context5.getText(R.string.button_maybe_later), null, 6);
                    return unit;
                case 14:
                    DialogBuilder showDialog7 = (DialogBuilder) arg;
                    Context context6 = showDialog7.context;
                    showDialog7.setTitle(context6.getText(R.string.error_unknown));
                    // The string is formatted as the single argument of the error message
                    // resource.
                    DialogHelpers.setMessage(showDialog7, context6.getString(R.string.secret_command_dialog_error_message, value), 6);
                    DialogHelpers.setTitleAndOptions$default(showDialog7, context6.getText(R.string.button_okay), null, false, false, null, 62);
                    return unit;
                case 15:
                    SqlConnection connection8 = (SqlConnection) arg;
                    // Removes every SimilarApp row whose original package equals the string.
                    String sql8 = "\n        DELETE FROM SimilarApp\n        WHERE original_app_package_name = (?)\n        ";
                    SqlStatement prepare8 = connection8.prepare(sql8);
                    try {
                        prepare8.bindString(value, 1);
                        prepare8.advance();
                    } finally {
                        prepare8.close();
                    }
                    return unit;
                case 16:
                    SqlConnection connection9 = (SqlConnection) arg;
                    // Rows come back in ascending similar_app_index order, so the list keeps that
                    // order.
                    String sql9 = "\n        SELECT *\n        FROM SimilarApp\n        WHERE original_app_package_name = (?)\n        ORDER BY similar_app_index\n        ";
                    SqlStatement prepare9 = connection9.prepare(sql9);
                    try {
                        prepare9.bindString(value, 1);
                        int columnIndex27 = CursorColumns.getColumnIndex(prepare9, "original_app_package_name");
                        int columnIndex28 = CursorColumns.getColumnIndex(prepare9, "similar_app_package_name");
                        int columnIndex29 = CursorColumns.getColumnIndex(prepare9, "similar_app_index");
                        int columnIndex30 = CursorColumns.getColumnIndex(prepare9, "flags");
                        int columnIndex31 = CursorColumns.getColumnIndex(prepare9, "timestamp");
                        ArrayList arrayList4 = new ArrayList();
                        while (prepare9.advance()) {
                            String originalApp = prepare9.getString(columnIndex27);
                            String similarApp = prepare9.getString(columnIndex28);
                            // Index and flags are stored as long columns and narrowed to int here.
                            int similarAppIndex = (int) prepare9.getLong(columnIndex29);
                            int flags = (int) prepare9.getLong(columnIndex30);
                            long timestamp = prepare9.getLong(columnIndex31);
                            arrayList4.add(new dralalio.launcher.icon.icon_pack.custom_icon.SimilarAppEntity(originalApp, similarApp, similarAppIndex, flags, timestamp));
                        }
                        return arrayList4;
                    } finally {
                        prepare9.close();
                    }
                case 17:
                    DialogBuilder showDialog8 = (DialogBuilder) arg;
                    showDialog8.setTitle(showDialog8.context.getText(R.string.analytics_request_data_successful_title));
                    // The string is handed to a LinkOpener that serves as the button's action.
                    DialogHelpers.setTitleAndOptions$default(showDialog8, Messages.getTextAndLog(showDialog8.context, R.string.analytics_request_data_successful_summary, showDialog8, 6, R.string.button_open_link), null, false, false, new LinkOpener(value, null, 1), 30);
                    // Sets the tag to null after the options are in place, whereas the backup
                    // dialogs set a tag.
                    showDialog8.setTag(null);
                    return unit;
                default:
                    // The cast still runs, so a non-Context argument throws ClassCastException
                    // before the string is returned.
                    Context context7 = (Context) arg;
                    return value;
            }
        } catch (Throwable t) {
            // Any Throwable, whether a ClassCastException from a wrong argument type or a database
            // error, is rethrown unchanged; sneakyThrow never returns, so this throw only closes
            // the path.
            throw sneakyThrow(t);
        }
    }

    /**
     * Takes the value first and the variant second, the reverse of the order the fields are
     * declared in.
     */
    public BackupTask(String value, int variant) {
        this.variant = variant;
        this.packageName = value;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable is thrown as it is,
        // without wrapping.
        throw (T) thrown;
    }
}
