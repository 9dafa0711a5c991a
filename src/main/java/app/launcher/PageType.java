/*
 * Enumerates fifteen page types; ordinals follow declaration order, with NONE at zero.
 */
package app.launcher;

public enum PageType {
	NONE,
	HOME,
	ALL,
	BLACKLIST,
	SEARCH,
	CUSTOM_ICON,
	WIDGET_PREVIEW,
	SHORTCUT_PREVIEW,
	EDIT_FEED,
	CREDITS,
	CUSTOM_ICON_OVERVIEW,
	YEARLY_USAGE_STATS,
	DEEP_SEARCH_ENGINES,
	ANYCON_VOTING,
	EDIT_HOME_SCREEN;
}
