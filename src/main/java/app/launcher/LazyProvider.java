package app.launcher;

import kotlin.Unit;

public final class LazyProvider implements Provider {
    public final int kind;
    public final CalendarEventsView host;

    public LazyProvider(CalendarEventsView eventsView, int kind) {
        this.kind = kind;
        this.host = eventsView;
    }

    // Kind 0 builds the colour resolver over the section's icons (one slot per icon id); any other kind reloads the calendar data.
    @Override
    public final Object get() {
        // Kind 0 yields a new resolver each call; any other kind reloads and returns the unit
        // value.
        switch (this.kind) {
            case 0:
                return new ConfettiColorResolver(this.host.sectionData.idCounter);
            default:
                this.host.loadData();
                return Unit.INSTANCE;
        }
    }
}
