package app.launcher;

import java.util.Arrays;
import java.util.List;

/**
 * A track selection for a TrackGroup.
 */
public abstract class TrackSelection {

  public final TrackGroup trackGroup;

  public final int length;

  public final CodecBuffer[] tracks;
  public final int[] rankings;

  public final long[] blacklistUntilTimes;

  public int cachedHashCode;

  /**
   * Constructor, with at least one track.
   */
  public TrackSelection(TrackGroup group, int[] tracks) {
    // An empty selection is rejected; every index must be valid in group.formats.
    BitmapUtils.checkArgument(tracks.length > 0);
    this.trackGroup = group;
    final CodecBuffer[] formats = group.formats;
    this.length = tracks.length;
    this.tracks = new CodecBuffer[this.length];
    for (int i = 0; i < tracks.length; i++) {
      this.tracks[i] = formats[tracks[i]];
    }
    // Sorted, so positions in this selection follow the comparator, not the order passed in.
    Arrays.sort(this.tracks, new IntConstant(0));
    this.rankings = new int[this.length];
    // rankings[i] is the group index of the i-th sorted format, found by identity; equality and
    // hashing use it, so the same indexes in any order give equal selections.
    for (int i = 0; i < this.length; i++) {
      CodecBuffer format = this.tracks[i];
      int j = 0;
      while (true) {
        if (j >= formats.length) {
          j = -1;
          break;
        } else if (format == formats[j]) {
          break;
        } else {
          j++;
        }
      }
      this.rankings[i] = j;
    }
    // All zero, so nothing is blacklisted for any non-negative time.
    blacklistUntilTimes = new long[this.length];
  }

  /**
   * Returns the position of the given format in this selection.
   *
   * @return The position, or -1 if the format is not selected
   */
  public final int indexOf(CodecBuffer format) {
    // Matches by identity; a duplicated format returns its first position.
    for (int i = 0; i < length; i++) {
      if (tracks[i] == format) {
        return i;
      }
    }
    return -1;
  }

  /**
   * Returns the format at the selected index.
   */
  public final CodecBuffer getSelectedFormat() {
    // Relies on the subclass keeping the selected index within 0 to length - 1.
    return tracks[getSelectedIndex()];
  }

  /**
   * Does nothing by default.
   */
  public void onEnabled() {}

  /**
   * Does nothing by default.
   */
  public void onDisabled() {}

  /**
   * Returns the size of the given queue by default.
   */
  public int getPreferredQueueSize(long playbackPositionUs, List queue) {
    return queue.size();
  }

  public abstract void updateSelection(
      long playbackPositionUs,
      long bufferedDurationUs,
      List queue,
      TickSource[] iterators);

  public abstract int getSelectedIndex();

  public abstract int getSelectionReason();

  public abstract Object getSelectionData();

  public void onPlaybackSpeedChanged(float speed) {
    // May be overridden by subclasses.
  }

  /**
   * Returns whether the track at the given index is blacklisted after the given time.
   */
  public final boolean isBlacklisted(int index, long nowMs) {
    // Strictly greater: at the until-time itself the track is usable again.
    return blacklistUntilTimes[index] > nowMs;
  }

  @Override
  public final int hashCode() {
    // Zero means not yet computed; a real hash of zero is recomputed on each call.
    if (cachedHashCode == 0) {
      int i = System.identityHashCode(trackGroup);
      i *= 31;
      cachedHashCode = Arrays.hashCode(rankings) + i;
    }
    return cachedHashCode;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TrackSelection that = (TrackSelection) o;
    return trackGroup.equals(that.trackGroup) && Arrays.equals(rankings, that.rankings);
  }
}
