package app.launcher;

import com.google.android.gms.internal.measurement.zzlk;

/**
 * Protobuf wire-format output: tags and varints, with the field writer that routes nested
 * messages back through it.
 */
public abstract class ProtoOutput {
    /**
     * Set by the ProxyHandler built on this output.
     */
    public ProxyHandler writer;

    /**
     * Writes the tag of field fieldNumber with the given wire type.
     */
    public abstract void writeTag(int fieldNumber, int wireType) throws zzlk;

    /**
     * Writes an unsigned 32-bit varint.
     */
    public abstract void writeVarint(int value) throws zzlk;

    /**
     * Writes an unsigned 64-bit varint.
     */
    public abstract void writeVarint64(long value) throws zzlk;

    /**
     * Writes four bytes, little-endian.
     */
    public abstract void writeFixed32(int value) throws zzlk;

    /**
     * Writes eight bytes, little-endian.
     */
    public abstract void writeFixed64(long value) throws zzlk;

    /**
     * Writes the first length bytes of bytes as they are.
     */
    public abstract void writeRawBytes(int length, byte[] bytes) throws zzlk;

    public final void writeUInt32(int value) throws zzlk {
        writeVarint(value);
    }

    /**
     * A negative int32 is sign-extended, so it takes ten bytes.
     */
    public final void writeInt32(int value) throws zzlk {
        if (value >= 0) {
            writeVarint(value);
        } else {
            writeVarint64(value);
        }
    }

    public final void writeInt64(long value) throws zzlk {
        writeVarint64(value);
    }

    public final void writeBool(byte value) throws zzlk {
        writeRawBytes(1, new byte[]{value});
    }

    /**
     * Length-prefixed bytes.
     */
    public final void writeBytes(ByteSequence value) throws zzlk {
        int size = value.size();
        writeVarint(size);
        writeRawBytes(size, value.bytes);
    }

    /**
     * Length-prefixed UTF-8.
     */
    public final void writeString(String value) throws zzlk {
        byte[] utf8 = value.getBytes(java.nio.charset.StandardCharsets.UTF_8);
        writeVarint(utf8.length);
        writeRawBytes(utf8.length, utf8);
    }
}
