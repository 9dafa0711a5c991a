package app.launcher;

/** An event handed to a consumer (SwitchableHelper's accept), held in its event field. */
public final class EventHolder {
    public final Object event;

    public EventHolder(Object event) {
        this.event = event;
    }
}
