package app.launcher;

/** The values of an enum kept as ints (1 to n), as Messages.copyPrefix gives them. */
public final class UnboxedEnum {
    private UnboxedEnum() {
    }

    public static int[] values(int count) {
        return MessagesKt.copyPrefix(count);
    }
}
