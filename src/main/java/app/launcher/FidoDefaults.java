package app.launcher;

public final class FidoDefaults implements ApiOptions {
    public static final FlagValue DEFAULT_FLAG;

    static {
        // these reads make sure the referenced classes are initialized first
        int versionCode = PlatformVersion.CODE;
        Object[] emptyArray = EmptyArrays.OBJECTS;
        // The FeatureName is built and discarded. DEFAULT_FLAG always holds false.
        new FeatureName("FIDO");
        DEFAULT_FLAG = new FlagValue(Boolean.FALSE);
    }
}
