/*
 * Declares measurement flags in a static initializer. It registers a boolean flag with default
 * true and keeps a long flag with default 203600 as a constant.
 */
package app.launcher;

public final class MeasurementConsentFlags implements LazyValue2 {
    public static final MeasurementFlag CONSENT_SUPPORT_VERSION;

    static {
        JsonCharWriter builder = new JsonCharWriter(MeasurementUriProvider.getMeasurementUri(), true, true);
        builder.namedBoolean("measurement.client.3p_consent_state_v1", true);
        CONSENT_SUPPORT_VERSION = builder.namedLong("measurement.service.storage_consent_support_version", 203600L);
    }
}
