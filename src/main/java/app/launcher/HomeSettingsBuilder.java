/*
 * Builds launcher home-screen settings dialogs as a Kotlin one-argument function. invoke receives
 * a dialog, adds titled entries to it and returns Unit. The switchIndex chosen at construction
 * decides which dialog is built. The shared DateFormats object supplies stored preferences, the
 * config-enabled check and the controllers that each created action object is handed.
 * isWidgetEnabled changes which entries appear and is also passed on to WidgetMoveAction and the
 * battery preview.
 */
package app.launcher;

import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.Unit;
import app.launcher.DrawableLoader;
import dralalio.launcher.R;

/**
 * invoke casts its argument to ActionDialog for switchIndex 0 and 1 and to DialogBuilder
 * otherwise, so passing the other type throws ClassCastException.
 */
public final class HomeSettingsBuilder implements Function1 {
   /**
    * Supplies the SharedPreferences read for checked states and fields that invoke casts to
    * concrete controller types before calling them.
    */
   public final DateFormats settings;
   public final boolean isWidgetEnabled;
   public final int switchIndex;

   public HomeSettingsBuilder(DateFormats settings, boolean isWidgetEnabled, int switchIndex) {
      this.switchIndex = switchIndex;
      this.settings = settings;
      this.isWidgetEnabled = isWidgetEnabled;
   }

   /**
    * Fixes switchIndex at 1, so instances built here always fill the home widget dialog; note the
    * argument order differs from the three-argument constructor.
    */
   public HomeSettingsBuilder(boolean isWidgetEnabled, DateFormats settings) {
      this.switchIndex = 1;
      this.isWidgetEnabled = isWidgetEnabled;
      this.settings = settings;
   }

   // 0 fills the clock options, 1 the home widget options, anything else the battery preview dialog
   @Override
   public Object invoke(Object invocable) {
      int switchIndex = this.switchIndex;
      boolean isWidgetEnabled = this.isWidgetEnabled;
      Unit result = Unit.INSTANCE;
      DateFormats settings = this.settings;
      ActionDialog dialog;
      Context ctx;
      switch (switchIndex) {
         case 0:
            dialog = (ActionDialog)invocable;
            dialog.changed = false;
            ctx = dialog.context;
            dialog.setTitle(ctx.getText(R.string.pref_clock), null);
            // While the widget replaces the clock the show-clock toggle is swapped for a plain entry, checked
            // false, whose summary says the widget disables it, routed through ActionRouter(18)
            // instead of toggling the stored flag.
            if (!((FavoritesPaddingController) settings.paddingController).swapClockWithWidget) {
               // An unset SHOW_CLOCK preference defaults to true, so the toggle starts checked on
               // a fresh install.
               DialogHelpers.addPrimaryAction(dialog, "dralalio.launcher.key.SHOW_CLOCK", ctx.getText(R.string.pref_show_clock), ctx.getText(R.string.pref_show_clock_summary), new DrawableLoader(R.drawable.ic_ip_act_clock, -1, null), new SettingsToggleAction(settings, 2), settings.preferences.getBoolean("dralalio.launcher.key.SHOW_CLOCK", true), 416);
            } else {
               DialogHelpers.addPositiveAction(dialog, "dralalio.launcher.key.SHOW_CLOCK", ctx.getText(R.string.pref_show_clock), ctx.getText(R.string.pref_show_clock_summary_disabled_by_widget), new DrawableLoader(R.drawable.ic_ip_act_clock, -1, null), new ActionRouter(18), false, 976);
            }

            // The final int in these calls varies with the entry kind: toggles use 416, 424, 288
            // or 300, plain entries 976 or 980, and entries with a summary use 976.
            DialogHelpers.addPositiveAction(dialog, "CLOCK_STYLE", ctx.getText(R.string.clock_style_dialog_title), null, new DrawableLoader(R.drawable.ic_ip_act_twelve, -1, null), new SettingsClickHandler2(settings, 3), false, 980);
            // The third WidgetMoveAction argument tells entries apart: 0 here, and 1, 2 and 3 for
            // the clock, widget and move entries of the home widget dialog.
            DialogHelpers.addPositiveAction(dialog, "KEY_MOVE_HOME_WIDGET", ctx.getText(R.string.pref_move_clock), null, new DrawableLoader(R.drawable.ic_ip_act_unfold_more, -1, null), new WidgetMoveAction(settings, isWidgetEnabled, 0), false, 980);
            return result;
         case 1:
            dialog = (ActionDialog)invocable;
            dialog.changed = false;
            ctx = dialog.context;
            dialog.setTitle(ctx.getText(R.string.pref_category_home_widget), null);
            // The hint is added only while the widget is enabled, so it stays the first entry of
            // that dialog.
            if (isWidgetEnabled) {
               DialogHelpers.addMessageItem(dialog, ctx.getText(R.string.pref_category_home_widget_hint), false, 14);
            }

            CharSequence text = ctx.getText(R.string.pref_weather);
            // The summary joins the weather location and units strings through the comma
            // concatenation resource.
            CharSequence summary = DimensionUtils.buildSummary(ctx, R.string.concatenation_comma, R.string.weather_location, R.string.pref_weather_units, null, null, 24);
            // With the widget enabled icons come from the dialog's resolveIcon; otherwise a bare
            // DrawableLoader of the resource is built. Later entries repeat this choice.
            DrawableLoader icon = isWidgetEnabled ? dialog.resolveIcon(R.drawable.ic_ip_act_sun) : new DrawableLoader(R.drawable.ic_ip_act_sun, -1, null);
            SettingsToggleAction weatherAction = new SettingsToggleAction(settings, 5);
            SharedPreferences prefs = settings.preferences;
            // Checked needs both the stored flag (default false) and an enabled config, so a
            // stored true still shows unchecked while the config is disabled.
            DialogHelpers.addPrimaryAction(dialog, "KEY_WEATHER", text, summary, icon, weatherAction, prefs.getBoolean("dralalio.launcher.key.WEATHER_ENABLED", false) && ((ConfigProvider) settings.calendarSource).getConfig().enabled, 288);
            // Formats concatenation_comma with the home events and show-date labels to form the
            // calendar entry's summary.
            text = ctx.getString(R.string.concatenation_comma, new Object[]{ctx.getString(R.string.pref_calendar_home_events), ctx.getString(R.string.pref_show_date)});
            icon = isWidgetEnabled ? dialog.resolveIcon(R.drawable.ic_ip_act_calendar) : new DrawableLoader(R.drawable.ic_ip_act_calendar, -1, null);
            DialogHelpers.addPositiveAction(dialog, "dralalio.launcher.key.CALENDAR_EVENTS_ENABLED", ctx.getText(R.string.pref_home_widget_calendar), text, icon, new SettingsClickHandler2(settings, 6), false, 976);
            text = ctx.getText(R.string.pref_clock);
            icon = isWidgetEnabled ? dialog.resolveIcon(R.drawable.ic_ip_act_clock) : new DrawableLoader(R.drawable.ic_ip_act_clock, -1, null);
            DialogHelpers.addPositiveAction(dialog, "KEY_CLOCK", text, null, icon, new WidgetMoveAction(settings, isWidgetEnabled, 1), false, 980);
            text = ctx.getText(R.string.pref_custom_widget_add);
            icon = isWidgetEnabled ? dialog.resolveIcon(R.drawable.ic_ip_act_widget) : new DrawableLoader(R.drawable.ic_ip_act_widget, -1, null);
            DialogHelpers.addPositiveAction(dialog, "KEY_WIDGETS", text, null, icon, new WidgetMoveAction(settings, isWidgetEnabled, 2), false, 980);
            text = ctx.getText(R.string.pref_move_home_widget);
            icon = isWidgetEnabled ? dialog.resolveIcon(R.drawable.ic_ip_act_unfold_more) : new DrawableLoader(R.drawable.ic_ip_act_unfold_more, -1, null);
            DialogHelpers.addPositiveAction(dialog, "KEY_MOVE_HOME_WIDGET", text, null, icon, new WidgetMoveAction(settings, isWidgetEnabled, 3), false, 980);
            // Read once so the checked state and MediaPlayerAction see the same listener state.
            boolean listenerActive = ((NotificationDotsController) settings.cache).isListenerActive();
            CharSequence mediaTitle = ctx.getText(R.string.pref_media_player);
            text = ctx.getText(R.string.pref_media_player_summary);
            // Stored true with an inactive listener yields false, so the toggle never appears on
            // without a running listener.
            boolean checked = settings.preferences.getBoolean("dralalio.launcher.key.SHOW_MEDIA_PLAYER", true) && listenerActive;
            DialogHelpers.addPrimaryAction(dialog, "dralalio.launcher.key.SHOW_MEDIA_PLAYER", mediaTitle, text, null, new MediaPlayerAction(listenerActive, settings, dialog), checked, 424);
            text = ctx.getText(R.string.pref_show_battery);
            checked = settings.preferences.getBoolean("dralalio.launcher.key.SHOW_BATTERY", false) && ((ConfigProvider) settings.calendarSource).getConfig().enabled;
            // Same rule as weather: a default of false, and checked only when the config is
            // enabled; this entry has no icon.
            DialogHelpers.addPrimaryAction(dialog, "dralalio.launcher.key.SHOW_BATTERY", text, null, null, new SettingsToggleAction(settings, 8), checked, 300);
            if (!isWidgetEnabled) {
               // clearEntries runs only after every widget entry has been added, and the favorites
               // and settings entries are added after it.
               dialog.clearEntries();
               DialogHelpers.addPositiveAction(dialog, "KEY_EDIT_FAVORITES", ctx.getText(R.string.app_options_edit_favorites), null, new DrawableLoader(R.drawable.ic_ip_act_star, -1, null), new SettingsClickHandler2(settings, 7), false, 980);
               DialogHelpers.addPositiveAction(dialog, "KEY_SETTINGS_BUTTON", ctx.getText(R.string.pref_title), null, new DrawableLoader(R.drawable.ic_ip_act_settings, -1, null), new SettingsClickHandler2(settings, 0), false, 980);
               // The pro entry is added only when the config is disabled; its title, summary and
               // click continuation all come from the same PurchaseButtonData.
               if (!((ConfigProvider) settings.calendarSource).getConfig().enabled) {
                  PurchaseButtonData labels = ((ProPurchaseManager) settings.calendarEventSource).buildProButtonLabel(2, true);
                  DialogHelpers.addPositiveAction(dialog, "KEY_NIAGARA_PRO", labels.primaryText, labels.secondaryText, new DrawableLoader(R.drawable.ic_ip_act_niagara_pro, -1, null), new ViewContinuation(labels, null, 1), false, 976);
               }
            }

            return result;
         default:
            // Reached for every switchIndex other than 0 and 1, such as 2 or -1, and builds the
            // battery preview through a DialogBuilder instead of an ActionDialog.
            DialogBuilder builder = (DialogBuilder)invocable;
            builder.setTitle(builder.context.getText(R.string.pref_show_battery));
            // showPreview is set before setContent inflates the preview layout.
            builder.showPreview = true;
            builder.setContent(R.layout.dialog_content_at_a_glance_preview, new SettingsClickHandler2(settings, 5));
            // The confirm toggle receives both calendar sources and the widget flag, with
            // SettingAction(settings, null, 6) as its action.
            DialogHelpers.showToggleConfirm(builder, settings.calendarSource, settings.calendarEventSource, isWidgetEnabled, null, new SettingAction(settings, null, 6), 24);
            return result;
      }
   }
}
