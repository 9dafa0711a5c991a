package app.launcher;

/**
 * Quality-of-service tier of a batched log request (as in the datatransport log format); every
 * LogRequest here is sent at DEFAULT.
 */
public enum QosTier {
    DEFAULT
}
