package app.launcher;

/**
 * A message field value kept as its encoded bytes until it is read (the role of protobuf's
 * LazyFieldLite): its size is that of the parsed message once there is one, else that of the bytes.
 */
public class LazyMessageValue {
    public ByteSequence delayedBytes;
    public MessageBase value;

    public LazyMessageValue(ByteSequence delayedBytes) {
        this.delayedBytes = delayedBytes;
    }

    public int getSerializedSize() {
        if (this.value != null) {
            return this.value.getSerializedSize();
        }
        return this.delayedBytes == null ? 0 : this.delayedBytes.size();
    }
}
