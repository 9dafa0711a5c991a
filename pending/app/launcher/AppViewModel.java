package app.launcher;

import android.app.Application;

/**
 * Holds the selected list position for the screen.
 */
public final class AppViewModel extends BaseViewModel {
    public int selectedPosition;

    public AppViewModel(Application application) {
        // Minus one means nothing is selected.
        this.selectedPosition = -1;
    }
}
