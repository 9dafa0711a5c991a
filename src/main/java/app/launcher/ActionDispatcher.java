/*
 * Each ActionDispatcher instance carries one fixed opcode, and every call to invoke runs the
 * single branch that opcode selects, casting the argument to the type that branch expects and
 * returning either a computed value or kotlin.Unit. Database branches take a SqlConnection,
 * prepare one statement, read or step through its rows, and close the statement in a finally block
 * so it is released even when reading throws. Dialog branches fill in a DialogBuilder with message
 * text, icons, images and buttons. Animation branches add one timed step to an AnimationTarget,
 * and the HomeLayoutHelper branches drive the end, tick effects and sounds of the arcade game on
 * the home screen.
 */
package app.launcher;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.ViewGroup;

import dralalio.launcher.R;
import dralalio.launcher.icon.anycon_voting.AppVoteRecord;
import dralalio.launcher.icon.icon_pack.anycons.*;
import dralalio.launcher.ui.HomeActivity;

import com.airbnb.lottie.LottieAnimationView;

import java.lang.ref.WeakReference;
import kotlin.jvm.functions.Function1;
import java.util.ArrayList;

public final class ActionDispatcher implements Function1<Object, Object> {
    /**
     * Chooses the branch in invoke and never changes after construction, so an instance always
     * performs the same action; passing an argument of the wrong type for this opcode fails at the
     * cast.
     */
    public final int opcode;

    public ActionDispatcher(int opcode) {
        this.opcode = opcode;
    }

    /**
     * The first argument is not stored; this constructor behaves exactly like the single-argument
     * one.
     */
    public ActionDispatcher(Object source, int opcode) {
        this.opcode = opcode;
    }

    @Override
    public final Object invoke(Object input) {
        // Opcodes 7, 8 and 9 share one branch, and any value outside 0 to 28, including negatives,
        // falls to the default branch.
        switch (opcode) {
            case 0: {
                SqlConnection connection = (SqlConnection) input;
                String query = "SELECT EXISTS(SELECT * FROM Activity WHERE type = (?))";
                SqlStatement statement = connection.prepareStatement(query);
                boolean result;
                try {
                    int argIndex = 1;
                    // SQLite parameters are 1-based, so index 1 binds the only placeholder in the
                    // query.
                    statement.bindLong(argIndex, (long) 8);
                    // EXISTS always yields exactly one row holding 0 or 1, so advance is expected
                    // to succeed and the result is true only when at least one Activity row has
                    // type 8.
                    result = statement.advance() && ((int) statement.getLong(0)) != 0;
                    return result;
                } finally {
                    statement.close();
                }
            }
            case 1: {
                // The activity is held weakly, so it may already be collected; get then returns
                // null and nothing is finished.
                Activity activity = (BaseActivity) ((WeakReference) input).get();
                // The home activity is never closed by this branch; any other live activity is
                // finished.
                if (activity != null && !(activity instanceof HomeActivity)) {
                    activity.finish();
                }
                return kotlin.Unit.INSTANCE;
            }

            case 2: {
                DialogBuilder builder = (DialogBuilder) input;
                CharSequence text = builder.context.getText(R.string.app_options_add_to_home_screen);
                builder.setMessage(text);
                // Spacer is added after the message, so it sits below that text in the dialog.
                DialogHelpers.addSpacer(builder);
                return kotlin.Unit.INSTANCE;
            }

            case 3: {
                DialogBuilder builder = (DialogBuilder) input;
                Context context = builder.context;
                CharSequence text = context.getText(R.string.thank_you);
                builder.setMessage(text);
                // Heart icon is set before the buttons so the builder holds both the message and
                // the icon when the options are attached.
                DialogHelpers.setIcon(builder, R.drawable.ic_ip_act_heart, 2);
                // The positive option text comes from getTextAndLog, which receives the context,
                // builder and two string resources; the remaining arguments are fixed defaults
                // shared by the other dialog branches.
                DialogHelpers.setTitleAndOptions(builder, DatabaseUtilsKt.getTextAndLog(context, R.string.wellbeing_initiative_thank_you, builder, 6, R.string.button_okay), null, false, false, null, 62);
                return kotlin.Unit.INSTANCE;
            }

            case 4: {
                DialogBuilder builder = (DialogBuilder) input;
                CharSequence text = builder.context.getText(R.string.share_error_and_usage_reports);
                builder.setMessage(text);
                // Same single-button layout as the thank-you dialog, but with the restart-to-apply
                // text and no icon.
                DialogHelpers.setTitleAndOptions(builder, DatabaseUtilsKt.getTextAndLog(builder.context, R.string.restart_launcher_to_apply_changes, builder, 6, R.string.button_okay), null, false, false, null, 62);
                return kotlin.Unit.INSTANCE;
            }

            case 5: {
                LottieAnimationView animationView = (LottieAnimationView) input;
                return kotlin.Unit.INSTANCE;
            }

            case 6: {
                AnyconsConfig$AnyconsVariant variant = (AnyconsConfig$AnyconsVariant) input;
                return variant.getSerialized();
            }

            case 7:
            case 8:
            case 9: {
                // All three opcodes add the same short step: 0.33 as the float value with 1 and 10
                // as the integer arguments.
                AnimationTarget target = (AnimationTarget) input;
                target.addStep(0.33f, 1, 10);
                return kotlin.Unit.INSTANCE;
            }

            case 10: {
                AppVoteRecord record = (AppVoteRecord) input;
                return record.label;
            }

            case 11: {
                DialogBuilder builder = (DialogBuilder) input;
                Context context = builder.context;
                // getTextWithError combines a title resource and a description resource into the
                // message set on the builder.
                DialogHelpers.setMessage(builder, DatabaseUtilsKt.getTextWithError(context, R.string.anycons_voting_title, builder, R.string.select_anycons_pack_prompt_dialog_description), 6);
                DialogHelpers.setTitleAndOptions(builder, context.getText(R.string.button_i_understand), null, false, false, null, 62);
                return kotlin.Unit.INSTANCE;
            }

            case 12: {
                DialogBuilder builder = (DialogBuilder) input;
                // Two strings are joined with the dot separator resource, giving the voting title
                // followed by the now-live text as the dialog message.
                CharSequence concatTexts = DimensionUtils.concatTexts(builder.context, R.string.concatenation_dot, R.string.anycons_voting_title, R.string.now_live, null, null, 24);
                builder.setMessage(concatTexts);
                // Large image layout is filled with the voting cover drawable before the tip text
                // and buttons are added.
                builder.setContent(R.layout.dialog_content_large_image, new ImageContent(R.drawable.anycons_voting_cover, 1));
                Context context = builder.context;
                CharSequence tipText = context.getText(R.string.voting_tip_description);
                // Tip text is attached together with a help link so the dialog can open it.
                builder.setMessageWithLink(tipText, "https://help.app.example/article/154-anycons-voting");
                DialogHelpers.setTitleAndOptions(builder, context.getText(R.string.button_vote), null, false, false, null, 62);
                // Unlike the other dialogs, this one gets a second, negative button for
                // dismissing.
                DialogHelpers.setNegativeButton(builder, context.getText(R.string.button_dismiss), null, 6);
                return kotlin.Unit.INSTANCE;
            }

            case 13: {
                DialogBuilder builder = (DialogBuilder) input;
                // Tag and cancelable flag are set before the content so the builder carries them
                // when the dialog is shown; back or outside taps may close it.
                builder.tag = "confirm_individual_vote";
                builder.options.cancelable = true;
                Context context = builder.context;
                DialogHelpers.setMessage(builder, DatabaseUtilsKt.getTextWithError(context, R.string.too_many_votes_dialog_title, builder, R.string.too_many_votes_dialog_description), 6);
                DialogHelpers.setTitleAndOptions(builder, context.getText(R.string.button_okay), null, false, false, null, 62);
                return kotlin.Unit.INSTANCE;
            }

            case 14: {
                AppVoteRecord record = (AppVoteRecord) input;
                return record.label;
            }

            case 15: {
                DialogBuilder builder = (DialogBuilder) input;
                builder.tag = "confirm_vote";
                builder.options.cancelable = true;
                Context context = builder.context;
                // Uses the already-voted title with the one-vote info text, and a single
                // I-understand button.
                DialogHelpers.setMessage(builder, DatabaseUtilsKt.getTextWithError(context, R.string.already_voted_title, builder, R.string.voting_screen_info_one_vote), 6);
                DialogHelpers.setTitleAndOptions(builder, context.getText(R.string.button_i_understand), null, false, false, null, 62);
                return kotlin.Unit.INSTANCE;
            }

            case 16: {
                AppEntry entry = (AppEntry) input;
                return entry.label;
            }

            case 17: {
                SqlConnection connection = (SqlConnection) input;
                // On an empty App table MAX returns one row holding NULL, not zero rows, so the
                // isNull check is what yields null in that case.
                String query = "SELECT MAX(id) FROM App";
                SqlStatement statement = connection.prepareStatement(query);
                Integer maxId;
                try {
                    boolean hasRow = statement.advance();
                    int columnIndex = 0;
                    // Both no row and a NULL value map to a null Integer; for ids 3, 7 and 12 the
                    // result is 7 truncated to int only if above the int range, otherwise returned
                    // as 12.
                    if (!hasRow || statement.isNull(columnIndex)) {
                        maxId = null;
                    } else {
                        maxId = (int) statement.getLong(columnIndex);
                    }
                    return maxId;
                } finally {
                    statement.close();
                }
            }

            case 18: {
                SqlConnection connection = (SqlConnection) input;
                // DELETE produces no rows; stepping the statement once executes it, and the return
                // value of advance is ignored.
                SqlStatement statement = connection.prepareStatement("DELETE FROM App");
                try {
                    statement.advance();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    statement.close();
                }
            }

            case 19: {
                SqlConnection connection = (SqlConnection) input;
                // The bit test keeps a row only when both bits of 768 (256 and 512) are clear, so
                // flags 1 is kept while flags 256, 512 or 768 are skipped.
                String query = "\n        SELECT package_name, class_name, flags, version_code, last_updated_date, user, install_date\n        FROM App\n        WHERE flags & 768 = 0\n        ";
                SqlStatement statement = connection.prepareStatement(query);
                try {
                    ArrayList<AppRecord> results = new ArrayList<>();
                    while (statement.advance()) {
                        // Column positions follow the SELECT list above, so reordering that list
                        // requires changing these indexes.
                        String packageName = statement.getString(0);
                        String className = statement.getString(1);
                        int flags = (int) statement.getLong(2);
                        long versionCode = statement.getLong(3);
                        long lastUpdatedDate = statement.getLong(4);
                        long user = statement.getLong(5);
                        long installDate = statement.getLong(6);
                        AppRecord record = new AppRecord();
                        record.packageName = packageName;
                        record.className = className;
                        record.user = user;
                        record.flags = flags;
                        record.versionCode = versionCode;
                        record.lastUpdatedDate = lastUpdatedDate;
                        record.installDate = installDate;
                        results.add(record);
                    }
                    // Converting to an array gives an empty array, not null, when no row passes
                    // the filter.
                    return results.toArray(new AppRecord[0]);
                } finally {
                    statement.close();
                }
            }

            case 20: {
                SqlConnection connection = (SqlConnection) input;
                String query = "SELECT * FROM App";
                SqlStatement statement = connection.prepareStatement(query);
                try {
                    // Indexes are looked up by column name once before the loop, so this branch
                    // does not depend on the column order that SELECT * returns.
                    int idIndex = CursorColumns.columnIndex(statement, "id");
                    int packageNameIndex = CursorColumns.columnIndex(statement, "package_name");
                    int classNameIndex = CursorColumns.columnIndex(statement, "class_name");
                    int userIndex = CursorColumns.columnIndex(statement, "user");
                    int flagsIndex = CursorColumns.columnIndex(statement, "flags");
                    int versionCodeIndex = CursorColumns.columnIndex(statement, "version_code");
                    int installDateIndex = CursorColumns.columnIndex(statement, "install_date");
                    int addedToDbDateIndex = CursorColumns.columnIndex(statement, "added_to_db_date");
                    int lastUpdatedDateIndex = CursorColumns.columnIndex(statement, "last_updated_date");
                    int usageIndex = CursorColumns.columnIndex(statement, "usage");
                    int categoriesIndex = CursorColumns.columnIndex(statement, "categories");
                    int customIconIdIndex = CursorColumns.columnIndex(statement, "custom_icon_id");
                    int iconIndex = CursorColumns.columnIndex(statement, "icon");
                    int labelIndex = CursorColumns.columnIndex(statement, "label");
                    int normalizedLabelIndex = CursorColumns.columnIndex(statement, "normalized_label");
                    int sectionLabelIndex = CursorColumns.columnIndex(statement, "section_label");
                    int storeCatIndex = CursorColumns.columnIndex(statement, "store_cat");
                    int rankIndex = CursorColumns.columnIndex(statement, "rank");
                    int iconColorIndex = CursorColumns.columnIndex(statement, "icon_color");
                    ArrayList<AppEntity> results = new ArrayList<>();
                    while (statement.advance()) {
                        int id = (int) statement.getLong(idIndex);
                        String packageName = statement.getString(packageNameIndex);
                        String className = statement.getString(classNameIndex);
                        long user = statement.getLong(userIndex);
                        int flags = (int) statement.getLong(flagsIndex);
                        long versionCode = statement.getLong(versionCodeIndex);
                        long installDate = statement.getLong(installDateIndex);
                        long addedToDbDate = statement.getLong(addedToDbDateIndex);
                        long lastUpdatedDate = statement.getLong(lastUpdatedDateIndex);
                        int usage = (int) statement.getLong(usageIndex);
                        long categories = statement.getLong(categoriesIndex);
                        // custom_icon_id is the only column checked for NULL; it becomes a null
                        // Long instead of a number.
                        Long customIconId = statement.isNull(customIconIdIndex) ? null : Long.valueOf(statement.getLong(customIconIdIndex));
                        byte[] blob = statement.getBlob(iconIndex);
                        // The constructor receives the identity, dates, usage, categories, custom
                        // icon id and icon bytes; the remaining columns are set on the entity
                        // afterwards.
                        AppEntity entity = new AppEntity(id, packageName, className, user, flags, versionCode, installDate, addedToDbDate, lastUpdatedDate, usage, categories, customIconId, blob);
                        entity.label = statement.getString(labelIndex);
                        String normalizedLabel = statement.getString(normalizedLabelIndex);
                        // The normalized label text is parsed by CategoryParser rather than stored
                        // as text.
                        entity.attachment = CategoryParser.parse(normalizedLabel);
                        entity.sourceUrl = statement.getString(sectionLabelIndex);
                        entity.position = (int) statement.getLong(storeCatIndex);
                        entity.section = (int) statement.getLong(rankIndex);
                        entity.count = (int) statement.getLong(iconColorIndex);
                        results.add(entity);
                    }
                    return results.toArray(new AppEntity[0]);
                } finally {
                    statement.close();
                }
            }

            case 21: {
                SqlConnection connection = (SqlConnection) input;
                // Explicit column list means the positional reads below must stay in this exact
                // order.
                String query = "\n        SELECT id, package_name, class_name, user, flags, icon_color, version_code, install_date, added_to_db_date, last_updated_date, usage, store_cat, categories, label, normalized_label, section_label, custom_icon_id\n        FROM App\n        ";
                SqlStatement statement = connection.prepareStatement(query);
                try {
                    ArrayList<AppRow> results = new ArrayList<>();
                    while (statement.advance()) {
                        int id = (int) statement.getLong(0);
                        String packageName = statement.getString(1);
                        String className = statement.getString(2);
                        long user = statement.getLong(3);
                        int flags = (int) statement.getLong(4);
                        int iconColor = (int) statement.getLong(5);
                        long versionCode = statement.getLong(6);
                        long installDate = statement.getLong(7);
                        long addedToDbDate = statement.getLong(8);
                        long lastUpdatedDate = statement.getLong(9);
                        int usage = (int) statement.getLong(10);
                        int storeCategory = (int) statement.getLong(11);
                        long categories = statement.getLong(12);
                        String label = statement.getString(13);
                        String normalizedLabelText = statement.getString(14);
                        // The parsed value is passed to AppRow in place of the raw normalized
                        // label string.
                        FontDescriptor normalizedLabel = CategoryParser.parse(normalizedLabelText);
                        String sectionLabel = statement.getString(15);
                        // Column 16 is checked for NULL so a missing custom icon id becomes null
                        // rather than a number.
                        Long customIconId = statement.isNull(16) ? null : Long.valueOf(statement.getLong(16));
                        AppRow row = new AppRow(id, packageName, className, user, flags, iconColor, versionCode, installDate, addedToDbDate, lastUpdatedDate, usage, storeCategory, categories, label, normalizedLabel, sectionLabel, customIconId);
                        results.add(row);
                    }
                    return results.toArray(new AppRow[0]);
                } finally {
                    statement.close();
                }
            }

            case 22: {
                DialogBuilder builder = (DialogBuilder) input;
                Context context = builder.context;
                DialogHelpers.setMessage(builder, DatabaseUtilsKt.getTextWithError(context, R.string.error_unknown, builder, R.string.invalid_app_link), 6);
                DialogHelpers.setTitleAndOptions(builder, context.getText(R.string.button_okay), null, false, false, null, 62);
                return kotlin.Unit.INSTANCE;
            }

            case 23: {
                SqlConnection connection = (SqlConnection) input;
                String query = "\n        SELECT * FROM AppUseId\n        ";
                SqlStatement statement = connection.prepareStatement(query);
                ArrayList<AppUseIdRecord> results;
                try {
                    // Only internal_id and package_name are read, located by name.
                    int internalIdIndex = CursorColumns.columnIndex(statement, "internal_id");
                    int packageNameIndex = CursorColumns.columnIndex(statement, "package_name");
                    results = new ArrayList<>();
                    while (statement.advance()) {
                        long internalId = statement.getLong(internalIdIndex);
                        String packageName = statement.getString(packageNameIndex);
                        results.add(new AppUseIdRecord(packageName, internalId));
                    }
                } finally {
                    statement.close();
                }
                // Unlike the other query branches, this one returns the ArrayList itself rather
                // than an array, and it is only reached when the loop finished without throwing.
                return results;
            }

            case 24: {
                SqlConnection connection = (SqlConnection) input;
                // Removes each AppUseId row whose internal_id is not used as app_id by any
                // AppUseSession row.
                String query = "\n        DELETE FROM AppUseId\n        WHERE internal_id NOT IN (SELECT app_id FROM AppUseSession)\n        ";
                SqlStatement statement = connection.prepareStatement(query);
                try {
                    statement.advance();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    statement.close();
                }
            }

            case 25: {
                AnimationTarget target = (AnimationTarget) input;
                target.addStep(0.15f, 5, 650);
                return kotlin.Unit.INSTANCE;
            }

            case 26: {
                HomeLayoutHelper helper = (HomeLayoutHelper) input;
                SharedPreferences sharedPreferences = helper.preferences;
                kotlinx.coroutines.CoroutineScope coroutineScope = helper.coroutineScope;
                WheelDial eventBus = helper.eventBus;
                Context context = helper.context;
                // Ending the game starts by animating alpha toward 0 and playing a haptic effect
                // on the content root.
                HomeLayoutHelper.animateAlpha(helper, 5, 0.0f, 6);
                AnimationEffect haptics = helper.navigation;
                ViewUpdater effect = ((Registry) haptics).createHapticEffect(3, new EffectStepDispatcher(0));
                HomeActivity activity = helper.activity;
                effect.onClick(activity.contentRoot);
                // Setup coroutine is launched before the game view is removed and its listeners
                // are dropped.
                CoroutineLauncher.launch(coroutineScope, null, 0, new LauncherSetupCoroutine(helper, null, 8), 3);
                // The game view is taken off the content root, then the helper is unregistered
                // from both event sources so it receives no further spins or scroll events.
                activity.contentRoot.removeView(helper.adapter);
                eventBus.callbacks.unregister(helper);
                activity.sectionScrollbarController.eventQueue.unregister(helper);
                // The stored high score is read before any write, so the comparison and the
                // no-new-record message both use the previous best, with 0 when none is saved.
                int arcadeGameHighScore = sharedPreferences.getInt("dralalio.launcher.key.ARCADE_GAME_HIGH_SCORE", 0);
                int count = eventBus.spinCount;
                // Strictly greater is needed: equalling the previous best, such as 12 against 12,
                // does not count as a new high score.
                boolean newHighScore = count > arcadeGameHighScore;

                Analytics2 analytics = helper.settings;
                String eventName = "arcade_game_played";
                Bundle bundle = new Bundle();
                String scoreKey = "score";
                bundle.putInt(scoreKey, count);
                ((AnalyticsLogger) analytics).logEvent(eventName, bundle);

                // With a stored best of 12 and a count of 15, 15 is written and the new-high-score
                // message is chosen below; apply saves asynchronously.
                if (newHighScore) {
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    String key = "dralalio.launcher.key.ARCADE_GAME_HIGH_SCORE";
                    editor.putInt(key, count);
                    editor.apply();
                }

                // A count of 9 or lower adds the not-unlocked text; 10 and above leave it null.
                String text = count <= 9 ? context.getString(R.string.arcade_game_dialog_widget_stack_not_unlocked_text) : null;

                // With a best of 20 and a count of 15, the message is the rank emoji for 20 joined
                // by a space to the no-new-high-score text showing 20; a new record shows the
                // count instead.
                String msg = newHighScore ? context.getString(R.string.arcade_game_dialog_new_high_score_text, Integer.valueOf(count)) : TextJoiner.join(context, R.string.concatenation_space, 0, 0, HomeLayoutHelper.getRankEmoji(arcadeGameHighScore), context.getString(R.string.arcade_game_dialog_no_new_high_score_text, Integer.valueOf(arcadeGameHighScore)), 6);

                // For a count of 7 over a best of 5, the new-high-score text and the not-unlocked
                // text are joined by a blank line; for a count of 15 only the first message is
                // used.
                String message = text == null ? msg : TextJoiner.join(context, R.string.concatenation_double_newline, 0, 0, msg, text, 6);

                // The confetti coroutine receives whether a record was set, the helper, the count
                // and the final message.
                CoroutineLauncher.launch(coroutineScope, null, 0, new ConfettiAnimationCoroutine(newHighScore, helper, count, message, null), 3);
                return kotlin.Unit.INSTANCE;
            }
            case 27: {
                HomeLayoutHelper helper = (HomeLayoutHelper) input;
                ViewUpdater animationEffect = helper.statusFlow;
                ViewGroup container = helper.activity.contentRoot;
                // Each tick plays the status effect on the content root before the alpha
                // animation.
                animationEffect.onClick(container);

                WheelDial eventBus = helper.eventBus;
                // Alpha animation uses the dial centre as a fraction of its width.
                HomeLayoutHelper.animateAlpha(helper, 4, eventBus.centerX / eventBus.width, 4);
                return kotlin.Unit.INSTANCE;
            }
            case 28: {
                HomeLayoutHelper helper = (HomeLayoutHelper) input;
                ViewUpdater animationEffect = helper.statusFlow;
                ViewGroup container = helper.activity.contentRoot;
                animationEffect.onClick(container);

                WheelDial eventBus = helper.eventBus;
                // Horizontal position of the dial centre as a fraction of its width, passed to the
                // sound player.
                float ratio = eventBus.centerX / eventBus.width;
                // spinCount is divided as a float, so 10 spins gives 1.5 and 0 spins gives 1.0,
                // rising by 0.05 per spin.
                float scale = eventBus.spinCount / 20.0f + 1.0f;

                // The sound coroutine runs on the default dispatcher rather than the helper
                // scope's own dispatcher.
                CoroutineLauncher.launch(helper.coroutineScope, kotlinx.coroutines.Dispatchers.getDefault(), 0, new SoundPlayerContinuation(helper, 3, ratio, scale, null), 2);
                return kotlin.Unit.INSTANCE;
            }

            default: {
                AnimationTarget target = (AnimationTarget) input;
                // Adds a step of 0.25 with 2 and 0 as the integer arguments, for every opcode not
                // matched above.
                target.addStep(0.25f, 2, 0);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
