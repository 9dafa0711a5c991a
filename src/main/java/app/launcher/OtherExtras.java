package app.launcher;

import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import dralalio.launcher.R;
import dralalio.launcher.util.SwitchCaseException;

import kotlin.Unit;

/**
 * The click action of a survey's "Other" tile (SurveyDialogBuilder; CompoundItem.performClick
 * hands it the sheet, the tile's view and whether the tile was checked before the click). It
 * captures nothing; kind picks the body. Kind 1: choosing Other (the tile was not checked yet)
 * moves the focus and the keyboard to the text field added right below the tile, where the
 * answer's text is typed (VideoPlayListener kind 5).
 */
public final class OtherExtras implements DialogAction {
    public final int kind;

    public OtherExtras(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object sheet, Object view, Object checked) {
        if (kind != 1) {
            throw new SwitchCaseException(kind);
        }
        if (!((Boolean) checked)) {
            // The field is found only while its row is laid out in the sheet's list.
            EditText field = ((RecyclerBottomSheet) sheet).recyclerView.findViewById(R.id.edit_text);
            if (field != null) {
                field.requestFocus();
                InputMethodManager imm = field.getContext().getSystemService(InputMethodManager.class);
                imm.showSoftInput(field, InputMethodManager.SHOW_IMPLICIT);
            }
        }
        return Unit.INSTANCE;
    }
}
