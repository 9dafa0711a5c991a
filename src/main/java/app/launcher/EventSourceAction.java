package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Blocks launched for the Pro purchase manager; kind 0 (BrowserCategory: a free user picked a
 * shortcut, a Pro feature) opens the Pro screen from the feature preview (source 3).
 */
public final class EventSourceAction implements Function2 {
    public final ProPurchaseManager manager;
    public final int kind;

    public EventSourceAction(ProPurchaseManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        switch (kind) {
            case 0:
                manager.openProActivity(null, 3);
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("EventSourceAction kind " + kind);
        }
    }
}
