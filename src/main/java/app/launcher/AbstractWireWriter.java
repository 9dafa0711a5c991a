package app.launcher;

/** Base of the purchase-verification outcomes; FailedResult2 is the failed one. */
public abstract class AbstractWireWriter {
}
