package app.launcher;

import androidx.lifecycle.Observer;

/**
 * Observes a StateStore's current entry for as long as the app runs (observeForever). Kind 0
 * belongs to an ErrorParser whose value is the group settings (Binder2): while an entry (a dialog)
 * is shown the DIALOG key is enabled, so the settings publish the empty list and the gesture
 * exclusion areas are cleared; once no entry is shown the grouped areas are published again.
 */
public final class ForeverObserver implements Observer {
    public final int kind;
    public final Object target;

    public ForeverObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            default: {
                Binder2 settings = (Binder2) ((ErrorParser) this.target).value;
                if (value != null) {
                    settings.enabledKeys.add(DialogMode.DIALOG);
                } else {
                    settings.enabledKeys.remove(DialogMode.DIALOG);
                }
                settings.refresh();
            }
        }
    }
}
