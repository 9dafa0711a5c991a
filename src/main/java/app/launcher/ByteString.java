/*
 * Holds a byte array by reference, without copying it; getClass throws on null.
 */
package app.launcher;

import java.io.Serializable;

public final class ByteString extends ByteArrayHash implements Serializable {
    public final byte[] bytes;

    public ByteString(byte[] bArr) {
        super(0);
        bArr.getClass();
        this.bytes = bArr;
    }
}
