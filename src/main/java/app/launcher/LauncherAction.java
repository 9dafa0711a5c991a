/*
 * Implements ObjectFunction as one class whose opCode picks one of many small callbacks: most add
 * directives to kotlinx-datetime format builders, and the rest adjust an animation target, open a
 * help page, set up and show dialogs, pull strings out of JSON, lowercase text, or scale a number.
 * The date-time cases build on each other by creating new LauncherAction instances with other
 * codes and handing them to ChainBuilder, so case 5 assembles a whole date-time layout from cases
 * 6 to 22, and case 0 reuses case 2. The only state is the final opCode.
 */
package app.launcher;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlin.Unit;
import android.content.Context;
import android.view.View;

import dralalio.launcher.R;
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class LauncherAction implements ObjectFunction {
    /**
     * Set once in the constructor. Values 0 to 28 select a named case, and any other value falls
     * through to the numeric default branch.
     */
    public final int opCode;

    public LauncherAction(int i) {
        this.opCode = i;
    }

    @Override
    public final Object apply(Object obj) {
        // Most branches return the shared Unit because they only act on the argument; only
        // 27, 28 and the default produce a real value.
        int i = this.opCode;
        Unit unit = Unit.INSTANCE;
        // The argument's expected type depends on the code, so passing the wrong type fails with
        // ClassCastException at that case's cast.
        switch (i) {
            case 0:
                kotlinx.datetime.format.DateTimeFormatBuilder.WithUtcOffset writeObject = (kotlinx.datetime.format.DateTimeFormatBuilder.WithUtcOffset) obj;
                // Writes the UTC offset as zero-padded hours, then gives case 2 to
                // ChainBuilder.optional for a minutes part.
                writeObject.offsetHours(kotlinx.datetime.format.Padding.ZERO);
                ChainBuilder.optional(writeObject, new LauncherAction(2));
                return unit;
            case 1:
                kotlinx.datetime.format.DateTimeFormatBuilder.WithUtcOffset writeObject2 = (kotlinx.datetime.format.DateTimeFormatBuilder.WithUtcOffset) obj;
                // Appends ':' and zero-padded offset minutes. It writes no hours itself.
                ChainBuilder.appendChar(writeObject2, ':');
                writeObject2.offsetMinutesOfHour(kotlinx.datetime.format.Padding.ZERO);
                return unit;
            case 2:
                kotlinx.datetime.format.DateTimeFormatBuilder.WithUtcOffset writeStringArray = (kotlinx.datetime.format.DateTimeFormatBuilder.WithUtcOffset) obj;
                // Writes minutes with no separator, so under case 0 the hours and minutes run
                // together.
                writeStringArray.offsetMinutesOfHour(kotlinx.datetime.format.Padding.ZERO);
                return unit;
            case 3:
                kotlinx.datetime.format.DateTimeFormatBuilder.WithUtcOffset writer = (kotlinx.datetime.format.DateTimeFormatBuilder.WithUtcOffset) obj;
                // Writes a literal lowercase "z".
                writer.chars("z");
                return unit;
            case 4:
                kotlinx.datetime.format.DateTimeFormatBuilder.WithUtcOffset writeObject3 = (kotlinx.datetime.format.DateTimeFormatBuilder.WithUtcOffset) obj;
                // Passes "Z" as the default string, with SurveyActionDispatcher(26) as the builder
                // for the optional section.
                ChainBuilder.optionalWithDefault(writeObject3, "Z", new SurveyActionDispatcher(26));
                return unit;
            case 5:
                kotlinx.datetime.format.DateTimeFormatBuilder.WithDateTimeComponents callParser = (kotlinx.datetime.format.DateTimeFormatBuilder.WithDateTimeComponents) obj;
                // Builds the layout in this order: weekday section (case 14 or 19), unpadded day
                // of month, separator (20 or 21), month (22 or 6), separator (7 or 8), year (9 or
                // 10), a space, HH:mm, optional seconds, a space and the zone. For example, cases
                // 21, 6, 8 and 9 give pieces like "3 Jun 2008", while 20, 22, 7 and 9 give
                // "3-06-2008".
                ChainBuilder.alternatives(callParser, new ObjectFunction[]{new LauncherAction(14)}, new LauncherAction(19));
                callParser.dayOfMonth(kotlinx.datetime.format.Padding.NONE);
                ChainBuilder.alternatives(callParser, new ObjectFunction[]{new LauncherAction(20)}, new LauncherAction(21));
                ChainBuilder.alternatives(callParser, new ObjectFunction[]{new LauncherAction(22)}, new LauncherAction(6));
                ChainBuilder.alternatives(callParser, new ObjectFunction[]{new LauncherAction(7)}, new LauncherAction(8));
                ChainBuilder.alternatives(callParser, new ObjectFunction[]{new LauncherAction(9)}, new LauncherAction(10));
                ChainBuilder.appendChar(callParser, ' ');
                callParser.hour(kotlinx.datetime.format.Padding.ZERO);
                ChainBuilder.appendChar(callParser, ':');
                callParser.minute(kotlinx.datetime.format.Padding.ZERO);
                // The seconds section has ":0" as its default string, and case 15 supplies ':'
                // plus zero-padded seconds.
                ChainBuilder.optionalWithDefault(callParser, ":0", new LauncherAction(15));
                callParser.chars(" ");
                // The zone choices are literal "UT" (case 16) or "Z" (case 17), listed beside case
                // 18, which handles "GMT" with an offset.
                ChainBuilder.alternatives(callParser, new ObjectFunction[]{new LauncherAction(16), new LauncherAction(17)}, new LauncherAction(18));
                return unit;
            case 6:
                kotlinx.datetime.format.DateTimeFormatBuilder.WithDateTimeComponents callParser2 = (kotlinx.datetime.format.DateTimeFormatBuilder.WithDateTimeComponents) obj;
                // Writes the month as an English three-letter abbreviation, such as "Jun".
                kotlinx.datetime.format.MonthNames monthNames = kotlinx.datetime.format.MonthNames.Companion.getENGLISH_ABBREVIATED();
                callParser2.monthName(monthNames);
                return unit;
            case 7:
                ChainBuilder.appendChar((kotlinx.datetime.format.DateTimeFormatBuilder.WithDateTimeComponents) obj, '-');
                return unit;
            case 8:
                ChainBuilder.appendChar((kotlinx.datetime.format.DateTimeFormatBuilder.WithDateTimeComponents) obj, ' ');
                return unit;
            case 9:
                kotlinx.datetime.format.DateTimeFormatBuilder.WithDateTimeComponents callParser3 = (kotlinx.datetime.format.DateTimeFormatBuilder.WithDateTimeComponents) obj;
                callParser3.year(kotlinx.datetime.format.Padding.ZERO);
                return unit;
            case 10:
                kotlinx.datetime.format.DateTimeFormatBuilder.WithDateTimeComponents callParser4 = (kotlinx.datetime.format.DateTimeFormatBuilder.WithDateTimeComponents) obj;
                callParser4.year(kotlinx.datetime.format.Padding.ZERO);
                return unit;
            case 11:
                ChainBuilder.appendChar((kotlinx.datetime.format.DateTimeFormatBuilder.WithDateTimeComponents) obj, ',');
                return unit;
            case 12:
                kotlinx.datetime.format.DateTimeFormatBuilder.WithDateTimeComponents callParser5 = (kotlinx.datetime.format.DateTimeFormatBuilder.WithDateTimeComponents) obj;
                // Writes a comma followed by a space, as the alternative to the bare comma of case
                // 11.
                callParser5.chars(", ");
                return unit;
            case 13:
                kotlinx.datetime.format.DateTimeFormatBuilder.WithDateTimeComponents callParser6 = (kotlinx.datetime.format.DateTimeFormatBuilder.WithDateTimeComponents) obj;
                // The offset after "GMT" is written in the four-digit form ("+0100").
                callParser6.offset(kotlinx.datetime.UtcOffset.Formats.INSTANCE.getFOUR_DIGITS());
                return unit;
            case 14:
                // Adds no directive to the builder, so in case 5 this branch writes nothing for
                // the weekday.
                kotlinx.datetime.format.DateTimeFormatBuilder.WithDateTimeComponents adapter = (kotlinx.datetime.format.DateTimeFormatBuilder.WithDateTimeComponents) obj;
                ValueTypeSpec defaultSpec = SpecDefaults.DEFAULT_SPEC;
                return unit;
            case 15:
                kotlinx.datetime.format.DateTimeFormatBuilder.WithDateTimeComponents adapter2 = (kotlinx.datetime.format.DateTimeFormatBuilder.WithDateTimeComponents) obj;
                ChainBuilder.appendChar(adapter2, ':');
                adapter2.second(kotlinx.datetime.format.Padding.ZERO);
                return unit;
            case 16:
                kotlinx.datetime.format.DateTimeFormatBuilder.WithDateTimeComponents callParser7 = (kotlinx.datetime.format.DateTimeFormatBuilder.WithDateTimeComponents) obj;
                callParser7.chars("UT");
                return unit;
            case 17:
                kotlinx.datetime.format.DateTimeFormatBuilder.WithDateTimeComponents callParser8 = (kotlinx.datetime.format.DateTimeFormatBuilder.WithDateTimeComponents) obj;
                callParser8.chars("Z");
                return unit;
            case 18:
                // Passes "GMT" as the default string and case 13 as the builder that writes the
                // offset.
                ChainBuilder.optionalWithDefault((kotlinx.datetime.format.DateTimeFormatBuilder.WithDateTimeComponents) obj, "GMT", new LauncherAction(13));
                return unit;
            case 19:
                kotlinx.datetime.format.DateTimeFormatBuilder.WithDateTimeComponents setupEventRouter = (kotlinx.datetime.format.DateTimeFormatBuilder.WithDateTimeComponents) obj;
                kotlinx.datetime.format.DayOfWeekNames dayOfWeekNames = kotlinx.datetime.format.DayOfWeekNames.Companion.getENGLISH_ABBREVIATED();
                // Writes the weekday as an English abbreviation such as "Tue", followed by ','
                // (case 11) or ', ' (case 12).
                setupEventRouter.dayOfWeek(dayOfWeekNames);
                ChainBuilder.alternatives(setupEventRouter, new ObjectFunction[]{new LauncherAction(11)}, new LauncherAction(12));
                return unit;
            case 20:
                ChainBuilder.appendChar((kotlinx.datetime.format.DateTimeFormatBuilder.WithDateTimeComponents) obj, '-');
                return unit;
            case 21:
                ChainBuilder.appendChar((kotlinx.datetime.format.DateTimeFormatBuilder.WithDateTimeComponents) obj, ' ');
                return unit;
            case 22:
                kotlinx.datetime.format.DateTimeFormatBuilder.WithDateTimeComponents callParser9 = (kotlinx.datetime.format.DateTimeFormatBuilder.WithDateTimeComponents) obj;
                // Writes the month number zero-padded, so June becomes "06".
                callParser9.monthNumber(kotlinx.datetime.format.Padding.ZERO);
                return unit;
            case 23:
                AnimationTarget animationTarget = (AnimationTarget) obj;
                AnimationConfig.Companion companion = AnimationConfig.Companion;
                // Passes the same 0.1 value to setParameter twice, once for 5 and once for 6, each
                // with a trailing 0.
                animationTarget.setParameter(0.1f, 5, 0);
                animationTarget.setParameter(0.1f, 6, 0);
                return unit;
            case 24:
                WallpaperCollectionActivity.Companion companion2 = WallpaperCollectionActivity.Companion;
                // Opens a fixed help article, using the Context of the View that the callback
                // receives.
                LinkOpener.openUrl(((View) obj).getContext(), "https://help.app.example/article/59-klwp-integration");
                return unit;
            case 25:
                DialogBuilder dialog = (DialogBuilder) obj;
                Context context = dialog.context;
                // Sets the header, the "WEATHER_LOCATION" dialogKey, and the notice text with an
                // okay button before show() is called.
                dialog.setHeader(context.getText(R.string.weather_location));
                dialog.dialogKey = "WEATHER_LOCATION";
                DialogHelpers.setTitleAndOptions(dialog, Messages.getTextAndLog(context, R.string.weather_location_notice, dialog, 6, R.string.button_okay), null, false, false, null, 62);
                dialog.show(null);
                return unit;
            case 26:
                DialogBuilder dialog2 = (DialogBuilder) obj;
                Context context2 = dialog2.context;
                // Sets the location-off title and message, then a change-settings button wired to
                // ErrorAction(3, 3, null), and finally shows the dialog.
                DialogHelpers.setMessage(dialog2, Messages.getTextWithError(context2, R.string.turn_on_location_title, dialog2, R.string.turn_on_location_message), 6);
                DialogHelpers.setTitleAndOptions(dialog2, context2.getText(R.string.button_change_settings), null, false, false, new ErrorAction(3, 3, null), 30);
                dialog2.show(null);
                return unit;
            case 27:
                // Expects a structure like [x, ["a", "b"]] and returns the list ["a", "b"]. Only
                // the array at index 1 is read, and each of its elements must be a primitive.
                JsonElement element = (JsonElement) obj;
                kotlinx.serialization.json.Json typeAdapter = JsonNodes.DEFAULT_ADAPTER;
                JsonArray outerArray;
                if (element instanceof JsonArray) {
                    outerArray = (JsonArray) element;
                } else {
                    outerArray = null;
                }
                // A value that is not a JSON array is rejected here, before any indexing.
                if (outerArray == null) {
                    // typeError always throws; the throw only satisfies the compiler
                    JsonNodes.typeError(element, "JsonArray");
                    throw null;
                }
                // An outer array with fewer than two elements makes get(1) throw
                // IndexOutOfBoundsException.
                JsonElement second = outerArray.get(1);
                JsonArray innerArray;
                if (second instanceof JsonArray) {
                    innerArray = (JsonArray) second;
                } else {
                    innerArray = null;
                }
                // A second element that is not an array is rejected the same way as a non-array
                // outer value.
                if (innerArray == null) {
                    JsonNodes.typeError(second, "JsonArray");
                    throw null;
                }
                ArrayList arrayList = new ArrayList<>(CollectionUtils.sizeOrDefault(innerArray, 10));
                for (JsonElement value2 : innerArray) {
                    // getContent returns the primitive's text, so a JSON number 5 is added as the
                    // string "5".
                    arrayList.add(JsonNodes.asPrimitive(value2).getContent());
                }
                return arrayList;
            case 28:
                String str = (String) obj;
                // Locale.ROOT keeps the result independent of the device language. For example,
                // "TITLE" still becomes "title" under a Turkish locale.
                return str.toLowerCase(Locale.ROOT);
            default:
                // Computes x^1.5 × 2.5, so for 4.0 the result is 8.0 × 2.5 = 20.0. A non-Double
                // argument throws ClassCastException, and null throws NullPointerException on
                // unboxing.
                return Double.valueOf(Math.pow(((Double) obj).doubleValue(), 1.5d) * (1 + 1.5d));
        }
    }
}
