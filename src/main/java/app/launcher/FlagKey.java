/*
 * Sort key built from a frame's low flag bit and the group's terminal-state check. Ordering
 * compares reverse first and uses flagged only to break ties.
 */
package app.launcher;

 public final class FlagKey implements Comparable {
    public final boolean flagged;
    public final boolean reverse;

    public FlagKey(CodecBuffer frame, int groupId) {
      this.flagged = (frame.flags & 1) != 0;
      this.reverse = DialogHelpers.isTerminalState(groupId, false);
    }

    @Override public final int compareTo(Object o) {
      FlagKey other = (FlagKey) o;
      // compareFalseFirst puts false before true, so the order runs (reverse=false,
      // flagged=false), (false, true), (true, false), (true, true).
      return com.google.common.collect.ComparisonChain.start().compareFalseFirst(this.reverse, other.reverse)
          .compareFalseFirst(this.flagged, other.flagged)
          .result();
    }
  }
