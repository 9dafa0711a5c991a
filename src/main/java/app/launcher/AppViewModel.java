/*
 * Holds a selected position that starts at -1, below any list index; the Application argument is
 * not stored.
 */
package app.launcher;

import android.app.Application;
import androidx.lifecycle.ViewModel;

public final class AppViewModel extends ViewModel {
    public int selectedPosition;

    public AppViewModel(Application application) {
        this.selectedPosition = -1;
    }
}
