/*
 * Builds one day's row for a calendar tile list from an optional daily forecast point, and sets
 * how list diffing and equality treat that row. The constructor formats a day label and a duration
 * text from the timestamp. Unless the point is missing or the item's key matches the adapter's
 * current-time key, it then builds a detail string and an icon from the point. isSameItem, equals
 * and hashCode go by the inherited key only, while isSameContent also compares the three shown
 * texts, so a row with the same key but changed text counts as the same item with new content.
 */
package app.launcher;

import kotlin.Lazy;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.text.format.DateFormat;

import dralalio.launcher.R;
import dralalio.launcher.backend.weather.model.DailyTemperatures;
import dralalio.launcher.backend.weather.model.DailyWeatherDataPoint;
import dralalio.launcher.backend.weather.model.WeatherCondition;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

public final class DailyWeatherTile extends BaseEventItem {
   public final CharSequence dayText;
   /**
    * Null when no forecast is shown; otherwise the built text: max, then " / ", then min, then an
    * optional precipitation part and an optional " • " description.
    */
   public final StringBuilder detailText;
   public final Drawable icon;
   public final long timeMillis;
   public final CharSequence weatherSummary;

   public DailyWeatherTile(CalendarTileAdapter adapter, long time, DailyWeatherDataPoint point) {
      super(time, 2);
      Context context = adapter.getContext();
      this.timeMillis = time;
      DateTimeDisplay display = (DateTimeDisplay)adapter.settings;
      Calendar calendar = new GregorianCalendar();
      calendar.setTimeInMillis(time);
      this.dayText = DateFormat.format(display.datePattern, calendar);
      this.weatherSummary = new DurationText(context, time, 8).format();
      DailyWeatherDataPoint dataPoint = point;
      // A row whose key equals the adapter's now key never shows forecast data, even when a point
      // is given, so detailText and icon both stay null.
      if (dataPoint == null || EqualityUtils.areEqual(this.key, adapter.nowKey)) {
         dataPoint = null;
      }

      if (dataPoint != null) {
         List weather = dataPoint.weather;
         DailyTemperatures temperatures;
         // The metric preference takes the stored temperatures; otherwise the point's lazy
         // alternative set is used, produced on first access.
         if (((WeatherPreferences)adapter.preferences).useMetricUnits()) {
            temperatures = dataPoint.temperatures;
         } else {
            temperatures = (DailyTemperatures)((Lazy)dataPoint.lazyTypeParameters).getValue();
         }

         StringBuilder builder = new StringBuilder();
         builder.append(WeatherIcons.formatTemperature(temperatures.max));
         builder.append(" / ");
         builder.append(WeatherIcons.formatTemperature(temperatures.min));
         float probability = dataPoint.precipitationProbability;
         WeatherCondition condition = (WeatherCondition)ListUtils.firstOrNull(weather);
         boolean showPrecipitation;
         // Precipitation is shown only when a first condition exists and its group is not 1. An
         // empty weather list turns it off, drops the description and leaves the icon null.
         if (condition != null && WeatherIcons.conditionGroup(condition) != 1) {
            showPrecipitation = true;
         } else {
            showPrecipitation = false;
         }

         String text = WeatherIcons.formatPrecipitation(probability, showPrecipitation);
         if (text != null) {
            builder.append(" ");
            builder.append(text);
         }

         condition = (WeatherCondition)ListUtils.firstOrNull(weather);
         if (condition != null) {
            text = condition.description;
         } else {
            text = null;
         }

         if (text != null) {
            builder.append(" \u2022 ");
            builder.append(text);
         }

         this.detailText = builder;
         WeatherCondition iconCondition = (WeatherCondition)ListUtils.firstOrNull(weather);
         Drawable drawable;
         if (iconCondition != null) {
            drawable = context.getDrawable(WeatherIcons.iconResource(iconCondition));
         } else {
            drawable = null;
         }

         this.icon = drawable;
      } else {
         this.detailText = null;
         this.icon = null;
      }

   }

   @Override
   public final boolean isSameContent(Object other) {
      BaseEventItem item = (BaseEventItem)other;
      if (item instanceof DailyWeatherTile) {
         boolean same;
         // TextUtils.equals compares characters, which matters because detailText is a
         // StringBuilder whose own equals is identity; two null detail texts also count as equal.
         if (EqualityUtils.areEqual(this.dayText, ((DailyWeatherTile)item).dayText) && EqualityUtils.areEqual(this.weatherSummary, ((DailyWeatherTile)item).weatherSummary) && TextUtils.equals(this.detailText, ((DailyWeatherTile)item).detailText)) {
            same = true;
         } else {
            same = false;
         }

         return same;
      } else {
         throw new IllegalArgumentException("Failed requirement.");
      }
   }

   @Override
   public final boolean isSameItem(Object other) {
      boolean same;
      if (other instanceof DailyWeatherTile && EqualityUtils.areEqual(this.key, ((BaseEventItem)other).key)) {
         same = true;
      } else {
         same = false;
      }

      return same;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DailyWeatherTile)) {
         return false;
      } else if (!EqualityUtils.areEqual(this.key, ((DailyWeatherTile)other).key)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int getLayoutId() {
      return R.layout.calendar_tile_header;
   }

   @Override
   public final int hashCode() {
      return this.key.hashCode();
   }
}
