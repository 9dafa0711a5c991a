package app.launcher;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;

/**
 * Reads and clears the input method manager's references to the served view (androidx's
 * ImmLeaksCleaner): its lock (mH), the served view (mServedView) and the next served view
 * (mNextServedView). When the fields cannot be found, every step answers "nothing to do".
 */
public final class InputMethodCleaner {
    public final Field lockField;
    public final Field servedViewField;
    public final Field nextServedViewField;

    public InputMethodCleaner(Field lockField, Field servedViewField, Field nextServedViewField) {
        this.lockField = lockField;
        this.servedViewField = servedViewField;
        this.nextServedViewField = nextServedViewField;
    }

    /** The manager's lock object, or null when it cannot be read. */
    public final Object getService(InputMethodManager manager) {
        if (lockField == null) {
            return null;
        }
        try {
            return lockField.get(manager);
        } catch (IllegalAccessException e) {
            return null;
        }
    }

    /** The view the manager serves, or null. */
    public final View getTargetView(InputMethodManager manager) {
        if (servedViewField == null) {
            return null;
        }
        try {
            return (View) servedViewField.get(manager);
        } catch (IllegalAccessException | ClassCastException e) {
            return null;
        }
    }

    /** Drops the next served view; true when that worked, so the manager can be told to re-check. */
    public final boolean isActive(InputMethodManager manager) {
        if (nextServedViewField == null) {
            return false;
        }
        try {
            nextServedViewField.set(manager, null);
            return true;
        } catch (IllegalAccessException e) {
            return false;
        }
    }
}
