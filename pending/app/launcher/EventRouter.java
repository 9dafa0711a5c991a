/*
 * Routes launcher events onto one MatchMatcher bus. The lifecycle emitters and onScopeCancelled
 * wrap a signal in a SimpleEvent and hand it to bus.submit through post, dispatch or
 * dispatchEvent; the finish event adds an extra NestedEvent layer. The name-only, named and batch
 * emitters instead pass this router to DatabaseUtilsKt helpers. The router keeps no state besides
 * the bus.
 */
package app.launcher;

public final class EventRouter implements EventEmitter, LifecycleEventEmitter, NamedEventEmitter, ScopeEventEmitter, BatchEventEmitter {

    public final MatchMatcher bus;

    public EventRouter(MatchMatcher bus) {
        this.bus = bus;
    }

    @Override
    public final MatchMatcher getBus() {
        return bus;
    }

    @Override
    public final void emitNameOnly(String event) {
        DatabaseUtilsKt.emitMessage(this, event);
    }

    /**
     * The copy gets a new MatchMatcher built with 1 instead of this router's bus, so events
     * emitted on the copy never reach this bus.
     */
    @Override
    public final EventEmitter copy() {
        return new EventRouter(new MatchMatcher(1));
    }

    @Override
    public final void emitNamed(String event, EventPayload event2) {
        DatabaseUtilsKt.requestWithCallback(this, event, event2);
    }

    @Override
    public final void emitAll(EventPayload[] event, EventPayload event2) {
        DatabaseUtilsKt.collectAll(this, event, event2);
    }

    @Override
    public final void onScopeCancelled(SimpleEvent event) {
        dispatch(event);
    }

    public final void dispatch(SimpleEvent event) {
       bus.submit(event);
    }

    @Override
    public final void emitStartEvent() {
        post(new SimpleEvent(new StartSignal()));
    }

    @Override
    public final void emitFinishEvent() {
        post(new NestedEvent(new SimpleEvent(new FinishSignal())));
    }

    @Override
    public final void emitCancelEvent() {
        dispatchEvent(new SimpleEvent(new VersionPair()));
    }

    @Override
    public final void emitResumeEvent() {
        post(new SimpleEvent(new ResumeSignal()));
    }

    @Override
    public final void emitPauseEvent() {
        dispatchEvent(new SimpleEvent(new PauseSignal()));
    }

    public final void post(BusEvent event) {
        bus.submit(event);
    }

    public final void dispatchEvent(SimpleEvent event) {
        bus.submit(event);
    }
}
