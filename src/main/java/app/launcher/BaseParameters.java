package app.launcher;

import androidx.media3.common.TrackSelectionParameters;

/** media3's TrackSelectionParameters, the base SelectionParameters extends. */
public class BaseParameters extends TrackSelectionParameters {
    protected BaseParameters(TrackSelectionParameters.Builder builder) {
        super(builder);
    }
}
