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
}
