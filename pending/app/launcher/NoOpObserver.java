/*
 * Rejects every event by closing it with error code 8 and no extra data.
 */
package app.launcher;

public final class NoOpObserver extends BaseObserver {
    @Override
    public final void onEvent(Event3 event) {
        event.closeWithError(8, null);
    }
}
