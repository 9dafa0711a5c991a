/*
 * Three-argument callback whose fixed kind chooses a sheet setup step: kind 0 sets email autofill
 * on the sheet's EditText, kind 1 shows or hides the input layout, and any other kind sets
 * postal-address autofill.
 */
package app.launcher;

import android.view.View;
import android.widget.EditText;

import dralalio.launcher.R;

import com.google.android.material.textfield.TextInputLayout;
import kotlin.Unit;

public final class SheetInputSetup implements SuspendFunction3 {
    public final int owner;

    public SheetInputSetup(int i) {
        this.owner = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (owner) {
            case 0: {
                SimpleBottomSheet simpleBottomSheet = (SimpleBottomSheet) obj;
                TextInputLayout textInputLayout = (TextInputLayout) obj2;
                EditText editText = (EditText) obj3;
                // Only the EditText is used here; the sheet and layout arguments are ignored.
                EmailLinker.setEmailAutofillHint(editText);
                break;
            }
            case 1: {
                DimmedSheetDialog dimmedSheetDialog = (DimmedSheetDialog) obj;
                View view = (View) obj2;
                boolean booleanValue = ((Boolean) obj3).booleanValue();
                // The layout is looked up by id in the dialog's content view; if it is missing,
                // nothing changes.
                View findViewById = dimmedSheetDialog.contentView.findViewById(R.id.edit_text_input_layout);
                if (findViewById != null) {
                    // True maps to View.VISIBLE (0) and false to View.GONE (8), so a hidden layout
                    // takes up no space.
                    findViewById.setVisibility(booleanValue ? 0 : 8);
                }
                return Unit.INSTANCE;
            }
            default: {
                SimpleBottomSheet simpleBottomSheet2 = (SimpleBottomSheet) obj;
                TextInputLayout textInputLayout2 = (TextInputLayout) obj2;
                EditText editText2 = (EditText) obj3;
                // Default branch: as in kind 0, only the EditText is touched, and the other two
                // arguments are ignored.
                WeatherProvider.setAutofillPostalAddress(editText2);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
