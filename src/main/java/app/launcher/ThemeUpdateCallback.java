package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Told when the system locale or configuration changed (LocaleChangeReceiver keeps the registered
 * ones), so locale-dependent state is refreshed. A suspend step: the continuation resumes it.
 */
public interface ThemeUpdateCallback {
    default Object onConfigChanged(Continuation continuation) {
        return Unit.INSTANCE;
    }
}
