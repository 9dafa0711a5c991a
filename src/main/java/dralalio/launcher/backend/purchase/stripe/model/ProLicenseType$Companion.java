/*
 * Returns the ProLicenseType serializer held in a lazily initialised field, creating it on the
 * first call.
 */
package dralalio.launcher.backend.purchase.stripe.model;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;

public final class ProLicenseType$Companion {
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) ProLicenseType.proLicenseTypeSerializer).getValue();
    }
}
