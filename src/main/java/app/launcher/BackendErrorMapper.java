/*
 * Turns a failed HTTP response into an exception that is returned rather than thrown. It reads the
 * body, decodes it as an ErrorResponse through the given Drawer, and wraps the result in a
 * BackendFailureException. A body that cannot be decoded yields a ParseServerResponseException.
 */
package app.launcher;

import dralalio.launcher.backend.application.model.ErrorResponse;
import dralalio.launcher.internet.BackendFailureException;
import dralalio.launcher.util.exception.ParseServerResponseException;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;

public final class BackendErrorMapper implements ErrorFactory {
    @Override // app.launcher.ErrorFactory
    public final Exception create(okhttp3.Response requestContext, Drawer drawer) {
        KSerializer serializer = (KSerializer) ErrorResponse.Companion.serializer();
        try {
            final String body;
            body = BodyReader.readBody(requestContext);
            try {
                return new BackendFailureException((ErrorResponse) drawer.decode(body, serializer));
            } catch (SerializationException e) {
                // The decode failure is rethrown here so the outer catch turns it into the
                // returned value.
                throw new ParseServerResponseException(2, e);
            }
        } catch (ParseServerResponseException e2) {
            // This catch covers both the decode failure and any ParseServerResponseException from
            // readBody. Both reach the caller as the returned exception, not as a throw.
            return new ParseServerResponseException("failed to parse cause of this error", e2);
        }
    }
}
