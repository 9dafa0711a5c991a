package app.launcher;

/** The parcelable a one-way call sends (the telemetry client sends TelemetryData). */
public abstract class OneWayPayload implements android.os.Parcelable {
}
