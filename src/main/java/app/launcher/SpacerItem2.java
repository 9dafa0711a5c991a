/*
 * List item of fixed height that always reports a full span. It sorts through
 * LauncherUtils.compareItems and, on bind, animates the holder's view to its height whenever the
 * current height differs.
 */
package app.launcher;

import android.view.View;

public class SpacerItem2 extends EventHandler implements SortableItem {

  public final int fixedHeight;

  public final int sortOrder;

  public final boolean fullSpan;

  @Override
  public final boolean isFullSpan() {
    return fullSpan;
  }

  public SpacerItem2(int index) {
    // Draws a fresh id from the shared IdGenerator counter and uses type 40.
    this(index, IdGenerator.counter.getAndIncrement(), 40);
  }

  public SpacerItem2(int index, long id, int type) {
    super(type, id);
    this.fixedHeight = index;
    // getSpanSize returns this value, which is always 2.
    this.sortOrder = 2;
    this.fullSpan = true;
  }

  @Override
  public boolean isSameAs(EventHandler other) {
    // Comparing with any other item type throws IllegalArgumentException instead of returning
    // false. Two spacers match only when the base check passes and their heights are equal.
    if (!(other instanceof SpacerItem2)) {
      throw new IllegalArgumentException("Failed requirement.");
    }
    SpacerItem2 p = (SpacerItem2) other;
    return super.isSameAs(other) && this.fixedHeight == p.fixedHeight;
  }

  @Override
  public final void setPinned(boolean pinned) {}

  @Override
  public int getViewType() {
    return 0;
  }

  @Override
  public int getSpanSize() {
    return sortOrder;
  }

  @Override
  public final int compareTo(Object other) {
    SortableItem otherItem = (SortableItem) other;
    return LauncherUtils.compareItems(this, otherItem);
  }

  @Override
  public final ComparableKey getStyle() {
    return ComparableKey.environment;
  }

  @Override
  public String toString() {
    return "Phsi()";
  }

  @Override
  public final int compareWith(SortableItem other) {
    return LauncherUtils.compareItems(this, other);
  }

  @Override
  public void bindView(ViewHolderBase holder) {
    View view = holder.owner;
    // The animation is skipped when the view already has the target height, so rebinding an
    // unchanged spacer does not start it again.
    if (view.getHeight() != this.fixedHeight) {
      ParcelWriter.animateSlide(view, fixedHeight);
    }
  }
}
