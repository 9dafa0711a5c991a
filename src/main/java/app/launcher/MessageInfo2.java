/*
 * Wraps a message, its encoded info string and an object array. The constructor decodes an int
 * flags value from the leading chars of the string, and getSyntax maps bits of that value to 1, 2
 * or 3.
 */
package app.launcher;

public final class MessageInfo2 {
    public final Object[] objects;
    public final MessageBase info;
    public final String encodedInfo;
    public final int flags;

    public MessageInfo2(MessageBase messageLite, String str, Object[] objArr) {
        this.info = messageLite;
        this.encodedInfo = str;
        this.objects = objArr;
        // Chars at or above 0xD800 carry 13 bits each of a longer flags value.
        int i = 0 + 1;
        // An empty string throws StringIndexOutOfBoundsException here.
        int charAt = str.charAt(0);
        if (charAt < 55296) {
            this.flags = charAt;
            return;
        }
        int i2 = charAt & 8191;
        int i3 = 13;
        while (true) {
            int i4 = i + 1;
            char charAt2 = str.charAt(i);
            if (charAt2 >= 55296) {
                i2 |= (charAt2 & 8191) << i3;
                i3 += 13;
                i = i4;
            } else {
                // For example, chars 0xD801 then 0x0002 give 1 | (2 << 13) = 16385. The first char
                // below 0xD800 ends the value.
                this.flags = i2 | (charAt2 << i3);
                return;
            }
        }
    }

    public final int getSyntax() {
        // Bit 0 takes priority: flags 5 gives 1, flags 4 gives 3, and flags 2 gives 2.
        return (this.flags & 1) != 0 ? 1 : (this.flags & 4) == 4 ? 3 : 2;
    }
}
