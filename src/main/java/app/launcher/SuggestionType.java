/*
 * Lists the auto-start and battery-optimization suggestions: either one, both, or none.
 */
package app.launcher;

public enum SuggestionType {
	SUGGEST_DISABLE_BATTERY_OPTIMIZATION, SUGGEST_ENABLE_AUTO_START, SUGGEST_BOTH, SUGGEST_NONE;
}
