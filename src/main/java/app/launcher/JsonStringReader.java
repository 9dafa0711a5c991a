package app.launcher;

/**
 * Reads JSON text for Drawer (as kotlinx's StringJsonLexer): position is the index of the next
 * char; peekToken() gives 10 (end of input) once only whitespace is left.
 */
public final class JsonStringReader {
    public static final byte TC_EOF = 10;
    public static final byte TC_OTHER = 0;

    public final String source;
    public int position;

    public JsonStringReader(String source) {
        this.source = source;
    }

    public final byte peekToken() {
        int index = this.position;
        while (index < this.source.length()) {
            char c = this.source.charAt(index);
            if (c != ' ' && c != '\n' && c != '\r' && c != '\t') {
                this.position = index;
                return TC_OTHER;
            }
            index++;
        }
        this.position = index;
        return TC_EOF;
    }

    /**
     * Throws the decoding error for the reader's input (the caller's form: position, hint and
     * default-argument mask follow the message).
     */
    public static void fail(JsonStringReader reader, String message, int position, String hint, int defaults) {
        throw new kotlinx.serialization.SerializationException(
                message + " at offset " + reader.position + " in JSON: " + reader.source);
    }
}
