/*
 * Concrete SpanListBase that forwards its message to the base constructor.
 */
package app.launcher;

public final class HandleHolder extends SpanListBase {

    public HandleHolder(GeneratedMessageBase generatedMessageBase) {
        super(generatedMessageBase);
    }
}
