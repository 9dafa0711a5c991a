/*
 * Fills an ActionDialog handed to invoke, choosing its content by variant. Variant 0 builds the
 * backup-and-restore dialog: a combined title, a message with a learn-more link, three information
 * items, an actions header and create and restore items. Every other variant builds the restore
 * dialog: a file type item, an override warning and an open-downloads button. Clicks are forwarded
 * to the shared BackupRestorer through ClickHandler2 or ButtonClickHandler, each given a code
 * telling the listener which item was chosen.
 */
package app.launcher;

import kotlin.Unit;
import android.content.Context;

import dralalio.launcher.R;

public final class BackupDialogAction implements ValueFunction {

    public final int variant;
    public final BackupRestorer listener;

    public BackupDialogAction(BackupRestorer dialogListener, int i) {
        this.variant = i;
        this.listener = dialogListener;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only 0 is a distinct case; any other variant value builds the restore dialog.
        switch (variant) {
            case 0:
                ActionDialog dismissOnAnyClick = (ActionDialog) obj;
                dismissOnAnyClick.accessibilityTitle = true;
                Context context = dismissOnAnyClick.context;
                // Title text is built from the backup-and-restore name and the beta note, joined
                // through the concatenation_space string.
                CharSequence sb = DimensionUtils.appendInt(context, R.string.concatenation_space, R.string.pref_backup_and_restore, R.string.beta_feature_note, null, null, 24);
                dismissOnAnyClick.setTitle(sb, null);
                dismissOnAnyClick.tag = "BACKUP";
                dismissOnAnyClick.setMessageWithLearnMore(context.getText(R.string.backup_create_and_restore_dialog_description), "https://help.app.example/article/179-backup-restore");
                // The first two items pass a null handler and serve only as description rows.
                DialogHelpers.addPositiveAction(dismissOnAnyClick, new Object(), context.getText(R.string.backup_create_and_restore_dialog_item_switch_device_title), context.getText(R.string.backup_create_and_restore_dialog_item_switch_device_description), dismissOnAnyClick.createItem(R.drawable.ic_ip_act_arrow_swap), null, false, 880);
                DialogHelpers.addPositiveAction(dismissOnAnyClick, new Object(), context.getText(R.string.backup_create_and_restore_dialog_item_keep_setup_title), context.getText(R.string.backup_create_and_restore_dialog_item_keep_setup_description), dismissOnAnyClick.createItem(R.drawable.ic_ip_act_sliders), null, false, 880);
                // The "not included" item adds a learn-more link to its description, and its click
                // goes to the listener with code 0.
                DialogHelpers.addPositiveAction(dismissOnAnyClick, new Object(), context.getText(R.string.backup_create_and_restore_dialog_item_not_included_title), DialogHelpers.buildLearnMoreText(dismissOnAnyClick, context.getText(R.string.backup_create_and_restore_dialog_item_not_included_description), null, 6), dismissOnAnyClick.createItem(R.drawable.ic_ip_act_clear), new ClickHandler2(this.listener, 0), false, 976);
                DialogHelpers.addTextItem(dismissOnAnyClick, context.getText(R.string.header_actions));
                // Create and restore use codes 1 and 2 on the same listener, so the listener tells
                // them apart by code alone.
                DialogHelpers.addPositiveAction(dismissOnAnyClick, new Object(), context.getText(R.string.create_backup), null, dismissOnAnyClick.createItem(R.drawable.ic_ip_act_file), new ClickHandler2(this.listener, 1), false, 980);
                DialogHelpers.addPositiveAction(dismissOnAnyClick, new Object(), context.getText(R.string.restore_backup), null, dismissOnAnyClick.createItem(R.drawable.ic_ip_act_replay), new ClickHandler2(this.listener, 2), false, 980);
                dismissOnAnyClick.interactive = false;
                // Returns Unit.INSTANCE, as a Kotlin-style function with no useful result.
                return Unit.INSTANCE;
            default:
                ActionDialog dismissOnAnyClick2 = (ActionDialog) obj;
                Context context2 = dismissOnAnyClick2.context;
                CharSequence text = context2.getText(R.string.restore_backup);
                dismissOnAnyClick2.setTitle(text, null);
                dismissOnAnyClick2.tag = "BACKUP";
                // The file type description is formatted with the ".nlb" extension.
                DialogHelpers.addPositiveAction(dismissOnAnyClick2, new Object(), context2.getText(R.string.backup_restore_dialog_item_file_type_title), ParcelWriter.fileTypeLabel(context2, R.string.backup_restore_dialog_item_file_type_description, new FileExtension(".nlb")), dismissOnAnyClick2.createItem(R.drawable.ic_ip_act_file), null, false, 880);
                DialogHelpers.addPositiveAction(dismissOnAnyClick2, new Object(), context2.getText(R.string.backup_restore_dialog_item_override_title), context2.getText(R.string.backup_restore_dialog_item_override_description), dismissOnAnyClick2.createItem(R.drawable.ic_ip_act_alert), null, false, 880);
                // The open-downloads button reaches the listener with code 5.
                DialogHelpers.addTitleItem(dismissOnAnyClick2, context2.getText(R.string.button_open_downloads), new ButtonClickHandler(this.listener, null, 5), 2);
                return Unit.INSTANCE;
        }
    }
}
