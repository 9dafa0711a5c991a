/*
 * Writes a single string or boolean field value through a protobuf data encoder context, using the
 * field descriptor and nested flag held in its public fields.
 */
package app.launcher;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.ProtobufDataEncoderContext;

import java.io.IOException;

// Encodes exactly one value for a field; a second value is rejected.
public final class ValueEncoderContext implements EncoderContext {
    public FieldDescriptor currentName;
    /**
     * Set by the first encode call and never reset here, so each instance accepts one value in
     * total.
     */
    public boolean hasValue = false;
    public boolean nested = false;
    public final ProtobufDataEncoderContext writer;

    public ValueEncoderContext(ProtobufDataEncoderContext valueWriter) {
        this.writer = valueWriter;
    }

    @Override
    public final EncoderContext encodeString(String value) throws IOException {
        if (this.hasValue) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        this.hasValue = true;
        this.writer.writeString(this.currentName, value, this.nested);
        return this;
    }

    @Override
    public final EncoderContext encodeBoolean(boolean value) throws IOException {
        if (this.hasValue) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        this.hasValue = true;
        // Booleans are written as the int 1 or 0 under the current field.
        this.writer.writeInt(this.currentName, value ? 1 : 0, this.nested);
        return this;
    }
}
