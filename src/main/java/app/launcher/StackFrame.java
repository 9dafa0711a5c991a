package app.launcher;

/**
 * One frame of a crash report thread's stack (the crash report model's frame): program counter,
 * symbol, source file, offset and importance, written by StackFrameTypeAdapter under the same
 * five names.
 */
public final class StackFrame {
    public final long pc;
    public final String symbol;
    public final String file;
    public final long offset;
    public final int importance;

    public StackFrame(long pc, String symbol, String file, long offset, int importance) {
        this.pc = pc;
        this.symbol = symbol;
        this.file = file;
        this.offset = offset;
        this.importance = importance;
    }

    @Override
    public String toString() {
        return "Frame{pc=" + pc + ", symbol=" + symbol + ", file=" + file + ", offset=" + offset
                + ", importance=" + importance + "}";
    }
}
