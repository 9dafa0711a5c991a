package app.launcher;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

import androidx.media3.common.TrackSelectionParameters;

/**
 * The builder of SelectionParameters (media3's DefaultTrackSelector.Parameters.Builder): the kept
 * flags, each true by default as there (exceeding video, audio and renderer constraints, non-seamless
 * video and audio adaptation, audio channel count constrained to the device, multiple adaptive
 * selections), with no selection overrides (errorMap) and no renderer disabled (codeSet).
 */
public final class SelectionParametersBuilder extends TrackSelectionParameters.Builder {
    public boolean allowMetered = true;
    public boolean allowRoaming = true;
    public boolean allowLimited = true;
    public boolean requireNetwork = true;
    public boolean allowVpn = true;
    public boolean allowCaptive = true;
    public boolean allowNoInternet = true;
    public final SparseArray errorMap = new SparseArray();
    public final SparseBooleanArray codeSet = new SparseBooleanArray();

    @SuppressWarnings("deprecation")
    public SelectionParametersBuilder() {
        super();
    }

    @Override
    public SelectionParameters build() {
        return new SelectionParameters(this);
    }
}
