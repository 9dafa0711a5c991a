package app.launcher;

/** Maps {@link IconSize} ordinals to switch case labels. */
public abstract class IconSizeCompanion {

  /**
   * Indexed by IconSize ordinal, and the value is a switch case label. Ordinal 1 maps to 1,
   * ordinal 0 maps to 2, and 0 means no case.
   */
  public static final int[] $SwitchMap$app$launcher$IconSize;

  static {
    // IconSize needs at least two constants, or the writes below go out of bounds.
    int[] map = new int[IconSize.values().length];
    try {
      map[1] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      map[0] = 2;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$app$launcher$IconSize = map;
  }
}
