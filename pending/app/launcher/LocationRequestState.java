/*
 * Holds location request state, built in one of three ways. The first sets up a listener holder, a
 * ring buffer of three and a list, then subscribes to the source. The second stores only the given
 * set. The third wraps a shortcut client in a LocationFlow.
 */
package app.launcher;

import java.util.ArrayList;

public final class LocationRequestState {
   public volatile Object listeners;
   public volatile Object state;

   public final Object locationSource;

   public LocationRequestState(final LocationSource locationSource) {
      super();
      this.listeners = new StateHolder();
      this.state = new RingBuffer(3);
      this.locationSource = new ArrayList();
      // Subscribing comes last, after every field is set, so the listener never sees a half-built
      // object.
      locationSource.subscribe(new LocationListener(this));
   }

   /**
    * Here listeners and state stay null.
    */
   public LocationRequestState(final ListenerSet listenerSet) {
      super();
      this.locationSource = listenerSet;
   }

   public LocationRequestState(final LinkedShortcutClient client) {
      super();
      EmptyState emptyState = EmptyState.INSTANCE;
      this.locationSource = emptyState;
      this.state = client;
      Validation.requireNonEmpty("GetCurrentLocation");
      this.listeners = new LocationFlow(client);
   }
}
