/*
 * Builds one of two weather settings dialogs, chosen by kind. Kind 0 fills a DialogBuilder with
 * the weather hint, an inline icon and help text, an attribution line and an on/off toggle. Any
 * other kind fills an ActionDialog with automatic and fixed location choices. host supplies the
 * preferences, repository and API the dialogs use, and invoke returns Unit in both cases.
 */
package app.launcher;

import kotlin.Unit;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;

import dralalio.launcher.R;

public final class WeatherPrefAction implements ActionFunction {
   public WeatherPrefAction(WeatherProvider host, int kind) {
      this.kind = kind;
      this.host   = host;
   }

   @Override
   public final Object invoke(Object input) {
      final Unit unit = Unit.INSTANCE;
      final WeatherProvider host = this.host;
      // input must match kind, a DialogBuilder for 0 and an ActionDialog otherwise, or the cast
      // throws ClassCastException.
      switch (kind) {
         case 0: {
            final DialogBuilder dialog = (DialogBuilder) input;
            final Context context = dialog.context;
            dialog.setTitle(context.getText(R.string.pref_weather));
            dialog.hasLinks = true;
            final SpannableStringBuilder message = new SpannableStringBuilder();
            message.append(context.getString(R.string.weather_forecast_hint));
            message.append(' ');

            final Drawable drawable = context.getDrawable(R.drawable.ic_unthemed_launch);
            final CenteredImageSpan span = new CenteredImageSpan(drawable, 1.2f, true);
            // For example, if the message is 30 characters long here, the '?' placeholder lands at
            // 30, the narrow space at 31, and the clickable text starts at link = 32.
            final int outerStart = message.length();
            final CharSequence cs = context.getText(R.string.button_learn_more);
            // narrow no-break space keeps the icon and the link text together
            message.append("?").append('\u202f').append(cs);
            final int link = outerStart + 2;
            // The click span covers only the appended text, from link to link plus its length, and
            // leaves out the icon and the space.
            message.setSpan(new ClickSpan(new MapListCoroutine(6, context,
                    "https://help.app.example/article/105-weather-widget")),
                    link, cs.length() + link, 17);
            // The image span covers just the single '?' character, so the drawable is drawn where
            // the placeholder sits.
            message.setSpan(span, outerStart, outerStart + 1, 17);
            // applyLinkStyle runs before the attribution line is appended, so that line is not
            // part of the message it receives.
            DimensionUtils.applyLinkStyle(message);
            message.append(context.getString(R.string.powered_by_company, context.getString(R.string.open_weather)),
                    new StyleSpan(2), 0);
            DialogHelpers.setMessage(dialog, message, 4);
            // The stored enabled flag is read once and passed to both the toggle and the content
            // view actions, so both start from the same state.
            final boolean enabled = ((WeatherPreferences) host.locator).isWeatherEnabled();
            DialogHelpers.showToggleConfirm(dialog, host.repository,
                    host.api, enabled,
                    new ToggleAction(host, null, 1),
                    new SettingAction(host, null, 7),
                    8);
            dialog.setContentView(R.layout.weather_dialog_content,
                    new WeatherCardActions(enabled, host, 2));
            return unit;
         }

         default: {
            final ActionDialog actionDialog = (ActionDialog) input;
            final Context ctx = actionDialog.context;
            actionDialog.setTitle(ctx.getText(R.string.dialog_weather_location_title), null);
            actionDialog.tag = "WEATHER_LOCATION";
            DialogHelpers.addMessageItem(actionDialog, ctx.getText(R.string.weather_location_notice), false, 14);
            DialogHelpers.addSelectableItem(actionDialog, LocationMode.DYNAMIC,
                    ctx.getText(R.string.weather_location_automatic),
                    ctx.getText(R.string.weather_location_automatic_summary),
                    null, null, null, false, false, null, null, 1016);
            DialogHelpers.addSelectableItem(actionDialog, LocationMode.FIXED,
                    ctx.getText(R.string.weather_location_fixed),
                    null, null, null, null, false, false, null, null, 1020);
            final WeatherPreferences prefs = (WeatherPreferences) host.locator;
            // A mode is preselected only when a location is stored; otherwise setMode is not
            // called.
            if (prefs.getLocation() != null) {
               final android.content.SharedPreferences sp = prefs.preferences;
               // A missing key reads as false, so a stored location without this flag is shown as
               // FIXED.
               final boolean isDynamic = sp.getBoolean("dralalio.launcher.key.WEATHER_LOCATION_IS_DYNAMIC", false);
               actionDialog.setMode(isDynamic ? LocationMode.DYNAMIC : LocationMode.FIXED);
            }
            return unit;
         }
      }
   }

   /**
    * A value of 0 selects the weather toggle dialog, and every other value selects the location
    * dialog.
    */
   public final int kind;

   public final WeatherProvider host;
}
