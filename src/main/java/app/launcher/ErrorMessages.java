package app.launcher;

/**
 * The string and hash steps that the models' toString/hashCode and the error messages share: a
 * builder closed with one value and a closing character, four parts joined, and the work states'
 * names (ENQUEUED, RUNNING, SUCCEEDED, FAILED, BLOCKED, CANCELLED by their ordinals).
 */
public final class ErrorMessages {
    private static final String[] STATE_NAMES = {"ENQUEUED", "RUNNING", "SUCCEEDED", "FAILED", "BLOCKED", "CANCELLED"};

    public static String buildString(StringBuilder sb, Object value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static String appendValue(StringBuilder sb, Object value, char end) {
        return buildString(sb, value, end);
    }

    public static String closeWith(StringBuilder sb, Object value, char end) {
        return buildString(sb, value, end);
    }

    public static String appendSuffix(StringBuilder sb, Object value, char end) {
        return buildString(sb, value, end);
    }

    public static String buildMessage(StringBuilder sb, Object value, char end) {
        return buildString(sb, value, end);
    }

    public static String quoteMessage(StringBuilder sb, Object value, char end) {
        return buildString(sb, value, end);
    }

    public static String describe(StringBuilder sb, Object value, char end) {
        return buildString(sb, value, end);
    }

    public static String combine(StringBuilder sb, Object value, char end) {
        return buildString(sb, value, end);
    }

    public static String format(StringBuilder sb, Object value, char end) {
        return buildString(sb, value, end);
    }

    public static String concat(String first, Object second, String third, Object fourth) {
        return first + second + third + fourth;
    }

    /** Adds an int field to a running hash and multiplies by the step, as data classes do. */
    public static int mixHash(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }

    public static String stateName(int state) {
        return state >= 0 && state < STATE_NAMES.length ? STATE_NAMES[state] : "null";
    }

    /** SUCCEEDED, FAILED and CANCELLED are the finished states. */
    public static boolean isFinished(int state) {
        return state == 2 || state == 3 || state == 5;
    }
}
