/*
 * Fills in a DialogBuilder for one of three debug dialogs, chosen by variant, and returns Unit.
 * Variant 0 asks for a URL to add as a link shortcut. Variant 1 shows the usage UUID with copy and
 * reset buttons. Any other variant reports how long ago the weather location was last updated.
 */
package app.launcher;

import kotlin.Unit;
import android.content.Context;
import android.content.res.Resources;

import dralalio.launcher.R;
import kotlin.jvm.internal.Reflection;

public final class DebugMenuActions implements UnaryFunction {
    public final int variant;
    public final DeviceReportCollector collector;

    public DebugMenuActions(DeviceReportCollector deviceReportCollector, int variant) {
        this.variant = variant;
        this.collector = deviceReportCollector;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        DeviceReportCollector deviceReportCollector = this.collector;
        switch (i) {
            case 0:
                DialogBuilder dialogBuilder = (DialogBuilder) obj;
                dialogBuilder.setTitle("Add link shortcut");
                // DebugMenuCallback with variant 0 receives the entered text, and the URL field is
                // prefilled with the example address.
                DialogHelpers.showTextInput(dialogBuilder, null, "URL", "https://launcher.example", 0, 0, null, null,
                        new DebugMenuCallback(deviceReportCollector, 0), null, 1465);
                return unit;
            case 1:
                DialogBuilder dialogBuilder2 = (DialogBuilder) obj;
                dialogBuilder2.setTitle("UsageId");
                // The UsageId is read from the collector's preferences. The dismiss key is built
                // from the UUID's hash code.
                UsageId usageId = new UsageId(deviceReportCollector.getPreferences());
                Context context = dialogBuilder2.context;
                UsageIdKey usageIdKey = new UsageIdKey(context, usageId.usageUuid.hashCode());
                dialogBuilder2.setDismissHandler(false, true,
                        new LauncherSuspendLambda(deviceReportCollector, usageIdKey, null, 24));
                // The same UUID string is both shown as the message and handed to the copy action.
                String uuid = usageId.usageUuid.toString();
                DialogHelpers.setMessage(dialogBuilder2, uuid, 2);
                DialogHelpers.setTitleAndOptions(dialogBuilder2, context.getText(R.string.button_copy), null, false,
                        false, new ActionContinuation(uuid, null, 2), 30);
                // Reset works on the same UsageId instance that is shown above.
                DialogHelpers.addButton(dialogBuilder2, "Reset", new ActionHandler2(usageId, null, 3), 2);
                return unit;
            default:
                DialogBuilder dialogBuilder3 = (DialogBuilder) obj;
                dialogBuilder3.setTitle("Weather debug data");
                long currentTimeMillis = System.currentTimeMillis();
                // WeatherPreferences comes from the Koin root scope. A missing timestamp reads as
                // 0, so the elapsed time then equals the whole current epoch time.
                long elapsedSinceUpdate = currentTimeMillis
                        - ((WeatherPreferences) org.koin.core.context.GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()
                        .get(Reflection.getOrCreateKotlinClass(WeatherPreferences.class), null, null))
                        .preferences.getLong("dralalio.launcher.key.WEATHER_LOCATION_TIMESTAMP", 0L);
                Context context3 = dialogBuilder3.context;
                // Elapsed time is split into whole hours and the leftover minutes. For example,
                // 5,400,000 ms gives 1 hour and 30 minutes.
                int hours = (int) (elapsedSinceUpdate / 3600000L);
                int minutes = (int) (elapsedSinceUpdate % 3600000L / 60000L);
                Resources resources = context3.getResources();
                // Both counts go through plural resources so the wording matches the number. They
                // are joined with a space.
                DialogHelpers.setMessage(dialogBuilder3,
                        "Location was updated "
                        + TextJoiner.join(resources.getQuantityString(R.plurals.duration_hours_shortest,
                        hours, Integer.valueOf(hours)), " ",
                        resources.getQuantityString(R.plurals.duration_minutes_shortest, minutes, Integer.valueOf(minutes)))
                        + " ago.", 2);
                return unit;
        }
    }
}
