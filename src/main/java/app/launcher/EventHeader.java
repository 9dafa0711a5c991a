package app.launcher;

/**
 * What every action sheet is built with besides its dialog (the container's singleton; the DI
 * builds it from Payload2 and the feature state): title is the sheets' payload (this store, the
 * insets state, haptics), source the launcher's feature and licence state the items read.
 */
public class EventHeader {
    public final Payload2 title;
    public final CalendarSource source;

    public EventHeader(Payload2 title, CalendarSource source) {
        this.title = title;
        this.source = source;
    }
}
