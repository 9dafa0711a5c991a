/*
 * Exposes the TakeoutRequestError serializer, taken from the lazily created serializersLazy field
 * so it is built on first use and then reused.
 */
package dralalio.launcher.backend.takeout.model;

import kotlin.Lazy;
import app.launcher.TakeoutRequestError;

import kotlinx.serialization.KSerializer;

public final class TakeoutRequestError$Companion {
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) TakeoutRequestError.serializersLazy).getValue();
    }
}
