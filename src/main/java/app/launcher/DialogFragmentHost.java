/*
 * Finds views for a dialog-style fragment, using the fragment's own view hierarchy first and the
 * dialog's window otherwise. It counts a view as available when the fragment has one or when the
 * dialog is flagged to always show.
 */
package app.launcher;

import android.app.Dialog;
import android.view.View;

public final class DialogFragmentHost extends FragmentHost {
    public final DialogFragmentBase dialog;
    public final FragmentViewFinder fragment;


    public DialogFragmentHost(DialogFragmentBase dialog, FragmentViewFinder viewFinder) {
        this.dialog = dialog;
        this.fragment = viewFinder;
    }


    @Override
    public final View findViewById(int id) {
        View view;
        if (fragment.hasView()) {
            view = fragment.findViewById(id);
        } else {
            // The fragment has no view yet, so the lookup goes to the dialog instead; if the
            // dialog has not been created, the result is null.
            Dialog dialog = this.dialog.dialog;

            if (dialog != null) {
                view = dialog.findViewById(id);
            } else {
                view = null;
            }
        }
        return view;
    }


    @Override
    public final boolean hasView() {
        boolean attached;

        // This is false only when the fragment has no view and alwaysShow is off; either one alone
        // makes the result true.
        if (!fragment.hasView() && !dialog.alwaysShow) {
            attached = false;
        } else {
            attached = true;
        }
        return attached;
    }
}
