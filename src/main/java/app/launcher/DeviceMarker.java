package app.launcher;

/** Marks the device-detection holders (AmazonDevice). */
public interface DeviceMarker {
}
