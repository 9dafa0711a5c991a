/*
 * Builds a lookup table when the class loads, sized to the number of Initiative constants.
 */
package app.launcher;

public abstract class InitiativeMapping {
  // Maps Initiative ordinals to switch case labels.
  public static final int[] INITIATIVE_SWITCH_MAP;

  static {
    // Ordinals 0, 1 and 2 map to 1, 2 and 3; any further ordinal keeps the default 0.
    int[] mapping = new int[Initiative.values().length];
    try {
      mapping[0] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[1] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[2] = 3;
    } catch (NoSuchFieldError e) {}
    INITIATIVE_SWITCH_MAP = mapping;
  }
}
