package app.launcher;

/**
 * A track selection of a period (media3's ExoTrackSelection): the format currently chosen.
 */
public interface TrackChoice {

    TrackFormat selectedFormat();
}
