package app.launcher;

/**
 * The device part of a crash report session; DeviceStatus is the state recorded with an event.
 */
public abstract class Device {
}
