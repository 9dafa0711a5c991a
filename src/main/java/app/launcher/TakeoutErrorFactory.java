/*
 * Turns an HTTP error response into a ServerException by parsing its body as a
 * TakeoutRequestErrorResponse with an ErrorParser the factory holds.
 */
package app.launcher;

import dralalio.launcher.backend.takeout.model.TakeoutRequestErrorResponse;
import dralalio.launcher.util.exception.ParseServerResponseException;

import kotlinx.serialization.KSerializer;

public final class TakeoutErrorFactory implements ErrorFactory {

    /**
     * Built once per factory and reused by every create call.
     */
    public final ErrorParser errorParser = new ErrorParser(19,
            (KSerializer) TakeoutRequestErrorResponse.Companion.serializer());

    @Override // app.launcher.ErrorFactory
    public final Exception create(okhttp3.Response requestContext, Drawer viewData)
            throws ParseServerResponseException {
        // Nothing here catches parse failures, so they reach the caller instead of an exception
        // object.
        return new ServerException((TakeoutRequestErrorResponse) this.errorParser.parseResponse(requestContext, viewData));
    }
}
