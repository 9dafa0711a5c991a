/*
 * A Guava CharMatcher that accepts exactly one character. Its toString shows that character as a
 * backslash-u escape with four hex digits.
 */
package app.launcher;

public final class SingleCharMatcher extends com.google.common.base.CharMatcher {
    public final char match;

    public SingleCharMatcher(char match) {
        this.match = match;
    }

    @Override
    public final boolean matches(char c) {
        char expected = this.match;
        if(c == expected) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("CharMatcher.is('");
        // Six chars hold a backslash, 'u' and four hex digits. For 'A' (0x41), the loop writes 1,
        // 4, 0, 0 from index 5 downward, giving the escape 0041.
        char[] chars = new char[6];
        chars[0] = '\\';
        chars[1] = 'u';
        char value = this.match;
        int digit = 0;

        // fill the four hex digits from the right
        for(int index = 5; digit < 4; index += -1) {
            chars[index] = "0123456789ABCDEF".charAt(value & 15);
            digit += 1;
            value >>= 4;
        }

        builder.append(String.copyValueOf(chars));
        builder.append("')");
        return builder.toString();
    }
}
