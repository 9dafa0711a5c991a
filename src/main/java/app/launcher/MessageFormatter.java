package app.launcher;

/** Builds a two-number message: prefix, first number and ")", then middle, second number and ")". */
public final class MessageFormatter {
    private MessageFormatter() {
    }

    public static String join(int first, int second, String prefix, String middle) {
        return prefix + first + ")" + middle + second + ")";
    }
}
