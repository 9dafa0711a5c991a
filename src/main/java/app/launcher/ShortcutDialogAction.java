/*
 * Callback that, depending on the kind given at construction, either fills in a dialog about one
 * shortcut Card or removes that Card from the model. Each dialog case sets a title or message and
 * the button options. Most dialog cases also attach an action: a ContextSuspendLambda on the same
 * item, with a last argument that differs from case to case. invoke casts its argument to the type
 * each kind expects and returns Unit.
 */
package app.launcher;

import android.content.Context;
import android.database.SQLException;

import dralalio.launcher.R;
import kotlin.Unit;

public final class ShortcutDialogAction implements Callback {
    // Selects which dialog or action this instance performs.
    public final int kind;
    public final Card item;

    public ShortcutDialogAction(Card intentLaunchItem, int i) {
        this.kind = i;
        this.item = intentLaunchItem;
    }

    @Override // app.launcher.Callback
    public final Object invoke(Object obj) {
        // Kind 1 expects a ModelWriter; every other kind expects a DialogBuilder, and the wrong
        // type throws ClassCastException.
        switch (this.kind) {
            case 0:
                DialogBuilder dialogBuilder = (DialogBuilder) obj;
                Context context = dialogBuilder.context;
                dialogBuilder.setTitle(context.getText(R.string.pop_up_folder_created));
                // Shows the shortcut preview layout, with the item passed to the view handler, and
                // a single confirmation button; no action is attached in this case.
                dialogBuilder.setView(R.layout.dialog_content_shortcut_preview, new ViewActionHandler(13, this.item));
                DialogHelpers.setTitleAndOptions(dialogBuilder, context.getText(R.string.button_great), null, false, false, null, 62);
                return Unit.INSTANCE;
            case 1:
                ModelWriter modelWriter = (ModelWriter) obj;
                // The item is first resolved through the model, and the resolved Card's component
                // key is what gets removed.
                Card entry = (Card) modelWriter.model.resolveItem(this.item);
                try {
                    modelWriter.removeEntry(entry.componentKey);
                } catch (SQLException e) {
                    // A database failure is logged and not rethrown, so the callback still returns
                    // Unit.
                    ErrorLogger.log(e);
                }
                return Unit.INSTANCE;
            case 2:
                DialogBuilder dialogBuilder2 = (DialogBuilder) obj;
                Context context2 = dialogBuilder2.context;
                // The message combines the unknown-error text with the shortcut-unavailable text
                // through Messages.getTextWithError.
                DialogHelpers.setMessage(dialogBuilder2, Messages.getTextWithError(context2, R.string.error_unknown, dialogBuilder2, R.string.error_shortcut_not_available), 6);
                dialogBuilder2.setAction(false, true, new ContextSuspendLambda(this.item, null, 3));
                DialogHelpers.setTitleAndOptions(dialogBuilder2, context2.getText(R.string.button_okay), null, false, false, null, 62);
                return Unit.INSTANCE;
            case 3:
                DialogBuilder dialogBuilder3 = (DialogBuilder) obj;
                dialogBuilder3.setTitle(this.item.label);
                dialogBuilder3.setAction(false, true, new ContextSuspendLambda(this.item, null, 2));
                // The delete confirmation is titled with the item's label, and its positive button
                // text comes from Messages.getTextAndLog with the delete string.
                DialogHelpers.setTitleAndOptions(dialogBuilder3, Messages.getTextAndLog(dialogBuilder3.context, R.string.dialog_delete_item, dialogBuilder3, 6, R.string.button_delete), null, false, false, null, 62);
                dialogBuilder3.setIcon(null);
                return Unit.INSTANCE;
            case 4:
                DialogBuilder dialogBuilder4 = (DialogBuilder) obj;
                Context context3 = dialogBuilder4.context;
                dialogBuilder4.setTitle(context3.getText(R.string.app_options_app_list_blacklist_add_shortcut));
                dialogBuilder4.setAction(false, true, new ContextSuspendLambda(this.item, null, 0));
                // The item's label is formatted into the summary string, so the message names the
                // shortcut.
                DialogHelpers.setMessage(dialogBuilder4, context3.getString(R.string.app_options_remove_from_app_list_summary, this.item.label), 6);
                DialogHelpers.setTitleAndOptions(dialogBuilder4, context3.getText(R.string.app_options_app_list_blacklist_add_shortcut), null, false, false, null, 62);
                dialogBuilder4.setIcon(null);
                return Unit.INSTANCE;
            default:
                // Any kind outside 0 to 4, including negative values, lands here.
                DialogBuilder dialogBuilder5 = (DialogBuilder) obj;
                Context context4 = dialogBuilder5.context;
                dialogBuilder5.setTitle(context4.getText(R.string.app_options_shortcut_add));
                dialogBuilder5.setAction(false, true, new ContextSuspendLambda(this.item, null, 1));
                DialogHelpers.setMessage(dialogBuilder5, context4.getString(R.string.app_options_also_remove_from_favorites, this.item.label), 6);
                DialogHelpers.setTitleAndOptions(dialogBuilder5, context4.getText(R.string.button_sure), null, false, false, null, 62);
                dialogBuilder5.setIcon(null);
                return Unit.INSTANCE;
        }
    }
}
