package app.launcher;

import java.io.IOException;

/**
 * Writes a DeviceInfo as nine named fields; encode order matches the field list below.
 */
public final class DeviceInfoWriter implements TypeWriter {
    public static final DeviceInfoWriter INSTANCE = new DeviceInfoWriter();
    public static final EncodedField ARCH = EncodedField.named("arch");
    public static final EncodedField MODEL = EncodedField.named("model");
    public static final EncodedField CORES = EncodedField.named("cores");
    public static final EncodedField RAM = EncodedField.named("ram");
    public static final EncodedField DISK_SPACE = EncodedField.named("diskSpace");
    public static final EncodedField SIMULATOR = EncodedField.named("simulator");
    public static final EncodedField STATE = EncodedField.named("state");
    public static final EncodedField MANUFACTURER = EncodedField.named("manufacturer");
    public static final EncodedField MODEL_CLASS = EncodedField.named("modelClass");

    @Override
    public final void encode(Object obj, Object output) throws IOException {
        DeviceInfo deviceInfo = (DeviceInfo) obj;
        EncoderOutput encoderOutput = (EncoderOutput) output;
        DeviceInfoSnapshot deviceInfoSnapshot = (DeviceInfoSnapshot) deviceInfo;
        int arch = deviceInfoSnapshot.arch;
        encoderOutput.addInt(ARCH, arch);
        encoderOutput.addValue(MODEL, deviceInfoSnapshot.model);
        encoderOutput.addInt(CORES, deviceInfoSnapshot.cores);
        // RAM and disk space are written as longs so large byte counts above the int range still
        // fit.
        encoderOutput.addLong(RAM, deviceInfoSnapshot.ram);
        encoderOutput.addLong(DISK_SPACE, deviceInfoSnapshot.diskSpace);
        // The simulator flag is the only boolean; arch, cores and state are ints, while model,
        // manufacturer and modelClass are written as general values.
        encoderOutput.addBoolean(SIMULATOR, deviceInfoSnapshot.simulator);
        encoderOutput.addInt(STATE, deviceInfoSnapshot.state);
        encoderOutput.addValue(MANUFACTURER, deviceInfoSnapshot.manufacturer);
        encoderOutput.addValue(MODEL_CLASS, deviceInfoSnapshot.modelClass);
    }
}
