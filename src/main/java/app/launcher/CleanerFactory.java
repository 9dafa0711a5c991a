/*
 * Looks up three hidden fields of InputMethodManager by reflection, makes them accessible and
 * wraps them in an InputMethodCleaner; INSTANCE is the one shared factory, so each call to invoke
 * repeats the lookup.
 */
package app.launcher;

import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;

import kotlin.jvm.functions.Function0;

/** Builds the shared InputMethodCleaner once (InputMethodLifecycleObserver's lazy). */
public final class CleanerFactory implements Function0<InputMethodCleaner> {
    public static final CleanerFactory INSTANCE = new CleanerFactory();

    private CleanerFactory() {
    }

    @Override
    public final InputMethodCleaner invoke() {
        try {
            Field servedView = InputMethodManager.class.getDeclaredField("mServedView");
            servedView.setAccessible(true);
            Field nextServedView = InputMethodManager.class.getDeclaredField("mNextServedView");
            nextServedView.setAccessible(true);
            // The field named mH goes in the cleaner's first slot, ahead of the two served-view
            // fields.
            Field lock = InputMethodManager.class.getDeclaredField("mH");
            lock.setAccessible(true);
            return new InputMethodCleaner(lock, servedView, nextServedView);
        } catch (NoSuchFieldException | RuntimeException e) {
            // A missing field or a failed access leaves all three null together, so the cleaner
            // never holds only some of them.
            return new InputMethodCleaner(null, null, null);
        }
    }
}
