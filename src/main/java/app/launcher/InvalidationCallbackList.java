/*
 * A RemoteCallbackList tied to a Room MultiInstanceInvalidationService. When a registered client's
 * process dies, the dead callback is reported together with its registration cookie, and that id
 * is removed from the service's client names.
 */
package app.launcher;

import android.os.IInterface;
import android.os.RemoteCallbackList;

import androidx.room.MultiInstanceInvalidationService;

public final class InvalidationCallbackList extends RemoteCallbackList {
    public final MultiInstanceInvalidationService service;

    public InvalidationCallbackList(MultiInstanceInvalidationService multiInstanceInvalidationService) {
        this.service = multiInstanceInvalidationService;
    }

    @Override
    public final void onCallbackDied(IInterface iInterface, Object obj) {
        MultiInstanceInvalidationCallback callback = (MultiInstanceInvalidationCallback) iInterface;
        // The cookie must be the Integer id given at registration, or this cast throws
        // ClassCastException.
        this.service.getClientNames$room_runtime().remove((Integer) obj);
    }
}
