/*
 * Serializes a crash report's device record through a Firebase ObjectEncoderContext, writing nine
 * named fields in a fixed order. The shared INSTANCE holds no state, and the static
 * FieldDescriptor constants name each output field.
 */
package app.launcher;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class DeviceInfoWriter implements TypeWriter {
    public static final DeviceInfoWriter INSTANCE = new DeviceInfoWriter();
    public static final FieldDescriptor ARCH = FieldDescriptor.of("arch");
    public static final FieldDescriptor MODEL = FieldDescriptor.of("model");
    public static final FieldDescriptor CORES = FieldDescriptor.of("cores");
    public static final FieldDescriptor RAM = FieldDescriptor.of("ram");
    public static final FieldDescriptor DISK_SPACE = FieldDescriptor.of("diskSpace");
    public static final FieldDescriptor SIMULATOR = FieldDescriptor.of("simulator");
    public static final FieldDescriptor STATE = FieldDescriptor.of("state");
    public static final FieldDescriptor MANUFACTURER = FieldDescriptor.of("manufacturer");
    public static final FieldDescriptor MODEL_CLASS = FieldDescriptor.of("modelClass");

    @Override
    public final void encode(Object obj, Object output) throws IOException {
        // Both casts assume the device record is really a DeviceInfoSnapshot. Any other Device
        // implementation, or an output that is not an ObjectEncoderContext, fails with
        // ClassCastException before anything is written.
        CrashlyticsReport.Session.Device deviceInfo = (CrashlyticsReport.Session.Device) obj;
        ObjectEncoderContext encoderOutput = (ObjectEncoderContext) output;
        DeviceInfoSnapshot deviceInfoSnapshot = (DeviceInfoSnapshot) deviceInfo;
        int arch = deviceInfoSnapshot.arch;
        encoderOutput.addInt(ARCH, arch);
        // Model, manufacturer and modelClass go through addValue and are encoded as objects. Arch,
        // cores and state are written as ints, and ram and diskSpace as longs.
        encoderOutput.addValue(MODEL, deviceInfoSnapshot.model);
        encoderOutput.addInt(CORES, deviceInfoSnapshot.cores);
        encoderOutput.addLong(RAM, deviceInfoSnapshot.ram);
        encoderOutput.addLong(DISK_SPACE, deviceInfoSnapshot.diskSpace);
        encoderOutput.addBoolean(SIMULATOR, deviceInfoSnapshot.simulator);
        encoderOutput.addInt(STATE, deviceInfoSnapshot.state);
        encoderOutput.addValue(MANUFACTURER, deviceInfoSnapshot.manufacturer);
        encoderOutput.addValue(MODEL_CLASS, deviceInfoSnapshot.modelClass);
    }
}
