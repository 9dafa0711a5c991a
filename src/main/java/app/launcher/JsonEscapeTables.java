/*
 * Builds two ASCII lookup tables when the class loads. escapeTable maps the letter after a
 * backslash to the character it stands for, such as 'n' to newline. classTable gives token
 * classes: quote 1, backslash 2, whitespace 3, comma 4, colon 5, braces 6 and 7, brackets 8 and 9,
 * and other control characters 127.
 */
package app.launcher;

public final class JsonEscapeTables {
    public static final char[] escapeTable = new char[117];
    public static final byte[] classTable = new byte[126];

    public static void putEscape(char c, int i) {
        // 'u' keeps a zero entry in escapeTable.
        if (c != 'u') {
            escapeTable[c] = (char) i;
        }
    }

    static {
        for (int i = 0; i < 32; i++) {
        }
        putEscape('b', 8);
        putEscape('t', 9);
        putEscape('n', 10);
        putEscape('f', 12);
        putEscape('r', 13);
        putEscape('/', 47);
        putEscape('\"', 34);
        putEscape('\\', 92);
        // Control characters and space are marked 127 before the token classes are assigned.
        for (int i2 = 0; i2 < 33; i2++) {
            classTable[i2] = 127;
        }
        classTable[9] = 3;
        classTable[10] = 3;
        classTable[13] = 3;
        classTable[32] = 3;
        classTable[44] = 4;
        classTable[58] = 5;
        classTable[123] = 6;
        classTable[125] = 7;
        classTable[91] = 8;
        classTable[93] = 9;
        classTable[34] = 1;
        classTable[92] = 2;
    }
}
