/*
 * Publishes launcher state as named variables through SEND_VAR broadcasts: the current screen,
 * whether a calendar event exists, whether the home screen has an active widget, and six theme
 * colors. The constructor wires the instance into the palette callbacks, the status listeners, the
 * screen LiveData and the home screen, so later palette, wallpaper, theme and status changes
 * resend the affected variable. pushAll resends all four at once. Every send first checks the two
 * OfferState observers and does nothing unless at least one is handled.
 */
package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

import dralalio.launcher.R;
import dralalio.launcher.theming.ColorPalette;
import dralalio.launcher.theming.WallpaperThemeManager;

public final class KustomVariableBridge implements StatusListener, ThemeCallback, StateListener {
	public static final SheetDefaults Companion = new SheetDefaults();
	public final Context context;
	public final ResultHolder3 launcherModel;
	public final StatusController statusController;
	public final AppStore paletteSource;
	public final OfferState firstObserver;
	public final OfferState secondObserver;
	/**
	 * Order matters: sendThemeColors pairs its values array with these names by position.
	 */
	public static final String[] wallpaperVarNames = new String[]{
        "wallpaper-color", "on-wallpaper-color", "text-color",
        "accent-color", "surface-color", "on-surface-color"
    };

	public KustomVariableBridge(ProfileAppsController controller, Context context, ResultHolder3 launcherModel, AppStore paletteSource, StatusController statusController) {
		super();
		this.context = context;
		this.launcherModel = launcherModel;
		this.paletteSource = paletteSource;
		this.statusController = statusController;
		// Both observers are queued on the controller; their handled flags gate every broadcast
		// below.
		this.firstObserver = new OfferState(this, 0);
		this.secondObserver = new OfferState(this, 1);
		controller.enqueueUpdate(this.firstObserver);
		controller.enqueueUpdate(this.secondObserver);
		// observeForever keeps this screen observer active regardless of lifecycle state.
		launcherModel.currentScreenLiveData.observeForever(new ObserverAdapter(3, new ActionLambda(3, this)));
		((WallpaperThemeManager)paletteSource).getCallbacks().add(this);
		statusController.listeners.add(this);
		HomeScreenFragment r;
		if((r = launcherModel.homeScreen) == null) {
			r = null;
		}
		r.pendingWidgetList = this;
	}

	@Override
	public final void onStateChanged(int i, boolean z) { }

	public static final void pushAll(KustomVariableBridge z) {
		// Reads the current screen, the status event, the active widget and the theme setting
		// afresh and sends each.
		ResultHolder3 launcherModel = z.launcherModel;
		z.sendScreenState(launcherModel.getCurrentState());
		z.sendCalendarEvent(z.statusController.state.event != null);
		HomeScreenFragment onboardingState;
		if((onboardingState = launcherModel.homeScreen) == null) {
			onboardingState = null;
		}
		z.sendMediaPlayerVar(((onboardingState.activeWidget != null)));
		z.sendThemeColors(ThemeContexts.readThemeSetting(z.paletteSource));
	}

	public final void sendMediaPlayerVar(boolean value) {
		// While neither observer is handled the value is dropped, so it reaches the receiver only
		// through a later send such as pushAll.
		if(!this.firstObserver.handled && !this.secondObserver.handled) {
            return;
        }
		Intent intent = new Intent("org.kustom.action.SEND_VAR");
		intent.putExtra("org.kustom.action.EXT_NAME", "niagara-launcher");
		intent.putExtra("org.kustom.action.VAR_NAME", "media-player");
		intent.putExtra("org.kustom.action.VAR_VALUE", value);
		this.context.sendBroadcast(intent);
	}

	@Override
	public final void onPaletteChanged() {
		sendThemeColors(ThemeContexts.readThemeSetting(this.paletteSource));
	}

	@Override
	public final void onWallpaperChanged() {
		sendThemeColors(ThemeContexts.readThemeSetting(this.paletteSource));
	}

	@Override
	public final void refresh() {
		// Status changes touch only the calendar variable: true when the status state holds an
		// event.
		sendCalendarEvent(this.statusController.state.event != null);
	}

	@Override
	public final void onThemeChanged() {
		sendThemeColors(ThemeContexts.readThemeSetting(this.paletteSource));
	}

	public final void sendThemeColors(ContextThemeWrapper themeCtx) {
		String[] varValues;
		TypedValue tmp;
		// One TypedValue is reused for all four attribute lookups.
		tmp = new TypedValue();
		ColorPalette palette = ((WallpaperThemeManager)this.paletteSource).getThemePalette();
		int primaryVal = palette.primary;
		int onPrimaryVal = palette.onPrimary;
		int accentVal = ThemeAttrs.resolveColor(themeCtx, R.attr.colorAccent, tmp, 4);
		int onWallpaperVal = ThemeAttrs.resolveColor(themeCtx, R.attr.onWallpaperColor, tmp, 4);
		int surfaceVal = ThemeAttrs.resolveColor(themeCtx, R.attr.backgroundColor, tmp, 4);
		int onSurfaceVal = ThemeAttrs.resolveColor(themeCtx, R.attr.onBackgroundColor, tmp, 4);
		// values line up with wallpaperVarNames
		varValues = new String[]{
	            ColorHex.format(primaryVal, true),
	            ColorHex.format(onPrimaryVal, true),
	            ColorHex.format(onWallpaperVal, true),
	            ColorHex.format(accentVal, true),
	            ColorHex.format(surfaceVal, true),
	            ColorHex.format(onSurfaceVal, true)
	        };
		// The arrays go out in parallel, so primary becomes wallpaper-color, onPrimary
		// on-wallpaper-color, the onWallpaperColor attribute text-color, then accent, surface and
		// on-surface.
		if(!this.firstObserver.handled && !this.secondObserver.handled) {
            return;
        }
		Intent intent = new Intent("org.kustom.action.SEND_VAR");
		intent.putExtra("org.kustom.action.EXT_NAME", "niagara-launcher");
		intent.putExtra("org.kustom.action.VAR_NAME_ARRAY", wallpaperVarNames);
		intent.putExtra("org.kustom.action.VAR_VALUE_ARRAY", varValues);
		this.context.sendBroadcast(intent);
	}

	public final void sendCalendarEvent(boolean value) {
		if(!this.firstObserver.handled && !this.secondObserver.handled) {
            return;
        }
		Intent intent = new Intent("org.kustom.action.SEND_VAR");
		intent.putExtra("org.kustom.action.EXT_NAME", "niagara-launcher");
		intent.putExtra("org.kustom.action.VAR_NAME", "calendar-event");
		intent.putExtra("org.kustom.action.VAR_VALUE", value);
		this.context.sendBroadcast(intent);
	}

	public final void sendScreenState(PageType screen) {
		if(!this.firstObserver.handled && !secondObserver.handled) {
			return;
		}
		Intent intent = new Intent("org.kustom.action.SEND_VAR");
		intent.putExtra("org.kustom.action.EXT_NAME", "niagara-launcher");
		intent.putExtra("org.kustom.action.VAR_NAME", "screen");
		// A null screen is sent as -1; otherwise the switch-map entry decides: 1 sends 0, 2 sends
		// 1, any other value sends 2.
		int i = -1;
		if (screen != null) {
			i = EnumSwitchMap.$SwitchMap$app$launcher$Variant[screen.ordinal()];
		}
		// sent as 0, 1 or 2, or -1 when there is no screen
		int screenOrdinal;
		if (i != -1) {
			if (i != 1) {
				if (i != 2) {
					screenOrdinal = 2;
				} else {
					screenOrdinal = 1;
				}
			} else {
				screenOrdinal = 0;
			}
		} else {
			screenOrdinal = -1;
		}
		intent.putExtra("org.kustom.action.VAR_VALUE", screenOrdinal);
		context.sendBroadcast(intent);
	}
}
