/*
 * Interface exposing the ThemeFont companion singleton as a constant.
 */
package app.launcher;

import dralalio.launcher.themes.ThemeFont$Companion;

public interface FontRequest {

   public static final ThemeFont$Companion companion = ThemeFont$Companion.INSTANCE;

}
