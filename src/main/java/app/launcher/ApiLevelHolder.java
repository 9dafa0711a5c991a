package app.launcher;

/**
 * An API level value: the DI container provides one built with 0, TypedHolder kind 29's default
 * is 20.
 */
public final class ApiLevelHolder {
    public final int apiLevel;

    public ApiLevelHolder(int apiLevel) {
        this.apiLevel = apiLevel;
    }

    /** Whether the code runs on Android's runtime (OkHttp's Platform.isAndroid check). */
    public static boolean isAvailable() {
        return "Dalvik".equals(System.getProperty("java.vm.name"));
    }
}
