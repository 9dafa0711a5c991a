package app.launcher;

/**
 * The last-resort trimmer: keeps the first and last frames of a trace longer than 1024 frames
 * and drops the middle (Crashlytics' middle-out strategy). kind is the id its creator passes.
 */
public final class MiddleOutTrimmer implements StackTrimmer {
    public static final int TRIMMED_SIZE = 1024;

    public final int kind;

    public MiddleOutTrimmer(int kind) {
        this.kind = kind;
    }

    @Override
    public final StackTraceElement[] trim(StackTraceElement[] elements) {
        if (elements.length <= TRIMMED_SIZE) {
            return elements;
        }
        int backHalf = TRIMMED_SIZE / 2;
        int frontHalf = TRIMMED_SIZE - backHalf;
        StackTraceElement[] trimmed = new StackTraceElement[TRIMMED_SIZE];
        System.arraycopy(elements, 0, trimmed, 0, frontHalf);
        System.arraycopy(elements, elements.length - backHalf, trimmed, frontHalf, backHalf);
        return trimmed;
    }
}
