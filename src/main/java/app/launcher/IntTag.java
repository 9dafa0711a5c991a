/*
 * Runs one of many unrelated single-argument operations behind the Callback invoke method, picked
 * by the integer kept in owner, so one class can serve as many different callbacks. Some branches
 * fill in dialogs on a DialogBuilder or ActionDialog. Others run SQL on a SqlConnection to read
 * Shortcut rows into AppInfo, ShortcutDetail or ShortcutInfo2 lists, or to count or clear tables.
 * The rest check intent text or compute small values such as a curve point, a random number or a
 * hex byte. Every database branch compiles one statement, steps it with advance and closes it in a
 * finally block, and any Throwable leaving invoke is rethrown unchanged through sneakyThrow.
 */
package app.launcher;

import kotlin.Pair;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import dralalio.launcher.R;
import dralalio.launcher.util.exception.EntityException;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Holds no state but the final owner, so a given instance runs the same branch of invoke on every
 * call and can be shared freely between callers.
 */
public final class IntTag implements Callback {
	/**
	 * Chooses the branch of invoke: values 0 through 28 each have their own case, and every other
	 * value, negative ones included, falls to the default survey thank-you dialog.
	 */
	final public int owner;

	/**
	 * Stores the selector directly; invoke reads it on each call to pick the operation.
	 */
	public IntTag(int arg1) {
		super();
		owner = arg1;
	}

	/**
	 * Only arg1 is stored, so an instance built here dispatches exactly like one built with the
	 * single-argument constructor and the same number.
	 */
	public IntTag(IconCache holder, int arg1) {
		super();
		owner = arg1;
	}

	/**
	 * Renders one Byte as two lowercase hex digits; Formatter treats a negative byte as unsigned
	 * for %x, so 10 gives "0a" and -1 gives "ff".
	 */
	private final Object formatByte(Object arg4) {
		Byte value = (Byte) arg4;
		value.byteValue();
		// The one-element array is passed as the varargs array, so the Byte fills the single %02x
		// slot.
		return String.format("%02x", Arrays.copyOf(new Object[]{value}, 1));
	}

	/**
	 * Reads the type-0 rows of Shortcut into a list of ShortcutInfo2, one entry per row, in the
	 * order the database returns them since the query has no ORDER BY.
	 */
	private final Object loadShortcutInfos(Object arg4) throws Exception {
		// Columns are read by position below, so this select list and the getLong/getString
		// indexes must change together.
		DbStatement statement = ((SqlConnection) arg4)
				.compileStatement("\n        SELECT id, shortcut_id, time_stamp, package_name, user, flags FROM Shortcut\n        WHERE type = 0\n        ");
		ArrayList list;
		try {
			list = new ArrayList<>();
			while (statement.advance()) {
				statement.getLong(0);
				String shortcutId = statement.getString(1);
				long timeStamp = statement.getLong(2);
				String packageName = statement.getString(3);
				long user = statement.getLong(4);
				// The cast keeps only the low 32 bits of the stored flags value.
				int flags = (int) statement.getLong(5);
				// The constructor takes its values in a different order from the columns: flags,
				// time stamp, user, shortcut id, then package name.
				list.add(new ShortcutInfo2(flags, timeStamp, user, shortcutId, packageName));
			}
		} finally {
			// Closing in finally releases the statement even when a read throws, and the exception
			// still reaches the catch in invoke.
			statement.close();
		}
		// An empty table or no type-0 rows yields an empty list, never null.
		return list;
	}

	/**
	 * Unwraps a ValueHolder6 by returning its value field as is; any other argument fails with
	 * ClassCastException, which invoke rethrows.
	 */
	private final Object getHeldValue(Object arg4) {
		return ((ValueHolder6) arg4).value;
	}

	// Blank text becomes four spaces, other text is indented by four spaces.
	private final Object indent(Object arg4) {
		String text = (String) arg4;
		if (CharSequences.isBlank(text)) {
			// Blank text is replaced only when shorter than four characters: "" becomes four
			// spaces, six spaces come back unchanged, and "ab" becomes "    ab".
			if (text.length() < 4) {
				return "    ";
			}
			return text;
		}
		return "    ".concat(text);
	}

	/**
	 * Fills the given builder with the notification summary title and a message saying that no
	 * notification qualifies, plus an okay button; nothing is shown here, the builder is only
	 * configured.
	 */
	private final Object showNotificationSummaryDialog(Object arg4) {
		DialogBuilder builder = (DialogBuilder) arg4;
		builder.setTitle(builder.context.getText(R.string.notification_summary));
		DialogHelpers.setTitleAndOptions(builder,
				MessagesKt.getTextAndLog(builder.context,
				R.string.notification_summary_no_eligible_notifications_info, builder, 6, R.string.button_okay), null, false,
				false, null, 62);
		return kotlin.Unit.INSTANCE;
	}

	/**
	 * Removes every SimilarApp row; a single advance executes the DELETE, and no result columns
	 * are read.
	 */
	private final Object deleteSimilarApps(Object arg4) throws Exception {
		DbStatement statement = ((SqlConnection) arg4).compileStatement("DELETE FROM SimilarApp");
		try {
			statement.advance();
		} finally {
			statement.close();
		}
		return kotlin.Unit.INSTANCE;
	}

	/**
	 * Dispatches on owner and returns the branch's result: a Boolean, Double, Integer, String,
	 * list or Unit depending on the case, so callers must know which tag they built to cast the
	 * result correctly.
	 */
	@Override
	public final Object invoke(Object arg4) {
		try {
			int tag = this.owner;
			kotlin.Unit unit = kotlin.Unit.INSTANCE;
			// Stays 0 throughout, so every "i != 0" below is simply false and the count in case 22
			// defaults to 0.
			int i = 0;
			switch (tag) {
				case 0: {
					AnimationTarget target = (AnimationTarget) arg4;
					kotlin.time.Duration.Companion.getClass();
					// Cases 0 and 12 make this same animate call with identical arguments.
					target.animate(0.1F, 3, 0);
					return unit;
				}
				case 1: {
					// Sets the message of the given builder to the pro gift redemption success
					// title and message text.
					DialogBuilder builder = (DialogBuilder) arg4;
					DialogHelpers.setMessage(builder,
							MessagesKt.getTextWithError(builder.context,
							R.string.invite_gift_redeeming_success_pro_dialog_title, builder,
							R.string.invite_gift_redeeming_success_pro_dialog_message), 6);
					return unit;
				}
				case 2:
					// True when the Pair's second element, read as a double, is at least 1.0; for
					// example 0.99 gives false and 1 gives true.
					return ((Number) ((Pair) arg4).getSecond()).doubleValue() >= 1.0 ? true : i != 0;
				case 3:
					// Maps x to 0.34 times x to the seventh power plus 0.00128: 0 gives 0.00128,
					// 0.5 gives about 0.003936, and 1 gives 0.34128, so the output stays flat near
					// 0 and rises steeply near 1.
					return Math.pow((Double) arg4, 7) * 0.34 + 0.00128;
				// Removes any color filter from the Drawable in place and returns Unit.
				case 4:
					((android.graphics.drawable.Drawable) arg4).clearColorFilter();
					return unit;
				case 5: {
					Card item = (Card) arg4;
					// True only for a card that is pinned and not hidden at the same time.
					return item.isPinned() && !item.isHidden() ? true : i != 0;
				}
				case 6: {
					okio.internal.ZipEntry source = (okio.internal.ZipEntry) arg4;
					// Passes the entry's canonical path to LocaleResolver and returns whatever it
					// resolves.
					return LocaleResolver.Companion.resolve(source.getCanonicalPath());
				}
				case 7: {
					DialogBuilder builder = (DialogBuilder) arg4;
					Context context = builder.context;
					// Builds the restricted settings dialog in order: title, lock icon, message
					// with a read article button, then a neutral button confirming the article was
					// read.
					builder.setTitle(context.getText(R.string.restricted_settings_title));
					DialogHelpers.setIcon(builder, R.drawable.ic_ip_act_lock, 6);
					DialogHelpers.setTitleAndOptions(builder,
							MessagesKt.getTextAndLog(context,
							R.string.restricted_settings_message, builder, 6, R.string.read_article), null, false, false,
							new ButtonConfig(3, 6, null), 30);
					DialogHelpers.addNeutralAction(builder,
							context.getText(R.string.i_read_the_article), null, 6);
					return unit;
				}
				case 8:
					// nextInt's bound is exclusive, so the result ranges from 65536 to 2147418111
					// + 65536 = 2147483647, which is Integer.MAX_VALUE, and no value below 65536
					// can occur.
					return kotlin.random.Random.Default.nextInt(2147418112) + 65536;
				case 9:
					// True only for a null argument.
					return arg4 == null ? true : i != 0;
				case 10: {
					ActionDialog dialog = (ActionDialog) arg4;
					Context context = dialog.context;
					// Builds the set-default-launcher dialog: a description item, three action
					// rows for new home, launching apps and reverting back, then a set-as-default
					// button.
					dialog.setTitle(context.getText(R.string.almost_done), null);
					DialogHelpers.addMessageItem(dialog,
							context.getText(R.string.set_default_launcher_dialog_description), false,
							14);
					// Each action row gets its own fresh Object, so no two rows share the same
					// first argument.
					DialogHelpers.addPositiveAction(dialog, new Object(),
							context.getText(R.string.set_default_launcher_dialog_new_home_title),
							context.getText(R.string.set_default_launcher_dialog_new_home_description),
							dialog.iconFor(R.drawable.ic_ip_act_home), null, false, 880);
					DialogHelpers.addPositiveAction(dialog, new Object(),
							context.getText(R.string.set_default_launcher_dialog_launch_apps_title),
							context.getText(R.string.set_default_launcher_dialog_launch_apps_description),
							dialog.iconFor(R.drawable.ic_ip_act_launch), null, false, 880);
					DialogHelpers.addPositiveAction(dialog, new Object(),
							context.getText(R.string.set_default_launcher_dialog_revert_back_title),
							context.getText(R.string.set_default_launcher_dialog_revert_back_description),
							dialog.iconFor(R.drawable.ic_ip_act_replay), null, false, 880);
					DialogHelpers.setPositiveButton(dialog,
							context.getText(R.string.button_set_as_default), null, 6);
					// The negative button offers the unsure path; case 11 builds the dialog that
					// follows up on that choice.
					dialog.setNegativeButton(context.getText(R.string.button_i_am_unsure), null);
					return unit;
				}
				case 11: {
					ActionDialog dialog = (ActionDialog) arg4;
					Context context = dialog.context;
					// Follows up on an unsure answer with a reminder row and a revert-back row,
					// and still offers set-as-default, with not-now as the negative button.
					dialog.setTitle(context.getText(R.string.set_default_launcher_unsure_dialog_title),
							null);
					DialogHelpers.addMessageItem(dialog,
							context.getText(R.string.set_default_launcher_unsure_dialog_message),
							false, 14);
					DialogHelpers.addPositiveAction(dialog, new Object(),
							context.getText(R.string.get_a_reminder),
							context.getText(R.string.set_default_launcher_unsure_dialog_reminder_description),
							dialog.iconFor(R.drawable.ic_ip_act_bell), null, false, 880);
					DialogHelpers.addPositiveAction(dialog, new Object(),
							context.getText(R.string.set_default_launcher_dialog_revert_back_title),
							context.getText(R.string.set_default_launcher_dialog_revert_back_description),
							dialog.iconFor(R.drawable.ic_ip_act_replay), null, false, 880);
					DialogHelpers.setPositiveButton(dialog,
							context.getText(R.string.button_set_as_default), null, 6);
					dialog.setNegativeButton(context.getText(R.string.button_not_now), null);
					return unit;
				}
				case 12: {
					AnimationTarget target = (AnimationTarget) arg4;
					kotlin.time.Duration.Companion.getClass();
					target.animate(0.1F, 3, 0);
					return unit;
				}
				case 13: {
					// Selects rows whose flags have bit 2 set, in ascending id order; values are
					// read by position, so the getter indexes below must follow this column list
					// exactly.
					DbStatement statement = ((SqlConnection) arg4)
							.compileStatement("\n        SELECT id, package_name, class_name, user, shortcut_id, launch_intents, label, normalized_label, section_label, flags, type, usage, custom_icon_id FROM Shortcut\n        WHERE flags & 2\n        ORDER BY id ASC\n        ");
					ArrayList list;
					try {
						list = new ArrayList<>();
						while (statement.advance()) {
							// Narrowing to int keeps only the low 32 bits of the stored id.
							int id = (int) statement.getLong(0);
							String packageName = statement.getString(1);
							// Only class_name and custom_icon_id are checked for SQL NULL here;
							// the other columns are read without a check.
							String className = statement.isNull(2) ? null : statement.getString(2);
							long user = statement.getLong(3);
							String shortcutId = statement.getString(4);
							String launchIntents = statement.getString(5);
							String label = statement.getString(6);
							String normalizedLabel = statement.getString(7);
							FontDescriptor.Companion.getClass();
							// The normalized label is not stored as text: its parsed
							// FontDescriptor goes into the AppInfo instead.
							FontDescriptor category = FontDescriptor.Companion.parse(normalizedLabel);
							String sectionLabel = statement.getString(8);
							int flags = (int) statement.getLong(9);
							int type = (int) statement.getLong(10);
							int usage = (int) statement.getLong(11);
							// Boxing into Long keeps SQL NULL apart from a real id of 0.
							Long customIconId = statement.isNull(12) ? null : Long.valueOf(statement.getLong(12));
							list.add(new AppInfo(id, packageName, className, user, shortcutId, launchIntents, label, category,
									sectionLabel, flags, type, usage, customIconId));
						}
					} finally {
						statement.close();
					}
					return list;
				}
				case 14: {
					// SELECT * leaves the column order to the table, so each index is looked up by
					// name once, before the row loop, instead of assuming positions.
					DbStatement statement = ((SqlConnection) arg4)
							.compileStatement("SELECT * FROM Shortcut");
					ArrayList list;
					try {
						int idIndex = StatementUtil.getColumnIndex(statement, "id");
						int packageNameIndex = StatementUtil.getColumnIndex(statement, "package_name");
						int classNameIndex = StatementUtil.getColumnIndex(statement, "class_name");
						int userIndex = StatementUtil.getColumnIndex(statement, "user");
						int shortcutIdIndex = StatementUtil.getColumnIndex(statement, "shortcut_id");
						int launchIntentsIndex = StatementUtil.getColumnIndex(statement, "launch_intents");
						int categoriesIndex = StatementUtil.getColumnIndex(statement, "categories");
						int labelIndex = StatementUtil.getColumnIndex(statement, "label");
						int originalLabelIndex = StatementUtil.getColumnIndex(statement, "original_label");
						int normalizedLabelIndex = StatementUtil.getColumnIndex(statement, "normalized_label");
						int sectionLabelIndex = StatementUtil.getColumnIndex(statement, "section_label");
						int flagsIndex = StatementUtil.getColumnIndex(statement, "flags");
						int originalIconIndex = StatementUtil.getColumnIndex(statement, "original_icon");
						int timeStampIndex = StatementUtil.getColumnIndex(statement, "time_stamp");
						int typeIndex = StatementUtil.getColumnIndex(statement, "type");
						int fallbackAppIdIndex = StatementUtil.getColumnIndex(statement, "fallback_app_id");
						int appIdIndex = StatementUtil.getColumnIndex(statement, "app_id");
						int usageIndex = StatementUtil.getColumnIndex(statement, "usage");
						int iconResIndex = StatementUtil.getColumnIndex(statement, "icon_res");
						int longLabelIndex = StatementUtil.getColumnIndex(statement, "long_label");
						int rankIndex = StatementUtil.getColumnIndex(statement, "rank");
						int customIconIdIndex = StatementUtil.getColumnIndex(statement, "custom_icon_id");
						int iconIndex = StatementUtil.getColumnIndex(statement, "icon");
						int iconNotBadgedIndex = StatementUtil.getColumnIndex(statement, "icon_not_badged");
						int originalIconColorIndex = StatementUtil.getColumnIndex(statement, "original_icon_color");
						int iconColorIndex = StatementUtil.getColumnIndex(statement, "icon_color");
						list = new ArrayList<>();
						while (statement.advance()) {
							int id = (int) statement.getLong(idIndex);
							String packageName = statement.getString(packageNameIndex);
							String className = statement.isNull(classNameIndex) ? null
									: statement.getString(classNameIndex);
							long user = statement.getLong(userIndex);
							String shortcutId = statement.getString(shortcutIdIndex);
							String launchIntents = statement.getString(launchIntentsIndex);
							String categories = statement.getString(categoriesIndex);
							String label = statement.getString(labelIndex);
							// original_label, class_name, original_icon, icon_res, long_label,
							// custom_icon_id, icon and icon_not_badged may be NULL; the remaining
							// columns are read without a NULL check.
							String originalLabel = statement.isNull(originalLabelIndex) ? null
									: statement.getString(originalLabelIndex);
							String normalizedLabel = statement.getString(normalizedLabelIndex);
							FontDescriptor.Companion.getClass();
							FontDescriptor category = FontDescriptor.Companion.parse(normalizedLabel);
							String sectionLabel = statement.getString(sectionLabelIndex);
							int flags = (int) statement.getLong(flagsIndex);
							byte[] originalIcon = statement.isNull(originalIconIndex) ? null
									: statement.getBlob(originalIconIndex);
							long timeStamp = statement.getLong(timeStampIndex);
							int type = (int) statement.getLong(typeIndex);
							int fallbackAppId = (int) statement.getLong(fallbackAppIdIndex);
							int appId = (int) statement.getLong(appIdIndex);
							int usage = (int) statement.getLong(usageIndex);
							String iconRes = statement.isNull(iconResIndex) ? null
									: statement.getString(iconResIndex);
							String longLabel;
							if (statement.isNull(longLabelIndex)) {
								longLabel = null;
							} else {
								longLabel = statement.getString(longLabelIndex);
							}
							int rank = (int) statement.getLong(rankIndex);
							Long customIconId = statement.isNull(customIconIdIndex) ? null
									: Long.valueOf(statement.getLong(customIconIdIndex));
							// The constructor does not take the icon blobs or colors, so those
							// four values are assigned to the new object right after it is built.
							ShortcutDetail detail = new ShortcutDetail(id, packageName, className, user, shortcutId,
									launchIntents, categories, label, originalLabel, category, sectionLabel, flags,
									originalIcon, timeStamp, type, fallbackAppId, appId, usage, iconRes, longLabel, rank,
									customIconId);
							// A NULL icon column leaves icon as null rather than an empty array.
							if (statement.isNull(iconIndex)) {
								detail.icon = null;
							} else {
								detail.icon = statement.getBlob(iconIndex);
							}
							if (statement.isNull(iconNotBadgedIndex)) {
								detail.iconNotBadged = null;
							} else {
								detail.iconNotBadged = statement.getBlob(iconNotBadgedIndex);
							}
							// Both colors are narrowed to int, keeping the low 32 bits of each
							// stored value.
							detail.originalIconColor = (int) statement.getLong(originalIconColorIndex);
							detail.iconColor = (int) statement.getLong(iconColorIndex);
							list.add(detail);
						}
					} finally {
						statement.close();
					}
					// Holds one ShortcutDetail per Shortcut row, with no filter and no ORDER BY.
					return list;
				}
				case 15: {
					// Returns the ids of rows whose type equals the bound value, which is always 0
					// here.
					DbStatement statement = ((SqlConnection) arg4)
							.compileStatement("SELECT id FROM Shortcut WHERE type = (?)");
					long type = 0;
					ArrayList list;
					try {
						// Parameters are numbered from 1, so this binds the single placeholder in
						// the query.
						statement.bindLong(1, type);
						list = new ArrayList<>();
						while (statement.advance()) {
							list.add(Integer.valueOf((int) statement.getLong(0)));
						}
					} finally {
						statement.close();
					}
					return list;
				}
				case 16: {
					// Rows with flag bit 4 come first, then rank ascending within each group:
					// (flags 4, rank 5) sorts before (flags 0, rank 1), which sorts before (flags
					// 0, rank 2).
					DbStatement statement = ((SqlConnection) arg4)
							.compileStatement("\n        SELECT * FROM Shortcut\n        WHERE type == 0\n        ORDER BY (flags & 4) DESC, rank ASC\n        ");
					ArrayList list;
					try {
						// The mapping below matches case 14 field for field; only the WHERE and
						// ORDER BY differ.
						int idIndex = StatementUtil.getColumnIndex(statement, "id");
						int packageNameIndex = StatementUtil.getColumnIndex(statement, "package_name");
						int classNameIndex = StatementUtil.getColumnIndex(statement, "class_name");
						int userIndex = StatementUtil.getColumnIndex(statement, "user");
						int shortcutIdIndex = StatementUtil.getColumnIndex(statement, "shortcut_id");
						int launchIntentsIndex = StatementUtil.getColumnIndex(statement, "launch_intents");
						int categoriesIndex = StatementUtil.getColumnIndex(statement, "categories");
						int labelIndex = StatementUtil.getColumnIndex(statement, "label");
						int originalLabelIndex = StatementUtil.getColumnIndex(statement, "original_label");
						int normalizedLabelIndex = StatementUtil.getColumnIndex(statement, "normalized_label");
						int sectionLabelIndex = StatementUtil.getColumnIndex(statement, "section_label");
						int flagsIndex = StatementUtil.getColumnIndex(statement, "flags");
						int originalIconIndex = StatementUtil.getColumnIndex(statement, "original_icon");
						int timeStampIndex = StatementUtil.getColumnIndex(statement, "time_stamp");
						int typeIndex = StatementUtil.getColumnIndex(statement, "type");
						int fallbackAppIdIndex = StatementUtil.getColumnIndex(statement, "fallback_app_id");
						int appIdIndex = StatementUtil.getColumnIndex(statement, "app_id");
						int usageIndex = StatementUtil.getColumnIndex(statement, "usage");
						int iconResIndex = StatementUtil.getColumnIndex(statement, "icon_res");
						int longLabelIndex = StatementUtil.getColumnIndex(statement, "long_label");
						int rankIndex = StatementUtil.getColumnIndex(statement, "rank");
						int customIconIdIndex = StatementUtil.getColumnIndex(statement, "custom_icon_id");
						int iconIndex = StatementUtil.getColumnIndex(statement, "icon");
						int iconNotBadgedIndex = StatementUtil.getColumnIndex(statement, "icon_not_badged");
						int originalIconColorIndex = StatementUtil.getColumnIndex(statement, "original_icon_color");
						int iconColorIndex = StatementUtil.getColumnIndex(statement, "icon_color");
						list = new ArrayList<>();
						while (statement.advance()) {
							int id = (int) statement.getLong(idIndex);
							String packageName = statement.getString(packageNameIndex);
							String className = statement.isNull(classNameIndex) ? null
									: statement.getString(classNameIndex);
							long user = statement.getLong(userIndex);
							String shortcutId = statement.getString(shortcutIdIndex);
							String launchIntents = statement.getString(launchIntentsIndex);
							String categories = statement.getString(categoriesIndex);
							String label = statement.getString(labelIndex);
							String originalLabel = statement.isNull(originalLabelIndex) ? null
									: statement.getString(originalLabelIndex);
							String normalizedLabel = statement.getString(normalizedLabelIndex);
							FontDescriptor.Companion.getClass();
							FontDescriptor category = FontDescriptor.Companion.parse(normalizedLabel);
							String sectionLabel = statement.getString(sectionLabelIndex);
							int flags = (int) statement.getLong(flagsIndex);
							byte[] originalIcon = statement.isNull(originalIconIndex) ? null
									: statement.getBlob(originalIconIndex);
							long timeStamp = statement.getLong(timeStampIndex);
							int type = (int) statement.getLong(typeIndex);
							int fallbackAppId = (int) statement.getLong(fallbackAppIdIndex);
							int appId = (int) statement.getLong(appIdIndex);
							int usage = (int) statement.getLong(usageIndex);
							String iconRes = statement.isNull(iconResIndex) ? null
									: statement.getString(iconResIndex);
							String longLabel;
							if (statement.isNull(longLabelIndex)) {
								longLabel = null;
							} else {
								longLabel = statement.getString(longLabelIndex);
							}
							int rank = (int) statement.getLong(rankIndex);
							Long customIconId = statement.isNull(customIconIdIndex) ? null
									: Long.valueOf(statement.getLong(customIconIdIndex));
							ShortcutDetail detail = new ShortcutDetail(id, packageName, className, user, shortcutId,
									launchIntents, categories, label, originalLabel, category, sectionLabel, flags,
									originalIcon, timeStamp, type, fallbackAppId, appId, usage, iconRes, longLabel, rank,
									customIconId);
							if (statement.isNull(iconIndex)) {
								detail.icon = null;
							} else {
								detail.icon = statement.getBlob(iconIndex);
							}
							if (statement.isNull(iconNotBadgedIndex)) {
								detail.iconNotBadged = null;
							} else {
								detail.iconNotBadged = statement.getBlob(iconNotBadgedIndex);
							}
							detail.originalIconColor = (int) statement.getLong(originalIconColorIndex);
							detail.iconColor = (int) statement.getLong(iconColorIndex);
							list.add(detail);
						}
					} finally {
						statement.close();
					}
					return list;
				}
				case 17: {
					// Same mapping as case 14, limited to rows with flag bit 2 and returned in
					// whatever order the database yields, since no ORDER BY is given.
					DbStatement statement = ((SqlConnection) arg4)
							.compileStatement("\n        SELECT * FROM Shortcut\n        WHERE flags & 2\n        ");
					ArrayList list;
					try {
						int idIndex = StatementUtil.getColumnIndex(statement, "id");
						int packageNameIndex = StatementUtil.getColumnIndex(statement, "package_name");
						int classNameIndex = StatementUtil.getColumnIndex(statement, "class_name");
						int userIndex = StatementUtil.getColumnIndex(statement, "user");
						int shortcutIdIndex = StatementUtil.getColumnIndex(statement, "shortcut_id");
						int launchIntentsIndex = StatementUtil.getColumnIndex(statement, "launch_intents");
						int categoriesIndex = StatementUtil.getColumnIndex(statement, "categories");
						int labelIndex = StatementUtil.getColumnIndex(statement, "label");
						int originalLabelIndex = StatementUtil.getColumnIndex(statement, "original_label");
						int normalizedLabelIndex = StatementUtil.getColumnIndex(statement, "normalized_label");
						int sectionLabelIndex = StatementUtil.getColumnIndex(statement, "section_label");
						int flagsIndex = StatementUtil.getColumnIndex(statement, "flags");
						int originalIconIndex = StatementUtil.getColumnIndex(statement, "original_icon");
						int timeStampIndex = StatementUtil.getColumnIndex(statement, "time_stamp");
						int typeIndex = StatementUtil.getColumnIndex(statement, "type");
						int fallbackAppIdIndex = StatementUtil.getColumnIndex(statement, "fallback_app_id");
						int appIdIndex = StatementUtil.getColumnIndex(statement, "app_id");
						int usageIndex = StatementUtil.getColumnIndex(statement, "usage");
						int iconResIndex = StatementUtil.getColumnIndex(statement, "icon_res");
						int longLabelIndex = StatementUtil.getColumnIndex(statement, "long_label");
						int rankIndex = StatementUtil.getColumnIndex(statement, "rank");
						int customIconIdIndex = StatementUtil.getColumnIndex(statement, "custom_icon_id");
						int iconIndex = StatementUtil.getColumnIndex(statement, "icon");
						int iconNotBadgedIndex = StatementUtil.getColumnIndex(statement, "icon_not_badged");
						int originalIconColorIndex = StatementUtil.getColumnIndex(statement, "original_icon_color");
						int iconColorIndex = StatementUtil.getColumnIndex(statement, "icon_color");
						list = new ArrayList<>();
						while (statement.advance()) {
							int id = (int) statement.getLong(idIndex);
							String packageName = statement.getString(packageNameIndex);
							String className = statement.isNull(classNameIndex) ? null
									: statement.getString(classNameIndex);
							long user = statement.getLong(userIndex);
							String shortcutId = statement.getString(shortcutIdIndex);
							String launchIntents = statement.getString(launchIntentsIndex);
							String categories = statement.getString(categoriesIndex);
							String label = statement.getString(labelIndex);
							String originalLabel = statement.isNull(originalLabelIndex) ? null
									: statement.getString(originalLabelIndex);
							String normalizedLabel = statement.getString(normalizedLabelIndex);
							FontDescriptor.Companion.getClass();
							FontDescriptor category = FontDescriptor.Companion.parse(normalizedLabel);
							String sectionLabel = statement.getString(sectionLabelIndex);
							int flags = (int) statement.getLong(flagsIndex);
							byte[] originalIcon = statement.isNull(originalIconIndex) ? null
									: statement.getBlob(originalIconIndex);
							long timeStamp = statement.getLong(timeStampIndex);
							int type = (int) statement.getLong(typeIndex);
							int fallbackAppId = (int) statement.getLong(fallbackAppIdIndex);
							int appId = (int) statement.getLong(appIdIndex);
							int usage = (int) statement.getLong(usageIndex);
							String iconRes = statement.isNull(iconResIndex) ? null
									: statement.getString(iconResIndex);
							String longLabel;
							if (statement.isNull(longLabelIndex)) {
								longLabel = null;
							} else {
								longLabel = statement.getString(longLabelIndex);
							}
							int rank = (int) statement.getLong(rankIndex);
							Long customIconId = statement.isNull(customIconIdIndex) ? null
									: Long.valueOf(statement.getLong(customIconIdIndex));
							ShortcutDetail detail = new ShortcutDetail(id, packageName, className, user, shortcutId,
									launchIntents, categories, label, originalLabel, category, sectionLabel, flags,
									originalIcon, timeStamp, type, fallbackAppId, appId, usage, iconRes, longLabel, rank,
									customIconId);
							if (statement.isNull(iconIndex)) {
								detail.icon = null;
							} else {
								detail.icon = statement.getBlob(iconIndex);
							}
							if (statement.isNull(iconNotBadgedIndex)) {
								detail.iconNotBadged = null;
							} else {
								detail.iconNotBadged = statement.getBlob(iconNotBadgedIndex);
							}
							detail.originalIconColor = (int) statement.getLong(originalIconColorIndex);
							detail.iconColor = (int) statement.getLong(iconColorIndex);
							list.add(detail);
						}
					} finally {
						statement.close();
					}
					return list;
				}
				case 18:
					// Delegates to loadShortcutInfos, which runs its own query and closes its own
					// statement.
					return loadShortcutInfos(arg4);
				case 19: {
					// Removes every row of Shortcut; advance executes the DELETE, and the result
					// is always Unit.
					DbStatement statement = ((SqlConnection) arg4)
							.compileStatement("DELETE FROM Shortcut");
					try {
						statement.advance();
					} finally {
						statement.close();
					}
					return unit;
				}
				case 20: {
					String text = (String) arg4;
					// A newline is refused, and the exception message calls it a separator; text
					// without one is returned unchanged.
					if (CharSequences.contains(text, "\n", false)) {
						throw new EntityException("intent contains separator", null);
					}
					return text;
				}
				case 21: {
					// toUri(0) turns the Intent into its URI string form, which gets the same
					// newline check as case 20 before it is returned.
					String uri = ((Intent) arg4).toUri(0);
					if (CharSequences.contains(uri, "\n", false)) {
						throw new EntityException("Intent contains separator", null);
					}
					return uri;
				}
				case 22: {
					// Reads the single COUNT(*) value and returns it as an int.
					DbStatement statement = ((SqlConnection) arg4)
							.compileStatement("SELECT COUNT(*) FROM SimilarApp");
					int count;
					try {
						// If advance finds no row, the count falls back to 0.
						count = statement.advance() ? (int) statement.getLong(0) : i;
					} finally {
						statement.close();
					}
					return count;
				}
				case 23:
					return deleteSimilarApps(arg4);
				case 24:
					return formatByte(arg4);
				case 25:
					return indent(arg4);
				case 26: {
					// Only the cast to View happens here, so any argument that is not a View
					// throws ClassCastException; the result is always Unit.
					View view = (View) arg4;
					return unit;
				}
				case 27:
					// Delegates to getHeldValue, so a ValueHolder6 argument yields its value field
					// unchanged.
					return getHeldValue(arg4);
				case 28:
					return showNotificationSummaryDialog(arg4);
				// Reached for every owner outside 0 through 28; fills the builder with the survey
				// thank-you title, a heart icon, and a message with an okay button.
				default: {
					DialogBuilder builder = (DialogBuilder) arg4;
					Context context = builder.context;
					builder.setTitle(context.getText(R.string.thank_you));
					DialogHelpers.setIcon(builder, R.drawable.ic_ip_act_heart, 2);
					DialogHelpers.setTitleAndOptions(builder,
							MessagesKt.getTextAndLog(context,
							R.string.survey_thank_you, builder, 6, R.string.button_okay), null, false, false, null, 62);
					return unit;
				}
			}
		} catch (Throwable thrown) {
			// Everything thrown by a branch, including a failure from closing a statement, passes
			// through here unchanged, and checked exceptions are not wrapped.
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Erasure turns the cast to T into no check at all, so any Throwable is thrown as is while
	 * callers need not declare it; the RuntimeException return type only lets callers write throw,
	 * and the method never returns normally.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
