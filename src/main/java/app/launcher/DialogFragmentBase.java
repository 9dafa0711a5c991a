package app.launcher;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

/**
 * A dialog fragment that keeps its dialog where DialogFragmentHost looks views up: dialog is the
 * dialog onCreateDialog made (null before and after its view's lifetime), alwaysShow says that
 * the dialog has been created, so lookups go to it even while the fragment has no view.
 */
public class DialogFragmentBase extends DialogFragment {
    public Dialog dialog;
    public boolean alwaysShow;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog created = super.onCreateDialog(savedInstanceState);
        this.dialog = created;
        this.alwaysShow = true;
        return created;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.dialog = null;
        this.alwaysShow = false;
    }
}
