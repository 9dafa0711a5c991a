/*
 * Value object pairing a title with a subtitle. Equality compares both parts with
 * StringUtils.areEqual, and the hash combines them in the usual 31-multiplier way.
 */
package app.launcher;

import android.text.SpannableStringBuilder;

/**
 * A title with an optional subtitle.
 */
public final class TitleSubtitle {
  public final CharSequence title;

  /** May be null. */
  public final CharSequence subtitle;

  public TitleSubtitle(CharSequence title, SpannableStringBuilder subtitle) {
    this.title = title;
    this.subtitle = subtitle;
  }

  @Override public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof TitleSubtitle)) return false;

    TitleSubtitle content = (TitleSubtitle) o;

    if (!StringUtils.areEqual(title, content.title)) return false;
    if (!StringUtils.areEqual(subtitle, content.subtitle)) return false;

    return true;
  }

  @Override public final int hashCode() {
    // title.hashCode() throws NullPointerException if title is null, so hashing needs a title. A
    // null subtitle adds 0, giving title.hashCode() * 31.
    int result = title.hashCode();
    result = 31 * result + (subtitle != null ? subtitle.hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    return "Content(title=" + title + ", subtitle=" + subtitle + ")";
  }
}
