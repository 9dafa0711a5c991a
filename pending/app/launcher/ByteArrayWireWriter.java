/*
 * Writes protobuf wire-format fields into a caller-supplied byte array, moving one position cursor
 * forward from zero. Each field method first writes a tag varint, which is the field number
 * shifted left three bits and ORed with the wire type. It then writes the payload through the
 * NoTag, varint or raw-byte helpers. A write past the array's end surfaces as
 * IndexOutOfBoundsException, which is rethrown as zzgp. The static size helpers let callers work
 * out encoded lengths before they write.
 */
package app.launcher;

import com.google.android.gms.internal.play_billing.zzgp;

import java.util.logging.Level;
import java.util.logging.Logger;

/** In-memory protobuf wire-format writer backed by a byte array. */
public final class ByteArrayWireWriter extends AbstractWireWriter {
    public static final Logger logger = Logger.getLogger(ByteArrayWireWriter.class.getName());
    /**
     * Read once when the class loads; it chooses the fast path in writeVarint64.
     */
    public static final boolean unsafeAvailable = UnsafeMemory.enabled;
    public final byte[] buffer;
    public final int limit;
    /**
     * Index of the next byte to write; every write method moves it forward by the bytes it stores.
     */
    public int position;
    public AppBarController unsafeBridge;

    /**
     * Gives the size of a length-prefixed UTF-8 string. On an unpaired surrogate it measures
     * Java's own UTF-8 bytes, matching the fallback in writeStringField. Example: "héllo" is 6
     * bytes, plus a 1-byte prefix, so it returns 7.
     */
    public static int encodedStringSize(String str) {
        int encodedLength;
        try {
            encodedLength = Utf8Encoder.encodedLength(str);
        } catch (UnpairedSurrogateException unused) {
            encodedLength = str.getBytes(CommonBytes.UTF8).length;
        }
        return varint32Size(encodedLength) + encodedLength;
    }

    public static int varint32Size(int value) {
        // Each 7 significant bits need one byte. For 127 there are 25 leading zeros: (352-225)>>>6
        // = 1. For 128 there are 24: (352-216)>>>6 = 2. For 0 the result is 1. For any negative
        // value it is 5.
        return (352 - (Integer.numberOfLeadingZeros(value) * 9)) >>> 6;
    }

    /** Bytes of an int32 value: a negative one is sign-extended to ten bytes. */
    public static int int32Size(int value) {
        return value >= 0 ? varint32Size(value) : 10;
    }

    public static int varint64Size(long value) {
        // Same scheme over 64 bits: 0 gives (640-576)>>>6 = 1, and any negative value gives
        // 640>>>6 = 10.
        return (640 - (Long.numberOfLeadingZeros(value) * 9)) >>> 6;
    }

    public ByteArrayWireWriter(int size, byte[] buffer) {
        super();
        // One test rejects both a negative size and a size larger than the array. For a length of
        // 10 and a size of 12, 10-12 is -2, which is negative.
        if ((buffer.length - size | size) < 0) {
            throw new IllegalArgumentException(DatabaseUtilsKt.formatPair(buffer.length, size, "Array range is invalid. Buffer.length=", ", offset=0, length="));
        }
        this.buffer = buffer;
        this.position = 0;
        this.limit = size;
    }

    public final void writeBytesField(int fieldNumber, ByteSequence value) throws zzgp {
        writeVarint32((fieldNumber << 3) | 2);
        // Wire type 2 is length-delimited, so the byte count comes before the bytes, which are
        // copied from the start of value.bytes.
        writeVarint32(value.size());
        writeRawBytes(value.size(), value.bytes);
    }

    public final void writeFixed32Field(int fieldNumber, int value) throws zzgp {
        writeVarint32((fieldNumber << 3) | 5);
        writeFixed32NoTag(value);
    }

    public final void writeFixed64Field(int fieldNumber, long value) throws zzgp {
        writeVarint32((fieldNumber << 3) | 1);
        writeFixed64NoTag(value);
    }

    public final void writeInt32Field(int fieldNumber, int value) throws zzgp {
        writeVarint32(fieldNumber << 3);
        writeInt32NoTag(value);
    }

    public final void writeInt64Field(int fieldNumber, long value) throws zzgp {
        writeVarint32(fieldNumber << 3);
        writeVarint64(value);
    }

    public final void writeStringField(String value, int fieldNumber) throws zzgp {
        writeVarint32((fieldNumber << 3) | 2);
        // Kept so that the surrogate fallback can rewind over any partial output.
        int oldPosition = this.position;
        try {
            // A UTF-16 char encodes to at most 3 UTF-8 bytes. If the prefix for the worst case is
            // as wide as the prefix for the char count, its width is known before encoding.
            // Example: 10 chars gives a maximum of 30, and both need 1 byte. 50 chars gives a
            // maximum of 150, which needs 2 bytes against 1, so the exact length is measured
            // first.
            int maxEncodedSize = varint32Size(value.length() * 3);
            int strLength = varint32Size(value.length());
            int newBufferSize = this.limit;
            int newOldPosition;
            if (strLength == maxEncodedSize) {
                // The length prefix size is known up front: encode in place, then write the prefix.
                newOldPosition = oldPosition + strLength;
                this.position = newOldPosition;
                // Encodes after the reserved prefix slot, bounded by the room left before the
                // limit, and returns the position just past the last byte.
                int newPosition = Utf8Encoder.encode(value, this.buffer, this.position, newBufferSize - newOldPosition);
                this.position = oldPosition;
                // Example: with oldPosition 4, a 1-byte prefix and newPosition 10, the string took
                // 5 bytes.
                int length = (newPosition - oldPosition) - strLength;
                writeVarint32(length);
                // The prefix is written at oldPosition, so the cursor then jumps to the end of the
                // string bytes.
                this.position = newPosition;
            } else {
                int length2 = Utf8Encoder.encodedLength(value);
                writeVarint32(length2);
                int startPos = this.position;
                this.position = Utf8Encoder.encode(value, this.buffer, startPos, newBufferSize - startPos);
            }
        } catch (UnpairedSurrogateException e) {
            // Drops the partial output, then re-encodes with getBytes, which does not fail on lone
            // surrogates.
            this.position = oldPosition;
            logger.logp(Level.WARNING, "com.google.protobuf.CodedOutputStream", "inefficientWriteStringNoTag", "Converting ill-formed UTF-16. Your Protocol Buffer will not round trip correctly!", e);
            byte[] bytes = value.getBytes(CommonBytes.UTF8);
            int length3 = bytes.length;
            try {
                writeVarint32(length3);
                writeRawBytes(length3, bytes);
            } catch (IndexOutOfBoundsException e2) {
                throw new zzgp(e2);
            }
        } catch (IndexOutOfBoundsException e3) {
            throw new zzgp(e3);
        }
    }

    public final void writeTag(int fieldNumber, int wireType) throws zzgp {
        writeVarint32((fieldNumber << 3) | wireType);
    }

    public final void writeUInt32Field(int fieldNumber, int value) throws zzgp {
        writeVarint32(fieldNumber << 3);
        writeVarint32(value);
    }

    public final void writeFixed32NoTag(int value) throws zzgp {
        int i = this.position;
        try {
            byte[] buf = this.buffer;
            // Fixed-width values are stored little-endian, lowest byte first.
            buf[i] = (byte) (value & 255);
            buf[i + 1] = (byte) ((value >> 8) & 255);
            buf[i + 2] = (byte) ((value >> 16) & 255);
            buf[i + 3] = (byte) ((value >> 24) & 255);
            this.position = i + 4;
        } catch (IndexOutOfBoundsException e) {
            // The error records the start position, the limit and the 4 bytes needed.
            throw new zzgp(i, this.limit, 4, e);
        }
    }

    public final void writeFixed64NoTag(long value) throws zzgp {
        int i = this.position;
        try {
            byte[] buf = this.buffer;
            buf[i] = (byte) (255 & value);
            buf[i + 1] = (byte) ((value >> 8) & 255);
            buf[i + 2] = (byte) ((value >> 16) & 255);
            buf[i + 3] = (byte) ((value >> 24) & 255);
            buf[i + 4] = (byte) ((value >> 32) & 255);
            buf[i + 5] = (byte) ((value >> 40) & 255);
            buf[i + 6] = (byte) ((value >> 48) & 255);
            buf[i + 7] = (byte) ((value >> 56) & 255);
            this.position = i + 8;
        } catch (IndexOutOfBoundsException e) {
            throw new zzgp(i, this.limit, 8, e);
        }
    }

    public final void writeInt32NoTag(int value) throws zzgp {
        if (value >= 0) {
            writeVarint32(value);
        } else {
            // A negative int32 is sign-extended and written as 10 bytes, matching int32Size.
            writeVarint64(value);
        }
    }

    public final void writeRawBytes(int length, byte[] bytes) throws zzgp {
        try {
            // arraycopy checks its bounds before copying, so position only moves on success.
            System.arraycopy(bytes, 0, this.buffer, this.position, length);
            this.position += length;
        } catch (IndexOutOfBoundsException e) {
            throw new zzgp(this.position, this.limit, length, e);
        }
    }

    public final void writeVarint32(int value) throws zzgp {
        int i;
        while (true) {
            // Zero means the rest fits in 7 bits, so this is the last byte. Earlier bytes carry
            // the 128 continuation bit. Example: 300 is written as 172 (44|128), then 2. The
            // unsigned shift makes a negative value stop after 5 bytes.
            i = value & (-128);
            byte[] buf = this.buffer;
            try {
                if (i == 0) {
                    i = this.position;
                    this.position = i + 1;
                    buf[i] = (byte) value;
                    return;
                }
                i = this.position;
                this.position = i + 1;
                buf[i] = (byte) ((value | 128) & 255);
                value >>>= 7;
            } catch (IndexOutOfBoundsException e) {
                throw new zzgp(this.position, this.limit, 1, e);
            }
        }
    }

    public final void writeVarint64(long value) throws zzgp {
        long j;
        byte[] buf;
        // Ten bytes is the longest varint64, so with that much room before the limit, the per-byte
        // bounds checks can be skipped. The constructor keeps the limit within the array.
        if (unsafeAvailable && this.limit - this.position >= 10) {
            while (true) {
                boolean lastByte = (value & (-128)) == 0;
                buf = this.buffer;
                if (lastByte) {
                    j = this.position;
                    this.position = (int) (1 + j);
                    // The raw address is the array's base offset plus the index.
                    UnsafeMemory.unsafe.putByte(buf, UnsafeMemory.arrayBaseOffset + j, (byte) value);
                    return;
                }
                j = this.position;
                this.position = (int) (1 + j);
                UnsafeMemory.unsafe.putByte(buf, j + UnsafeMemory.arrayBaseOffset, (byte) ((((int) value) | 128) & 255));
                value >>>= 7;
            }
        } else {
            buf = this.buffer;
            while (true) {
                try {
                    if (((-128) & value) == 0) {
                        buf[this.position++] = (byte) value;
                        return;
                    }
                    buf[this.position++] = (byte) ((((int) value) | 128) & 255);
                    value >>>= 7;
                } catch (IndexOutOfBoundsException e) {
                    throw new zzgp(this.position, this.limit, 1, e);
                }
            }
        }
    }
}
