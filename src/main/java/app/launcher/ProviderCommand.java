package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A step handed to each listener of an ItemList. Kind 13 (HostWrapper.onProvidersChanged): the
 * widget providers changed, so each registered WidgetHostManager reloads its widgets.
 */
public final class ProviderCommand implements Function1<Object, Object> {
    public final int kind;

    public ProviderCommand(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object listener) {
        if (kind == 13) {
            ((WidgetHostManager) listener).onWidgetsChanged();
        }
        return Unit.INSTANCE;
    }
}
