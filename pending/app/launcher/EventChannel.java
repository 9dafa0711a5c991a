/*
 * Adapts listener callbacks to a Channel. Some calls push EventMessages into the channel, and
 * others are delegated to Messages helpers with this object. Kind is 0 or 1: it picks the kind of
 * a copy and the branch taken when sending, yet both branches of every switch here reach the same
 * channel. Copies get a fresh channel of their own, so events never pass between an original and
 * its copy.
 */
package app.launcher;

public final class EventChannel implements EventSink, ScopeListener, MessageListener {
    public final Channel channel;
    public final int kind;

    public EventChannel(Channel channel, int kind) {
        this.kind = kind;
        this.channel = channel;
    }

    @Override
    public final void setAttribute(String str, ErrorHandler handler) {
        // Kind is read but unused, so both kinds delegate to Messages.requestWithCallback.
        int kind = this.kind;
        Messages.requestWithCallback(this, str, handler);
    }

    @Override
    public final void setAttributes(ErrorHandler[] handlers, ErrorHandler handler) {
        int kind = this.kind;
        Messages.collectAll(this, handlers, handler);
    }

    @Override
    public final EventSink copy() {
        switch (this.kind) {
            case 0:
                // The copy keeps the kind but not the channel. Events sent to the copy are not
                // seen by readers of this object's channel.
                return new EventChannel(new Channel(1), 0);
            default:
                return new EventChannel(new Channel(1), 1);
        }
    }

    public void send(EventMessage message) {
        this.channel.send(message);
    }

    public final void sendEmpty() {
        // Both kinds build the same empty message. It is routed through onScopeCancelled, so it
        // takes the same send path as a cancellation.
        EventMessage message;
        switch (this.kind) {
            case 0:
                message = new EventMessage(new EmptyPayload());
                break;
            default:
                message = new EventMessage(new EmptyPayload());
                break;
        }
        onScopeCancelled(message);
    }

    @Override
    public final void onScopeCancelled(EventMessage message) {
        // Kind 0 goes through send() and other kinds call the channel directly. Both end in
        // channel.send with the same message.
        switch (this.kind) {
            case 0:
                send(message);
                return;
            default:
                this.channel.send(message);
                return;
        }
    }

    @Override
    public final void onMessage(String str) {
        int kind = this.kind;
        Messages.emitMessage(this, str);
    }

    public final void notifyChanged() {
        int kind = this.kind;
        Messages.initWithDefaults(this);
    }

    public void emitEmpty() {
        // Unlike sendEmpty, this carries an AlignmentKey payload rather than an EmptyPayload.
        send(new EventMessage(new AlignmentKey(2)));
    }

    @Override
    public final Channel getChannel() {
        // Both kinds return the same channel, the one this instance was built with.
        switch (this.kind) {
            case 0:
                return this.channel;
            default:
                return this.channel;
        }
    }
}
