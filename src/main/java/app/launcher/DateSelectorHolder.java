package app.launcher;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * The date picker's calendar page (material's MaterialCalendar, as copied into the app): toggle is
 * the day-selection frame; while it is visible the month header switches to year selection.
 */
public abstract class DateSelectorHolder extends Fragment {
    public View toggle;
}
