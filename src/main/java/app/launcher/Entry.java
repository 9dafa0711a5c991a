package app.launcher;

/**
 * One entry of timed media metadata (an ID3 frame, an event message, a SCTE-35 splice command,
 * ICY stream info ...), as TimedEntries holds them: the metadata entry ItemSource describes.
 */
public interface Entry extends ItemSource {
}
