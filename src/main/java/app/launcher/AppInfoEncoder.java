/*
 * Serializes an AppInfoData into a SerializerOutput as named fields, written in the order
 * identifier, version, displayVersion, organization, installationUuid, developmentPlatform and
 * developmentPlatformVersion. The FieldName keys are built once in the static initializer and
 * shared by the single INSTANCE. encode casts its two Object arguments and writes each field
 * through add.
 */
package app.launcher;

import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class AppInfoEncoder implements TypeWriter {
    /**
     * The encoder keeps no per-call state, so this one instance serves every caller.
     */
    public static final AppInfoEncoder INSTANCE = new AppInfoEncoder();
    public static final FieldName identifierDescriptor;
    public static final FieldName versionDescriptor;
    public static final FieldName displayVersionDescriptor;
    public static final FieldName organizationDescriptor;
    public static final FieldName installationUuidDescriptor;
    public static final FieldName developmentPlatformDescriptor;
    public static final FieldName developmentPlatformVersionDescriptor;

    @Override
    public final void encode(Object model, Object rawWriter) throws IOException {
        // Both casts throw ClassCastException if the caller passes a different model or writer
        // type.
        AppInfoData appInfoData = (AppInfoData) model;
        SerializerOutput objectWriter = (SerializerOutput) rawWriter;
        objectWriter.add(identifierDescriptor, appInfoData.identifier);
        objectWriter.add(versionDescriptor, appInfoData.version);
        objectWriter.add(displayVersionDescriptor, appInfoData.displayVersion);
        // The organization is never written.
        objectWriter.add(organizationDescriptor, null);
        objectWriter.add(installationUuidDescriptor, appInfoData.installationUuid);
        objectWriter.add(developmentPlatformDescriptor, appInfoData.developmentPlatform);
        objectWriter.add(developmentPlatformVersionDescriptor, appInfoData.developmentPlatformVersion);
    }

    static {
        identifierDescriptor = FieldName.of("identifier");
        versionDescriptor = FieldName.of("version");
        displayVersionDescriptor = FieldName.of("displayVersion");
        organizationDescriptor = FieldName.of("organization");
        installationUuidDescriptor = FieldName.of("installationUuid");
        developmentPlatformDescriptor = FieldName.of("developmentPlatform");
        developmentPlatformVersionDescriptor = FieldName.of("developmentPlatformVersion");
    }
}
