package app.launcher;

import android.content.Context;

/**
 * What the DI container builds for this key (ComponentFactory's DispatchGroup case, its dependencies in the constructor's
 * order). No member of it is called by present code beyond holding them.
 */
public final class DispatchGroup {
    public final ScanBackend scanBackend;
    public final Formatter formatter;
    public final Context context;
    public final HandlerRef handlerRef;

    public DispatchGroup(ScanBackend scanBackend, Formatter formatter, Context context, HandlerRef handlerRef) {
        this.scanBackend = scanBackend;
        this.formatter = formatter;
        this.context = context;
        this.handlerRef = handlerRef;
    }
}
