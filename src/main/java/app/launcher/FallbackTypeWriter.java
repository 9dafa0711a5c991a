package app.launcher;

import com.google.firebase.encoders.EncodingException;

/**
 * The object writer used when no writer is registered for a value's class: it refuses the value,
 * so an unknown type fails loudly instead of being written as nothing.
 */
public final class FallbackTypeWriter implements TypeWriter {
    @Override
    public final void encode(Object value, Object context) {
        throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    }
}
