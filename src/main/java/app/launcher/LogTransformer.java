/*
 * Serializes a protobuf message into a byte array of exactly its size for the transport. apply
 * asks the message for its serialized size, allocates that many bytes and lets the message write
 * its fields into an ArrayOutput. It then checks that the write position reached the array's end.
 * ArrayOutput encodes tags, varints and little-endian fixed-width values one byte at a time, and
 * throws once a write would pass the buffer's end.
 */
package app.launcher;

import com.google.android.datatransport.Transformer;
import com.google.android.gms.internal.measurement.zzlk;

/**
 * Turns an event into the bytes its transport sends. Kind 12: a billing log entry (a protobuf
 * message) written in the protobuf wire format, as the message's toByteArray would.
 */
public final class LogTransformer<T extends MessageBase> implements Transformer<T, byte[]> {
    public final int kind;

    public LogTransformer(int kind) {
        this.kind = kind;
    }

    @Override
    public final byte[] apply(T message) {
        byte[] bytes = new byte[message.getSerializedSize()];
        ArrayOutput output = new ArrayOutput(bytes);
        message.writeTo(output);
        // A shorter write means getSerializedSize and writeTo disagreed, and the unwritten tail
        // bytes would stay zero.
        if (output.position != bytes.length) {
            throw new IllegalStateException("Did not write as much data as expected.");
        }
        return bytes;
    }

    /** A protobuf output into a byte array sized to the message beforehand. */
    static final class ArrayOutput extends ProtoOutput {
        final byte[] buffer;
        int position;

        ArrayOutput(byte[] buffer) {
            this.buffer = buffer;
        }

        private void writeByte(int value) throws zzlk {
            if (position >= buffer.length) {
                throw new zzlk("Pos: " + position + ", limit: " + buffer.length + ", len: 1");
            }
            buffer[position++] = (byte) value;
        }

        @Override
        public void writeTag(int fieldNumber, int wireType) throws zzlk {
            // The field number goes in the high bits and the wire type in the low three; for
            // example, field 2 with wire type 0 gives 16, which is one byte.
            writeVarint((fieldNumber << 3) | wireType);
        }

        @Override
        public void writeVarint(int value) throws zzlk {
            // Each byte carries seven bits, lowest group first, with the high bit set on every
            // byte but the last; for example, 300 is written as 0xAC then 0x02. The unsigned shift
            // makes a negative int take five bytes.
            while ((value & ~0x7F) != 0) {
                writeByte((value & 0x7F) | 0x80);
                value >>>= 7;
            }
            writeByte(value);
        }

        @Override
        public void writeVarint64(long value) throws zzlk {
            while ((value & ~0x7FL) != 0) {
                writeByte(((int) value & 0x7F) | 0x80);
                value >>>= 7;
            }
            writeByte((int) value);
        }

        @Override
        public void writeFixed32(int value) throws zzlk {
            for (int i = 0; i < 4; i++) {
                // Bytes are written lowest first, and writeByte's cast keeps only the low eight
                // bits of each shifted value.
                writeByte(value >> (8 * i));
            }
        }

        @Override
        public void writeFixed64(long value) throws zzlk {
            for (int i = 0; i < 8; i++) {
                writeByte((int) (value >> (8 * i)));
            }
        }

        @Override
        public void writeRawBytes(int length, byte[] bytes) throws zzlk {
            // Comparing against the remaining space, rather than position plus length, keeps a
            // large length from overflowing the sum.
            if (length > buffer.length - position) {
                throw new zzlk("Pos: " + position + ", limit: " + buffer.length + ", len: " + length);
            }
            System.arraycopy(bytes, 0, buffer, position, length);
            position += length;
        }
    }
}
