package app.launcher;

 public final class FlagKey implements Comparable {
    public final boolean flagged;
    public final boolean reverse;

    public FlagKey(CodecBuffer frame, int groupId) {
      // Only bit 0 of the frame flags is read.
      this.flagged = (frame.flags & 1) != 0;
      this.reverse = DialogHelpers.isTerminalState(groupId, false);
    }

    @Override public final int compareTo(Object o) {
      FlagKey other = (FlagKey) o;
      // Orders by reverse first, then by flagged.
      return ComparatorChain.instance.compareBoolean(this.reverse, other.reverse)
          .compareBoolean(this.flagged, other.flagged)
          .result();
    }
  }
