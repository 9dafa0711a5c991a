package app.launcher;

import kotlin.jvm.functions.Function1;

/**
 * What a home settings row makes of the dialog state shown (StateStore.update): kind 4 (the only
 * one built, SettingsToggleAction 1) closes the sheet, giving no entry to show.
 */
public final class StateReducer implements Function1 {
    public final DateFormats host;
    public final int kind;

    public StateReducer(DateFormats host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object current) {
        switch (this.kind) {
            default:
                return null;
        }
    }
}
