package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The no-argument back callbacks BackPressRegistry hands to the platform's back dispatcher:
 * kinds 0 and 2 are "back invoked" (the animated form from API 34 and the plain one of API 33),
 * kind 1 is "back cancelled".
 */
public final class BackCallbackAdapter implements Function0 {
    public final BackPressRegistry registry;
    public final int kind;

    public BackCallbackAdapter(BackPressRegistry registry, int kind) {
        this.registry = registry;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1:
                this.registry.invokeTopEnabledCallback();
                break;
            default:
                this.registry.onBackPressed();
                break;
        }
        return Unit.INSTANCE;
    }
}
