package app.launcher;

import java.io.IOException;

/**
 * Where a value encoder writes the single value of one field (the role of firebase-encoders'
 * ValueEncoderContext); each call returns the context so calls can be chained.
 */
public interface EncoderContext {
    EncoderContext encodeString(String value) throws IOException;

    EncoderContext encodeBoolean(boolean value) throws IOException;
}
