/*
 * Provides one Function1 that runs one of four actions, picked by caseId, on the object it is
 * invoked with. The untyped payload and extra fields are cast to types that depend on the case, so
 * the constructor arguments must match the caseId used. Case 0 fills in a connection-error dialog
 * and cases 1 and 2 work on pinned shortcuts through a ModelWriter. Any other caseId builds the
 * widget stack dialog. enabledFlag changes what each case does.
 */
package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.database.SQLException;

import dralalio.launcher.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DialogActionFunction implements Function1 {
    /**
     * Selects the branch in invoke; any value other than 0, 1 or 2 falls through to the widget
     * stack dialog.
     */
    public final int caseId;
    /**
     * Cast per case: the message String in case 0, an Intent in case 1, a Card in case 2, an
     * ItemAdapter otherwise.
     */
    public final Object payload;
    public final boolean enabledFlag;
    /**
     * Cast per case: a DialogErrorReporter in case 0, a PinnedShortcutManager in cases 1 and 2, a
     * ConfigHolder otherwise.
     */
    public final Object extra;

    public DialogActionFunction(int caseId, Object payload, Object extra, boolean enabledFlag) {
        this.caseId = caseId;
        this.payload = payload;
        this.enabledFlag = enabledFlag;
        this.extra = extra;
    }

    /* Builds the variant handled by case 0. */
    public DialogActionFunction(boolean noAdblock, String message, DialogErrorReporter errorCallback) {
        this.caseId = 0;
        this.enabledFlag = noAdblock;
        this.payload = message;
        this.extra = errorCallback;
    }

    @Override
    public final Object invoke(Object p0) {
        // Each branch casts p0 to the type its case expects, so invoking with any other argument
        // type throws ClassCastException.
        switch (this.caseId) {
            case 0:
                DialogBuilder dialog = (DialogBuilder) p0;
                String message = (String) this.payload;
                DialogErrorReporter errorCallback = (DialogErrorReporter) this.extra;
                Context context = dialog.context;
                DialogHelpers.setHeaderIcon(dialog, R.drawable.ic_ip_act_no_internet_connection, 2);
                // When the flag is set, the dialog shows the given message, or the generic error
                // text if the message is null, plus a learn-more action. Otherwise it shows the
                // no-network text and a button wired to errorCallback.
                if (this.enabledFlag) {
                    if (message != null) {
                        dialog.setMessage(message);
                    } else {
                        dialog.setMessage(context.getText(R.string.error_something_went_wrong));
                    }
                    DialogHelpers.setTitle(dialog, Messages.getTextAndLog(context, R.string.error_no_server_connection, dialog, 6, R.string.button_learn_more), null, false, false, new ButtonConfig(3, 0, null), 30);
                } else {
                    // A non-null message is kept as the main text and the no-network string is
                    // added beside it; a null message gets the combined no-network title and
                    // description instead.
                    if (message != null) {
                        dialog.setMessage(message);
                        DialogHelpers.setMessage(dialog, context.getText(R.string.error_no_network), 6);
                    } else {
                        DialogHelpers.setMessage(dialog, Messages.getTextWithError(context, R.string.error_no_network_v2, dialog, R.string.error_no_network_description), 6);
                    }
                    DialogHelpers.setTitle(dialog, context.getText(R.string.error_no_network_button), null, false, false, new ActionHandler2(errorCallback, null, 4), 30);
                    dialog.setTitle(null);
                }
                return Unit.INSTANCE;

            case 1:
                Intent intent = (Intent) this.payload;
                PinnedShortcutManager target = (PinnedShortcutManager) this.extra;
                ModelWriter widgetStateSaver = (ModelWriter) p0;
                // All the work is passed to PinnedShortcutManager.createShortcutItem, and its
                // result is returned as is.
                return PinnedShortcutManager.createShortcutItem(intent, this.enabledFlag, target, widgetStateSaver);

            case 2:
                Card shortcutInfoKey = (Card) this.payload;
                PinnedShortcutManager appleDock = (PinnedShortcutManager) this.extra;
                ModelWriter saver = (ModelWriter) p0;
                AppInfo shortcutInfoCompat = ((Card) saver.model.getItemByKey(shortcutInfoKey.componentKey, true)).toShortcutInfo();
                // Bit 512 is changed only when its current state differs from what enabledFlag
                // requests. For example, size 3 with the flag true has the bit clear, so it
                // becomes 515, and a second call leaves 515 alone.
                if ((shortcutInfoCompat.size & 512) != 512 == this.enabledFlag) {
                    // The manager's mutex is held while the bit is flipped and the change is
                    // written.
                    appleDock.mutex.lock();
                    // -513 is every bit except 512, so the AND clears only that bit and leaves the
                    // rest of size unchanged.
                    shortcutInfoCompat.size = (shortcutInfoCompat.size & 512) != 512 ? shortcutInfoCompat.size | 512 : shortcutInfoCompat.size & -513;
                    try {
                        saver.addChange(shortcutInfoCompat);
                    } catch (SQLException exception) {
                        ErrorLogger.log(exception);
                    }
                    appleDock.mutex.unlock();
                }
                return Unit.INSTANCE;

            default:
                ItemAdapter adapter = (ItemAdapter) this.payload;
                ConfigHolder config = (ConfigHolder) this.extra;
                ActionDialog dialog2 = (ActionDialog) p0;
                // Both flags are set before any content is added, whatever enabledFlag holds.
                dialog2.changed = true;
                dialog2.accessibilityTitle = true;
                Context context2 = dialog2.context;
                dialog2.setTitle(context2.getText(R.string.widget_stack_create_dialog_title), null);
                DialogHelpers.addVideo(dialog2, androidx.media3.common.MediaItem.fromUri("https://videos.app.example/widget_stack_preview.mpd"), adapter.requestRunner);
                DialogHelpers.addActionTile(dialog2, 0, context2.getText(R.string.widget_stack_feature_small), null, dialog2.createItem(R.drawable.ic_ip_act_widget_stack), null, false, 884);
                DialogHelpers.addActionTile(dialog2, 1, context2.getText(R.string.widget_stack_feature_swipe), null, dialog2.createItem(R.drawable.ic_ip_act_arrows_horizontal), null, false, 884);
                DialogHelpers.addMessageItem(dialog2, context2.getText(R.string.no_widget_stack_replace_notice), false, 14);
                // With the flag set, the dialog gets a create button running StackAction mode 0.
                // Without it, a back action bound to the adapter's guard is added instead.
                if (this.enabledFlag) {
                    DialogHelpers.addTitleItem(dialog2, context2.getText(R.string.widget_stack_create_dialog_button), new StackAction(config, null, 0), 2);
                } else {
                    dialog2.addBackAction(adapter.guard);
                }
                // Every variant gets the replace button, which runs StackAction mode 1.
                dialog2.addNegativeButton(context2.getText(R.string.dialog_widgets_favorites_replace_positive), new StackAction(config, null, 1));
                return Unit.INSTANCE;
        }
    }
}
