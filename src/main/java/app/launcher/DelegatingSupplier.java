/*
 * JSON value reader that forwards each read to a delegate assigned later through the public field.
 */
package app.launcher;

import com.google.gson.stream.JsonReader;

public final class DelegatingSupplier extends ValueReader {
    public ValueReader delegate;
    
    @Override
    public final Object read(final JsonReader source) {
        final ValueReader delegate = this.delegate;
        // Reading before a delegate is assigned throws IllegalStateException instead of returning
        // a value.
        if (delegate != null) {
            return delegate.read(source);
        }
        throw new IllegalStateException();
    }
}
