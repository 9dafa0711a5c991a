/*
 * Turns a callback-style location lookup into a single resume of a coroutine continuation. The
 * result is an error wrapper, null, or the result's value.
 */
package app.launcher;

import kotlinx.coroutines.CancellableContinuation;
import dralalio.launcher.weather.location.NoLocationException;

public final class LocationResultHandler implements ErrorCallback, ResponseListener {

    public final CancellableContinuation presenter;

    public LocationResultHandler(CancellableContinuation presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Exception e) {
        // The exception becomes the cause of a NoLocationException, so the caller sees a
        // location-specific error.
        presenter.resumeWith(new ErrorResult(new NoLocationException(null, e, 1)));
    }

    @Override
    public void onComplete(LocationResult result) {
        Exception error = result.getError();
        if (error == null) {
            // A retry result with no error resumes with null, not with a value.
            if (result.retry) {
                presenter.resumeWith(null);
            } else {
                presenter.resumeWith(result.getValue());
            }
        } else {
            presenter.resumeWith(new ErrorResult(error));
        }
    }
}
