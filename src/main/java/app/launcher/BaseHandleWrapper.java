/*
 * Final SpanListBase subtype that only forwards its GeneratedMessageBase to the parent
 * constructor.
 */
package app.launcher;

public final class BaseHandleWrapper extends SpanListBase {
    public BaseHandleWrapper(GeneratedMessageBase generatedMessageBase) {
        super(generatedMessageBase);
    }
}
