package app.launcher;

import com.google.firebase.encoders.proto.Protobuf;

import java.lang.annotation.Annotation;

/**
 * A @Protobuf(tag = n) annotation made at run time, for the field descriptors of the encoders
 * (field n, default int encoding).
 */
public final class FieldTagImpl implements Protobuf {
    private final int tag;
    private final Protobuf.IntEncoding intEncoding;

    public FieldTagImpl(int tag) {
        this(tag, Protobuf.IntEncoding.DEFAULT);
    }

    public FieldTagImpl(int tag, Protobuf.IntEncoding intEncoding) {
        this.tag = tag;
        this.intEncoding = intEncoding;
    }

    @Override
    public int tag() {
        return tag;
    }

    @Override
    public Protobuf.IntEncoding intEncoding() {
        return intEncoding;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return Protobuf.class;
    }

    /** Equal to any @Protobuf with the same members, as Annotation requires. */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Protobuf)) {
            return false;
        }
        Protobuf that = (Protobuf) other;
        return tag == that.tag() && intEncoding.equals(that.intEncoding());
    }

    /** The hash Annotation defines: 127 times each member name's hash, xor the member's hash. */
    @Override
    public int hashCode() {
        return ((127 * "tag".hashCode()) ^ tag) + ((127 * "intEncoding".hashCode()) ^ intEncoding.hashCode());
    }

    @Override
    public String toString() {
        return "@com.google.firebase.encoders.proto.Protobuf(tag=" + tag + "intEncoding=" + intEncoding + ")";
    }
}
