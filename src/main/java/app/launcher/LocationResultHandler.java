package app.launcher;

import dralalio.launcher.weather.location.NoLocationException;

public final class LocationResultHandler implements ErrorCallback, ErrorListener {

    public final Callback3 presenter;

    public LocationResultHandler(Callback3 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Exception e) {
        // A location failure reported here always completes the presenter with a
        // NoLocationException wrapping the original exception.
        presenter.complete(new ErrorResult(new NoLocationException(null, e, 1)));
    }

    @Override
    public void onResult(LocationResult result) {
        // An error takes precedence over the retry flag and the value.
        Exception error = result.getError();
        if (error == null) {
            if (result.retry) {
                // On retry the presenter gets null through deliver and is not completed.
                presenter.deliver(null);
            } else {
                presenter.complete(result.getValue());
            }
        } else {
            presenter.complete(new ErrorResult(error));
        }
    }
}
