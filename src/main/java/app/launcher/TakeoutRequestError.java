package app.launcher;

import dralalio.launcher.backend.takeout.model.TakeoutRequestError$Companion;

/**
 * Why the backend refused a takeout (usage data download) request; the failure dialog keys on the
 * position: 4 the device clock is out of sync, 5 no data has been processed yet.
 */
public enum TakeoutRequestError {
    INVALID_USAGE_ID,
    INVALID_TOKEN,
    TOO_MANY_REQUESTS,
    INTERNAL_ERROR,
    CLOCK_NOT_IN_SYNC,
    NO_DATA;

    public static final TakeoutRequestError$Companion Companion = new TakeoutRequestError$Companion();
    public static final Object serializersLazy = LazyFactory.create(2, new ArraySerializer(5));
}
