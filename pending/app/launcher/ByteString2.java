/*
 * Models a parsed value that reports its encoded byte length and can be narrowed to a concrete
 * subclass. parseFrom copies the input, wraps it in a ByteReader and hands that reader to
 * ParcelWriter.read, closing the reader afterwards.
 */
package app.launcher;

import com.google.android.gms.internal.fido.zzhj;
import com.google.android.gms.internal.fido.zzho;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Arrays;

public abstract class ByteString2 implements Comparable {
    public abstract int byteLength();

    // The top three bits of an initial byte hold its type.
    public static int getTagWireType(byte b) {
        // Shifting the signed byte also carries sign bits down, so the mask keeps just bits 5 to
        // 7; for byte 0xA3 the result is 5.
        return (b >> 5) & 7;
    }

    public static ByteString2 parseFrom(byte... bArr) throws zzhj {
        // Throws NullPointerException on a null array before any copying.
        bArr.getClass();
        // Parses a private copy, so the caller's array may change later without affecting the
        // result.
        byte[] copyOf = Arrays.copyOf(bArr, bArr.length);
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(copyOf);
        ByteReader byteReader = new ByteReader(byteArrayInputStream);
        try {
            return ParcelWriter.read(byteReader);
        } finally {
            try {
                byteReader.close();
            } catch (IOException unused) {
            }
        }
    }

    public final ByteString2 checkedCast(Class cls) throws zzho {
        if (!cls.isInstance(this)) {
            // On mismatch the message names both the expected class and the actual runtime class.
            throw new zzho(LauncherUtils.concatFour("Expected a ", cls.getName(), " value, but got ", getClass().getName()));
        }
        return (ByteString2) cls.cast(this);
    }

    public int getSerializedSize() {
        return 0;
    }
}
