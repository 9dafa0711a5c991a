/*
 * Implements one Function1 whose invoke behaviour is picked by kind. Kinds 0 to 3 fill in dialogs
 * about the wellbeing initiative, and 4 repeats an animation call. Kind 5 reads every Widget row
 * into WidgetEntity objects, and 6 deletes them. Kind 7 notifies a ReusableString, and 8 builds a
 * launcher title with an inline icon. Each branch casts param to the type it needs, so the caller
 * must pair kind and argument, and any throwable escapes unchanged through rethrow.
 */
package app.launcher;

import kotlin.time.Duration;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.text.SpannableStringBuilder;

import dralalio.launcher.R;

import java.util.ArrayList;
import kotlin.Unit;

public final class ReloadTask implements Function1 {
    /**
     * Fixed at construction and selects the branch in invoke; values outside 0 to 8 make invoke
     * return true.
     */
    public final int kind;

    public ReloadTask(int n) {
        this.kind = n;
    }

    /**
     * The holder argument is not kept; this constructor always selects kind 5, the Widget-loading
     * branch.
     */
    public ReloadTask(ResourceHolder resourceHolder) {
        this.kind = 5;
    }

    @Override
    public final Object invoke(Object param) {
        try {
            switch (this.kind) {
                // Kinds outside 0 to 8 land here, while kind 0 has its own empty case and falls
                // through to the code after the switch.
                default: {
                    return Boolean.TRUE;
                }
                case 8: {
                    Context context = (Context)param;
                    SpannableStringBuilder builder = new SpannableStringBuilder();
                    CenteredImageSpan.Companion.getClass();
                    // The span is built from the launcher drawable with the arguments 1.8f and
                    // true.
                    Object icon = new CenteredImageSpan(context.getDrawable(R.drawable.ic_ip_app_dralalio_launcher), 1.8f, true);
                    // The single space is the character the image span covers, so the icon takes
                    // its place in the text.
                    builder.append(" ", icon, 0);
                    // A narrow no-break space keeps the icon and the label apart without allowing
                    // a line break between them.
                    builder.append('\u202f');
                    builder.append(context.getString(R.string.niagara_launcher));
                    return builder;
                }
                case 7: {
                    ReusableString reusableString = (ReusableString)param;
                    reusableString.notifyChanged();
                    return Unit.INSTANCE;
                }
                case 6: {
                    SqlConnection con = (SqlConnection)param;
                    Unit unit = Unit.INSTANCE;
                    // Having no WHERE clause, the statement clears every Widget row in one step.
                    SqlStatement sql = con.compileStatement("DELETE FROM Widget ");
                    try {
                        // One advance runs the delete, and the finally block closes the statement
                        // even if it throws.
                        sql.advance();
                        return unit;
                    }
                    finally {
                        sql.close();
                    }
                }
                case 5: {
                    SqlConnection sql = (SqlConnection)param;
                    // Sorting by id ascending makes the returned list follow row ids.
                    SqlStatement sql2 = sql.compileStatement("SELECT * FROM Widget ORDER BY id ASC");
                    ArrayList<WidgetEntity> list;
                    try {
                        // Column indexes are looked up once, before the row loop.
                        int idColumn = CursorColumns.getColumnIndex(sql2, "id");
                        int packageNameColumn = CursorColumns.getColumnIndex(sql2, "package_name");
                        int classNameColumn = CursorColumns.getColumnIndex(sql2, "class_name");
                        int userColumn = CursorColumns.getColumnIndex(sql2, "user");
                        int timeStampColumn = CursorColumns.getColumnIndex(sql2, "time_stamp");
                        int widgetIdColumn = CursorColumns.getColumnIndex(sql2, "widget_id");
                        int labelColumn = CursorColumns.getColumnIndex(sql2, "label");
                        int normalizedLabelColumn = CursorColumns.getColumnIndex(sql2, "normalized_label");
                        int sectionLabelColumn = CursorColumns.getColumnIndex(sql2, "section_label");
                        int widthColumn = CursorColumns.getColumnIndex(sql2, "width");
                        int heightColumn = CursorColumns.getColumnIndex(sql2, "height");
                        int flags = CursorColumns.getColumnIndex(sql2, "flags");
                        int alignment = CursorColumns.getColumnIndex(sql2, "alignment");
                        list = new ArrayList<>();
                        while (sql2.advance()) {
                            // id, widget_id, width, height, flags and alignment are narrowed from
                            // long to int, while user and the timestamp stay long.
                            int id = (int)sql2.getLong(idColumn);
                            String packageName = sql2.getString(packageNameColumn);
                            String className = sql2.getString(classNameColumn);
                            long user = sql2.getLong(userColumn);
                            long timestamp = sql2.getLong(timeStampColumn);
                            int widget_id = (int)sql2.getLong(widgetIdColumn);
                            String label = sql2.getString(labelColumn);
                            String normalizedLabel = sql2.getString(normalizedLabelColumn);
                            FontDescriptor.Companion.getClass();
                            // The normalized label is parsed into a FontDescriptor and passed as
                            // the entity's category.
                            FontDescriptor category = FontDescriptor.Companion.parse(normalizedLabel);
                            String section_label = sql2.getString(sectionLabelColumn);
                            int width = (int)sql2.getLong(widthColumn);
                            int height = (int)sql2.getLong(heightColumn);
                            int flags_value = (int)sql2.getLong(flags);
                            WidgetEntity item = new WidgetEntity(id, packageName, className, user, timestamp, widget_id, label, category, section_label, width, height, flags_value);
                            // Alignment is not a constructor parameter, so it is set after the
                            // entity is built.
                            item.alignment = (int)sql2.getLong(alignment);
                            list.add(item);
                        }
                    }
                    finally {
                        // The statement is closed even if reading a row throws; an empty table
                        // yields an empty list.
                        sql2.close();
                    }
                    return list;
                }
                case 4: {
                    AnimationTarget animationTarget = (AnimationTarget)param;
                    // Calls animate nine times in a row with the same arguments 0.15F, 8 and 100.
                    for (int n = 0; n < 9; n++) {
                        Duration.Companion.getClass();
                        animationTarget.animate(0.15F, 8, 100);
                    }
                    return Unit.INSTANCE;
                }
                case 3: {
                    DialogBuilder dialogBuilder = (DialogBuilder)param;
                    Context context = dialogBuilder.context;
                    // Kind 3 builds a confirmation dialog with the sapling icon, a
                    // discontinued-version notice and a confirm button.
                    dialogBuilder.setTitle(context.getText(R.string.are_you_sure));
                    DialogHelpers.setIcon(dialogBuilder, R.drawable.ic_ip_act_sapling, 2);
                    DialogHelpers.setTitleAndOptions(dialogBuilder, Messages.getTextAndLog(context, R.string.wellbeing_initiative_v2_migration_old_version_discontinued_notice, dialogBuilder, 6, R.string.button_confirm), null, false, false, null, 62);
                    // This branch clears the dismiss listener, which kind 2 leaves as it is.
                    dialogBuilder.setDismissListener(null);
                    return Unit.INSTANCE;
                }
                case 2: {
                    DialogBuilder dialogBuilder = (DialogBuilder)param;
                    Context context = dialogBuilder.context;
                    // Kind 2 builds a thank-you dialog with the heart icon and an okay button.
                    dialogBuilder.setTitle(context.getText(R.string.thank_you));
                    DialogHelpers.setIcon(dialogBuilder, R.drawable.ic_ip_act_heart, 2);
                    DialogHelpers.setTitleAndOptions(dialogBuilder, Messages.getTextAndLog(context, R.string.wellbeing_initiative_thank_you, dialogBuilder, 6, R.string.button_okay), null, false, false, null, 62);
                    return Unit.INSTANCE;
                }
                case 1: {
                    ActionDialog actionDialog = (ActionDialog)param;
                    Context context = actionDialog.context;
                    // Kind 1 builds an action dialog with a combined thank-you message, three
                    // migration entries, a prompt, a "sure" item and a "no thanks" button.
                    actionDialog.setTitle(context.getText(R.string.digital_wellbeing_initiative), null);
                    // The sapling drawable id is stored in selectedIndex.
                    actionDialog.selectedIndex = R.drawable.ic_ip_act_sapling;
                    actionDialog.enabled = true;
                    actionDialog.accessibilityTitle = true;
                    CharSequence thankYou = context.getText(R.string.wellbeing_initiative_thank_you);
                    CharSequence contribution = context.getText(R.string.wellbeing_initiative_contribution);
                    // The two texts are joined with a single space into one message item.
                    DialogHelpers.addMessageItem(actionDialog, thankYou + " " + contribution, false, 14);
                    // The results entry wraps its description in learn-more text and attaches
                    // HelpLinkHandler(1).
                    DialogHelpers.addPositiveAction(actionDialog, new Object(),
                            context.getText(R.string.wellbeing_initiative_v2_migration_results_title),
                            DialogHelpers.buildLearnMoreText(actionDialog, context.getText(R.string.wellbeing_initiative_v2_migration_results_description), null, 6),
                            actionDialog.createItem(R.drawable.ic_ip_act_search), new HelpLinkHandler(1), false, 976);
                    // Unlike the other two entries, this one has no help link and plain
                    // description text.
                    DialogHelpers.addPositiveAction(actionDialog, new Object(),
                            context.getText(R.string.wellbeing_initiative_v2_migration_plans_title),
                            context.getText(R.string.wellbeing_initiative_v2_migration_plans_description),
                            actionDialog.createItem(R.drawable.ic_ip_act_clean_up), null, false, 880);
                    // The updated-terms entry is built like the results entry but uses
                    // HelpLinkHandler(2).
                    DialogHelpers.addPositiveAction(actionDialog, new Object(),
                            context.getText(R.string.wellbeing_initiative_v2_migration_updated_terms_title),
                            DialogHelpers.buildLearnMoreText(actionDialog, context.getText(R.string.wellbeing_initiative_v2_migration_updated_terms_description), null, 6),
                            actionDialog.createItem(R.drawable.ic_ip_act_file), new HelpLinkHandler(2), false, 976);
                    DialogHelpers.addMessageItem(actionDialog, context.getText(R.string.wellbeing_initiative_v2_migration_continue_participation_prompt), false, 14);
                    DialogHelpers.addTitleItem(actionDialog, context.getText(R.string.button_sure), null, 6);
                    // The negative button is added last, after all message and action items.
                    actionDialog.addNegativeButton(context.getText(R.string.button_no_thanks), null);
                    return Unit.INSTANCE;
                }
                case 0:
            }
            // Only kind 0 reaches this code, through its empty case falling out of the switch; it
            // builds the usage-tracking permission dialog.
            DialogBuilder dialogBuilder = (DialogBuilder)param;
            DialogHelpers.setIcon(dialogBuilder, R.drawable.ic_ip_act_shield, 2);
            Context context = dialogBuilder.context;
            // The title comes from the allow-dialog format string, with the usage-tracking title
            // filled in as its argument.
            dialogBuilder.setTitle(context.getString(R.string.allow_dialog_title, context.getText(R.string.wellbeing_initiative_v2_app_usage_tracking_title)));
            CharSequence description = context.getText(R.string.wellbeing_initiative_v2_app_usage_tracking_description);
            DialogHelpers.setMessage(dialogBuilder, description, 6);
            CharSequence text6 = context.getText(R.string.button_grant_permission);
            DialogHelpers.setTitleAndOptions(dialogBuilder, text6, null, false, false, null, 62);
            CharSequence text7 = context.getText(R.string.button_no_thanks);
            DialogHelpers.addNegativeAction(dialogBuilder, text7, null, 6);
            return Unit.INSTANCE;
        }
        catch (Throwable thrown) {
            // Any failure, checked or unchecked, is passed on to the caller as it is, without
            // wrapping.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure turns the cast to T into a no-op, so the original throwable is thrown; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
