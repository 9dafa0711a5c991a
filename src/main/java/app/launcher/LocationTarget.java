package app.launcher;

import android.content.Context;
import android.view.ContextThemeWrapper;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The action-sheet entry StateStore.publishValue and delayThenGet show: invoke builds an
 * ActionDialog with the caller's (ActionDialog) -> Unit block and shows its items in a
 * CalendarEventsView. When the entry finishes it answers an AppUsageResult: the result the
 * clicked item chose (NEUTRAL when the sheet was closed without one) and the ids of the checked
 * items; the dialog's onResult and its close listener (dismissAction), when set, get
 * (this entry, result, selections) first.
 */
public class LocationTarget extends DialogDefaults {
    public final Context owner;
    public final EventHeader header;
    public final Function1 block;
    /** The result of the item last clicked (CompoundItem sets it); NEUTRAL until one is. */
    public DialogResult dialogResult = DialogResult.NEUTRAL;
    /** The dialog the last invoke built, and the sheet showing it. */
    public ActionDialog dialog;
    public CalendarEventsView sheet;

    public LocationTarget(Context owner, EventHeader header, Function1 block) {
        this.owner = owner;
        this.header = header;
        this.block = block;
    }

    @Override
    public Object invoke(Item host, Continuation continuation) {
        ActionDialog built = new ActionDialog(this, (ContextThemeWrapper) host, (Container) header.title.hapticsManager);
        block.invoke(built);
        dialog = built;
        sheet = new CalendarEventsView(host, this, header, built);
        return sheet;
    }

    /**
     * The ids of the checked rows the sheet's selection listener (ActionLambda 22) last reported;
     * read once dirty is set.
     */
    public List selection;
    /** Set once the selection listener has reported a change of the sheet's rows. */
    public boolean dirty;

    /** The ids of the checked items among rows, in the order they are shown. */
    public static List checkedIds(Iterable rows) {
        ArrayList selections = new ArrayList();
        for (Object item : rows) {
            if (item instanceof CompoundItem && ((CompoundItem) item).checked) {
                selections.add(((CompoundItem) item).id);
            }
        }
        return selections;
    }

    /**
     * The ids of the checked items, in the order they are shown: as the sheet last reported them,
     * or the dialog's own before any change.
     */
    public final List getSelections() {
        if (dirty) {
            return selection;
        }
        return dialog != null ? checkedIds(dialog.getItems()) : new ArrayList();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        DialogResult result = dialogResult;
        List selections = getSelections();
        if (dialog != null && dialog.onResult != null) {
            ((Function3) dialog.onResult).invoke(this, result, selections);
        }
        // The close listener (DialogHelpers.setDismissListener) gets the same answer.
        if (dialog != null && dialog.hasDismissAction && dialog.dismissAction != null) {
            dialog.dismissAction.invoke(this, result, selections);
        }
        complete(new SelectionSheetDialogResult(result, selections));
    }
}
