/*
 * Tells from a stored boot-state integer in SharedPreferences whether the app is on its first
 * boot.
 */
package app.launcher;

import android.content.SharedPreferences;

public final class AppInitializerCompanion {
	public static boolean isFirstBoot(SharedPreferences preferences) {
		// A missing key reads as 0, so first boot. 1 means not first boot, and any other stored
		// value throws IllegalStateException.
		final var bootState = preferences.getInt("dralalio.launcher.key.BOOT_STATE", 0);
		
		final boolean isFirstBoot = switch (bootState) {
			case 0 -> true;
			case 1 -> false;
			default -> throw new IllegalStateException("Unexpected state: " + bootState);
		};
		
		return isFirstBoot;
	}
}
